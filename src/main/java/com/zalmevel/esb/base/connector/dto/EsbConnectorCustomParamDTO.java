/*
 * Describes one custom parameter of a connector: its placement, its type, an optional token
 * interface id, and values for name, value and timeout. Each of those three comes in two
 * independent forms, a fastjson JSONObject and a FormulaBean. No accessor converts between the
 * forms or derives one from the other, so code that reads both must fill both. Shared fields come
 * from BaseDTO, and the class is Java-serializable.
 */
package com.zalmevel.esb.base.connector.dto;

import com.alibaba.fastjson.JSONObject;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import com.zalmevel.common.formula.core.bean.FormulaBean;
import com.zalmevel.esb.base.dto.BaseDTO;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

public class EsbConnectorCustomParamDTO extends BaseDTO implements Serializable{
    /**
     * Fixing the id keeps serialized instances readable after compatible edits. Changing it makes
     * older serialized data fail to deserialize.
     */
    private static final long serialVersionUID = 880002871552819220L;

    /**
     * Stored and read separately from position. Neither accessor falls back to the other, so a
     * value set through one setter is not visible through the other getter.
     */
    @ApiModelProperty(value = "参数位置")
    private String poisition;
    @ApiModelProperty(value = "参数位置")
    private String position;
    @ApiModelProperty(value = "参数类型")
    private String paramType;
    /**
     * Jackson writes this Long as a JSON string, so ids above 2^53 keep their exact digits in
     * JavaScript clients. For example, 9007199254740993 stays intact instead of rounding.
     */
    @ApiModelProperty(value = "token接口")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long tokenInterfaceId;
    /**
     * Held as a raw fastjson object with no schema applied here. It is independent of
     * paramNameFormulaBean below.
     */
    @ApiModelProperty(value = "参数名动态赋值对象")
    private JSONObject paramName;
    @ApiModelProperty(value = "参数值动态赋值对象")
    private JSONObject paramValue;
    @ApiModelProperty(value = "超时设置动态赋值对象")
    private JSONObject paramTimeout;
    /**
     * Holds the formula form of the parameter name. Setting it does not update paramName.
     */
    @ApiModelProperty(value = "参数名动态赋值对象")
    private FormulaBean paramNameFormulaBean;
    @ApiModelProperty(value = "参数值动态赋值对象")
    private FormulaBean paramValueFormulaBean;
    @ApiModelProperty(value = "超时设置动态赋值对象")
    private FormulaBean paramTimeOutFormulaBean;

    public String getParamType() {
        return paramType;
    }

    public void setParamType(String paramType) {
        this.paramType = paramType;
    }

    public Long getTokenInterfaceId() {
        return tokenInterfaceId;
    }

    public void setTokenInterfaceId(Long tokenInterfaceId) {
        this.tokenInterfaceId = tokenInterfaceId;
    }

    public JSONObject getParamName() {
        return paramName;
    }

    public void setParamName(JSONObject paramName) {
        this.paramName = paramName;
    }

    public JSONObject getParamValue() {
        return paramValue;
    }

    public void setParamValue(JSONObject paramValue) {
        this.paramValue = paramValue;
    }

    public JSONObject getParamTimeout() {
        return paramTimeout;
    }

    public void setParamTimeout(JSONObject paramTimeout) {
        this.paramTimeout = paramTimeout;
    }

    public FormulaBean getParamNameFormulaBean() {
        return paramNameFormulaBean;
    }

    public void setParamNameFormulaBean(FormulaBean paramNameFormulaBean) {
        this.paramNameFormulaBean = paramNameFormulaBean;
    }

    public FormulaBean getParamValueFormulaBean() {
        return paramValueFormulaBean;
    }

    public void setParamValueFormulaBean(FormulaBean paramValueFormulaBean) {
        this.paramValueFormulaBean = paramValueFormulaBean;
    }

    public FormulaBean getParamTimeOutFormulaBean() {
        return paramTimeOutFormulaBean;
    }

    public void setParamTimeOutFormulaBean(FormulaBean paramTimeOutFormulaBean) {
        this.paramTimeOutFormulaBean = paramTimeOutFormulaBean;
    }

    public String getPoisition() {
        return poisition;
    }

    public void setPoisition(String poisition) {
        this.poisition = poisition;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }
}
