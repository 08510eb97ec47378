/*
 * Maps each pair of a component type and one of its property names to an optional
 * EsbComponentFieldType and a description label. Code that holds a component and a property name
 * uses it to find how that property is typed. The constructor sets the four values of each
 * constant once. getEnum searches the constants in declaration order and returns the first one
 * whose type and property name both match, or null. The setters change the constant itself, which
 * every caller in the JVM shares.
 */
package com.zalmevel.esb.base.enums;

/**
 * Several constants share a component type (DMLExecute has four, one per property), and a property
 * name such as filterInput recurs across types, so only the pair picks an entry. No two constants
 * here list the same type name with the same property name.
 */
public enum EsbComFieldMappingEnum {
    //组件类型--组件内部property名称--入参mapping解析处理类--入参开发列表描述

    /** 删除表单数据：条件 */
    ActionEbDelete_filterInput(ComponentType.ActionEbDelete, "filterInput", null, "删除表单数据_条件"),

    /** 数据更新：更新条件 */
    ActionEbUpdate_updateCondition(ComponentType.ActionEbUpdate, "updateCondition", null, "更新表单数据_更新条件"),

    /** 数据更新：条件 */
    ActionEbUpdate_filterInput(ComponentType.ActionEbUpdate, "filterInput", null, "更新表单数据_条件"),

    /** 加审流程:加审人员 */
    ApproveAddSign_joinOperators(ComponentType.ApproveAddSign, "joinOperators", null, "加审流程_加审人员"),

    /** 干预流程:干预接收人 */
    ApproveIntervention_interventionReceiverIds(ComponentType.ApproveIntervention, "interventionReceiverIds", null, "干预流程_干预接收人"),

    /** 新建任务：工作任务_任务数据 */
    BuildTask_setting(ComponentType.BuildTask, "setting", null, "新建任务_任务数据"),

    /** 新建线索：基础信息 */
    ClueCreate_setting(ComponentType.ClueCreate, "setting", EsbComponentFieldType.WeaForm, "新建线索_基础信息"),

    /** 更新线索：基础信息 */
    ClueUpdate_setting(ComponentType.ClueUpdate, "setting", EsbComponentFieldType.WeaForm, "更新线索_基础信息"),

    /** 数据过滤：筛选条件 */
    DataFilter_filterInput(ComponentType.DataFilter, "filterInput", EsbComponentFieldType.FilterInput, "筛选数据_筛选条件"),

    /** 合并数据：连接条件 */
    DataMerge_contactCondition(ComponentType.DataMerge, "contactCondition", EsbComponentFieldType.ContactCondition, "合并数据_连接条件"),

    /** 合并数据：附加数据 */
    DataMerge_appendContent(ComponentType.DataMerge, "appendContent", EsbComponentFieldType.AppendContent, "合并数据_"),

    /** 短信提醒 */
    RemindSms_variables(ComponentType.RemindSms, "variables", EsbComponentFieldType.RemindSmsVariables, "短信提醒_短信变量"),

    /** 数据汇总：分组字段 */
    DataSum_fields(ComponentType.DataSum, "fields", null, "数据汇总_分组字段"),

    /** 数据汇总：汇总内容 */
    DataSum_groupMessage(ComponentType.DataSum, "groupMessage", null, "数据汇总_汇总内容"),

    /** DML操作：更新条件 */
    DMLExecute_updateCondition(ComponentType.DMLExecute, "updateCondition", null, "DML操作_更新条件"),

    /** DML操作：删除条件 */
    DMLExecute_deleteCondition(ComponentType.DMLExecute, "deleteCondition", null, "DML操作_删除条件"),

    /** DML操作：查询条件 */
    DMLExecute_queryCondition(ComponentType.DMLExecute, "queryCondition", null, "DML操作_查询条件"),

    /** DML操作：数据 */
    DMLExecute_fieldInfo(ComponentType.DMLExecute, "fieldInfo", null, "DML操作_设置字段值"),

    /** 更新文档：附件 */
    DocumentEdit_attachmentUploadStream(ComponentType.DocumentEdit, "attachmentUploadStream", EsbComponentFieldType.AttachmentSet, "更新文档_上传附件"),

    /** 更新文档：附件 */
    DocumentEdit_attachmentUploadUrl(ComponentType.DocumentEdit, "attachmentUploadUrl", EsbComponentFieldType.AttachmentSet, "更新文档_上传附件"),

