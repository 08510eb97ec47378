/*
 * Maps a component type and property name to that property's field type, the name of the copy
 * method to use for it, and a label. Each constant is built once with these five values. getEnum
 * scans the constants in declaration order and returns the first one whose type and property name
 * both match, otherwise null. The method name is only a string, so nothing here ties it to a real
 * method, and renaming that method is not caught at compile time.
 */
package com.zalmevel.esb.base.enums;

/**
 * HttpComponent has four entries, one per request part, and all of them use TEXT_PARAM_MAPPING
 * with copyTextParamMappingOnlyMapping. HTTP is a separate type with only a request entry. Unlike
 * EsbComFieldMappingEnum, every constant here has a non-null field type.
 * ApproveIntervention/interventionReceiverIds and ApproveAddSign/joinOperators appear in both
 * enums, with null there and a DTO type here.
 */
public enum EsbComFieldSpalCopyEnum {
    //组件类型--组件内部property名称--入参mapping解析处理类--复制方法名--入参开发列表描述

    /** HTTP连接器组件 */
    HTTP_request(ComponentType.HTTP, "request", EsbComponentFieldType.PARAM_MAPPING, "copyParamMappingOnlyMapping", "HTTP连接器组件"),

    /** HTTP连接器组件 */
    HttpComponent_requestParams(ComponentType.HttpComponent, "requestParams", EsbComponentFieldType.TEXT_PARAM_MAPPING, "copyTextParamMappingOnlyMapping", "HTTP连接器组件"),

    /** HTTP连接器组件 */
    HttpComponent_requestBody(ComponentType.HttpComponent, "requestBody", EsbComponentFieldType.TEXT_PARAM_MAPPING, "copyTextParamMappingOnlyMapping", "HTTP连接器组件"),

    /** HTTP连接器组件 */
    HttpComponent_requestHeaders(ComponentType.HttpComponent, "requestHeaders", EsbComponentFieldType.TEXT_PARAM_MAPPING, "copyTextParamMappingOnlyMapping", "HTTP连接器组件"),

    /** HTTP连接器组件 */
    HttpComponent_requestUrl(ComponentType.HttpComponent, "requestUrl", EsbComponentFieldType.TEXT_PARAM_MAPPING, "copyTextParamMappingOnlyMapping", "HTTP连接器组件"),

    /** 流程干预组件 */
    ApproveIntervention_interventionReceiverIds(ComponentType.ApproveIntervention, "interventionReceiverIds", EsbComponentFieldType.ApproveInterventionDTO, "copyApproveListFormulaBean", "流程干预-接收人"),

    /** 共享流程流程组件 */
    ApproveShareEntry_requestIds(ComponentType.ApproveShareEntry, "requestIds", EsbComponentFieldType.ApproveShareDTO, "copyApproveListFormulaBean", "流程干预-接收人"),

    /** 共享流程流程组件 */
    ApproveShareEntry_shareEntities(ComponentType.ApproveShareEntry, "shareEntities", EsbComponentFieldType.ApproveShareDTO, "copyApproveListFormulaBean", "共享流程-关联流程"),

    /** 加审流程组件 */
    ApproveAddSign_joinOperators(ComponentType.ApproveAddSign, "joinOperators", EsbComponentFieldType.ApproveAddSignDTO, "copyApproveListFormulaBean", "加审流程-加审人员"),

    /** 删除流程组件 */
    ApproveDelete_requestId(ComponentType.ApproveDelete, "requestId", EsbComponentFieldType.ApproveDeleteDto, "copyApproveListFormulaBean", "删除流程-关联流程"),

    /** 审批抄送组件 */
    ApproveManualCC_receiveIds(ComponentType.ApproveManualCC,"receiveIds", EsbComponentFieldType.ApproveManualDTO, "copyApproveListFormulaBean", "审批抄送-接收人"),

    /** 审批传阅组件 */
    ApproveDoCirculate_receiveIds(ComponentType.ApproveDoCirculate,"receiveIds", EsbComponentFieldType.ApproveDoCirculateDTO, "copyApproveListFormulaBean", "审批传阅-接收人"),

    /** 审批转办组件 */
    ApproveDoTurnTodo_receiveIds(ComponentType.ApproveDoTurnTodo,"receiveIds", EsbComponentFieldType.ApproveDoTurnTodoDTO, "copyApproveListFormulaBean", "审批转办-接收人"),

    /** 审批转发组件 */
    ApproveDoForward_receiveIds(ComponentType.ApproveDoForward,"receiveIds", EsbComponentFieldType.ApproveDoForwardDTO, "copyApproveListFormulaBean", "审批转发-接收人"),

    /** 征询转办流程组件 */
    ApproveConsulTurnTodo_receiveIds(ComponentType.ApproveConsulTurnTodo,"receiveIds", EsbComponentFieldType.ApproveConsulTurnTodoDTO, "copyApproveListFormulaBean", "征询转办流程-接收人"),

    /** 短信提醒 */
    RemindSms_variables(ComponentType.RemindSms, "variables", EsbComponentFieldType.RemindSmsVariables, "copyRemindSmsVariables", "短信提醒-变量信息"),

    /**
     * This ends the constant list; new entries go above it.
     */
    ;


    private ComponentType componentType;
    private String fieldName;
    private EsbComponentFieldType componentFieldType;
    /**
     * Ten approval entries share copyApproveListFormulaBean, so a change to that name must be made
     * in each of them.
     */
    private String methodName;
    /**
     * This is a label only; the five HTTP and HttpComponent entries all carry the same text.
     */
    private String description;

    EsbComFieldSpalCopyEnum(ComponentType componentType, String fieldName, EsbComponentFieldType componentFieldType, String methodName, String description) {
        this.componentType = componentType;
        this.fieldName = fieldName;
        this.componentFieldType = componentFieldType;
        this.description = description;
        this.methodName = methodName;
    }

    /**
     * For example, (HttpComponent, "requestBody") returns HttpComponent_requestBody with method
     * copyTextParamMappingOnlyMapping. (HTTP, "requestBody") returns null, because HTTP lists only
     * request. Check for null before reading the method name.
     */
    public static EsbComFieldSpalCopyEnum getEnum(ComponentType componentType, String fieldName) {
        EsbComFieldSpalCopyEnum[] entries = EsbComFieldSpalCopyEnum.values();
        for (EsbComFieldSpalCopyEnum entry : entries) {
            // The type is compared before the property name, and a null fieldName never matches
            // because String.equals(null) is false.
            if (entry.getComponentType().equals(componentType)
                    && entry.getFieldName().equals(fieldName)) {
                return entry;
            }
        }
        return null;
    }

    public ComponentType getComponentType() {
        return componentType;
    }

    public void setComponentType(ComponentType componentType) {
        this.componentType = componentType;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public EsbComponentFieldType getComponentFieldType() {
        return componentFieldType;
    }

    public void setComponentFieldType(EsbComponentFieldType componentFieldType) {
        this.componentFieldType = componentFieldType;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getMethodName() {
        return methodName;
    }

    /**
     * This changes the shared constant, so every later lookup for this type and property gets the
     * new name.
     */
    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }
}
