/*
 * Replaces the in-house platform library, which cannot be had: written from the wms callers.
 */
package cn.com.solsarel.model.entity;

import cn.com.solsarel.common.base.EntityBase;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;

import org.hibernate.annotations.NotFound;
import org.hibernate.annotations.NotFoundAction;
/**
 * 字典: an entry of a tree of codes.
 */
@Entity
@Table(name = "sys_dict")
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class Dict extends EntityBase {
    @JsonProperty(index = 2, value = "parentID")
    @Column(name = "parent_id")
    protected Long parentId;

    @JsonProperty(index = 3, value = "code")
    @Column(name = "code", nullable = false)
    protected String code;

    @JsonProperty(index = 4, value = "name")
    @Column(name = "name")
    protected String name;

    @JsonIgnore
    @ToString.Exclude
    @EqualsAndHashCode.Exclude
    @ManyToOne(fetch = FetchType.LAZY)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "parent_id", referencedColumnName = "id", insertable = false, updatable = false)
    protected Dict parent;

    public Dict() {
        this.code = "";
    }
}
