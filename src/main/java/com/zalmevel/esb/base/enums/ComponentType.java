/*
 * Defines a fixed catalogue of component types, each built with a string identifier, a display
 * description, a remote flag and a config-component flag. Lookups turn a string back into a
 * constant: getEnum and getEnumByValue hand the work to StringToEumAble.getIEnum, while
 * getEnumByDesc and getEnumByIdent scan values() in declaration order, ignore case, and return
 * null when nothing matches. Because the linear scans stop at the first hit, the order of the
 * constants decides which one wins when two share a description. All four attributes are set by
 * the constructor but also have public setters, and since each constant is a single instance
 * shared by the whole JVM, any setter call changes what every later reader and lookup sees.
 */
package com.zalmevel.esb.base.enums;

/**
 * 执行类型组件类型枚举
 */
public enum ComponentType implements EnumAble<ComponentType> {
    /**
     * Arguments are, in order, the identifier value, the display description, isRemote and
     * isConfigComponent. The value here is lowercase "demo", so ComponentType.valueOf("demo")
     * throws IllegalArgumentException because valueOf works on constant names, while
     * getEnumByIdent("demo") and getEnumByIdent("DEMO") both return DEMO because that scan uses
     * equalsIgnoreCase on the value.
     */
    DEMO("demo","DEMO组件", false, false),
    /**
     * The value string matches the constant name exactly, so name() and getValue() give the same
     * text for this constant; for many others they do not, and code must not use the two as
     * interchangeable keys.
     */
    EVENT_DEMO("EVENT_DEMO","触发组件DEMO",false, false ),
    /**
     * The identifier is "Http" while name() returns "HTTP". getEnumByIdent("HTTP") still finds
     * this constant through equalsIgnoreCase, but a map keyed by getValue() and probed with name()
     * would miss it.
     */
    HTTP("Http","HTTP执行组件",false,false),

    /**
     * The variable constants below, like most of the catalogue, pass false for both flags, so
     * getRemote() and getConfigComponent() return Boolean.FALSE for them unless a setter is called
     * later.
     */
    Webservice("Webservice","Webservice执行组件",false,false),
    AssignVar("AssignVar","变量赋值组件",false,false),
    AppendVar("AppendVar","变量追加组件",false,false),
    IncrementVar("IncrementVar","递增变量组件",false,false),
    ReduceVar("ReduceVar","递减变量组件",false,false),
    RemindSms("RemindSms","短信提醒组件",false,false),

    /**
     * The constant name is upper case without separators but the identifier is "SimpleScheduler";
     * getEnumByIdent("simplescheduler") returns this constant because case is ignored during the
     * scan.
     */
    SIMPLESCHEDULER("SimpleScheduler","简单定时器",false,false),

    EnquiryForm("EnquiryForm","表单查询",false,false),

    /**
     * The identifier "EventButton" differs from the constant name EVENT_BUTTON, so anything that
     * stores getValue() must resolve it through a value lookup, not through valueOf.
     */
    EVENT_BUTTON("EventButton","EB按钮触发",false,false),
    DataSum("DataSum","数据汇总",false,false),
    DataSort("DataSort","数据排序",false,false),
    /**
     * The identifier reads "EventFormData", which is not the same letters as the constant name;
     * lookups by value have to use the identifier spelling, and valueOf("EventFormData") throws
     * IllegalArgumentException.
     */
    EVENTFROMDATA("EventFormData","表单数据触发",false,false),
    EbBatchTrigger("EbBatchTrigger","按批次触发",false,false),
    TimeBatchTrigger("TimeBatchTrigger","定时批量触发",false,false),


    /**** 流程相关组件 *****/
    APPROVETRIGGER("ApproveTrigger", "流程触发",false, false),
    /**
     * The approval constants from here through ApproveShareEntry each pass false for both flags;
     * their relative order only matters to the linear scans, which check them in the order
     * written.
     */
    ApproveCreate("ApproveCreate", "流程创建",false,false),
    ApproveCommit("ApproveCommit", "流程提交",false,false),
    ApproveSave("ApproveSave", "流程保存",false,false),
    ApproveDelete("ApproveDelete", "流程删除",false,false),
    ApproveSendBack("ApproveSendBack", "流程退回",false,false),
    ApproveWithdraw("ApproveWithdraw", "流程撤回",false,false),
    ApproveMandatoryArchiving("ApproveMandatoryArchiving", "流程强制结束",false,false),
    ApproveIntervention("ApproveIntervention", "流程干预",false,false),
    ApproveRemarkSubmit("ApproveRemarkSubmit", "流程抄送批注",false,false),
    ApproveAddSign("ApproveAddSign", "流程加审",false,false),
    ApproveRejectApply("ApproveRejectApply", "流程退回申请",false,false),
    ApproveRefuseRejectApply("ApproveRefuseRejectApply", "流程拒绝退回申请",false,false),
    ApproveAgreeRejectApply("ApproveAgreeRejectApply", "流程同意退回申请",false,false),
    ApproveRequestSupervise("ApproveRequestSupervise", "流程督办",false,false),
    ApproveDoCirculate("ApproveDoCirculate", "流程传阅",false,false),
    ApproveDoTurnTodo("ApproveDoTurnTodo", "流程转办",false,false),
    ApproveDoForward("ApproveDoForward", "流程转发",false,false),
    ApproveConsulTurnTodo("ApproveConsulTurnTodo", "流程征询转办",false,false),
    ApproveManualCC("ApproveManualCC", "流程抄送",false,false),
    ApproveShareEntry("ApproveShareEntry", "流程共享",false,false),

    /**
     * First constant so far constructed with isRemote true, so getRemote() returns Boolean.TRUE
     * here while the surrounding approval constants return Boolean.FALSE.
     */
    WorkflowToDoc("WorkflowToDoc", "流程存文档",true,false),

    /**
     * Its description is the same string as HrmGroupCreate further down. getEnumByDesc stops at
     * the first equal description in declaration order, so looking up that description always
     * yields CreateGroup and never HrmGroupCreate; the later constant is reachable only through
     * its identifier.
     */
    CreateGroup("CreateGroup", "创建群组",false,false),
    Process("Process", "流程流转",false,false),
    ImSendMsg("ImSendMsg", "发送IM消息",false,false),
    ImSendMsgGroup("ImSendMsgGroup", "发送IM群组消息",false,false),


    /**
     * Identifiers are compared as whole strings, so "DataMerge" and "DataFilter" never match each
     * other even though they share a prefix.
     */
    DataMerge("DataMerge", "数据合并组件", false, false),
    DataFilter("DataFilter", "数据筛选组件", false, false),

    JsonXmlParsing("JsonXmlParsing", "解析JSON/XML文本",false,false),
    ActionEbAdd("ActionEbAdd", "新增表单数据",false,false),
    ActionEbUpdate("ActionEbUpdate", "修改表单数据",false,false),
    ActionEbDelete("ActionEbDelete", "删除表单数据",false,false),
    ActionEbRecover("ActionEbRecover", "还原表单数据",false,false),

