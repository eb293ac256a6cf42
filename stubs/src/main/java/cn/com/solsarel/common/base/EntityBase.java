/*
 * Replaces the in-house platform library, which cannot be had: written from the wms callers.
 */
package cn.com.solsarel.common.base;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;

import javax.persistence.Column;
import javax.persistence.EntityListeners;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;
import javax.persistence.Transient;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

import org.hibernate.annotations.GenericGenerator;
import org.springframework.data.jpa.domain.support.AuditingEntityListener;

/**
 * Root of every entity: the id, kept when the caller assigned one and drawn from SnowFlake
 * otherwise, and the client's table data, which is never a column.
 */
@MappedSuperclass
@EntityListeners(AuditingEntityListener.class)
@Getter
@Setter
@EqualsAndHashCode(onlyExplicitlyIncluded = true)
public class EntityBase {
    @Id
    @GeneratedValue(generator = "snowflake")
    @GenericGenerator(name = "snowflake", strategy = "cn.com.solsarel.common.base.SnowFlakeIdGenerator")
    @Column(name = "id")
    @JsonProperty(index = 1, value = "id")
    @EqualsAndHashCode.Include
    protected Long id;

    @Transient
    @JsonProperty("tableData")
    protected JsonNode tableData;
}
