/*
 * Describes one custom connector parameter for JSON and Swagger: its position, its type, an
 * optional token interface reference, and formula objects for its name, value and timeout. It is a
 * plain mutable bean with no logic of its own. Jackson fills and reads it through the getters and
 * setters, and EsbConnectorVO holds a list of these as customParams.
 */
package com.zalmevel.esb.base.connector.vo;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import com.zalmevel.common.formula.core.bean.FormulaBean;
import com.zalmevel.esb.base.vo.BaseVO;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

public class EsbConnectorCustomParamVO  extends BaseVO implements Serializable {
    /**
     * 参数位置
     */
    @ApiModelProperty("参数位置")
    private String poisition;

    /**
     * 参数位置
     */
    @ApiModelProperty("参数位置")
    private String position;
    /**
     * 参数类型
     */
    @ApiModelProperty("参数类型")
    private String paramType;

    /**
     * token接口
     */
    @ApiModelProperty("token接口")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long tokenInterfaceId;
    /**
     * 参数名动态赋值对象
     */
    @ApiModelProperty("参数名动态赋值对象")
    private FormulaBean paramName;

    /**
     * 参数值动态赋值对象
     */
    @ApiModelProperty("参数值动态赋值对象")
    private FormulaBean paramValue;

    /**
     * 超时设置动态赋值对象
     */
    @ApiModelProperty("超时设置动态赋值对象")
    private FormulaBean paramTimeout;

    public String getParamType() {
        return paramType;
    }

    public void setParamType(String paramType) {
        this.paramType = paramType;
    }

    /**
     * Because of ToStringSerializer on the field, Jackson writes this id as a JSON string. For
     * example, 123 becomes "123", which keeps large ids exact in JavaScript clients whose numbers
     * lose integer precision beyond 2^53.
     */
    public Long getTokenInterfaceId() {
        return tokenInterfaceId;
    }

    public void setTokenInterfaceId(Long tokenInterfaceId) {
        this.tokenInterfaceId = tokenInterfaceId;
    }

    public FormulaBean getParamName() {
        return paramName;
    }

    public void setParamName(FormulaBean paramName) {
        this.paramName = paramName;
    }

    public FormulaBean getParamValue() {
        return paramValue;
    }

    public void setParamValue(FormulaBean paramValue) {
        this.paramValue = paramValue;
    }

    public FormulaBean getParamTimeout() {
        return paramTimeout;
    }

    public void setParamTimeout(FormulaBean paramTimeout) {
        this.paramTimeout = paramTimeout;
    }

    /**
     * poisition and position are two independent properties, each with its own accessors and its
     * own JSON key. Setting one leaves the other untouched, so a reader gets only the one the
     * incoming JSON actually filled.
     */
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

    /**
     * The text form covers poisition, paramType, tokenInterfaceId and the three formula objects,
     * but not position, so a value set only through setPosition does not show in logs.
     */
    @Override
    public String toString() {
        return "EsbConnectorCustomParamVO{" +
                "poisition='" + poisition + '\'' +
                ", paramType='" + paramType + '\'' +
                ", tokenInterfaceId=" + tokenInterfaceId +
                ", paramName=" + paramName +
                ", paramValue=" + paramValue +
                ", paramTimeout=" + paramTimeout +
                '}';
    }
}
