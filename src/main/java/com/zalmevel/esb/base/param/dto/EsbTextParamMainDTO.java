/*
 * Holds one parameter-setting record as a whole: ids linking it to a mapping, a setting main
 * record and a business object, the owning function and module, the parameter text in raw and
 * parsed form, the parameter and function lists, a data-format object, a display name and a mode
 * string. Every accessor simply stores or returns its field, so no value is derived, validated or
 * copied here.
 */
package com.zalmevel.esb.base.param.dto;

import com.alibaba.fastjson.JSONObject;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import com.zalmevel.esb.base.dto.BaseDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

@ApiModel("参数设置实体-DTO")
public class EsbTextParamMainDTO extends BaseDTO implements Serializable {

    /**
     * ToStringSerializer here, and on settingMainId and businessId, writes these ids as JSON
     * strings so large values keep every digit.
     */
    @ApiModelProperty("映射ID")
    @JsonSerialize(using= ToStringSerializer.class)
    private Long mappingId;
    @ApiModelProperty("参数主表ID")
    @JsonSerialize(using= ToStringSerializer.class)
    private Long settingMainId;
    @ApiModelProperty("所属功能")
    private String function;
    @ApiModelProperty("来源模块")
    private String module;
    @ApiModelProperty("业务对象ID")
    @JsonSerialize(using= ToStringSerializer.class)
    private Long businessId;
    @ApiModelProperty("参数文本")
    private String paramText;
    @ApiModelProperty("唯一标识")
    private String primaryKey;
    /**
     * Together with paramFunctions this repeats the two lists of EsbTextParamListDTO. Both are
     * stored by reference as given.
     */
    @ApiModelProperty("参数列表")
    private List<EsbTextParamDTO> params;
    @ApiModelProperty("函数列表")
    private List<EsbTextParamFunctionDTO> paramFunctions;

    /**
     * Held as a fastjson JSONObject; since that type implements Map, Jackson reads and writes it
     * as an ordinary map.
     */
    @ApiModelProperty("数据格式")
    private JSONObject dataFormat;
    @ApiModelProperty("显示名")
    private String showName;

    /**
     * A free-form String: the annotation names independence and nonIndependent, but nothing here
     * restricts it to those values.
     */
    @ApiModelProperty("参数设置模式:独立：independence,非独立：nonIndependent")
    private String mode;

    /**
     * Independent of paramText, so setting one never updates the other.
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

    public List<EsbTextParamDTO> getParams() {
        return params;
    }

    public void setParams(List<EsbTextParamDTO> params) {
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

    public List<EsbTextParamFunctionDTO> getParamFunctions() {
        return paramFunctions;
    }

    public void setParamFunctions(List<EsbTextParamFunctionDTO> paramFunctions) {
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
}
