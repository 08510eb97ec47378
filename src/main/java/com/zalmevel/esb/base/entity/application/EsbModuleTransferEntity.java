/*
 * Maps one row of esb_module_transfer, pairing a business operation string with a source and a
 * target module string on top of the BaseEntity fields. It contains only accessors and a toString,
 * with no checks, so null or empty values pass through unchanged.
 */
package com.zalmevel.esb.base.entity.application;

import com.baomidou.mybatisplus.annotation.TableName;
import com.zalmevel.esb.base.entity.core.BaseEntity;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@TableName("esb_module_transfer")
public class EsbModuleTransferEntity extends BaseEntity implements Serializable {

	/**
	 * Changing this value makes previously serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 22447986159422130L;

	@ApiModelProperty("业务操作")
	private String businessOpt;

	@ApiModelProperty("来源模块")
	private String sourceModule;

	@ApiModelProperty("目标模块")
	private String targetModule;

	public String getBusinessOpt() {
		return businessOpt;
	}

	public void setBusinessOpt(String businessOpt) {
		this.businessOpt = businessOpt;
	}

	public String getSourceModule() {
		return sourceModule;
	}

	public void setSourceModule(String sourceModule) {
		this.sourceModule = sourceModule;
	}

	public String getTargetModule() {
		return targetModule;
	}

	public void setTargetModule(String targetModule) {
		this.targetModule = targetModule;
	}

	@Override
	public String toString() {
		// Covers the three declared fields only, not those inherited from BaseEntity.
		return "EsbModuleTransferEntity{" +
				"businessOpt='" + businessOpt + '\'' +
				", sourceModule='" + sourceModule + '\'' +
				", targetModule='" + targetModule + '\'' +
				'}';
	}
}
