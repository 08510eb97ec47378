/*
 * Maps one row of the esb_application_params table through MyBatis-Plus: a named parameter that
 * belongs to an application and to one of its tabs, on top of the fields inherited from
 * BaseEntity. The two owner keys are Long values bound to the columns application_pk and tab_pk
 * and written to JSON as strings. The other fields hold kit identifiers, a display name, a key, an
 * assignment type code and a sort weight. The class has no logic beyond plain accessors and a
 * toString, so any checking of these values happens in the code that fills them.
 */
package com.zalmevel.esb.base.entity.application;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import com.zalmevel.esb.base.entity.core.BaseEntity;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * EsbApplicationParamsEntity 对象
 */
@TableName("esb_application_params")
public class EsbApplicationParamsEntity extends BaseEntity implements Serializable {

	/**
	 * Fixes the Java serialization version; changing it makes instances serialized under the old
	 * value fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 4093754279636489323L;


	/**
	 * The explicit column name is needed because the default camelCase mapping would look for a
	 * column called application. ToStringSerializer emits the id as a JSON string, which keeps all
	 * digits of a 64-bit value that a client reading JSON numbers as doubles would round above
	 * 2^53.
	 */
	@ApiModelProperty("所属动作流ID")
	@TableField("application_pk")
	@JsonSerialize(using = ToStringSerializer.class)
	private Long application;

	@ApiModelProperty("所属TabID")
	@TableField("tab_pk")
	@JsonSerialize(using = ToStringSerializer.class)
	private Long tab;

	@ApiModelProperty("套件标识，如果是通过套件新建的，将套件标识保存下来")
	private String kitIdent;

	@ApiModelProperty("套件标识，如果是通过套件新建的，将套件对应的Params标识保存下来")
	private String kitParamsIdent;

	@ApiModelProperty("参数显示名称，通过套件保存时，名称与套件show_name保存一致")
	private String paramsName;

	@ApiModelProperty("参数名称，通过套件保存时，名称与套件param_key保持一致")
	private String paramsKey;

	/**
	 * The codes are plain integers with no check here, so any value, or null when unset, is stored
	 * as given.
	 */
	@ApiModelProperty("赋值类型，1=固定值 2=系统变量 3=上下文数据 4=转换规则 5=常量 6=公式")
	private Integer assignType;

	@ApiModelProperty("排序权重")
	private Integer sortWeight;

	public Long getApplication() {
		return application;
	}

	public void setApplication(Long application) {
		this.application = application;
	}

	public Long getTab() {
		return tab;
	}

	public void setTab(Long tab) {
		this.tab = tab;
	}

	public String getKitIdent() {
		return kitIdent;
	}

	public void setKitIdent(String kitIdent) {
		this.kitIdent = kitIdent;
	}

	public String getKitParamsIdent() {
		return kitParamsIdent;
	}

	public void setKitParamsIdent(String kitParamsIdent) {
		this.kitParamsIdent = kitParamsIdent;
	}

	public String getParamsName() {
		return paramsName;
	}

	public void setParamsName(String paramsName) {
		this.paramsName = paramsName;
	}

	public String getParamsKey() {
		return paramsKey;
	}

	public void setParamsKey(String paramsKey) {
		this.paramsKey = paramsKey;
	}

	public Integer getAssignType() {
		return assignType;
	}

	public void setAssignType(Integer assignType) {
		this.assignType = assignType;
	}

	public Integer getSortWeight() {
		return sortWeight;
	}

	public void setSortWeight(Integer sortWeight) {
		this.sortWeight = sortWeight;
	}

	@Override
	public String toString() {
		// Lists only the fields declared in this class, so BaseEntity fields do not appear, and
		// null fields print as the text null.
		return "EsbApplicationParamsEntity{" +
				"application=" + application +
				", tab=" + tab +
				", kitIdent='" + kitIdent + '\'' +
				", kitParamsIdent='" + kitParamsIdent + '\'' +
				", paramsName='" + paramsName + '\'' +
				", paramsKey=" + paramsKey +
				", assignType=" + assignType +
				", sortWeight='" + sortWeight + '\'' +
				'}';
	}
}