    /**
     * Every constant here is handed the literal false twice, which autoboxes to Boolean.FALSE, so
     * no constant starts with a null flag.
     */
    SendMessage("SendMessage", "消息发送",false,false),
    CodeSave("CodeSave", "编码保存",false,false),
    MultipleExecution("MultipleExecution", "多次执行组件",false,false),
    Condition("Condition", "条件执行组件",false,false),
    OpenApi("OpenApi", "OpenApi",false,false),
    Output("Output", "输出组件",false,false),
    PageInteraction("PageInteraction", "页面交互",false,false),
    GeneralEvent("GeneralEvent", "通用触发组件",false,false),
    ModifySellChanceStatus("ModifySellChanceStatus", "修改商机锁定状态",false,false),
    DateTrigger("DateTrigger", "按日期时间字段触发",false,false),
    ModifyDocumentStatus("ModifyDocumentStatus", "修改文档状态组件", false, false),
    DemoModifyDocumentStatus("DemoModifyDocumentStatus", "Demo演示-修改文档状态组件", false, false),
    /**
     * ElectronicSignature and the next constant, SigncenterAction, carry the identical
     * description. getEnumByDesc reaches ElectronicSignature first and returns it, so
     * SigncenterAction can only be found by its identifier through getEnumByIdent, getEnumByValue
     * or getEnum.
     */
    ElectronicSignature("ElectronicSignature", "电子签章",false,false),
    SigncenterAction("SigncenterAction", "电子签章",false,false),
    
    /**
     * SqlExecute and DMLExecute differ only in identifier and description; both flags are false
     * for each.
     */
    SqlExecute("SqlExecute", "数据库表操作组件",false,false),
    DMLExecute("DMLExecute", "DML操作组件",false,false),
    /**
     * The sales-chance constants below keep distinct descriptions, so a description lookup on any
     * of them lands on exactly that constant.
     */
    SaleChanceDelete("SaleChanceDelete", "商机删除",false,false),
    SaleChanceRestore("SaleChanceRestore", "商机还原",false,false),

    SaleChanceAddWatch("SaleChanceAddWatch", "商机关注",false,false),
    SaleChanceTransfer("SaleChanceTransfer", "商机转移",false,false),
    SaleChanceAddShare("SaleChanceAddShare", "商机共享",false,false),
    SaleChanceCreate("SaleChanceCreate", "商机新建",false,false),
    SaleChanceUpdate("SaleChanceUpdate", "商机编辑",false,false),
    SaleChanceRelProduction("SaleChanceRelProduction", "商机关联产品",false,false),
    SaleChanceRelCompetitor("SaleChanceRelCompetitor", "商机关联竞争对手",false,false),
    CompetitorCreate("CompetitorCreate", "创建竞争对手",false,false),
    CompetitorUpdate("CompetitorUpdate", "编辑竞争对手",false,false),
    CompetitorDelete("CompetitorDelete", "删除竞争对手",false,false),
    CompetitorRestore("CompetitorRestore", "还原竞争对手",false,false),
    ScheduleCreate("ScheduleCreate", "创建日程",false,false),
    ScheduleUpdate("ScheduleUpdate", "编辑日程",false,false),
    ScheduleDelete("ScheduleDelete", "删除日程",false,false),
    ScheduleQuery("ScheduleQuery", "查询日程",false,false),
    ScheduleFinish("ScheduleFinish", "日程完成状态修改",false,false),
    ScheduleQueryById("ScheduleQueryById", "查询日程详情",false,false),

    /**
     * Customer, contract and order-form constants follow; none repeats an identifier, so each
     * value lookup in this block has a single answer.
     */
    DeleteCustomer("DeleteCustomer", "删除客户",false,false),
    DeleteContract("DeleteContract", "删除合同",false,false),
    DeleteOrderForm("DeleteOrderForm", "删除订单",false,false),
    CreateCustomer("CreateCustomer", "创建客户",false,false),
    CreateContract("CreateContract", "创建合同",false,false),
    CreateOrderForm("CreateOrderForm", "创建订单",false,false),
    UpdateCustomer("UpdateCustomer", "更新客户",false,false),
    UpdateContract("UpdateContract", "更新合同",false,false),
    /**
     * UpdateContractStatus is the one constant in this customer and contract block passed isRemote
     * true; the rest of the block passes false.
     */
    UpdateContractStatus("UpdateContractStatus", "更新合同状态",true,false),
    UpdateOrderForm("UpdateOrderForm", "更新订单",false,false),
    ReleaseCustomer("ReleaseCustomer", "释放客户",false,false),
    ReceiveCustomer("ReceiveCustomer", "申领客户",false,false),
    CrmRemind("CrmRemind", "创建客户联系提醒",false,false),
    NullifyContract("NullifyContract", "作废合同",false,false),
    NullifyOrderForm("NullifyOrderForm", "作废订单",false,false),
    CustomerRestore("CustomerRestore", "客户还原",false,false),
    ContractRestore("ContractRestore", "合同还原",false,false),
    OrderFormRestore("OrderFormRestore", "订单还原",false,false),
    OrderFormQuery("OrderFormQuery", "订单查询",false,false),
    /*合同相关*/
    ContractStageCreate("ContractStageCreate", "合同期次新建",false,false),
    /**
     * Contract stage, receipt, payment and invoice constants each come in create, update and
     * delete triples, all with both flags false.
     */
    ContractStageUpdate("ContractStageUpdate", "合同期次更新",false,false),
    ContractStageDelete("ContractStageDelete", "合同期次删除",false,false),
    ContractReceiveCreate("ContractReceiveCreate", "合同回款新建",false,false),
    ContractReceiveUpdate("ContractReceiveUpdate", "合同回款更新",false,false),
    ContractReceiveDelete("ContractReceiveDelete", "合同回款删除",false,false),
    ContractPayCreate("ContractPayCreate", "合同付款新建",false,false),
    ContractPayUpdate("ContractPayUpdate", "合同付款更新",false,false),
    ContractPayDelete("ContractPayDelete", "合同付款删除",false,false),
    ContractInvoiceCreate("ContractInvoiceCreate", "合同开票新建",false,false),
    ContractInvoiceUpdate("ContractInvoiceUpdate", "合同开票更新",false,false),
    ContractInvoiceDelete("ContractInvoiceDelete", "合同开票删除",false,false),


    /**
     * Form report constants pass false for both flags; their descriptions are distinct, so
     * getEnumByDesc resolves each one uniquely.
     */
    FormReportCreate("FormReportCreate", "创建上报",false,false),
    FormReportGet("FormReportGet", "获取上报对象",false,false),
    FormReportDelete("FormReportDelete", "删除上报",false,false),
    FormReportRestore("FormReportRestore", "还原上报",false,false),
    FormReportEdit("FormReportEdit", "编辑上报",false,false),

    /**
     * Task constants follow the same pattern, with false for both flags on every one of the eight
     * entries.
     */
    BuildTask("BuildTask", "创建任务", false, false),
    UpdateTask("UpdateTask", "修改任务", false, false),
    DeleteTask("DeleteTask", "删除任务", false, false),
    CopyTask("CopyTask", "复制任务", false, false),
    FinishTask("FinishTask", "变更任务状态", false, false),
    LockTask("LockTask", "锁定任务", false, false),
    QueryTaskList("QueryTaskList", "查询任务列表", false, false),
    QueryTaskDetail("QueryTaskDetail", "查询任务详细", false, false),

