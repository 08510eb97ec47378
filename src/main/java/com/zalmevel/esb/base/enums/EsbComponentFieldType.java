/*
 * Catalogues the field types a component parameter can have, each pairing a fully qualified class
 * name used as its structure path, a flag for whether copying the component must validate the
 * field's mapping, and a description. Three static lookups resolve a constant from a path or a
 * name by scanning values() in declaration order, so the first matching constant wins. The setters
 * change the enum constants themselves, so any change is seen by every caller in the JVM and
 * alters what the path lookups match.
 */
package com.zalmevel.esb.base.enums;

import cn.hutool.core.util.ObjectUtil;

/**
 * 组件参数字段
 */
public enum EsbComponentFieldType {

    JSON("", false, ""),
    JSONARRAY("", false, "JSON数组-禁止使用"),
    JSONOBJECT("", false, "JSON对象-禁止使用"),
    BROWSER("", false, "浏览按钮"),
    INPUT("", false, "输入框"),
    STRING("", false, "字符串"),
    BOOLEAN("", false, "布尔类型"),
    ID("", false, "数据ID"),
    FORMULA_ID("", false, ""),
    WeaForm("", false, "模块自定义表单设置"),
    SharePermissionBean("com.zalmevel.esb.core.component.bean.SharePermissionBean", true, "共享权限"),
    /**
     * FORM and FROM declare the same path; a path lookup for it returns FORM because FORM is
     * declared earlier.
     */
    FORM("com.zalmevel.esb.component.base.formDataUtil.dto.EsbFormDataDto", true, "表单设置"),
    FORMULA("com.zalmevel.common.formula.core.bean.FormulaBean", true, "动态赋值"),
    PARAM_SETTING("com.zalmevel.common.formula.core.bean.paramSetting.ParamSettingBean", true, "参数设置"),
    PARAM_MAPPING("com.zalmevel.common.formula.core.bean.paramSetting.ParamMappingBean", true, "参数映射 "),
    PARAM_GROUP_SETTING("com.zalmevel.common.formula.core.bean.paramSetting.ParamGroupSettingBean", true, "参数设置"),
    PARAM_GROUP_MAPPING("com.zalmevel.common.formula.core.bean.paramSetting.ParamGroupMappingBean", true, "参数设置"),
    /**
     * TEXT_PARAM_MAPPING and TextParamMain share a path, so a path lookup for it yields
     * TEXT_PARAM_MAPPING.
     */
    TEXT_PARAM_MAPPING("com.zalmevel.esb.core.param.bean.EsbTextParamMainBean", true, "文本参数映射 "),
    Actions("", false, "执行组件流"),
    BranchDetails("", false, ""),
    SendMessageObject("", false, ""),
    /**
     * OTHER is what getEsbComponentFieldTypeyPath and getByName return when nothing matches.
     */
    OTHER("", false, "其他类型"),


    CustomParamSetting("com.zalmevel.esb.common.formCalculation.custForm.setting.dto.CustSetFormDto", true, "自定义触发"),

