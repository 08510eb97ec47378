/*
 * Lists the pairs of component type and field name that the rest of the program can look up, each
 * pair fixed as one constant together with a field-type slot and a free-text description. The
 * constants are grouped by component, and one component may appear in more than one group (Output
 * appears at the top and again near the end). The only behaviour is getEnum, which scans the
 * constants in declaration order and returns the one whose component type and field name both
 * match, or null when none does. A non-null result therefore means the given field of the given
 * component is in this list.
 */
package com.zalmevel.esb.base.enums;

public enum EsbComFieldCleanEnum {

    /**
     * Output has four entries in all: this one plus customId, fixedDataId and reminderContentId
     * further down, so a lookup for Output finds any of the four no matter where they are
     * declared.
     */
    Output_fieldLinkId(ComponentType.Output,"fieldLinkId",null,"输出组件_fieldLinkId"),

    /**
     * Every constant passes null as its field type, so getComponentFieldType returns null for all
     * of them unless a setter has changed it.
     */
    PersonnelOnboarding_operatorId(ComponentType.PersonnelOnboarding,"operatorId",null,"人员入职组件_operatorId"),
    PersonnelOnboarding_settingId(ComponentType.PersonnelOnboarding,"settingId",null,"人员入职组件_settingId"),
    PersonnelAlterType_operatorId(ComponentType.PersonnelAlterType,"operatorId",null,"人员状态变更组件_operatorId"),
    PersonnelAlterType_settingId(ComponentType.PersonnelAlterType,"settingId",null,"人员状态变更组件_settingId"),

    PerformanceScoreReport_operatorId(ComponentType.PerformanceScoreReport,"operatorId",null,"查询人员考核评分报表_operatorId"),
    /**
     * The same field name may appear under many component types; matching needs both values, so
     * "personsId" alone does not pick out one entry.
     */
    PerformanceScoreReport_personsId(ComponentType.PerformanceScoreReport,"personsId",null,"查询人员考核评分报表_personsId"),
    PerformanceScoreReport_dateTypeId(ComponentType.PerformanceScoreReport,"dateTypeId",null,"查询人员考核评分报表_dateTypeId"),
    PerformanceScoreReport_startTimeId(ComponentType.PerformanceScoreReport,"startTimeId",null,"查询人员考核评分报表_startTimeId"),
    PerformanceScoreReport_endTimeId(ComponentType.PerformanceScoreReport,"endTimeId",null,"查询人员考核评分报表_endTimeId"),
    PerformanceScoreReport_pageNoId(ComponentType.PerformanceScoreReport,"pageNoId",null,"查询人员考核评分报表_pageNoId"),
    PerformanceScoreReport_pageSizeId(ComponentType.PerformanceScoreReport,"pageSizeId",null,"查询人员考核评分报表_pageSizeId"),

    PerformanceEmpQuery_personsId(ComponentType.PerformanceEmpQuery,"personsId",null,"查询人员绩效_personsId"),
    PerformanceEmpQuery_dateTypeId(ComponentType.PerformanceEmpQuery,"dateTypeId",null,"查询人员绩效_dateTypeId"),
    PerformanceEmpQuery_startTimeId(ComponentType.PerformanceEmpQuery,"startTimeId",null,"查询人员绩效_startTimeId"),
    PerformanceEmpQuery_endTimeId(ComponentType.PerformanceEmpQuery,"endTimeId",null,"查询人员绩效_endTimeId"),
    PerformanceEmpQuery_pageNoId(ComponentType.PerformanceEmpQuery,"pageNoId",null,"查询人员绩效_pageNoId"),
    PerformanceEmpQuery_pageSizeId(ComponentType.PerformanceEmpQuery,"pageSizeId",null,"查询人员绩效_pageSizeId"),

    PerformanceDelAssess_operatorId(ComponentType.PerformanceDelAssess,"operatorId",null,"删除考核信息_operatorId"),
    PerformanceDelAssess_assessNameId(ComponentType.PerformanceDelAssess,"assessNameId",null,"删除考核信息_assessNameId"),

    PerformanceAssess_operatorId(ComponentType.PerformanceAssess,"operatorId",null,"查询员工考核信息_operatorId"),
    PerformanceAssess_personsId(ComponentType.PerformanceAssess,"personsId",null,"查询员工考核信息_personsId"),
    PerformanceAssess_assessTypeId(ComponentType.PerformanceAssess,"assessTypeId",null,"查询员工考核信息_assessTypeId"),
    PerformanceAssess_dateTypeId(ComponentType.PerformanceAssess,"dateTypeId",null,"查询员工考核信息_dateTypeId"),
    PerformanceAssess_startTimeId(ComponentType.PerformanceAssess,"startTimeId",null,"查询员工考核信息_startTimeId"),
    PerformanceAssess_endTimeId(ComponentType.PerformanceAssess,"endTimeId",null,"查询员工考核信息_endTimeId"),
    PerformanceAssess_pageNoId(ComponentType.PerformanceAssess,"pageNoId",null,"查询员工考核信息_pageNoId"),
    PerformanceAssess_pageSizeId(ComponentType.PerformanceAssess,"pageSizeId",null,"查询员工考核信息_pageSizeId"),