    /** 新建文档：附件 */
    DocumentSave_attachmentUploadStream(ComponentType.DocumentSave, "attachmentUploadStream", EsbComponentFieldType.AttachmentSet, "新建文档_上传附件"),

    /** 新建文档：附件 */
    DocumentSave_attachmentUploadUrl(ComponentType.DocumentSave, "attachmentUploadUrl", EsbComponentFieldType.AttachmentSet, "新建文档_上传附件"),

    /** 数据源查询：分组字段 */
    EnquiryForm_groupFields(ComponentType.EnquiryForm, "groupFields", null, "数据源查询_分组字段"),

    /** 数据源查询：汇总内容 */
    EnquiryForm_groupMessage(ComponentType.EnquiryForm, "groupMessage", null, "数据源查询_汇总内容"),

    /** 数据源查询：查询条件 */
    EnquiryForm_filterInput(ComponentType.EnquiryForm, "filterInput", null, "数据源查询_条件"),

    /** 更新上报：更新条件 */
    FormReportEdit_updateCondition(ComponentType.FormReportEdit, "updateCondition", null, "更新上报_更新条件"),

    /** 更新上报：条件 */
    FormReportEdit_filterInput(ComponentType.FormReportEdit, "filterInput", null, "更新上报_条件"),

    /** FTP读文件：文件过滤 */
    FtpRead_fileFilter(ComponentType.FtpRead, "fileFilter", EsbComponentFieldType.FileFilter, "FTP读文件_文件过滤"),

    /** 督办立项：表单数据 */
    GovernCreate_setting1(ComponentType.GovernCreate, "setting1", null, "督办立项_表单数据"),

    /** 更新人员：人员信息 */
    HrmEmployeeUpdate_setting(ComponentType.HrmEmployeeUpdate, "setting", null, "更新人员_人员信息"),

    /** 更新会议：会议信息 */
    MeetingChangeAndNormal_setting(ComponentType.MeetingChangeAndNormal, "setting", null, "更新会议_会议信息"),

    /** 新建会议：会议信息 */
    MeetingCreate_setting(ComponentType.MeetingCreate, "setting", null, "新建会议_会议信息"),

    /** 会议回执：回执信息 */
    MeetingReceipt_setting(ComponentType.MeetingReceipt, "setting", null, "会议回执_回执信息"),

    /** 查询订单：快捷条件 */
    OrderFormQuery_filterCondition(ComponentType.OrderFormQuery, "filterCondition", null, "查询订单_快捷条件"),

    /** 查询订单：查询条件 */
    OrderFormQuery_conditionSetting(ComponentType.OrderFormQuery, "conditionSetting", null, "查询订单_查询条件"),

    /** 输出组件 */
    Output_fixedData(ComponentType.Output, "fixedData", null, "输出组件_参数设置"),

    /** 人员状态变更：表单数据 */
    PersonnelAlterType_setting(ComponentType.PersonnelAlterType, "setting", null, "人员状态变更_表单数据"),

    /** 人员入职：表单数据 */
    PersonnelOnboarding_setting(ComponentType.PersonnelOnboarding, "setting", null, "人员入职_表单数据"),

    /** 查询日程：查询条件 */
    ScheduleQuery_conditionSetting(ComponentType.ScheduleQuery, "conditionSetting", null, "查询日程_查询条件"),

    /** 消息提醒：推送渠道 */
    SendMessage_channelSetting(ComponentType.SendMessage, "channelSetting", null, "消息提醒_推送渠道"),

    /** 消息提醒：提醒对象 */
    SendMessage_objectList(ComponentType.SendMessage, "objectList", null, "消息提醒_提醒对象"),

    /** 数据库操作：更新条件 */
    SqlExecute_updateCondition(ComponentType.SqlExecute, "updateCondition", null, "数据表操作_更新条件"),

    /** 数据库操作：删除条件 */
    SqlExecute_deleteCondition(ComponentType.SqlExecute, "deleteCondition", null, "数据表操作_删除条件"),

    /** 数据库操作：查询条件 */
    SqlExecute_queryCondition(ComponentType.SqlExecute, "queryCondition", null, "数据表操作_查询条件"),

    /** 数据库操作：数据 */
    SqlExecute_fieldInfo(ComponentType.SqlExecute, "fieldInfo", null, "数据表操作_设置字段值"),

    /** 更新任务：任务数据 */
    UpdateTask_setting(ComponentType.UpdateTask, "setting", null, "更新任务_任务数据"),

