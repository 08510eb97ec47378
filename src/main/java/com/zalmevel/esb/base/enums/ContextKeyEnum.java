/*
 * Names the sections of an execution context, such as form data, request, response and operator.
 * Each constant carries a string value, a Chinese description, a label id and a flag marking
 * result-side data. Through EnumAble, the value string is what JSON carries. There are three
 * lookups: getEnum through StringToEumAble, getEnumByValue by a case-insensitive scan, and
 * getContextKeyValues, which lists every value in declaration order.
 */
package com.zalmevel.esb.base.enums;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 上下文key值枚举
 */
public enum ContextKeyEnum implements EnumAble<ContextKeyEnum>, Serializable {
    /**
     * 表单数据
     */
    FormData("FormData", "表单数据", 65572L, false),

    /**
     * 表单字段
     */
    FormField("FormField", "表单字段", 95780L, false),

    /**
     * 表单按钮
     */
    FormButton("FormButton", "表单按钮", 95781L, false),

    /**
     * 配置信息
     */
    SettingInfo("SettingInfo", "配置信息", 153306L, false),

    /**
     * 执行状态
     */
    ExecuteStatus("ExecuteStatus", "执行状态", 96350L, false),

    /**
     * 请求数据
     */
    Request("Request", "请求数据", 95862L, false),

    /**
     * 响应数据
     */
    Response("Response", "响应数据", 95864L, true),

    /**
     * 条件参数
     */
    ConditionParams("ConditionParams", "条件参数", 135285L, false),
    /**
     * 循环参数
     */
    CycleParams("CycleParams", "循环参数", 135286L, false),

    /**
     * 基础信息
     */
    BaseInfo("BaseInfo", "基础信息", 125895L, false),

    /**
     * 通用信息
     */
    GeneralInfo("GeneralInfo", "通用信息", 153307L, false),

    /**
     * 类型信息
     */
    TypeInfo("TypeInfo", "类型信息", 153308L, false),
    /**
     * 筛选结果
     */
    FilterResult("FilterResult", "筛选结果", 153309L, true),

    /**
     * 任务数据
     */
    TaskData("TaskData", "任务数据", 153310L, false),

    /**
     * 自定义信息
     */
    CustomData("CustomData", "自定义信息", 125896L, false),

    /**
     * 请求参数
     */
    RequestData("RequestData", "请求参数", 71252L, false),

    /**
     * 执行结果
     */
    ExecuteData("ExecuteData", "执行结果", 109798L, true),

    /**
     * 自定义类型数据
     */
    CustomTypeData("CustomTypeData","自定义类型数据",153311L,false),

    /**
     * 任务类型数据
     */
    TaskTypeData("TaskTypeData","任务类型数据",153312L,false),

    /**
     * 审批数据
     */
    ApprovalData("ApprovalData","审批数据",131872L,false),

    /**
     * 操作人
     */
    Operator("Operator", "操作人", 17021L, false),

    /**
     * 创建人
     */
    Creator("Creator", "创建人", 40399L, false),

    /**
     * 编码
     */
    CodeManage("CodeManage", "编码", 90860L, false),

    /**
     * 选择参数
     */
    SelectParams("SelectParams", "选择参数", 153313L, false),

    /**
     * 输出参数
     */
    OutputParams("OutputParams", "输出参数", 153314L, true),


    /**
     * 模块字段
     */
    ModuleField("ModuleField", "模块字段", 260971L, false),

    /**
     * Its value is lowercase "triggerType", unlike the constant name. Exact-case lookups must use
     * that spelling, while getEnumByValue also accepts "TriggerType".
     */
    TriggerType("triggerType", "触发类型", 125699L, false),

    /**
     * RFC请求数据
     */
    Params("Params", "RFC_请求数据", 95862L, false),

    /**
     * RFC响应数据
     */
    Result("Result", "RFC_响应数据", 95864L, true),

    /**
     * LDAP反向同步字段映射
     */
    DataSettingForm("DataSettingForm", "LDAP反向同步字段映射", 0L, false),
    ;

    private String value;

    private String desc;

    /**
     * Not unique: Params repeats Request's 95862 and Result repeats Response's 95864, so a label
     * id cannot identify a constant.
     */
    private Long labelId;

    /**
     * True for Response, FilterResult, ExecuteData, OutputParams and Result, and false for every
     * other constant.
     */
    private boolean isResponse;


    ContextKeyEnum(String value, String desc, Long labelId, boolean isResponse) {
        this.value = value;
        this.desc = desc;
        this.labelId = labelId;
        this.isResponse = isResponse;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public String getDesc() {
        return desc;
    }

    @Override
    public ContextKeyEnum getEnum(String value) {
        return StringToEumAble.getIEnum(ContextKeyEnum.class, value);
    }

    public Long getLabelId() {
        return labelId;
    }

    /**
     * Builds a new list sized to the number of constants, so a caller may change it without
     * touching the enum. It starts with "FormData" and ends with "DataSettingForm".
     */
    public static List<String> getContextKeyValues() {
        ContextKeyEnum[] values = ContextKeyEnum.values();
        List<String> contextKeyValues = new ArrayList<>(values.length);
        for (ContextKeyEnum value : values) {
            contextKeyValues.add(value.getValue());
        }
        return contextKeyValues;
    }

    /**
     * 获取上下文数据类型
     */
    public static ContextKeyEnum getEnumByValue(String value) {
        ContextKeyEnum[] enums = ContextKeyEnum.values();
        for (ContextKeyEnum contextKey : enums) {
            // Case is ignored, so "formdata" finds FormData. Values are distinct, so at most one
            // constant matches. A null argument never matches and the method returns null.
            if (contextKey.getValue().equalsIgnoreCase(value)) {
                return contextKey;
            }
        }
        return null;
    }

    public boolean isResponse() {
        return isResponse;
    }
}