    RemindSmsVariables("com.zalmevel.esb.component.sms.remind.RemindSmsDto", true, "短信提醒变量"),
    ContactCondition("", true, "连接条件"),
    AppendContent("", true, "追加内容"),
    FilterInput("", true, "筛选条件"),
    FileFilter("", true, "文件过滤"),
    AttachmentSet("com.zalmevel.esb.core.component.bean.SetFileMainDTO", true, "文档字节流/URL附件设置"),
    FixData("", false, "固定值"),
    FileFolder("com.zalmevel.esb.core.component.bean.FileFolderChildObjDTO", true, "子文件夹设置"),
    CONTENT("com.zalmevel.esb.core.component.bean.bean.ContestSettingDTO", true, "富内容设置"),
    FieldSetting("com.zalmevel.esb.component.base.dto.formData.EsbFieldSettingDTO", false, "表单字段实体类"),
    TargetForm("com.zalmevel.esb.component.ebuilder.dto.TargetFormDto", false, "数据来源表单"),
    OutForm("com.zalmevel.esb.common.sdk.businessForm.dto.setting.OutFormDto", true, "会议操作类型枚举"),
    CustSetForm("com.zalmevel.esb.component.base.custForm.setting.dto.CustSetFormDto", false, "自定义触发组件"),
    /**
     * With java.lang.Object as its path, this is the constant returned when a lookup is made with
     * that class name.
     */
    MergeSetData("java.lang.Object", true, "输出组件合并分组数据"),
    TextParamMain("com.zalmevel.esb.core.param.bean.EsbTextParamMainBean", false, "文本参数设置"),
    DataSource("com.zalmevel.esb.component.enquiryform.dto.DataSourceDto", false, "数据源浏览按钮实体"),
    MettingOperateTypeEnum("com.zalmevel.meeting.api.entity.OperateTypeEnum", false, "会议操作类型枚举"),
    MettingEntityType("com.zalmevel.teams.domain.EntityType", false, "会议操作类型枚举"),
    EsbResourceEntity("com.zalmevel.esb.component.http.entity.EsbResourceEntity", false, "连接信息实体类"),
    CommonMqResourceEntity("com.zalmevel.esb.component.mq.entity.CommonMqResourceEntity", false, "连接信息实体类"),
    EsbRestResourceEntity("com.zalmevel.esb.component.http.entity.EsbRestResourceEntity", false, "连接信息实体类"),
    EsbWebServiceResourceEntity("com.zalmevel.esb.component.http.entity.EsbWebServiceResourceEntity", false, "连接信息实体类"),
    EsbRabbitMqResourceEntity("com.zalmevel.esb.component.mq.entity.EsbRabbitMqResourceEntity", false, "连接信息实体类"),
    EsbRFCResourceEntity("com.zalmevel.esb.component.rfc.entity.EsbRFCResourceEntity", false, "连接信息实体类"),
    EsbConnectorRestInterfaceEntity("com.zalmevel.esb.core.connector.entity.EsbConnectorRestInterfaceEntity", false, "连接信息实体类"),
    EsbInterfaceRestEntity("com.zalmevel.esb.core.interfaces.entity.EsbInterfaceRestEntity", false, "连接信息实体类"),
    EsbInterfaceBaseEntity("com.zalmevel.esb.core.resource.entity.EsbInterfaceBaseEntity", false, "连接信息实体类"),
    EsbResourceEntity1("com.zalmevel.esb.core.resource.entity.EsbResourceEntity", false, "连接信息实体类"),
    EsbSystemPoolEntity("com.zalmevel.esb.core.system.entity.EsbSystemPoolEntity", false, "连接信息实体类"),
    FROM("com.zalmevel.esb.component.base.formDataUtil.dto.EsbFormDataDto", true, "表单设置-作废"),
    WEA_FROM("", false, "模块自定义表单设置-作废"),
    ApproveInterventionDTO("com.zalmevel.esb.component.workflow.dto.ApproveInterventionDTO", true, "流程干预"),
    ApproveShareDTO("com.zalmevel.esb.component.workflow.dto.ApproveShareDTO", true, "共享流程"),
    ApproveAddSignDTO("com.zalmevel.esb.component.workflow.dto.ApproveAddSignDTO", true, "加审流程"),
    ApproveDeleteDto("com.zalmevel.esb.component.workflow.dto.ApproveDeleteDto", true, "删除流程"),
    ApproveManualDTO("com.zalmevel.esb.component.workflow.dto.ApproveManualDTO", true, "审批抄送"),
    ApproveDoCirculateDTO("com.zalmevel.esb.component.workflow.dto.ApproveDoCirculateDTO", true, "审批传阅"),
    ApproveDoTurnTodoDTO("com.zalmevel.esb.component.workflow.dto.ApproveDoTurnTodoDTO", true, "审批转办"),
    ApproveDoForwardDTO("com.zalmevel.esb.component.workflow.dto.ApproveDoForwardDTO", true, "审批转发"),
    ApproveConsulTurnTodoDTO("com.zalmevel.esb.component.workflow.dto.ApproveConsulTurnTodoDTO", true, "征询转办流程"),
    SearchFormDTO("com.zalmevel.esb.core.component.search.SearchFormDTO",true,"查询日程高级搜索"),
    AssignFieldInfoDTO("com.zalmevel.esb.component.sql.dto.AssignFieldInfoDTO",false,"DML操作动态赋值");

    /**
     * 结构体路径
     */
    private String path;

    /**
     * 组件复制是否需校验（结构体字段值映射需校验规则）
     */
    private Boolean needCopy;

    /**
     * Only a display label; none of the lookups read it.
     */
    private String description;

    EsbComponentFieldType(String path, Boolean needCopy, String description) {
        this.path = path;
        this.needCopy = needCopy;
        this.description = description;
    }


    public String getPath() {
        return path;
    }

    /**
     * The path must stay non-null, because both path lookups call equals on every constant's path
     * while scanning.
     */
    public void setPath(String path) {
        this.path = path;
    }

    public Boolean getNeedCopy() {
        return needCopy;
    }

    /**
     * Changes the flag on the enum constant itself, so every later reader of this constant sees
     * the new value.
     */
    public void setNeedCopy(Boolean needCopy) {
        this.needCopy = needCopy;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * 通过结构体路径获取字段类型名称
     */
    public static String getNameByPath(String path) {
        // Matching is exact string equality on the full class name; a null argument matches no
        // constant and yields null.
        EsbComponentFieldType[] fieldTypes = EsbComponentFieldType.values();
        for (EsbComponentFieldType fieldType : fieldTypes) {
            if (fieldType.getPath().equals(path)) {
                return fieldType.name();
            }
        }
        return null;
    }

    /**
     * Works like getNameByPath but returns the constant and falls back to OTHER instead of null,
     * e.g. the SearchFormDTO class name yields SearchFormDTO while an unlisted class name yields
     * OTHER.
     */
    public static EsbComponentFieldType getEsbComponentFieldTypeyPath(String path) {
        EsbComponentFieldType[] fieldTypes = EsbComponentFieldType.values();
        for (EsbComponentFieldType fieldType : fieldTypes) {
            if (fieldType.getPath().equals(path)) {
                return fieldType;
            }
        }
        return OTHER;
    }


    /**
     * 根据名称枚举
     *
     * @param name 名称枚举
     */
    public static EsbComponentFieldType getByName(String name) {
        // Null or empty names return null rather than OTHER, so a missing name can be told apart
        // from an unknown one.
        if (ObjectUtil.isEmpty(name)) {
            return null;
        }
        EsbComponentFieldType[] fieldTypes = EsbComponentFieldType.values();
        for (EsbComponentFieldType fieldType : fieldTypes) {
            // Comparison is case-sensitive against the constant name, so "WeaForm" matches but
            // "WEAFORM" or "form" falls through to OTHER.
            if (fieldType.name().equals(name)) {
                return fieldType;
            }
        }
        return OTHER;
    }
}
