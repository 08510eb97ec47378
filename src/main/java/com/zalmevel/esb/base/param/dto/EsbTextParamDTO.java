/*
 * Carries one text parameter definition between layers: its link to a main record, its name and
 * type, boxed flags, display, formatting and default settings, a runtime value and a list of
 * formula mappings. Each field sits behind a plain getter and setter, except displayStyleJson,
 * whose getter derives its value from the displayStyle string. The class adds its fields to those
 * inherited from BaseDTO and is Serializable, so a paramValue or mapping element that is not
 * Serializable makes Java serialization of the whole object throw NotSerializableException.
 */
package com.zalmevel.esb.base.param.dto;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSONObject;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import com.zalmevel.esb.base.dto.BaseDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

@ApiModel("参数实体")
public class EsbTextParamDTO extends BaseDTO implements Serializable {

    /**
     * ToStringSerializer makes Jackson write the id as a JSON string, so 1234567890123456789 is
     * sent as "1234567890123456789" and keeps every digit for readers that parse numbers as
     * doubles.
     */
    @JsonSerialize(using= ToStringSerializer.class)
    @ApiModelProperty("主表ID")
    private Long mainId;
    @ApiModelProperty("参数名称")
    private String paramName;
    @ApiModelProperty("显示名称")
    private String paramShowName;
    @ApiModelProperty("参数类型")
    private String paramType;
    @ApiModelProperty("是否数组")
    private Boolean arrays;
    @ApiModelProperty("是否必填")
    private Boolean required;
    @ApiModelProperty("描述")
    private String paramDescription;
    @ApiModelProperty("默认值")
    private String defaultValue;
    @ApiModelProperty("校验规则")
    private String checkRule;
    @ApiModelProperty("数据层级")
    private Integer dataLevel;
    /**
     * Written as a JSON string, in the same way as mainId.
     */
    @JsonSerialize(using= ToStringSerializer.class)
    @ApiModelProperty("所属循环")
    private Long sourceCode;
    @ApiModelProperty("显示顺序")
    private Integer displayOrder;
    /**
     * Backs two accessor pairs, getIsFormula/setIsFormula and getFormula/setFormula, which all
     * read or write this one field.
     */
    @ApiModelProperty("是否是动态赋值")
    private Boolean isFormula;
    /**
     * Raw JSON text, which getDisplayStyleJson parses on demand.
     */
    @ApiModelProperty("显示样式")
    private String displayStyle;
    /**
     * Declared as Object, so it keeps whatever runtime type the caller or deserializer supplies;
     * with Jackson's default handling, a JSON object arrives as a LinkedHashMap and an array as an
     * ArrayList.
     */
    @ApiModelProperty("参数值")
    private Object paramValue;

    @ApiModelProperty("数组配置")
    private String arraysConfig;

    @ApiModelProperty("科学计数")
    private Boolean counting;
    /**
     * Kept as text, so any conversion to a digit count is left to the code that reads it.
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

    @ApiModelProperty("是否保存")
    private Boolean unSave;

    /**
     * Each element wraps one FormulaBean; the list is null until set and is stored by reference.
     */
    private List<EsbTextParamMappingDTO> paramMappings;

    /**
     * Cache for the parsed displayStyle, overwritten by getDisplayStyleJson whenever displayStyle
     * is non-empty.
     */
    private JSONObject displayStyleJson;

    public List<EsbTextParamMappingDTO> getParamMappings() {
        return paramMappings;
    }

    public void setParamMappings(List<EsbTextParamMappingDTO> paramMappings) {
        this.paramMappings = paramMappings;
    }

    public String getArraysConfig() {
        return arraysConfig;
    }

    public void setArraysConfig(String arraysConfig) {
        this.arraysConfig = arraysConfig;
    }

    /**
     * Re-parses displayStyle with fastjson on every call when it is non-empty
     * (ObjectUtil.isNotEmpty treats null and "" as empty), then stores and returns the new object.
     * For example, displayStyle "{\"a\":1}" yields a fresh JSONObject holding a=1 each time, so
     * edits to an earlier result are lost. With an empty displayStyle, the stored value, possibly
     * null, is returned unchanged. Text that is not a JSON object makes parseObject throw. Jackson
     * calls this getter during serialization, so the parsed object is written out too.
     */
    public JSONObject getDisplayStyleJson() {
        if(ObjectUtil.isNotEmpty(this.getDisplayStyle())){
            displayStyleJson = JSONObject.parseObject(this.getDisplayStyle());
        }
        return displayStyleJson;
    }

    /**
     * The value survives reads only while displayStyle is empty, and setting it never updates
     * displayStyle.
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

    /**
     * Jackson derives the property isFormula from this getter and formula from getFormula, so the
     * same value appears under both names in output and is accepted under both on input.
     */
    public Boolean getIsFormula() {
        return isFormula;
    }

    public void setIsFormula(Boolean formula) {
        isFormula = formula;
    }


    public String getDisplayStyle() {
        return displayStyle;
    }

    public void setDisplayStyle(String displayStyle) {
        this.displayStyle = displayStyle;
    }

    public Boolean getFormula() {
        return isFormula;
    }

    /**
     * Writes the same field as setIsFormula, so when both names are present the setter that runs
     * last wins.
     */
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

    public Boolean getUnSave() {
        return unSave;
    }

    public void setUnSave(Boolean unSave) {
        this.unSave = unSave;
    }
}