    /**
     * 人员状态变更组件
     */
    AlterPersonStatus("AlterPersonStatus", "人员属性变更", false, false),
    /**
     * Grade, position and onboarding constants continue the personnel group started by
     * AlterPersonStatus.
     */
    AddPersonGrade("AddPersonGrade", "新增职级", false, false),
    AddPersonPosition("AddPersonPosition", "新增岗位", false, false),
    PersonnelOnboarding("PersonnelOnboarding", "人员入职组件", false, false),
    PersonnelAlterType("PersonnelAlterType", "人员状态变更组件", false, false),
    HrmEmployeeUpdate("HrmEmployeeUpdate", "人员更新组件", false, false),
    /**
     * Its description equals CreateGroup's, which is declared earlier, so getEnumByDesc returns
     * CreateGroup for that text; use getEnumByIdent("HrmGroupCreate") to reach this constant.
     */
    HrmGroupCreate("HrmGroupCreate", "创建群组", false, false),
    HrmGroupAddEmp("HrmGroupAddEmp", "增加群组成员", false, false),
    HrmGroupDelEmp("HrmGroupDelEmp", "删除群组成员", false, false),
    HrmGroupDel("HrmGroupDel", "删除群组", false, false),
    /**
     * HrmWorkAgeCount is the only constant in this personnel block passed isRemote true.
     */
    HrmWorkAgeCount("HrmWorkAgeCount", "工龄重算", true, false),

    /**
     * 线索相关组件
     */
    ClueDelete("ClueDelete", "线索删除", false, false),
    /**
     * The clue constants keep false for both flags; ApproveRecover sits at the end of this block
     * despite its Approve prefix, which only affects where the scans meet it.
     */
    ClueFollowUp("ClueFollowUp", "线索跟进", false, false),
    ClueCreate("ClueCreate", "线索创建", false, false),
    ClueUpdate("ClueUpdate", "线索编辑", false, false),
    ClueRestore("ClueRestore", "线索恢复", false, false),
    ApproveRecover("ApproveRecover", "流程还原", false, false),
    /**
     * 文档相关组件
     */
    DocumentMove("DocumentMove", "文档移动", false, false),
    /**
     * Document constants below, down to UpdatePrintNum, all pass false for both flags.
     */
    DocumentSave("DocumentSave", "文档保存", false, false),
    DocumentDelete("DocumentDelete", "文档删除", false, false),
    DocumentCopy("DocumentCopy", "文档另存为", false, false),
    FileFolderSave("FileFolderSave", "新建文件夹", false, false),
    DocumentAttention("DocumentAttention", "文档关注", false, false),
    DocumentSubscription("DocumentSubscription", "文档订阅", false, false),
    DocumentUrge("DocumentUrge", "文档催办", false, false),
    DocumentRevert("DocumentRevert", "文档删除还原", false, false),
    DocumentSubscriptionWithdraw("DocumentSubscriptionWithdraw", "文档订阅收回", false, false),
    DocumentSubscriptionSendBack("DocumentSubscriptionSendBack", "文档订阅退回", false, false),
    DocumentSubscriptionApprove("DocumentSubscriptionApprove", "文档订阅批准", false, false),
    DocumentEdit("DocumentEdit", "文档编辑", false, false),
    DocumentCommit("DocumentCommit", "文档提交", false, false),
    UpdatePrintNum("UpdatePrintNum", "更新打印次数", false, false),
    /**
     * 附件相关组件
     */
    AttachmentMove("AttachmentMove", "附件移动", false, false),
    /**
     * Attachment and document-information constants pass false for both flags like the document
     * block above.
     */
    AttachmentCopy("AttachmentCopy", "附件复制", false, false),
    GetAttachmentInfo("GetAttachmentInfo", "获取附件信息", false, false),
    GetDocumentInfo("GetDocumentInfo", "获取文档信息", false, false),
    DocumentPermissionChange("DocumentPermissionChange", "文档权限变更", false, false),
    DocumentRenewal("DocumentRenewal", "续借文档", false, false),
    /**
     * 项目管理
     */
    ProjectSave("ProjectSave", "新建项目", false, false),
    /**
     * Project constants pass false for both flags; their identifiers are distinct, so each value
     * lookup returns one constant.
     */
    ProjectEdit("ProjectEdit", "编辑项目", false, false),
    ProjectDelete("ProjectDelete", "删除项目", false, false),
    ProjectLockUnLock("ProjectLockUnLock", "项目锁定解锁", false, false),
    ProjectOpenClose("ProjectOpenClose", "项目打开关闭", false, false),
    ProjectUpdateStatus("ProjectUpdateStatus", "变更项目状态", false, false),

    /**
     * The Fna constants in this run pass false for both flags; descriptions are compared as exact
     * text, ignoring case, including any punctuation inside them.
     */
    FnaBankSaveTransferInfoToReview("FnaBankSaveTransferInfoToReview", "触发银行接口", false, false),
    FnaHrmSync("FnaHrmSync", "人事同步", false, false),
    FnaUrbanSummary("FnaUrbanSummary", "城市数据汇总（4,合1）", false, false),
    FnaApprovalPush("FnaApprovalPush", "流程单数据推送", false, false),
    FnaOrderSearch("FnaOrderSearch", "订单查询（触发和requestId、携程配置获取）", false, false),
    FnaCancelApproval("FnaCancelApproval", "流程单取消", false, false),
    FnaSecondaryAuthorization("FnaSecondaryAuthorization", "二次授权", false, false),
    FnaGeneratePresetVoucher("FnaGeneratePresetVoucher", "生成预制凭证数据", false, false),
    FnaPushVoucher("FnaPushVoucher", "推送预制凭证", false, false),
    FnaBudgetFreeze("FnaBudgetFreeze", "预算冻结", false, false),
    FnaBudgetOccupancy("FnaBudgetOccupancy", "预算扣除", false, false),
    FnaBudgetRelease("FnaBudgetRelease", "预算释放", false, false),
    FnaBudgetChange("FnaBudgetChange", "预算变更", false, false),
    FnaBudgetSupplement("FnaBudgetSupplement", "预算追加", false, false),
    FnaBudgetChangeRelese("FnaBudgetChangeRelese", "预算变更释放", false, false),
    FnaBudgetEntry("FnaBudgetEntry", "预算录入", false, false),
    FnaSettlement("FnaSettlement", "结算数据", false, false),
    FnaPrivateCarPublic("FnaPrivateCarPublic", "锁定行车记录", false, false),
    FnaInvWriteOffEffective("FnaInvWriteOffEffective", "发票核销生效", false, false),
    FnaStandardOccupancy("FnaStandardOccupancy", "费用标准占用", false, false),
    FnaStandardOccurred("FnaStandardOccurred", "费用标准已发生", false, false),
    FnaCorPayInfoCommit("FnaCorPayInfoCommit", "付款到票信息提交", false, false),