    ModifyDocumentStatus_documentId(ComponentType.ModifyDocumentStatus,"documentId",null,"修改文档状态组件_documentId"),
    MeetingReceipt_operatorId(ComponentType.MeetingReceipt,"operatorId",null,"会议回执_operatorId"),
    MeetingReceipt_memberId(ComponentType.MeetingReceipt,"memberId",null,"会议回执_memberId"),
    MeetingReceipt_flagId(ComponentType.MeetingReceipt,"flagId",null,"会议回执_flagId"),
    MeetingReceipt_mtId(ComponentType.MeetingReceipt,"mtId",null,"会议回执_mtId"),
    MeetingReceipt_settingId(ComponentType.MeetingReceipt,"settingId",null,"会议回执_settingId"),
    MeetingCreate_flagId(ComponentType.MeetingCreate,"flagId",null,"新建会议_flagId"),
    MeetingCreate_settingId(ComponentType.MeetingCreate,"settingId",null,"新建会议_settingId"),
    MeetingCreate_formSettingId(ComponentType.MeetingCreate,"formSettingId",null,"新建会议_formSettingId"),
    MeetingCreate_operatorId(ComponentType.MeetingCreate,"operatorId",null,"新建会议_operatorId"),
    MeetingChangeAndNormal_meetingId(ComponentType.MeetingChangeAndNormal,"meetingId",null,"会议变更_meetingId"),
    MeetingChangeAndNormal_flagId(ComponentType.MeetingChangeAndNormal,"flagId",null,"会议变更_flagId"),
    MeetingChangeAndNormal_settingId(ComponentType.MeetingChangeAndNormal,"settingId",null,"会议变更_settingId"),
    MeetingChangeAndNormal_formSettingId(ComponentType.MeetingChangeAndNormal,"formSettingId",null,"会议变更_formSettingId"),
    MeetingChangeAndNormal_operatorId(ComponentType.MeetingChangeAndNormal,"operatorId",null,"会议变更_operatorId"),
    HrmEmployeeUpdate_settingId(ComponentType.HrmEmployeeUpdate,"settingId",null,"人员更新组件_settingId"),
    HrmEmployeeUpdate_operatorId(ComponentType.HrmEmployeeUpdate,"operatorId",null,"人员更新组件_operatorId"),
    HrmEmployeeUpdate_personId(ComponentType.HrmEmployeeUpdate,"personId",null,"人员更新组件_personId"),
    /**
     * The field name here is the plural "personIds", unlike the singular "personId" of
     * HrmEmployeeUpdate above; the lookup compares exact strings, so the two are not
     * interchangeable.
     */
    AlterPersonStatus_personIds(ComponentType.AlterPersonStatus,"personIds",null,"人员属性变更_personIds"),
    AlterPersonStatus_operatorId(ComponentType.AlterPersonStatus,"operatorId",null,"人员属性变更_operatorId"),
    AddPersonGrade_gradeId(ComponentType.AddPersonGrade,"gradeId",null,"新增职级_gradeId"),

    //请假
    AttendUnfrozenBalance_operatorId(ComponentType.AttendUnfrozenBalance,"operatorId",null,"解除冻结假期_operatorId"),
    /**
     * A pair is recognised only if it is written out here: AttendUnfrozenBalance has just
     * operatorId and flagId, so getEnum(ComponentType.AttendUnfrozenBalance, "settingId") returns
     * null even though the other attendance components list settingId.
     */
    AttendUnfrozenBalance_flagId(ComponentType.AttendUnfrozenBalance,"flagId",null,"解除冻结假期_flagId"),

    AttendReportStatistics_attendTypeId(ComponentType.AttendReportStatistics,"attendTypeId",null,"报表统计_attendTypeId"),
    AttendReportStatistics_flagId(ComponentType.AttendReportStatistics,"flagId",null,"报表统计_flagId"),
    AttendReportStatistics_launchTimeId(ComponentType.AttendReportStatistics,"launchTimeId",null,"报表统计_launchTimeId"),
    AttendReportStatistics_basisValueId(ComponentType.AttendReportStatistics,"basisValueId",null,"报表统计_basisValueId"),
    AttendReportStatistics_settingId(ComponentType.AttendReportStatistics,"settingId",null,"报表统计_settingId"),
    AttendReportStatistics_cusFieldSettingId(ComponentType.AttendReportStatistics,"cusFieldSettingId",null,"报表统计_cusFieldSettingId"),

