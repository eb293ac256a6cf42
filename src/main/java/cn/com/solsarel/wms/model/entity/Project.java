/*
 * JPA entity for the mdm_project table, serialized to JSON with a fixed property order and
 * documented for Swagger. Single-table inheritance keys rows on the integer column ext, and this
 * class claims value 1, so subclasses share the table with their own values. The @Where clause
 * hides rows with is_deleted set from every entity load and query, including the lazy move-plan,
 * inbound and outbound collections, which are also kept out of JSON and toString so printing or
 * serializing a project does not pull them in. updateTime is both the last-modified audit stamp
 * and the optimistic-lock version, so a stale copy fails on update when the stored time has moved.
 * The factory link reuses the factory_id column read-only, so factoryId is the only field that
 * writes it.
 */
package cn.com.solsarel.wms.model.entity;

import cn.com.solsarel.common.base.EntityBase;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.DiscriminatorColumn;
import javax.persistence.DiscriminatorType;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Version;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;
import lombok.experimental.FieldNameConstants;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;
import org.hibernate.annotations.NotFound;
import org.hibernate.annotations.NotFoundAction;
import org.hibernate.annotations.Where;
import org.springframework.data.annotation.CreatedBy;
import org.springframework.data.annotation.CreatedDate;
import org.springframework.data.annotation.LastModifiedBy;
import org.springframework.data.annotation.LastModifiedDate;

/**
 * 项目
 */
@ApiModel(value = "项目")
@Entity
@Table(name = "mdm_project")
@Where(clause = "is_deleted = 0")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorColumn(
			name = "ext",
			discriminatorType = DiscriminatorType.INTEGER,
			columnDefinition = "int default 0"
)
@DiscriminatorValue(value = "1")
@FieldNameConstants
@Data
@EqualsAndHashCode(callSuper = true)
@ToString
@Accessors(chain = true)
public class Project extends EntityBase {

	// ************************************************
	// fields
	// ************************************************

	/**
	 * 工厂编号
	 */
	@JsonProperty(index = 2, value = "factoryID")
	@ApiModelProperty(value = "工厂编号")
	@Column(name = "factory_id", nullable = false)
	protected Long factoryId;

	/**
	 * 代码
	 */
	@JsonProperty(index = 3, value = "code")
	@ApiModelProperty(value = "代码")
	@Column(name = "code", nullable = false)
	protected String code;

	/**
	 * 名称
	 */
	@JsonProperty(index = 4, value = "name")
	@ApiModelProperty(value = "名称")
	@Column(name = "name", nullable = false)
	protected String name;

	/**
	 * 简称
	 */
	@JsonProperty(index = 5, value = "simple")
	@ApiModelProperty(value = "简称")
	@Column(name = "simple")
	protected String simple;

	/**
	 * ERP仓库代码
	 */
	@JsonProperty(index = 6, value = "erpCode")
	@ApiModelProperty(value = "ERP仓库代码")
	@Column(name = "erp_code")
	protected String erpCode;

	/**
	 * ERP公司代码
	 */
	@JsonProperty(index = 7, value = "erpCompanyCode")
	@ApiModelProperty(value = "ERP公司代码")
	@Column(name = "erp_company_code")
	protected String erpCompanyCode;

	/**
	 * 顺序号
	 */
	@JsonProperty(index = 8, value = "orderNo")
	@ApiModelProperty(value = "顺序号")
	@Column(name = "order_no")
	protected Integer orderNo;

	/**
	 * 是否禁用
	 */
	@JsonProperty(index = 9, value = "isDisabled")
	@ApiModelProperty(value = "是否禁用")
	@Column(name = "is_disabled", nullable = false)
	protected Boolean isDisabled;

	/**
	 * 是否删除
	 */
	@JsonProperty(index = 10, value = "isDeleted")
	@ApiModelProperty(value = "是否删除")
	@Column(name = "is_deleted", nullable = false)
	protected Boolean isDeleted;

	/**
	 * 创建人
	 */
	@JsonProperty(index = 11, value = "createUserID")
	@ApiModelProperty(value = "创建人")
	@CreatedBy
	@Column(name = "create_user_id")
	protected Long createUserId;

	/**
	 * 创建时间
	 */
	@JsonProperty(index = 12, value = "createTime")
	@ApiModelProperty(value = "创建时间")
	@CreatedDate
	@Column(name = "create_time")
	protected Date createTime;

	/**
	 * 修改人
	 */
	@JsonProperty(index = 13, value = "updateUserID")
	@ApiModelProperty(value = "修改人")
	@LastModifiedBy
	@Column(name = "update_user_id")
	protected Long updateUserId;

	/**
	 * 修改时间
	 */
	@JsonProperty(index = 14, value = "updateTime")
	@ApiModelProperty(value = "修改时间")
	@LastModifiedDate
	@Version
	@Column(name = "update_time")
	protected Date updateTime;

	/**
	 * 工厂
	 */
	@JsonProperty(index = 15)
	@ApiModelProperty(value = "工厂")
	@ManyToOne(fetch = FetchType.EAGER)
	@Fetch(FetchMode.SELECT)
	@NotFound(action = NotFoundAction.IGNORE)
	@JoinColumn(name = "factory_id", referencedColumnName = "id", insertable = false, updatable = false)
	protected Factory factory;

	/**
	 * 移库计划
	 */
	@JsonIgnore
	@ToString.Exclude
	@ApiModelProperty(value = "移库计划", hidden = true)
	@OneToMany(mappedBy = "sourceProject", fetch = FetchType.LAZY)
	protected List<MovePlan> movePlanEntitiesOfSourceProject;

	/**
	 * 入库单
	 */
	@JsonIgnore
	@ToString.Exclude
	@ApiModelProperty(value = "入库单", hidden = true)
	@OneToMany(mappedBy = "sourceProject", fetch = FetchType.LAZY)
	protected List<Inbound> inboundEntitiesOfSourceProject;

	/**
	 * 出库单
	 */
	@JsonIgnore
	@ToString.Exclude
	@ApiModelProperty(value = "出库单", hidden = true)
	@OneToMany(mappedBy = "targetProject", fetch = FetchType.LAZY)
	protected List<Outbound> outboundEntitiesOfTargetProject;

	/**
	 * 移库计划
	 */
	@JsonIgnore
	@ToString.Exclude
	@ApiModelProperty(value = "移库计划", hidden = true)
	@OneToMany(mappedBy = "targetProject", fetch = FetchType.LAZY)
	protected List<MovePlan> movePlanEntitiesOfTargetProject;

	// *************************************************
	// 构造函数
	// *************************************************

	// leaves every field unset, without the defaults of the no-arg constructor
	public Project(boolean example) {

	}

	/**
	 * Gives the five non-null columns usable defaults, so a project built here and saved without
	 * further setters still passes the nullable = false constraints, unlike one from the boolean
	 * constructor, whose fields all stay null.
	 */
	public Project() {
		// Zero stands in for an unassigned factory; because the factory link ignores missing rows,
		// a project whose id 0 matches no factory loads with factory null rather than failing.
		this.factoryId = 0L;
		// Empty rather than null so the not-null code column accepts the insert before a real code
		// is set.
		this.code = "";
		// Same reason as code: the name column is declared not-null.
		this.name = "";
		// A new project starts enabled; callers set true to disable it.
		this.isDisabled = false;
		// Starting false keeps a freshly saved project inside the is_deleted = 0 filter, so it can
		// be read back straight away; setting true later hides it from all entity queries without
		// removing the row.
		this.isDeleted = false;
	}
}
