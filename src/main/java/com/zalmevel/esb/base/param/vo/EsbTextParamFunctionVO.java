/*
 * Holds one function node of a text parameter setting. It carries settings (circulateType,
 * baseValueId, basisValue), display text, raw and parsed parameter text, and two child lists.
 * params carries EsbTextParamVO entries, and paramFunctions carries further EsbTextParamFunctionVO
 * objects, so functions nest into a tree of any depth. The class has no logic beyond accessors and
 * toString. The same two list fields also appear on EsbTextParamMainVO and EsbTextParamListVO.
 */
package com.zalmevel.esb.base.param.vo;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import com.zalmevel.common.formula.core.bean.FormulaBean;
import com.zalmevel.esb.base.vo.BaseVO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel("函数实体")
public class EsbTextParamFunctionVO extends BaseVO {
    @ApiModelProperty("循环方式")
    private String circulateType;
    /**
     * Jackson writes this Long as a JSON string, so an ID such as 9007199254740993, which is above
     * 2^53, keeps its exact digits in JavaScript clients instead of rounding to the nearest
     * double.
     */
    @ApiModelProperty("依据值ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long baseValueId;
    @ApiModelProperty("依据值")
    private FormulaBean basisValue;
    @ApiModelProperty("参数列表")
    private List<EsbTextParamVO> params;
    /**
     * Self-referencing list: elements may carry their own paramFunctions, so code that walks the
     * tree has to recurse through them.
     */
    @ApiModelProperty("函数列表")
    private List<EsbTextParamFunctionVO> paramFunctions;
    @ApiModelProperty("显示名称")
    private String showName;
    @ApiModelProperty("函数描述")
    private String functionDesc;
    @ApiModelProperty("原始参数")
    private String rawParamText;
    @ApiModelProperty("解析后的参数")
    private String paramText;

    public List<EsbTextParamFunctionVO> getParamFunctions() {
        return paramFunctions;
    }

    public void setParamFunctions(List<EsbTextParamFunctionVO> paramFunctions) {
        this.paramFunctions = paramFunctions;
    }

    public List<EsbTextParamVO> getParams() {
        return params;
    }

    public void setParams(List<EsbTextParamVO> params) {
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

    @Override
    public String toString() {
        // Prints circulateType, baseValueId, basisValue and the two lists; nested elements print
        // through their own toString, so output grows with the depth of the function tree.
        return "EsbTextParamFunctionVO{" +
                "circulateType='" + circulateType + '\'' +
                ", baseValueId=" + baseValueId +
                ", basisValue=" + basisValue +
                ", params=" + params +
                ", paramFunctions=" + paramFunctions +
                '}';
    }
}
