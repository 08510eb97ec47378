/*
 * Catalogues business-object kinds as constants, each holding a lookup value, a description, and a
 * module and type pair. No lookup method is given, so finding a constant from its value means
 * scanning values() and comparing getValue(). Most constants leave module and type as empty
 * strings; only some set both.
 */
package com.zalmevel.esb.component.base.enums;

/**
 *  业务属性类型枚举类
 */
public enum EsbBusnessObjectEnums {
    /**
     * The value does not always equal the constant name: WorkflowPath has the value
     * "workflowPath", while ClueId has the value "ClueId", so name() and getValue() can differ in
     * case.
     */
    WorkflowPath("workflowPath","流程路径浏览按钮","",""),
    CustomerId("customerId","客户浏览按钮","",""),
    ContractId("contractId","合同浏览按钮","",""),
    OrderFormId("orderFormId","订单浏览按钮","",""),
    MarketActivityId("marketActivityId","crm市场活动浏览按钮","",""),
    WorkflowGroup("workflowGroup","审批组件分组","",""),
    EmployeeId("employeeId","人员浏览按钮","hrm","resource"),

    SellChanceId("sellChanceId","商机浏览按钮","",""),
    ClueId("ClueId","线索浏览按钮","",""),
    CluePool("CluePool","线索池浏览按钮","",""),
    ScheduleId("ScheduleId","日程浏览按钮","",""),
    MeetingRoomId("MeetingRoomId","会议室浏览按钮","",""),
    DataSourceId("DataSourceId","数据源浏览按钮","",""),
    WorkflowRequestId("WorkflowRequestId","关联审批浏览按钮","",""),
    WorkflowNodeId("WorkflowNodeId","流程节点浏览按钮","",""),
    ImGroupId("ImGroupId","IM群组ID","",""),
    AppType("AppType","关联EB应用","ebuilder/app","app"),
    TableType("TableType","选择表单","ebuilder/form","ebuilderForm"),
    CustomerOrderType("CustomerOrderType","客服工单类型","",""),
    AttendType("AttendType","考勤类型","",""),
    SmsTemplateId("SmsTemplateId","短信模版浏览按钮","",""),
    /**
     * ldapConfig and ldapDnBrowser keep lower-case constant names that match their values.
     */
    ldapConfig("ldapConfig","ldap配置","ldap","ldapConfigBrowser"),
    SmsTaskDetailId("SmsTaskDetailId","短信任务明细标识","",""),
    TaskType("TaskType","任务类型","",""),
    ContractType("ContractType","合同类型","",""),
    ActivityType("ActivityType","市场活动类型","",""),
    OrderformType("OrderformType","订单类型","",""),
    ProjectId("ProjectId","项目ID","",""),
    ReportId("ReportId","上报ID","",""),
    TaskId("TaskId","任务ID","",""),
    ConnectorId("ConnectorId","连接器ID","",""),
    ConnectorLinkId("ConnectorLinkId","连接ID","",""),
    RestInterfaceId("RestInterfaceId","rest接口ID","",""),
    DynamicAssign("DynamicAssign","动态赋值","",""),
    DICT_ACTION("DICT_ACTION","执行组件","",""),
    DICT_EVENT("DICT_EVENT","触发组件","",""),
    ldapDnBrowser("ldapDnBrowser","LDAP同步域","ldap","ldapDnBrowser"),
    OTHER("OTHER","其他","","")

    ;



    /**
     * Fields are not final and have setters; since each constant is a single shared instance, a
     * setter call changes what every caller sees for that constant.
     */
    private String value;
    private String desc;
    private String module;
    private String type;

    EsbBusnessObjectEnums(String value, String desc,String module,String type ) {
        this.value = value;
        this.desc = desc;
        this.module = module;
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