    /**
     * IntegrateHrSync and IntegrateHrSyncExecuteSync share a prefix but are distinct identifiers,
     * so a whole-string comparison never confuses them.
     */
    IntegrateHrSync("IntegrateHrSync", "HR同步触发", false, false),
    IntegrateHrSyncExecuteSync("IntegrateHrSyncExecuteSync", "HR同步", false, false),
    /**
     * 督办相关组件
     */
    GovernCreate("GovernCreate", "创建督办", false, false),
    /**
     * 客服工单相关组件
     */
    CustomServerWorkOrderStatusUpdates("CustomServerWorkOrderStatusUpdates", "工单状态变更组件", false, false),
    /**
     * The work-order, work-order-type, service-group and group-member constants each come as
     * create, update, delete and query sets, all with false for both flags.
     */
    CustomServerWorkOrderCreate("CustomServerWorkOrderCreate", "新建工单", false, false),
    CustomServerWorkOrderUpdate("CustomServerWorkOrderUpdate", "变更工单", false, false),
    CustomServerWorkOrderDelete("CustomServerWorkOrderDelete", "删除工单", false, false),
    CustomServerWorkOrderQuery("CustomServerWorkOrderQuery", "查询工单", false, false),
    CustomServerWorkOrderTypeCreate("CustomServerWorkOrderTypeCreate", "新建工单类型", false, false),
    CustomServerWorkOrderTypeUpdate("CustomServerWorkOrderTypeUpdate", "变更工单类型", false, false),
    CustomServerWorkOrderTypeDelete("CustomServerWorkOrderTypeDelete", "删除工单类型", false, false),
    CustomServerWorkOrderTypeQuery("CustomServerWorkOrderTypeQuery", "查询工单类型", false, false),
    CustomServerGroupCreate("CustomServerGroupCreate", "新建客服组", false, false),
    CustomServerGroupUpdate("CustomServerGroupUpdate", "变更客服组", false, false),
    CustomServerGroupDelete("CustomServerGroupDelete", "删除客服组", false, false),
    CustomServerGroupQuery("CustomServerGroupQuery", "查询客服组", false, false),
    CustomServerGroupMemberAdd("CustomServerGroupMemberAdd", "添加客服组成员", false, false),
    CustomServerGroupMemberUpdate("CustomServerGroupMemberUpdate", "变更客服组成员", false, false),
    CustomServerGroupMemberDelete("CustomServerGroupMemberDelete", "删除客服组成员", false, false),
    CustomServerGroupMemberQuery("CustomServerGroupMemberQuery", "查询客服组成员", false, false),

    /**
     * 会议
     */
    MeetingCreate("MeetingCreate", "新建会议", false, false),
    /**
     * Meeting constants here pass false for isRemote, unlike the video meeting constants that
     * follow.
     */
    MeetingChangeAndNormal("MeetingChangeAndNormal", "会议变更", false, false),
    MeetingReceipt("MeetingReceipt", "会议回执", false, false),
    MeetingSignInOut("MeetingSignInOut", "会议签到签退", false, false),
    MeetingResolutionSubmit("MeetingResolutionSubmit", "会议决议提交", false, false),
    /**
     * 视频会议相关
     */
    CreateMtVideo("CreateMtVideo", "新建视频会议", true, false),
    /**
     * CreateMtVideo, UpdateMtVideo, DeleteOrRevertMt and MeetingCheck each pass isRemote true.
     */
    UpdateMtVideo("UpdateMtVideo", "更新视频会议", true, false),
    DeleteOrRevertMt("DeleteOrRevertMt", "删除/还原会议", true, false),

    MeetingCheck("MeetingCheck", "会议校验", true, false),

    /**
     * 绩效考核组件
     */
    PerformanceEmpQuery("PerformanceEmpQuery", "查询人员绩效", false, false),
    /**
     * Performance query constants pass false for both flags.
     */
    PerformanceScoreReport("PerformanceScoreReport", "查询人员考核评分报表", false, false),
    PerformanceAssess("PerformanceAssess", "查询员工考核信息", false, false),
    PerformanceDelAssess("PerformanceDelAssess", "删除考核信息", false, false),
    PerformanceAssessProgramQuery("PerformanceAssessProgramQuery", "查询考核方案", false, false),
    /**
     * 短信发送报告回传组件
     */
    SmsSendReportUpload("SmsSendReportUpload", "短信发送报告回传组件", false, false),
    /**
     * BussinessFlowCreate keeps the identifier spelling exactly as written, and getEnumByIdent
     * compares against that spelling.
     */
    BussinessFlowCreate("BussinessFlowCreate", "业务流创建", false, false),
    /**
     * 考勤相关组件
     */
    // 考勤流程校验
    AttendProcessInspection("AttendProcessInspection", "考勤流程校验", false, false),
    // 冻结假期
    AttendFrozenBalance("AttendFrozenBalance", "冻结假期", false, false),
    // 解除冻结假期
    AttendUnfrozenBalance("AttendUnfrozenBalance", "解除冻结假期", false, false),
    // 扣减假期
    AttendDeductionBalance("AttendDeductionBalance", "扣减假期", false, false),
    // 报表统计
    AttendReportStatistics("AttendReportStatistics", "报表统计", false, false),

    /**
     * The producer constants and MqConsumer around here pass false for both flags.
     */
    ServerlessAction("ServerlessAction", "Serverless/Action", false, false),

    /**
     * MQ发送组件
     */
    RabbitMqProducer("RabbitMqProducer", "RabbitMQ发送", false, false),
    /**
     * MQ触发组件
     */
    MqConsumer("MqConsumer", "MQ触发", false, false),

    /**
     * Producer identifiers are distinct whole strings, so getEnumByIdent returns exactly one of
     * them for each name.
     */
    KafkaProducer("KafkaProducer", "Kafka发送", false, false),
    ActivemqProducer("ActivemqProducer", "Activemq发送", false, false),
    RocketmqProducer("RocketmqProducer", "Rocketmq发送", false, false),
    WordReplaceBookmark("WordReplaceBookmark", "文档书签替换", false, false),
    QueryWordMarks("QueryWordMarks", "查询文档有多少个书签", false, false),
    /**
     * 测试组件
     */
    AutoGenerateComponentCode("AutoGenerateComponentCode", "测试组件", false, false),
    /**
     * 财务相关组件
     */
    CashBookReim("CashBookReim", "记账本报销", false, false),

    /**
     * Finance reimbursement and allocation constants pass false for both flags.
     */
    InvoiceReim("InvoiceReim", "发票报销", false, false),
    FnaSubsidyAccount("FnaSubsidyAccount", "补贴台账", false, false),

    FnaAllocation("FnaAllocation", "分摊校验", false, false),

    /**
     * Market activity constants come as create, update, delete and restore, all with false for
     * both flags.
     */
    MarketActivityCreate("MarketActivityCreate", "市场活动新建", false, false),
    MarketActivityUpdate("MarketActivityUpdate", "市场活动更新", false, false),
    MarketActivityDelete("MarketActivityDelete", "市场活动删除", false, false),
    MarketActivityRestore("MarketActivityRestore", "市场活动还原", false, false),

    RFC("RFC", "RFC组件", false, false),

    OpenCallback("OpenCallback", "开放平台回调集成套件应用组件", false, false),

    /**
     * Cost constants below are followed by the borrowing constants; every one passes false for
     * both flags.
     */
    FnaFrozenCost("FnaFrozenCost", "生成冻结费用", false, false),
    FnaIncurredCost("FnaIncurredCost", "生成已发生费用", false, false),
    FnaReleaseCost("FnaReleaseCost", "释放费用", false, false),

