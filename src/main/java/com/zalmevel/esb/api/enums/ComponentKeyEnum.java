/*
 * Enumerates form component kinds, each pairing a key string with a Chinese display description.
 * For most constants the key equals the constant name, so valueOf and a search by key agree. The
 * image choice entries break this, because several constants share one key.
 */
package com.zalmevel.esb.api.enums;

public enum ComponentKeyEnum {

	/**
	 * Text 单行文本
	 */
	Text("Text","单行文本"),
	TextArea("TextArea","多行文本"),
	NumberComponent("NumberComponent","数字输入框"),
	Money("Money","金额"),
	Email("Email","邮箱"),
	Mobile("Mobile","手机"),
	Phone("Phone","电话"),
	IDCard("IDCard", "身份证控件"),
	RadioBox("RadioBox","单选框"),
	CheckBox("CheckBox","复选框"),
	Select("Select","下拉"),
	ComboSelect("ComboSelect","级联下拉"),
	/**
	 * radioboximg and checkboximg carry the keys ImageRadioBox and ImageCheckBox. So
	 * valueOf("radioboximg") works, but a search for the key "radioboximg" finds nothing. A
	 * first-match search for "ImageRadioBox" returns radioboximg, because it is declared before
	 * ImageRadioBox.
	 */
	radioboximg("ImageRadioBox","图片单选"),
	checkboximg("ImageCheckBox","图片多选"),
	ImageCheckBox("ImageCheckBox","图片复选框"),
	ImageRadioBox("ImageRadioBox","图片单选框"),
	ImageComponent("ImageComponent","图片"),
	FileComponent("FileComponent","附件"),
	DateComponent("DateComponent","日期"),
	DateInterval("DateInterval","日期区间"),
	TimeComponent("TimeComponent", "时间控件"),
	Department("Department","部门选择"),
	Employee("Employee","用户选择"),
	Mainline("Mainline","关联项目"),
	Task("Task","任务组件"),
	Document("Document","文档组件"),
	Workflow("Workflow","审批组件"),
	FormComponent("FormComponent","表单组件"),
	CustomerComponent("CustomerComponent","客户组件"),
	ContactComponent("ContactComponent","客户联系人"),
	ChanceComponent("ChanceComponent","关联商机控件"),
	ProductionComponent("ProductionComponent","关联产品"),
	ContractComponent("ContractComponent","关联合同"),
	AgendaComponent("AgendaComponent","关联日程"),
	ModuleComponent("ModuleComponent","关联模块数据"),
	ClueComponent("ClueComponent","关联线索"),
	OrderComponent("OrderComponent","关联订单"),
	WorkreportComponent("WorkreportComponent","关联报告"),
	CompetitorComponent("CompetitorComponent","关联对手"),
	KpiFlowComponent("KpiFlowComponent","关联绩效"),
	PaaS("PaaS","关联PaaS数据"),
	Ebuilder("Ebuilder","关联e-builder"),
	QuoteComponent("QuoteComponent","关联报价"),
	DataSource("DataSource","外部数据源"),
	AttendComponent("AttendComponent","关联考勤"),
	;


	/**
	 * The constructor comes before the field declarations; Java allows this, and the fields are
	 * still assigned from each constant's arguments.
	 */
	ComponentKeyEnum(String key,String desc){
		this.key = key;
		this.desc = desc;
	}

	private String key;
	private String desc;

    public String getKey() {
        return key;
    }

    public String getDesc() {
		return desc;
	}
}