    /** 流程触发 */
    ApproveTrigger_approveList(ComponentType.APPROVETRIGGER, "approveList", null, "流程触发_"),

    /** 流程触发：触发时机 */
    ApproveTrigger_singleApproveConfig(ComponentType.APPROVETRIGGER, "singleApproveConfig", null, "流程触发_触发时机"),

    /** 按日期字段触发：过滤条件 */
    DateTrigger_dataFilter(ComponentType.DateTrigger, "dataFilter", null, "按日期字段触发_过滤条件"),

    /** 点击按钮时：选择按钮 */
    EventButton_buttonType(ComponentType.EVENT_BUTTON, "buttonType", null, "点击按钮时_选择按钮"),

    /** 点击按钮时：条件 */
    EventButton_filterInput(ComponentType.EVENT_BUTTON, "filterInput", null, "点击按钮时_条件"),

    /** 表单数据触发：条件 */
    EventFormData_filterInput(ComponentType.EVENTFROMDATA, "filterInput", null, "表单数据触发_设置条件"),

    /** 电子签回调：对应集成配置 */
    SignContractCallBack_integrationCode(ComponentType.SignContractCallBack, "integrationCode", EsbComponentFieldType.BROWSER, "电子签回调_对应集成配置"),

    /** 电子签回调：自定义参数 */
    SignContractCallBack_customParam(ComponentType.SignContractCallBack, "customParam", EsbComponentFieldType.JSONARRAY, "电子签回调_自定义参数"),


    /** 定时批量触发：条件*/
    TimeBatchTrigger_filterInput(ComponentType.TimeBatchTrigger, "filterInput", null, "定时批量触发_条件"),

    /**
     * 输出组件：参数设置合并
     */
    Output_mergeSetDataDto(ComponentType.Output, "mergeSetData", EsbComponentFieldType.MergeSetData, "输出组件--参数设置合并"),

    /**
     * The lone semicolon ends the constant list, so a new entry goes above it, followed by a comma
     * like the others.
     */
    ;


    /**
     * This field and the three below can be reassigned through the setters, so their values are
     * not fixed after class loading.
     */
    private ComponentType componentType;
    /**
     * getEnum compares this with String.equals, so a match must be exact and case-sensitive. It
     * can differ from the constant's name: Output_mergeSetDataDto holds mergeSetData, so looking
     * up "mergeSetDataDto" finds nothing.
     */
    private String fieldName;
    /**
     * Most entries pass null here, and only some carry a type, such as DataFilter_filterInput with
     * FilterInput. Callers of getComponentFieldType must allow for null.
     */
    private EsbComponentFieldType componentFieldType;
    /**
     * This is a label only: DocumentEdit_attachmentUploadStream and
     * DocumentEdit_attachmentUploadUrl carry the same text, so it cannot tell entries apart.
     */
    private String description;

    EsbComFieldMappingEnum(ComponentType componentType, String fieldName, EsbComponentFieldType componentFieldType, String description) {
        this.componentType = componentType;
        this.fieldName = fieldName;
        this.componentFieldType = componentFieldType;
        this.description = description;
    }

    /**
     * A linear scan that returns the first constant whose type equals componentType and whose
     * property name equals fieldName, or null when none does. For example, (DMLExecute,
     * "queryCondition") returns DMLExecute_queryCondition, not SqlExecute_queryCondition, which
     * has the same property name.
     */
    public static EsbComFieldMappingEnum getEnum(ComponentType componentType, String fieldName) {
        // values() returns a new array on every call, so each lookup allocates a copy of all
        // constants before scanning.
        EsbComFieldMappingEnum[] entries = EsbComFieldMappingEnum.values();
        for (EsbComFieldMappingEnum entry : entries) {
            // The type check runs first, so the string comparison runs only for entries of the
            // requested type. A null fieldName never matches, because String.equals(null) is
            // false.
            if (entry.getComponentType().equals(componentType)
                    && entry.getFieldName().equals(fieldName)) {
                return entry;
            }
        }
        // This is reached for any pair not listed, so callers must test the result before calling
        // its getters.
        return null;
    }

    public ComponentType getComponentType() {
        return componentType;
    }

    /**
     * An enum constant is a single shared instance, so this setter and the others change what
     * every later getEnum call and getter sees in the same JVM. getEnum then matches on the
     * updated values.
     */
    public void setComponentType(ComponentType componentType) {
        this.componentType = componentType;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    /**
     * Returns null for entries built without a field type, which is most of them.
     */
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
}
