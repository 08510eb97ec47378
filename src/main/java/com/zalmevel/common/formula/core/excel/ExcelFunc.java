/*
 * Describes one spreadsheet-style formula function as a serializable holder with no behaviour
 * beyond construction and accessors. It stores the name and Chinese display name, description,
 * format string, the two string arrays paramArray and paramData, and the return type. It also
 * holds the form it applies to, an optional JSON format and module, a parameter count and
 * per-parameter ParamStatus rules. The four constructors differ only in whether they set
 * jsonFormat and the paramCount/paramStatuses pair.
 */
package com.zalmevel.common.formula.core.excel;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

public class ExcelFunc implements Serializable {
    private String name;

    private String chineseName;

    private String description;

    private String formatString;

    private String[] paramArray;

    private String[] paramData;

    private String returnType;

    /**
     * Initialised at declaration rather than in the constructors, so every instance starts as
     * "function" until setType changes it.
     */
    private String type = "function";

    // 适用表单
    private String validForm;

    /**
     * Fastjson object; only the first and third constructors set it, and the others leave it null.
     */
    private JSONObject jsonFormat;

    /**
     * No constructor sets module; it stays null until setModule is called.
     */
    private String module;

    /**
     * Left at 0 by the two constructors that do not take it. It is stored as given and is never
     * checked against the length of paramArray or paramStatuses.
     */
    private int paramCount;

    /**
     * One ParamStatus per parameter, giving its data type, whether it is required and its constant
     * types; null when a constructor without this argument is used.
     */
    private ParamStatus[] paramStatuses;


    /**
     * Leaves every field except type at its default; the setters fill the object afterwards.
     */
    public ExcelFunc(){

    }
    /**
     * Full constructor: the other three take the same leading arguments in the same order and drop
     * jsonFormat, the paramCount/paramStatuses pair, or both.
     */
    public ExcelFunc(String name, String chineseName, String description, String formatString, String[] paramArray, String[] paramData, String returnType, JSONObject jsonFormat, String validForm,int paramCount,ParamStatus[] paramStatuses){
        this.name=name;
        this.chineseName=chineseName;
        this.description=description;
        this.formatString=formatString;
        this.paramArray=paramArray;
        this.returnType=returnType;
        this.jsonFormat = jsonFormat;
        this.paramData = paramData;
        this.validForm = validForm;
        this.paramCount = paramCount;
        this.paramStatuses = paramStatuses;
    }
    /**
     * Same as the full constructor without jsonFormat, which stays null.
     */
    public ExcelFunc(String name, String chineseName, String description, String formatString, String[] paramArray, String[] paramData, String returnType, String validForm,int paramCount,ParamStatus[] paramStatuses){
        this.name=name;
        this.chineseName=chineseName;
        this.description=description;
        this.formatString=formatString;
        this.paramArray=paramArray;
        this.returnType=returnType;
        this.paramData = paramData;
        this.validForm = validForm;
        this.paramCount = paramCount;
        this.paramStatuses = paramStatuses;
    }
    /**
     * Without paramCount and paramStatuses, which stay 0 and null.
     */
    public ExcelFunc(String name, String chineseName, String description, String formatString, String[] paramArray, String[] paramData, String returnType, JSONObject jsonFormat, String validForm){
        this.name=name;
        this.chineseName=chineseName;
        this.description=description;
        this.formatString=formatString;
        this.paramArray=paramArray;
        this.returnType=returnType;
        this.jsonFormat = jsonFormat;
        this.paramData = paramData;
        this.validForm = validForm;
    }
    /**
     * Sets only the strings and arrays; jsonFormat and paramStatuses stay null and paramCount
     * stays 0.
     */
    public ExcelFunc(String name, String chineseName, String description, String formatString, String[] paramArray, String[] paramData, String returnType,  String validForm){
        this.name=name;
        this.chineseName=chineseName;
        this.description=description;
        this.formatString=formatString;
        this.paramArray=paramArray;
        this.returnType=returnType;
        this.paramData = paramData;
        this.validForm = validForm;
    }
    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public String getValidForm() {
        return validForm;
    }

    public void setValidForm(String validForm) {
        this.validForm = validForm;
    }

    public String getChineseName() {
        return chineseName;
    }

    public void setChineseName(String chineseName) {
        this.chineseName = chineseName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getFormatString() {
        return formatString;
    }

    public void setFormatString(String formatString) {
        this.formatString = formatString;
    }

    /**
     * Returns the stored array itself, so changing its elements changes this object.
     */
    public String[] getParamArray() {
        return paramArray;
    }

    public void setParamArray(String[] paramArray) {
        this.paramArray = paramArray;
    }

    public String getReturnType() {
        return returnType;
    }

    public void setReturnType(String returnType) {
        this.returnType = returnType;
    }

    public JSONObject getJsonFormat() {
        return jsonFormat;
    }

    public void setJsonFormat(JSONObject jsonFormat) {
        this.jsonFormat = jsonFormat;
    }

    public String[] getParamData() {
        return paramData;
    }

    public void setParamData(String[] paramData) {
        this.paramData = paramData;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getParamCount() {
        return paramCount;
    }

    public void setParamCount(int paramCount) {
        this.paramCount = paramCount;
    }

    public ParamStatus[] getParamStatuses() {
        return paramStatuses;
    }

    public void setParamStatuses(ParamStatus[] paramStatuses) {
        this.paramStatuses = paramStatuses;
    }
}