    FnaGenerateBorrowing("FnaGenerateBorrowing", "生成借款", false, false),
    FnaReleaseBorrowing("FnaReleaseBorrowing", "释放借款", false, false),
    FnaFreezeLoans("FnaFreezeLoans", "冻结借款", false, false),
    FnaWriteOffLoans("FnaWriteOffLoans", "冲销借款", false, false),
    FnaReleaseLoans("FnaReleaseLoans", "释放冻结（冲销）借款", false, false),
    FnaGeneratePendingPayment("FnaGeneratePendingPayment", "生成待付款", false, false),
    /**
     * em服务器上报
     */
    EmSaveServerInfo("EmSaveServerInfo", "EM服务器上报", false, false),
    /**
     * FTP组件
     */
    FtpRead("FtpRead", "FTP读文件", false, false),
    /**
     * FtpRead and FtpWrite differ only in identifier and description.
     */
    FtpWrite("FtpWrite", "FTP写文件", false, false),
    /**
     * 行车记录
     */
    FnaPrivateCarPublicRelease("FnaPrivateCarPublicRelease", "释放行车记录", false, false),
    /**
     * 预算结转
     */
    FnaCarryOver("FnaCarryOver", "预算结转", false, false),
    /**
     * 自定义触发组件
     */
    CustomTrigger("CustomTrigger", "自定义触发", false, false),
    /**
     * CustomTrigger and CustomTriggerAction are separate identifiers; a lookup for one never
     * returns the other because comparison is on the whole string.
     */
    CustomTriggerAction("CustomTriggerAction", "自定义触发动作流", false, false),
    /**
     * 考勤查询
     */
    GetAttendInfo("GetAttendInfo", "查询考勤信息", false, false),
    /**
     * 人员状态变更
     */
    HrmWorkConditionChange("HrmWorkConditionChange", "人员工作状态变更", false, false),
    /**
     * 付款到票信息录入
     */
    FnaCorporateInfo("FnaCorporateInfo", "付款到票信息录入", false, false),
    /**
     * Invoice write-off and payment release constants continue the finance group with false for
     * both flags.
     */
    FnaInvoiceWriteOff("FnaInvoiceWriteOff", "发票核销", false, false),
    FnaInvWriteOffRelease("FnaInvWriteOffRelease", "发票核销释放", false, false),
    FnaGeneratePaidPayment("FnaGeneratePaidPayment", "待付款变成已付款", false, false),
    FnaPendPaymentRelease("FnaPendPaymentRelease", "释放待付款", false, false),
    FnaCorPayRelease("FnaCorPayRelease", "付款到票信息释放", false, false),
    WorkFlowDocEmpowerment("WorkFlowDocEmpowerment", "流程关联文档赋权", false, false),
    EbGetDataById("EbGetDataById", "根据数据ID获取表单数据", false, false),

    /**
     * WebHookTrigger keeps mixed case in its identifier; getEnumByIdent("webhooktrigger") still
     * finds it.
     */
    WebHookTrigger("WebHookTrigger", "webHook触发组件", false, false),

    SmsCustom("SmsCustom","短信自定义通道发送组件",false,false),
    CrmCreateConnctRecord("CrmCreateConnctRecord", "新建联系记录", false, false),
    /**
     * 中孚集成执行组件
     */
    OdocZFSecretLevel("OdocZFSecretLevel", "中孚密标执行组件", false, false),
    /**
     * The contract workflow action constants pass false for both flags.
     */
    EbcontractWFActionCli("EbcontractWFActionCli", "合同收款发票开具及快递申请数据", false, false),
    EbcontractWFActionXcCustomer("EbcontractWFActionXcCustomer", "信创客户确认", false, false),
    EbcontractWFActionArchiveAuth("EbcontractWFActionArchiveAuth", "档案借阅赋权", false, false),
    EbcontractWFActionAutoCreateHth("EbcontractWFActionAutoCreateHth", "合同流程自动生成合同号", false, false),
    EbcontractWFActionQll("EbcontractWFActionQll", "千里聆临时申请流程", false, false),
    EbcontractWFActionSignReminder("EbcontractWFActionSignReminder", "亘岩合同审批流程签署提醒", false, false),
    EbcontractWFActionUpdateExpress("EbcontractWFActionUpdateExpress", "更新快递单号", false, false),
    EbcontractWFActionUpdateSecondSales("EbcontractWFActionUpdateSecondSales", "更新常规二次销售", false, false),
    OdocSmartTypeset("OdocSmartTypeset", "公文文档排版组件", false, false),
    /**
     * DemoRpcComponent is passed isRemote true, as are InvoiceRiskCheck, IncOverdueCheck and the
     * five DataModel constants below it.
     */
    DemoRpcComponent("DemoRpcComponent", "远程rpc测试", true, false),
    ApproveEntrust("ApproveEntrust", "流程委托", false, false),
    InvoiceDraft("InvoiceDraft", "提示发票关联在草稿流程", false, false),
    InvoiceRiskCheck("InvoiceRiskCheck", "发票风险查询", true, false),
    IncOverdueCheck("IncOverdueCheck", "发票逾期校验", true, false),
    DataModelRule("DataModelRule", "执行规则", true, false),
    DataModelOfflineJob("DataModelOfflineJob", "执行离线脚本", true, false),
    DataModelPython("DataModelPython", "执行python脚本", true, false),
    DataModelEtl("DataModelEtl", "执行etl", true, false),
    DataModelExtraction("DataModelExtraction", "执行抽取表", true, false),

    /**
     * SalaryChangeVerification and SalaryEffectiveAdjustment pass isRemote false, while
     * SalaryPending through SIArchivePaying below each pass true.
     */
    SalaryChangeVerification("SalaryChangeVerification", "调薪校验", false, false),
    SalaryEffectiveAdjustment("SalaryEffectiveAdjustment", "调薪生效", false, false),
    CreateBlog("CreateBlog", "新建日报", true, false),

    SalaryPending("SalaryPending", "定薪取数（包括社保档案）", true, false),
    SalaryAdjust("SalaryAdjust", "自动调薪", true, false),
    SalarySendUpdateStatus("SalarySendUpdateStatus", "工资单发放状态变更", true, false),
    SIArchiveStop("SIArchiveStop", "社保档案自动停缴", true, false),
    SalaryArchiveStop("SalaryArchiveStop", "薪资档案自动停薪", true, false),
    SalaryAcctRecordUpdateStatus("SalaryAcctRecordUpdateStatus", "薪资核算归档状态变更", true, false),

    SIArchivePaying("SIArchivePaying", "社保档案在缴自动调整", true, false),

    /**
     * The two loop-control constants pass false for both flags.
     */
    MultiExecuteLoopBreak("MultiExecuteLoopBreak", "跳出循环", false, false),
    MultiExecuteLoopContinue("MultiExecuteLoopContinue", "跳过并执行下一条数据", false, false),
    /**
     * UpdateGoal, CreateWorkReport and GetWorkReportDetail pass isRemote true; the three bank
     * constants after them pass false.
     */
    UpdateGoal("UpdateGoal", "更新OKR", true, false),
    CreateWorkReport("CreateWorkReport", "更新报告", true, false),
    GetWorkReportDetail("GetWorkReportDetail", "获取报告详情", true, false),
    FnaBankTransferIssuedOnBehalf("FnaBankTransferIssuedOnBehalf", "触发代发代办接口", false, false),
    FnaBankQueryIssuedOnBehalfStatus("FnaBankQueryIssuedOnBehalfStatus", "查询代发状态", false, false),
    FnaBankQueryLssuingAndWithholding("FnaBankQueryLssuingAndWithholding", "触发代发代扣查询接口", false, false),
    /**
     * MailSend and MailRemindSend pass isRemote true; SignContractCallBack below passes false.
     */
    MailSend("MailSend", "邮件发送", true, false),
    MailRemindSend("MailRemindSend", "发送提醒邮件", true, false),


    SignContractCallBack("SignContractCallBack", "电子签回调", false, false),

