/*
 * Describes one function node in a parameter tree: its type, key and names, a loop mode, a basis
 * value given both as an id and as a FormulaBean, the parameters it owns and its child functions.
 * paramFunctions holds nodes of this same class, so a whole tree nests through it. parentFunction
 * is a separate Long id rather than an object reference, so nothing ties it to that list nesting.
 * rawParamText and paramText are two independent strings, and nothing here keeps them in step.
 */
package com.zalmevel.esb.base.param.dto;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import com.zalmevel.common.formula.core.bean.FormulaBean;
import com.zalmevel.esb.base.dto.BaseDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

@ApiModel("函数实体")
public class EsbTextParamFunctionDTO extends BaseDTO implements Serializable {

    @ApiModelProperty("函数类型")
    private String functionType;
    /**
     * ToStringSerializer writes this id, and baseValueId below, as a JSON string, so large values
     * keep all digits.
     */
    @JsonSerialize(using= ToStringSerializer.class)
    @ApiModelProperty("上级函数")
    private Long parentFunction;
    @ApiModelProperty("显示名称")
    private String showName;
    @ApiModelProperty("函数描述")
    private String functionDesc;
    @ApiModelProperty("函数描述")
    private String functionKey;
    @ApiModelProperty("循环方式")
    private String circulateType;
    /**
     * Set independently of basisValue; nothing here keeps the id and the FormulaBean consistent.
     */
    @ApiModelProperty("依据值ID")
    @JsonSerialize(using= ToStringSerializer.class)
    private Long baseValueId;
    @ApiModelProperty("依据值")
    private FormulaBean basisValue;
    @ApiModelProperty("参数列表")
    private List<EsbTextParamDTO> params;
    /**
     * Recursive list of child nodes: it is null or empty for a leaf and is stored by reference as
     * given.
     */
    @ApiModelProperty("函数列表")
    private List<EsbTextParamFunctionDTO> paramFunctions;

    @ApiModelProperty("原始参数")
    private String rawParamText;
    @ApiModelProperty("解析后的参数")
    private String paramText;

    public List<EsbTextParamFunctionDTO> getParamFunctions() {
        return paramFunctions;
    }

    public void setParamFunctions(List<EsbTextParamFunctionDTO> paramFunctions) {
        this.paramFunctions = paramFunctions;
    }

    public List<EsbTextParamDTO> getParams() {
        return params;
    }

    public void setParams(List<EsbTextParamDTO> params) {
        this.params = params;
    }

    public String getCirculateType() {
        return circulateType;
    }

    public void setCirculateType(String circulateType) {
        this.circulateType = circulateType;
    }

    public Long getBaseValueId() {
        return baseValueId;
    }

    public void setBaseValueId(Long baseValueId) {
        this.baseValueId = baseValueId;
    }

    public FormulaBean getBasisValue() {
        return basisValue;
    }

    public void setBasisValue(FormulaBean basisValue) {
        this.basisValue = basisValue;
    }

    public String getFunctionType() {
        return functionType;
    }

    public void setFunctionType(String functionType) {
        this.functionType = functionType;
    }

    public Long getParentFunction() {
        return parentFunction;
    }

    public void setParentFunction(Long parentFunction) {
        this.parentFunction = parentFunction;
    }

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public String getFunctionDesc() {
        return functionDesc;
    }

    public void setFunctionDesc(String functionDesc) {
        this.functionDesc = functionDesc;
    }

    public String getFunctionKey() {
        return functionKey;
    }

    public void setFunctionKey(String functionKey) {
        this.functionKey = functionKey;
    }

    public String getRawParamText() {
        return rawParamText;
    }

    public void setRawParamText(String rawParamText) {
        this.rawParamText = rawParamText;
    }

    public String getParamText() {
        return paramText;
    }

    public void setParamText(String paramText) {
        this.paramText = paramText;
    }

    /**
     * Prints only the loop settings, the basis value and the two lists, leaving out the type, key,
     * names and parameter texts. Because it calls toString on paramFunctions, printing a node
     * recurses through every descendant, and a node that contains itself, directly or through a
     * child, recurses until the stack overflows.
     */
    @Override
    public String toString() {
        return "EsbTextParamFunctionDTO{" +
                "circulateType='" + circulateType + '\'' +
                ", baseValueId=" + baseValueId +
                ", basisValue=" + basisValue +
                ", params=" + params +
                ", paramFunctions=" + paramFunctions +
                '}';
    }
}
