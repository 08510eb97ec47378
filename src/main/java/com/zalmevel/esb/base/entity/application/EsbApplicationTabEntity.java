/*
 * Maps one row of esb_application_tab, a tab that belongs to an application, carrying its name,
 * identifier, kit identifiers, data range code and sort weight alongside the BaseEntity fields.
 * The owning application id is bound to the column application_pk and serialized to JSON as a
 * string. The list of EsbApplicationParamsEntity objects is not a column. MyBatis-Plus leaves it
 * null after a query, so a caller has to fill it with setApplicationParams before it can be read
 * or sent.
 */
package com.zalmevel.esb.base.entity.application;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import com.zalmevel.esb.base.entity.core.BaseEntity;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * EsbApplicationTabEntity 对象
 */
@TableName("esb_application_tab")
public class EsbApplicationTabEntity extends BaseEntity implements Serializable {

	/**
	 * Changing this value breaks deserialization of instances written under the previous one.
	 */
	private static final long serialVersionUID = 4424878268453405273L;

	@ApiModelProperty("所属动作流ID")
	@TableField("application_pk")
	@JsonSerialize(using = ToStringSerializer.class)
	private Long application;

	@ApiModelProperty("TAB名称，通过套件保存时，名称与套件保存一致")
	private String name;

	@ApiModelProperty("TAB标识，通过套件保存时，名称与套件保存一致")
	private String ident;

	@ApiModelProperty("套件标识，如果是通过套件新建的，将套件标识保存下来")
	private String kitIdent;

	@ApiModelProperty("套件标识，如果是通过套件新建的，将套件对应的Tab标识保存下来")
	private String kitTabIdent;

	/**
	 * Only the values 1 and 2 carry a meaning, yet nothing here rejects other values or null.
	 */
	@ApiModelProperty("1：仅主表，2：主表 + 明细子表")
	private Integer dataRange;

	@ApiModelProperty("排序权重")
	private Integer sortWeight;

	/**
	 * Because exist is false, MyBatis-Plus leaves this field out of every generated insert, update
	 * and select, so it survives no database round trip.
	 */
	@ApiModelProperty("当前Tab所包含的参数")
	@TableField(exist = false)
	private List<EsbApplicationParamsEntity> applicationParams;

	public Long getApplication() {
		return application;
	}

	public void setApplication(Long application) {
		this.application = application;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getIdent() {
		return ident;
	}

	public void setIdent(String ident) {
		this.ident = ident;
	}

	public String getKitIdent() {
		return kitIdent;
	}

	public void setKitIdent(String kitIdent) {
		this.kitIdent = kitIdent;
	}

	public String getKitTabIdent() {
		return kitTabIdent;
	}

	public void setKitTabIdent(String kitTabIdent) {
		this.kitTabIdent = kitTabIdent;
	}

	public Integer getDataRange() {
		return dataRange;
	}

	public void setDataRange(Integer dataRange) {
		this.dataRange = dataRange;
	}

	public Integer getSortWeight() {
		return sortWeight;
	}

	public void setSortWeight(Integer sortWeight) {
		this.sortWeight = sortWeight;
	}

	public List<EsbApplicationParamsEntity> getApplicationParams() {
		return applicationParams;
	}

	public void setApplicationParams(List<EsbApplicationParamsEntity> applicationParams) {
		this.applicationParams = applicationParams;
	}

	@Override
	public String toString() {
		// Prints the nested parameter list through each element's own toString, so a tab with many
		// parameters yields a long string.
		return "EsbApplicationTabEntity{" +
				"application=" + application +
				", name='" + name + '\'' +
				", ident='" + ident + '\'' +
				", kitIdent='" + kitIdent + '\'' +
				", kitTabIdent='" + kitTabIdent + '\'' +
				", dataRange='" + dataRange + '\'' +
				", sortWeight='" + sortWeight + '\'' +
				", applicationParams=" + applicationParams +
				'}';
	}
}