    AttendProcessInspection_attendTypeId(ComponentType.AttendProcessInspection,"attendTypeId",null,"考勤流程校验_attendTypeId"),
    AttendProcessInspection_flagId(ComponentType.AttendProcessInspection,"flagId",null,"考勤流程校验_flagId"),
    AttendProcessInspection_basisValueId(ComponentType.AttendProcessInspection,"basisValueId",null,"考勤流程校验_basisValueId"),
    AttendProcessInspection_settingId(ComponentType.AttendProcessInspection,"settingId",null,"考勤流程校验_settingId"),
    AttendProcessInspection_cusFieldSettingId(ComponentType.AttendProcessInspection,"cusFieldSettingId",null,"考勤流程校验_cusFieldSettingId"),

    AttendFrozenBalance_operatorId(ComponentType.AttendFrozenBalance,"operatorId",null,"冻结假期_operatorId"),
    AttendFrozenBalance_flagId(ComponentType.AttendFrozenBalance,"flagId",null,"冻结假期_flagId"),
    AttendFrozenBalance_launchTimeId(ComponentType.AttendFrozenBalance,"launchTimeId",null,"冻结假期_launchTimeId"),
    AttendFrozenBalance_basisValueId(ComponentType.AttendFrozenBalance,"basisValueId",null,"冻结假期_basisValueId"),
    AttendFrozenBalance_settingId(ComponentType.AttendFrozenBalance,"settingId",null,"冻结假期_settingId"),

    AttendDeductionBalance_operatorId(ComponentType.AttendDeductionBalance,"operatorId",null,"扣减假期_operatorId"),
    AttendDeductionBalance_flagId(ComponentType.AttendDeductionBalance,"flagId",null,"扣减假期_flagId"),
    AttendDeductionBalance_launchTimeId(ComponentType.AttendDeductionBalance,"launchTimeId",null,"扣减假期_launchTimeId"),
    AttendDeductionBalance_basisValueId(ComponentType.AttendDeductionBalance,"basisValueId",null,"扣减假期_basisValueId"),
    AttendDeductionBalance_settingId(ComponentType.AttendDeductionBalance,"settingId",null,"扣减假期_settingId"),
    AttendDeductionBalance_cusFieldSettingId(ComponentType.AttendDeductionBalance,"cusFieldSettingId",null,"扣减假期_cusFieldSettingId"),

    //督办
    GovernCreate_settingId(ComponentType.GovernCreate,"settingId",null,"创建督办_settingId"),
    GovernCreate_operatorId(ComponentType.GovernCreate,"operatorId",null,"创建督办_operatorId"),
    GovernCreate_appId(ComponentType.GovernCreate,"appId",null,"创建督办_appId"),

    //商机
    SaleChanceUpdate_saleChanceId(ComponentType.SaleChanceUpdate,"saleChanceId",null,"更新商机_appId"),
    /**
     * Several descriptions in this and the following group share the same text, so the description
     * cannot be used to tell entries apart; only the component type and field name do that.
     */
    SaleChanceUpdate_chanceUpdaterId(ComponentType.SaleChanceUpdate,"chanceUpdaterId",null,"更新商机_appId"),
    SaleChanceUpdate_chanceSettingId(ComponentType.SaleChanceUpdate,"chanceSettingId",null,"更新商机_appId"),
    SaleChanceCreate_chanceCreatorId(ComponentType.SaleChanceCreate,"chanceCreatorId",null,"新建商机_appId"),
    SaleChanceCreate_chanceSettingId(ComponentType.SaleChanceCreate,"chanceSettingId",null,"新建商机_appId"),
    ModifySellChanceStatus_changeOperator(ComponentType.ModifySellChanceStatus,"changeOperator",null,"新建商机_appId"),
    ModifySellChanceStatus_saleChanceId(ComponentType.ModifySellChanceStatus,"saleChanceId",null,"新建商机_appId"),
    /**
     * getEnum matches on the field-name string, not on the constant's name, so this entry is found
     * with "watchObjectId" and never with "changeOperator".
     */
    SaleChanceAddWatch_changeOperator(ComponentType.SaleChanceAddWatch,"watchObjectId",null,"新建商机_appId"),
    SaleChanceAddWatch_saleChanceId(ComponentType.SaleChanceAddWatch,"saleChanceId",null,"新建商机_appId"),