    /**
     * 薪资管理
     */
    SalaryPaymentStatus("SalaryPaymentStatus", "发薪状态刷新", true, false),
    /**
     * CreateGoal passes isRemote true, while the two InnerMQ constants after it pass false.
     */
    CreateGoal("CreateGoal", "新建目标", true, false),
    InnerMQSend("InnerMQSend", "内置MQ发送", false, false),
    InnerMQListener("InnerMQListener", "内置MQ监听", false, false),
    /**
     * 绩效考核组件
     */
    CreateKpiScheme("CreateKpiScheme", "新建考核模板", true, false),
    /**
     * The KPI constants and ObtainContractAction pass isRemote true; ImGroupConfig and
     * HttpComponent below pass false.
     */
    ApproveKpiFlow("ApproveKpiFlow", "审批通过绩效考核流程", true, false),
    ApproveKpiScheme("ApproveKpiScheme", "审批绩效考核方案模板", true, false),
    ObtainContractAction("ObtainContractAction", "获取合同文件", true, false),
    ImGroupConfig("ImGroupConfig", "设置IM群聊", false, false),

    HttpComponent("HttpComponent", "连接器组件", false, false),

    /**
     * In this run only EditorApplyTemplate and LdapAuthenticComponent are passed isRemote true;
     * the loan and audit-status constants pass false.
     */
    AiChatModelComponent("AiChatModelComponent", "AI对话大模型组件", false, false),
    EditorApplyTemplate("EditorApplyTemplate", "编辑器模板套用", true, false),
    LoanPaymentLimit("LoanPaymentLimit", "查询人员可用借款额度", false, false),
    FnaLoanPaymentOutstand("FnaLoanPaymentOutstand", "查询人员是否有未清借款" , false,false),
    LdapAuthenticComponent("LdapAuthenticComponent", "LDAP认证组件", true, false),
    SmsTemplateAuditStatusUpdate("SmsTemplateAuditStatusUpdate", "模板审核状态更新", false, false),
    SmsSignatureAuditStatusUpdate("SmsSignatureAuditStatusUpdate", "签名审核状态更新", false, false),

    /**
     * From CrmCreateComment through the group-robot, chat, live-stream and moment constants below,
     * each entry passes isRemote true.
     */
    CrmCreateComment("CrmCreateComment", "新建评论", true, false),

    EbridgeWxGroupRobot("EbridgeWxGroupRobot", "企业微信群机器人", true, false),
    EbridgeWxGroupMsgSend("EbridgeWxGroupMsgSend", "创建企业微信企业群发", true, false),
    EbridgeWxGroupMsgList("EbridgeWxGroupMsgList", "获取企业微信企业群发记录", true, false),

    EbridgeWxAppChatCreate("EbridgeWxAppChatCreate", "创建企业微信群聊会话", true, false),
    EbridgeWxAppChatUpdate("EbridgeWxAppChatUpdate", "修改企业微信群聊会话", true, false),
    EbridgeWxAppChatList("EbridgeWxAppChatList", "获取企业微信群聊会话", true, false),

    EbridgeWxLivingCreate("EbridgeWxLivingCreate", "创建企业微信直播", true, false),
    EbridgeWxLivingUpdate("EbridgeWxLivingUpdate", "更新企业微信直播", true, false),
    EbridgeWxLivingCancel("EbridgeWxLivingCancel", "取消企业微信直播", true, false),
    EbridgeWxLivingDelete("EbridgeWxLivingDelete", "删除企业微信直播回放", true, false),
    EbridgeWxLivingDetail("EbridgeWxLivingDetail", "获取企业微信直播详情", true, false),

    EbridgeWxMomentTaskCreate("EbridgeWxMomentTaskCreate", "创建企业微信客户朋友圈", true, false),
    EbridgeWxMomentTaskResult("EbridgeWxMomentTaskResult", "获取任务创建结果", true, false),
    EbridgeWxMomentTaskList("EbridgeWxMomentTaskList", "获取朋友圈全部发表记录", true, false),

    /**
     * 联系人
     */
    CreateContact("CreateContact", "创建联系人", true, false),
    /**
     * The contact constants pass isRemote true and isConfigComponent false.
     */
    UpdateContact("UpdateContact","更新联系人" ,true, false),

    DeleteContact("DeleteContact","删除联系人" ,true, false),
    ContactRestore("ContactRestore","联系人还原" ,true, false),

    /**
     * SCRM侧边栏 企业微信客户
     */
    ScrmSyncWechatExternal("ScrmSyncWechatExternal", "同步企业微信客户", true, false),
    /**
     * Every Scrm constant from ScrmSyncWechatExternal down to ScrmDownloadMedia, including the
     * batch article, resource and live-code variants, passes isRemote true and isConfigComponent
     * false.
     */
    ScrmSyncWechatExternalResult("ScrmSyncWechatExternalResult", "获取同步企业微信客户结果", true, false),
    /**
     * SCRM侧边栏 同步待分配离职人员
     */
    ScrmSyncResignedPerson("ScrmSyncResignedPerson", "同步待分配离职人员", true, false),
    ScrmSyncResignedPersonResult("ScrmSyncResignedPersonResult", "获取同步待分配离职人员结果", true, false),

    /**
     * SCRM侧边栏 同步离职继承分配记录
     */

    ScrmSyncQuitJobInherit("ScrmSyncQuitJobInherit", "同步离职继承分配记录", true, false),
    ScrmSyncQuitJobInheritResult("ScrmSyncQuitJobInheritResult", "获取同步离职继承分配记录结果", true, false),

    /**
     * SCRM侧边栏 同步离职继承分配明细记录
     */
    ScrmSyncQuitJobInheritDetail("ScrmSyncQuitJobInheritDetail", "同步离职继承分配明细记录", true, false),
    ScrmSyncQuitJobInheritDetailResult("ScrmSyncQuitJobInheritDetailResult", "获取同步离职继承分配明细记录结果", true, false),

    /**
     *  SCRM侧边栏 同步在职继承分配记录
     */
    ScrmSyncOnJobInherit("ScrmSyncOnJobInherit", "同步在职继承分配记录", true, false),
    ScrmSyncOnJobInheritResult("ScrmSyncOnJobInheritResult", "获取同步在职继承分配记录结果", true, false),

    /**
     *  SCRM侧边栏 在职分配客户
     */
    OnJobDistribute("OnJobDistribute", "在职继承分配客户", true, false),
    /**
     *  SCRM侧边栏 离职继承分配客户
     */
    UnJobDistribute("UnJobDistribute", "离职继承分配客户", true, false),
    /**
     *  SCRM侧边栏 新建群发消息
     */
    ScrmCreateMessage("ScrmCreateMessage", "新建群发消息", true, false),
    /**
     *  SCRM侧边栏 同步群发消息
     */
    ScrmSyncMessage("ScrmSyncMessage", "同步群发消息", true, false),
    /**
     *  SCRM侧边栏 获取同步群发消息结果
     */
    ScrmSyncMessageResult("ScrmSyncMessageResult", "获取同步群发消息结果", true, false),
    /**
     *  SCRM侧边栏 新建群发朋友圈
     */
    ScrmCreateMoment("ScrmCreateMoment", "新建群发朋友圈", true, false),
    /**
     *  SCRM侧边栏 同步群发朋友圈
     */
    ScrmSyncMoment("ScrmSyncMoment", "同步群发朋友圈", true, false),
    /**
     *  SCRM侧边栏 获取同步群发朋友圈结果
     */
    ScrmSyncMomentResult("ScrmSyncMomentResult", "获取同步群发朋友圈结果", true, false),
    /**
     *  SCRM侧边栏 同步企业微信人员状态
     */
    ScrmSyncWechatUserStatus("ScrmSyncWechatUserStatus", "同步企业微信人员状态", true, false),

