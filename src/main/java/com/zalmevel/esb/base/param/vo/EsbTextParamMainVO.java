/*
 * Top-level record of a text parameter setting. It ties the mapping, setting-main and business IDs
 * and the module and function labels to the parameter text, its raw form, a data format object,
 * and the params and paramFunctions lists that hold the parameter tree. Every member is a field,
 * an accessor or toString, and nothing validates or derives values. The three Long IDs are written
 * by Jackson as JSON strings, and the class also implements Serializable for Java serialization.
 */
package com.zalmevel.esb.base.param.vo;

import com.alibaba.fastjson.JSONObject;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import com.zalmevel.esb.base.vo.BaseVO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class structure, and adding or
 * changing fields alters the ID that Java deserialization checks. Every non-transient field type,
 * including those reached through the lists, must itself be serializable for writing to succeed.
 */
@ApiModel("参数设置实体-VO")
public class EsbTextParamMainVO extends BaseVO implements Serializable {
    // 映射id
    @ApiModelProperty("映射ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long mappingId;

    // 参数主表ID
    @ApiModelProperty("参数主表ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long settingMainId;

    // 所属功能
    @ApiModelProperty("所属功能")
    private String function;

    // 来源模块
    @ApiModelProperty("来源模块")
    private String module;

    // 业务对象ID
    @ApiModelProperty("业务对象ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long businessId;

    @ApiModelProperty("参数文本")
    private String paramText;

    @ApiModelProperty("唯一标识")
    private String primaryKey;

    @ApiModelProperty("参数列表")
    private List<EsbTextParamVO> params;

    /**
     * Root of the function tree; each EsbTextParamFunctionVO here may hold nested functions of its
     * own.
     */
    @ApiModelProperty("函数列表")
    private List<EsbTextParamFunctionVO> paramFunctions;

    /**
     * A fastjson JSONObject is a Map, so Jackson writes it as a nested JSON object rather than a
     * string.
     */
    @ApiModelProperty("数据格式")
    private JSONObject dataFormat;

    @ApiModelProperty("显示名")
    private String showName;

    /**
     * Plain string; nothing in this class limits it to the two values its annotation names.
     */
    @ApiModelProperty("参数设置模式:独立：independence,非独立：nonIndependent")
    private String mode;

    /**
     * Stored beside paramText; nothing here derives one from the other, so the caller sets both.
     */
    @ApiModelProperty("原始参数")
    private String rawParamText;

    public String getFunction() {
        return function;
    }

    public void setFunction(String function) {
        this.function = function;
    }

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public Long getBusinessId() {
        return businessId;
    }

    public void setBusinessId(Long businessId) {
        this.businessId = businessId;
    }

    public List<EsbTextParamVO> getParams() {
        return params;
    }

    public void setParams(List<EsbTextParamVO> params) {
        this.params = params;
    }

    public Long getMappingId() {
        return mappingId;
    }

    public void setMappingId(Long mappingId) {
        this.mappingId = mappingId;
    }

    public Long getSettingMainId() {
        return settingMainId;
    }

    public void setSettingMainId(Long settingMainId) {
        this.settingMainId = settingMainId;
    }

    public List<EsbTextParamFunctionVO> getParamFunctions() {
        return paramFunctions;
    }

    public void setParamFunctions(List<EsbTextParamFunctionVO> paramFunctions) {
        this.paramFunctions = paramFunctions;
    }

    public String getParamText() {
        return paramText;
    }

    public void setParamText(String paramText) {
        this.paramText = paramText;
    }

    public String getPrimaryKey() {
        return primaryKey;
    }

    public void setPrimaryKey(String primaryKey) {
        this.primaryKey = primaryKey;
    }

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getRawParamText() {
        return rawParamText;
    }

    public void setRawParamText(String rawParamText) {
        this.rawParamText = rawParamText;
    }

    public JSONObject getDataFormat() {
        return dataFormat;
    }

    public void setDataFormat(JSONObject dataFormat) {
        this.dataFormat = dataFormat;
    }

    @Override
    public String toString() {
        // Prints eleven fields, leaving out dataFormat and rawParamText; the lists expand through
        // each element's toString, so large parameter trees give long output.
        return "EsbTextParamMainVO{" +
                "mappingId=" + mappingId +
                ", settingMainId=" + settingMainId +
                ", function='" + function + '\'' +
                ", module='" + module + '\'' +
                ", businessId=" + businessId +
                ", paramText='" + paramText + '\'' +
                ", primaryKey='" + primaryKey + '\'' +
                ", params=" + params +
                ", paramFunctions=" + paramFunctions +
                ", showName='" + showName + '\'' +
                ", mode='" + mode + '\'' +
                '}';
    }
}