    //竞争对手
    CompetitorCreate_sysFormId(ComponentType.CompetitorCreate,"sysFormId",null,"新建商机_appId"),
    CompetitorCreate_createOperatorId(ComponentType.CompetitorCreate,"createOperatorId",null,"新建商机_appId"),
    CompetitorCreate_customFormId(ComponentType.CompetitorCreate,"customFormId",null,"新建商机_appId"),
    CompetitorDelete_competitorId(ComponentType.CompetitorDelete,"competitorId",null,"新建商机_appId"),
    CompetitorDelete_deleteOperatorId(ComponentType.CompetitorDelete,"deleteOperatorId",null,"新建商机_appId"),
    CompetitorRestore_competitorId(ComponentType.CompetitorRestore,"competitorId",null,"新建商机_appId"),
    CompetitorRestore_restoreOperatorId(ComponentType.CompetitorRestore,"restoreOperatorId",null,"新建商机_appId"),
    CompetitorUpdate_competitorId(ComponentType.CompetitorUpdate,"competitorId",null,"新建商机_appId"),
    /**
     * Found by the field name "updateOperatorId"; the constant's name plays no part in the lookup.
     */
    CompetitorUpdate_restoreOperatorId(ComponentType.CompetitorUpdate,"updateOperatorId",null,"新建商机_appId"),
    CompetitorUpdate_sysFormId(ComponentType.CompetitorUpdate,"sysFormId",null,"新建商机_appId"),
    CompetitorUpdate_customFormId(ComponentType.CompetitorUpdate,"customFormId",null,"新建商机_appId"),

    //表单通用
    Output_customId(ComponentType.Output,"customId",null,"自定义表单设置_customId"),
    Output_fixedDataId(ComponentType.Output,"fixedDataId",null,"参数设置组件ID_customId"),
    Output_reminderContentId(ComponentType.Output,"reminderContentId",null,"输出组件-提醒内容_reminderContentId"),

    CustomTriggerAction_customDataId(ComponentType.CustomTriggerAction,"customDataId",null,"自定义表单设置数据ID_customDataId"),
    PageInteraction_reminderContentId(ComponentType.PageInteraction,"reminderContentId",null,"页面交互-提醒内容_reminderContentId"),
    /**
     * If a pair were ever declared twice, getEnum would always return the one declared first,
     * because it stops at the first match.
     */
    FormReportRestore_reportDataId(ComponentType.FormReportRestore,"reportDataId",null,"上报还原组件_reportDataId")
    ;


    /**
     * Compared with equals in getEnum; all constants set it to a non-null value, and getEnum calls
     * equals on it, so a null set here through the setter would make any later lookup that reaches
     * this entry throw.
     */
    private ComponentType componentType;

    /**
     * Compared case-sensitively and exactly with the string given to getEnum.
     */
    private String fieldName;

    /**
     * Carried for callers only; getEnum never reads it.
     */
    private EsbComponentFieldType componentFieldType;

    /**
     * Free text for people reading the list; getEnum ignores it.
     */
    private String description;

    /**
     * Enum constructors run once per constant when the class loads, so these four values are set
     * for the life of the program unless a setter replaces them.
     */
    EsbComFieldCleanEnum(ComponentType componentType, String fieldName, EsbComponentFieldType componentFieldType, String description) {
        this.componentType = componentType;
        this.fieldName = fieldName;
        this.componentFieldType = componentFieldType;
        this.description = description;
    }

    public ComponentType getComponentType() {
        return componentType;
    }

    /**
     * The constants are single shared instances, so a call to any setter changes the value for
     * every user of that constant and for every later getEnum call, not just for the caller.
     */
    public void setComponentType(ComponentType componentType) {
        this.componentType = componentType;
    }

    public String getFieldName() {
        return fieldName;
    }

    /**
     * Changing a field name here changes which string getEnum will accept for this constant; the
     * old name stops matching immediately.
     */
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

    /**
     * Returns the constant whose component type and field name both equal the arguments, else
     * null, so callers must check for null. For example, getEnum(ComponentType.MeetingReceipt,
     * "mtId") returns MeetingReceipt_mtId, while getEnum(ComponentType.Output, "operatorId")
     * returns null because no Output entry uses that name. A null componentType or fieldName also
     * yields null, since equals with null is false.
     */
    public static EsbComFieldCleanEnum getEnum(ComponentType componentType, String fieldName){
        // values() returns a new copy of the constants array on each call, and the scan is linear,
        // so each lookup costs one array copy plus up to one comparison per constant.
        EsbComFieldCleanEnum[] entries = EsbComFieldCleanEnum.values();
        for(EsbComFieldCleanEnum entry : entries){
            // The component type is checked first, so the field name is only compared for entries
            // of the requested component.
            if(entry.getComponentType().equals(componentType)){
                // String.equals is case-sensitive: "OperatorId" would not match "operatorId".
                if(entry.getFieldName().equals(fieldName)){
                    return entry;
                }
            }
        }
        // Reached when no constant matches both values, including when either argument is null or
        // the field name is empty.
        return null;
    }
}