    /**
     *  SCRM侧边栏 创建文案
     */
    ScrmCreateArticle("ScrmCreateArticle", "创建文案", true, false),
    /**
     *  SCRM侧边栏 修改文案
     */
    ScrmUpdateArticle("ScrmUpdateArticle", "修改文案", true, false),
    /**
     *  SCRM侧边栏 删除文案
     */
    ScrmDeleteArticle("ScrmDeleteArticle", "删除文案", true, false),
    /**
     *  SCRM侧边栏 还原文案
     */
    ScrmRestoreArticle("ScrmRestoreArticle", "还原文案", true, false),
    /**
     *  SCRM侧边栏 彻底删除文案
     */
    ScrmCompletelyDeleteArticle("ScrmCompletelyDeleteArticle", "彻底删除文案", true, false),
    /**
     *  SCRM侧边栏 批量删除文案
     */
    ScrmDeleteArticles("ScrmDeleteArticles", "批量删除文案", true, false),
    /**
     *  SCRM侧边栏 批量还原文案
     */
    ScrmRestoreArticles("ScrmRestoreArticles", "批量还原文案", true, false),
    /**
     *  SCRM侧边栏 批量彻底删除文案
     */
    ScrmCompletelyDeleteArticles("ScrmCompletelyDeleteArticles", "批量彻底删除文案", true, false),

    /**
     * SCRM侧边栏 创建素材
     */
    ScrmCreateResource("ScrmCreateResource", "创建素材", true, false),
    /**
     * SCRM侧边栏 修改素材
     */
    ScrmUpdateResource("ScrmUpdateResource", "修改素材", true, false),
    /**
     * SCRM侧边栏 删除素材
     */
    ScrmDeleteResource("ScrmDeleteResource", "删除素材", true, false),
    /**
     * SCRM侧边栏 还原素材
     */
    ScrmRestoreResource("ScrmRestoreResource", "还原素材", true, false),
    /**
     * SCRM侧边栏 彻底删除素材
     */
    ScrmCompletelyDeleteResource("ScrmCompletelyDeleteResource", "彻底删除素材", true, false),
    /**
     * SCRM侧边栏 批量删除素材
     */
    ScrmDeleteResources("ScrmDeleteResources", "批量删除素材", true, false),
    /**
     * SCRM侧边栏 批量还原素材
     */
    ScrmRestoreResources("ScrmRestoreResources", "批量还原素材", true, false),
    /**
     * SCRM侧边栏 批量彻底删除素材
     */
    ScrmCompletelyDeleteResources("ScrmCompletelyDeleteResources", "批量彻底删除素材", true, false),

    /**
     *  SCRM侧边栏 创建活码
     */
    ScrmCreateLiveCode("ScrmCreateLiveCode", "创建活码", true, false),
    /**
     * SCRM侧边栏 修改活码
     */
    ScrmUpdateLiveCode("ScrmUpdateLiveCode", "修改活码", true, false),
    /**
     * SCRM侧边栏 删除活码
     */
    ScrmDeleteLiveCode("ScrmDeleteLiveCode", "删除活码", true, false),
    /**
     * SCRM侧边栏 还原活码
     */
    ScrmRestoreLiveCode("ScrmRestoreLiveCode", "还原活码", true, false),
    /**
     * SCRM侧边栏 彻底删除活码
     */
    ScrmCompletelyDeleteLiveCode("ScrmCompletelyDeleteLiveCode", "彻底删除活码", true, false),
    /**
     * SCRM侧边栏 批量删除活码
     */
    ScrmDeleteLiveCodes("ScrmDeleteLiveCodes", "批量删除活码", true, false),
    /**
     * SCRM侧边栏 批量还原活码
     */
    ScrmRestoreLiveCodes("ScrmRestoreLiveCodes", "批量还原活码", true, false),
    /**
     * SCRM侧边栏 批量彻底删除活码
     */
    ScrmCompletelyDeleteLiveCodes("ScrmCompletelyDeleteLiveCodes", "批量彻底删除活码", true, false),
    /**
     * SCRM侧边栏 导入文档创建文案
     */
    ScrmImportDocumentArticle("ScrmImportDocumentArticle", "导入文档创建文案", true, false),

    /**
     * SCRM侧边栏 导入文章创建文案
     */
    ScrmImportWXOADocArticle("ScrmImportWXOADocArticle", "导入文章创建文案", true, false),

    /**
     * SCRM侧边栏 上传企微素材
     */
    ScrmUploadAttr("ScrmUploadAttr", "上传企微素材", true, false),


    /**
     * SCRM侧边栏 下载.企业微信素材
     */
    ScrmDownloadMedia("ScrmDownloadMedia", "下载企微素材", true, false),

    /**
     * Business-card constants pass isRemote true, as do the product constants that follow.
     */
    ScrmCreateBusinessCard("ScrmCreateBusinessCard", "新建电子名片", true, false),
    ScrmUpdateBusinessCard("ScrmUpdateBusinessCard", "更新电子名片", true, false),
    ScrmDeleteBusinessCard("ScrmDeleteBusinessCard", "删除电子名片", true, false),
    /**
     * 分销管理
     */
    CreateProductionEsbCard("CreateProductionEsbCard", "新建产品", true, false),
    UpdateProductionEsbCard("UpdateProductionEsbCard", "更新产品", true, false),
    DeleteProductionEsbCard("DeleteProductionEsbCard", "删除产品", true, false),

    /**
     * 发送交换数据
     */
    OdocExchangeSendData("OdocExchangeSendData", "发送交换数据", true, false),
    
    /**
     * The meeting constants for the external chat platform pass isRemote true; FieldLinkage below
     * passes false.
     */
    EbridgeWxMeetingCreate("EbridgeWxMeetingCreate", "创建企业微信会议", true, false),
    EbridgeWxMeetingDelete("EbridgeWxMeetingDelete", "删除企业微信会议", true, false),
    EbridgeWxMeetingUpdate("EbridgeWxMeetingUpdate", "修改企业微信会议", true, false),

    /**
     * 字段联动
     */
    FieldLinkage("FieldLinkage", "字段联动", false, false),
    /**
     * AI相关
     */
    AIVectorSearch("AIVectorSearch", "AI知识向量检索", true, false),
    /**
     * The AI constants pass isRemote true, as do the three matter-association constants after
     * them.
     */
    AILogicBranchJudgment("AILogicBranchJudgment", "AI智能逻辑判断组件", true, false),
    AIAdvancedLLMChat("AIAdvancedLLMChat", "AI大语言模型对话组件（高级配置版本）", true, false),
    AITextDataExtract("AITextDataExtract", "AI文本内容提取", true, false),
    AIVectorDataUpdate("AIVectorDataUpdate", "AI知识向量库数据更新", true, false),

    /**
     * 事项关联
     */
    LogicFlowSet("LogicFlowSet", "触发逻辑流", true, false),
    MatterAssociationUpdate("MatterAssociationUpdate", "更新事项关联数据", true, false),
    MatterAssociationQuery("MatterAssociationQuery", "查询事项关联数据", true, false),

