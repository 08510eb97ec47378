/*
 * Names page operation points such as view, edit, lock and export. Each has a string key, a
 * Chinese description and an Integer label number. Code that needs the key can rely on toString,
 * which returns it.
 */
package com.zalmevel.esb.base.enums;

/**
 * 操作点枚举
 *
 */
public enum EsbPageOperateEnum {
    /**
     * Keys are not unique here. SAVE_NEW_VERSION and SAVE_NEW_VERSION_AS_NEW_ACTION_FLOW both use
     * "saveNewVersion", and CACHE_MANAGE shares "viewExecuteLog" with VIEW_EXECUTE_LOG. A key
     * therefore cannot be turned back into a single constant.
     */
    VIEW("view", "查看", 40397),
    EDIT("edit", "编辑", 31479),

    UNLOCK("unlock", "解封", 90789),
    LOCK("lock", "封存", 90790),
    PERMISSION("permission", "权限", 229083),

    REMOVE("remove", "删除", 41707),
    RESTORE("restore", "还原", 90819),


    QUOTE("quote", "引用", 31973),

    LOG("log", "操作日志", 40394),
    TEST("test", "测试", 1203),

    FORBIDDEN("forbidden", "禁用", 40396),
    START_USING("start_using", "启用", 40395),
    TEMP_STORE("temp_store", "草稿", 299097),
    /**
     * 连接器设计
     */
    DESIGN("design", "设计", 90791),
    /**
     * 连接监控
     */
    MONITOR("monitor", "监控", 90792),

    COPY("copy", "复制", 12172),

    WITHDRAW("withdraw", "撤回", 133272),

    RELEASE("release", "发布", 21408),

    SETCLOUD("setCloud", "设置为云资源", 133270),

    PACKING("packing", "导出", 20121),

    INSTALL("install", "导入", 20055),

    ACTION_FLOW_PACKING("actionFlowPacking", "动作流迁出", 299583),

    CONNECTOR_PACKING("connectorPacking", "连接器迁出", 299584),

    UPLOADCLOUDSTORE("uploadCloudStore", "上传至云商店", 143383),

    VIEW_REFERENCES("viewReferences", "查看引用", 273422),

    /**
     * COPY_ID shares the label value 0 with several later entries, such as MANUAL_EXECUTION and
     * SAVE_AS, so the label does not identify those constants either.
     */
    COPY_ID("copyId", "复制动作流ID", 0),

    COPY_CUSTDATA("copyCustomData", "复制请求参数", 156660),

    SWITCH_EXECUTOR("switchExecutor", "切换执行器", 200140),

    SWITCH_LOW_EXECUTOR("switchLow", "切换到慢速执行器", 191925),

    SWITCH_MAIN_EXECUTOR("switchMain", "切换到主执行器", 191926),
    /*
     * 接口执行设置
     * */
    EXECUTE_SETTING("executeSetting", "执行设置", 286869),

    EXECUTE_LOG("executeLog", "实例日志", 215442),

    VIEW_EXECUTE_LOG("viewExecuteLog", "查看报文", 96050),

    MANUAL_EXECUTION("manualExecution", "手动执行", 0),

    SAVE_AS("saveAs", "另存为", 0),
    SAVE_OR_UPDATE("saveOrUpdate", "保存或更新", 0),

    CREATE_NEW_ACTION_FLOW("createNewActionFlow", "新建动作流", 0),

    /**
     * CREATE_NEW_ACTION_FLOW_BY_INT and CREATE_NEW_ACTION_FLOW_BY_MOULD share the same description
     * and differ only in key.
     */
    CREATE_NEW_ACTION_FLOW_BY_INT("createNewActionFlowByInt", "接口新建动作流", 0),
    CREATE_NEW_ACTION_FLOW_BY_MOULD("createNewActionFlowByMould", "接口新建动作流", 0),

    SAVE_NEW_VERSION("saveNewVersion", "存为新版", 0),
    SAVE_NEW_VERSION_AS_NEW_ACTION_FLOW("saveNewVersion", "存为新版,存为新动作流", 0),

    CACHE_MANAGE("viewExecuteLog", "缓存数据", 0),
    ASSOCIATED_DISPLAY("associatedDisplay", "关联应用", 268549),
    INTERFACE_TEST("interfaceTest", "接口测试", 299004);

    private final String value;
    private final String desc;
    private final Integer label;

    EsbPageOperateEnum(String value, String desc, Integer label) {
        this.value = value;
        this.desc = desc;
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Returns the key rather than the constant name. String concatenation or logging of EDIT
     * therefore gives "edit", not "EDIT".
     */
    @Override
    public String toString() {
        return value;
    }

    public Integer getLabel() {
        return label;
    }
}
