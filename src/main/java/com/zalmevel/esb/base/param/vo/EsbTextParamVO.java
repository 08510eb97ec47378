/*
 * Describes one parameter of a text parameter setting. It holds name, type, flags, default and
 * check rule, formatting options for numbers, dates and booleans, a value of any type, and a list
 * of EsbTextParamMappingVO entries that each hold a formula. Instances fill the params lists of
 * EsbTextParamMainVO, EsbTextParamFunctionVO and EsbTextParamListVO. Apart from plain accessors,
 * the only logic is getDisplayStyleJson, which derives a JSON object from the displayStyle text
 * when read. The isFormula flag is exposed through two accessor pairs sharing one field.
 */
package com.zalmevel.esb.base.param.vo;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSONObject;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import com.zalmevel.esb.base.vo.BaseVO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel("参数实体")
public class EsbTextParamVO extends BaseVO  {
    // 主表ID
    @JsonSerialize(using = ToStringSerializer.class)
    @ApiModelProperty("主表ID")
    private Long mainId;
    // 参数名称
    @ApiModelProperty("参数名称")
    private String paramName;
    // 显示名称
    @ApiModelProperty("显示名称")
    private String paramShowName;
    // 参数类型
    @ApiModelProperty("参数类型")
    private String paramType;
    // 是否数组
    @ApiModelProperty("是否数组")
    private Boolean arrays;
    // 是否必填
    @ApiModelProperty("是否必填")
    private Boolean required;
    // 描述
    @ApiModelProperty("描述")
    private String paramDescription;
    // 默认值
    @ApiModelProperty("默认值")
    private String defaultValue;
    // 校验规则
    @ApiModelProperty("校验规则")
    private String checkRule;
    // 数据层级
    @ApiModelProperty("数据层级")
    private Integer dataLevel;
    // 所属循环
    @JsonSerialize(using = ToStringSerializer.class)
    @ApiModelProperty("所属循环")
    private Long sourceCode;
    // 显示顺序
    @ApiModelProperty("显示顺序")
    private Integer displayOrder;
    // 是否是动态赋值
    @ApiModelProperty("是否是动态赋值")
    private Boolean isFormula;

    // 显示样式
    @ApiModelProperty("显示样式")
    private String displayStyle;

    /**
     * Typed as Object, so it can carry a string, number, list or map; when Jackson reads it from
     * JSON, the JSON shape decides the runtime type, for example a JSON object becomes a Map.
     */
    @ApiModelProperty("参数值")
    private Object paramValue;

    @ApiModelProperty("数组配置")
    private String arraysConfig;

    @ApiModelProperty("科学计数")
    private Boolean counting;

    /**
     * Kept as text rather than a number; nothing here checks that it holds digits.
     */
    @ApiModelProperty("小数位数")
    private String decimalPlaces;

    @ApiModelProperty("日期时间格式")
    private String format;

    @ApiModelProperty("布尔-是")
    private String trueValue;

    @ApiModelProperty("布尔-否")
    private String falseValue;

    @ApiModelProperty("手动上传")
    private Boolean manualUpload;

    @ApiModelProperty("文档引用")
    private Boolean documentReference;

    // 转换规则
    private List<EsbTextParamMappingVO> paramMappings;

    /**
     * Holds the parsed displayStyle; getDisplayStyleJson refills it, and a value set directly only
     * survives while displayStyle is empty.
     */
    private JSONObject displayStyleJson;

    public List<EsbTextParamMappingVO> getParamMappings() {
        return paramMappings;
    }

    public void setParamMappings(List<EsbTextParamMappingVO> paramMappings) {
        this.paramMappings = paramMappings;
    }

    public String getArraysConfig() {
        return arraysConfig;
    }

    public void setArraysConfig(String arraysConfig) {
        this.arraysConfig = arraysConfig;
    }