    /**
     * LdapRSyncComponent is the one constant in the catalogue constructed with isConfigComponent
     * true; every other constant passes false there, so getConfigComponent() returns Boolean.TRUE
     * only for this one unless a setter changes another.
     */
    LdapRSyncComponent("LdapRSyncComponent", "ldap反向同步",true, true),

    /**
     * esb-人员编制
     */
    HrEsbEstAdd("HrEsbEstAdd", "新增人员编制", true, false),
    HrEsbEstUpdate("HrEsbEstUpdate", "更新人员编制", true, false),
    HrEsbEstCheck("HrEsbEstCheck", "编制管控", true, false),
    HrEsbEstPre("HrEsbEstPre", "编制新增预增人员", true, false),

    /**
     * These HrEst constants can only be reached through their identifiers; a description lookup on
     * their text stops at the matching HrEsb constant above.
     */
    HrEstAdd("HrEstAdd", "新增人员编制", true, false),
    HrEstUpdate("HrEstUpdate", "更新人员编制", true, false),
    HrEstCheck("HrEstCheck", "编制管控", true, false),
    HrEstPre("HrEstPre", "编制保存预增/预减人员", true, false),

    /**
     * The pre-increase and pre-decrease constants keep distinct descriptions, so a description
     * lookup resolves each one on its own.
     */
    HrEsbEstPreUpdate("HrEsbEstPreUpdate", "编制更新预增人员", true, false),
    HrEsbEstPreSubAdd("HrEsbEstPreSubAdd", "编制新增预减人员", true, false),
    HrEsbEstPreSubUpdate("HrEsbEstPreSubUpdate", "编制更新预减人员", true, false),
    EbridgeWxAppChatSend("EbridgeWxAppChatSend", "推送企业微信群聊消息", true, false),

    /**
     * 人事合同 新增/更新
     */
    HrEsbContractAdd("HrEsbContractAdd", "新增人事合同", true, false),
    /**
     * Contract add and update constants pass isRemote true.
     */
    HrEsbContractUpdate("HrEsbContractUpdate", "更新人事合同", true, false),

    /**
     * The document constants for the external platform pass isRemote true.
     */
    EbridgeWxDocCreateDoc("EbridgeWxDocCreateDoc", "创建企业微信文档", true, false),
    EbridgeWxDocDelDoc("EbridgeWxDocDelDoc", "删除企业微信文档", true, false),
    EbridgeWxDocGetSheet("EbridgeWxDocGetSheet", "获取企业微信文档子表", true, false),
    EbridgeWxDocAddRecords("EbridgeWxDocAddRecords", "企业微信智能表格添加记录", true, false),


    /**
     * 条件判断组件
     */
    SingleCondition("SingleCondition", "条件判断组件", false, false),
    /**
     * The semicolon below ends the constant list; new constants must go before it, and where they
     * are placed decides their position in the first-match scans.
     */
    EditorExport("EditorExport", "内容编辑器导出文件", true, false),
    ;
    /**
     * Identifier that getEnumByIdent compares against; it is not final, so setValue can change the
     * string a constant answers to.
     */
    private String value;

    /**
     * Display text that getEnumByDesc compares against; it is not final and can be replaced
     * through setDesc.
     */
    private String desc;

    /**
     * Boxed Boolean, so it can hold null after setRemote(null); a caller that unboxes getRemote()
     * in an if condition would then throw NullPointerException.
     */
    private Boolean isRemote;

    /**
     * Also a boxed Boolean with the same null hazard after setConfigComponent(null).
     */
    private Boolean isConfigComponent;

    /**
     * Enum constructors are implicitly private and run once per constant during class
     * initialisation, in declaration order; the boolean literals passed in are autoboxed into the
     * Boolean fields.
     */
    ComponentType(String value, String desc, Boolean isRemote, Boolean isConfigComponent) {
        this.value = value;
        this.desc = desc;
        this.isRemote = isRemote;
        this.isConfigComponent = isConfigComponent;
    }

    /**
     * Returns the identifier, not name(); for constants such as HTTP the two strings differ.
     */
    @Override
    public String getValue() {
        return value;
    }

    /**
     * Replaces the identifier on the shared constant, so afterwards getEnumByIdent finds this
     * constant by the new string only and no longer by the old one.
     */
    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Returns the current description, which getEnumByDesc reads for every constant it scans.
     */
    @Override
    public String getDesc() {
        return desc;
    }

    /**
     * Does not use the receiver's own fields: ComponentType.HTTP.getEnum("x") gives the same
     * result as ComponentType.getEnumByValue("x"), with the matching rules decided by
     * StringToEumAble.getIEnum.
     */
    @Override
    public ComponentType getEnum(String value) {
        return StringToEumAble.getIEnum(ComponentType.class, value);
    }

    /**
     * Static form of getEnum with the same delegation; whether case is ignored here depends on
     * StringToEumAble.getIEnum, unlike getEnumByIdent, which always ignores case.
     */
    public static ComponentType getEnumByValue(String value) {
        return StringToEumAble.getIEnum(ComponentType.class, value);
    }


    /**
     * Linear scan in declaration order that returns the first constant whose description equals
     * the argument ignoring case, for example the text shared by CreateGroup and HrmGroupCreate
     * returns CreateGroup.
     */
    public static ComponentType getEnumByDesc(String desc) {
        // values() returns a new copy of the constant array on every call, so each lookup walks
        // and allocates a full-length array.
        ComponentType[] componentTypes = values();
        for (ComponentType type : componentTypes) {
            // A null argument makes equalsIgnoreCase return false for every constant, so the
            // method returns null; a constant whose description was set to null through setDesc
            // would instead throw NullPointerException here.
            if (type.getDesc().equalsIgnoreCase(desc)) {
                return type;
            }
        }
        // Reached when no description matches, so callers must check for null before using the
        // result.
        return null;
    }

    /**
     * Same scan as getEnumByDesc but over identifiers: getEnumByIdent("http") compares
     * "Http".equalsIgnoreCase("http"), gets true, and returns HTTP.
     */
    public static ComponentType getEnumByIdent(String ident) {
        ComponentType[] componentTypes = values();
        for (ComponentType type : componentTypes) {
            // If two identifiers ever differed only by case, the constant declared first would
            // always be returned and the later one would be unreachable through this method.
            if( type.getValue().equalsIgnoreCase(ident) ){
                return type;
            }
        }
        // A null or unknown identifier falls through the loop and returns null rather than
        // throwing.
        return null;
    }


    /**
     * Changes the description on the shared constant, which changes what getEnumByDesc matches
     * from then on.
     */
    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Returns the boxed flag set by the constructor or by setRemote, possibly null after
     * setRemote(null).
     */
    public Boolean getRemote() {
        return isRemote;
    }

    /**
     * Writes the flag on the shared constant, so every later getRemote() on this constant sees the
     * new value.
     */
    public void setRemote(Boolean remote) {
        isRemote = remote;
    }

    /**
     * Returns the boxed config flag; true at construction only for LdapRSyncComponent.
     */
    public Boolean getConfigComponent() {
        return isConfigComponent;
    }

    /**
     * Writes the config flag on the shared constant, affecting every later reader of
     * getConfigComponent().
     */
    public void setConfigComponent(Boolean configComponent) {
        isConfigComponent = configComponent;
    }
}