    /**
     * When displayStyle is non-empty, each call parses it again and overwrites the field, so the
     * result follows the latest displayStyle. For example, after
     * setDisplayStyle("{\"width\":100}"), this returns an object with key width even if
     * setDisplayStyleJson stored something else earlier. When displayStyle is null or empty, the
     * stored field is returned unchanged and may be null.
     */
    public JSONObject getDisplayStyleJson() {
        // hutool's emptiness test treats null and "" as empty, so those skip parsing, while a
        // whitespace-only string still reaches the parser.
        if (ObjectUtil.isNotEmpty(getDisplayStyle())) {
            // Text that is not a JSON object makes fastjson throw, and since serializers read this
            // getter, the exception also surfaces when the VO is written out.
            displayStyleJson = JSONObject.parseObject(this.getDisplayStyle());
        }
        return displayStyleJson;
    }

    /**
     * The stored value is replaced on the next get whenever displayStyle is non-empty.
     */
    public void setDisplayStyleJson(JSONObject displayStyleJson) {
        this.displayStyleJson = displayStyleJson;
    }

    public Long getMainId() {
        return mainId;
    }

    public void setMainId(Long mainId) {
        this.mainId = mainId;
    }

    public String getParamName() {
        return paramName;
    }

    public void setParamName(String paramName) {
        this.paramName = paramName;
    }

    public String getParamShowName() {
        return paramShowName;
    }

    public void setParamShowName(String paramShowName) {
        this.paramShowName = paramShowName;
    }

    public String getParamType() {
        return paramType;
    }

    public void setParamType(String paramType) {
        this.paramType = paramType;
    }

    public Boolean getArrays() {
        return arrays;
    }

    public void setArrays(Boolean arrays) {
        this.arrays = arrays;
    }

    public Boolean getRequired() {
        return required;
    }

    public void setRequired(Boolean required) {
        this.required = required;
    }

    public String getParamDescription() {
        return paramDescription;
    }

    public void setParamDescription(String paramDescription) {
        this.paramDescription = paramDescription;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public String getCheckRule() {
        return checkRule;
    }

    public void setCheckRule(String checkRule) {
        this.checkRule = checkRule;
    }

    public Integer getDataLevel() {
        return dataLevel;
    }

    public void setDataLevel(Integer dataLevel) {
        this.dataLevel = dataLevel;
    }

    public Long getSourceCode() {
        return sourceCode;
    }

    public void setSourceCode(Long sourceCode) {
        this.sourceCode = sourceCode;
    }

    public Integer getDisplayOrder() {
        return displayOrder;
    }

    public void setDisplayOrder(Integer displayOrder) {
        this.displayOrder = displayOrder;
    }

    public Boolean getIsFormula() {
        return isFormula;
    }

    public void setIsFormula(Boolean isFormula) {
        this.isFormula = isFormula;
    }

    public String getDisplayStyle() {
        return displayStyle;
    }

    public void setDisplayStyle(String displayStyle) {
        this.displayStyle = displayStyle;
    }

    /**
     * Reads the same isFormula field as getIsFormula. Under bean naming, a getter-based serializer
     * sees the flag twice, as isFormula and as formula, and a write through either setter changes
     * both.
     */
    public Boolean getFormula() {
        return isFormula;
    }

    public void setFormula(Boolean formula) {
        isFormula = formula;
    }

    public Object getParamValue() {
        return paramValue;
    }

    public void setParamValue(Object paramValue) {
        this.paramValue = paramValue;
    }

    public Boolean getCounting() {
        return counting;
    }

    public void setCounting(Boolean counting) {
        this.counting = counting;
    }

    public String getDecimalPlaces() {
        return decimalPlaces;
    }

    public void setDecimalPlaces(String decimalPlaces) {
        this.decimalPlaces = decimalPlaces;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public String getTrueValue() {
        return trueValue;
    }

    public void setTrueValue(String trueValue) {
        this.trueValue = trueValue;
    }

    public String getFalseValue() {
        return falseValue;
    }

    public void setFalseValue(String falseValue) {
        this.falseValue = falseValue;
    }

    public Boolean getManualUpload() {
        return manualUpload;
    }

    public void setManualUpload(Boolean manualUpload) {
        this.manualUpload = manualUpload;
    }

    public Boolean getDocumentReference() {
        return documentReference;
    }

    public void setDocumentReference(Boolean documentReference) {
        this.documentReference = documentReference;
    }
}
