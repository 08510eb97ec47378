/*
 * Names the engine's thread pools, each with a short type code, a description and a thread-name
 * string.
 */
package com.zalmevel.esb.base.enums;

public enum ThreadPoolEnum {
    /**
     * 主引擎线程池
     */
    MAIN_ENGINE("main", "执行引擎主线程池", "ESB-main-engine-thread-runner"),

    /**
     * 主引擎低速线程池
     */
    LOW_ENGINE("low", "执行引擎慢速线程池", "ESB-low-engine-thread-runner"),

    /**
     * 手动执行引擎线程池
     */
    MANUAL_ENGINE("main", "执行引擎手动执行线程池", "ESB-manual-engine-thread-runner"),

    /**
     * 动态赋值缓存配置线程池
     */
    FORMULA_CACHE("formula", "动态赋值缓存配置线程池", "ESB-formula-setting-cache-thread"),

    /**
     * 条件分支并行执行线程池
     */
    CONDITION_EXECUTE("condition", "条件分支并行执行线程池", "ESB-condition-thread-runner"),

    /**
     * 调用执行引擎线程池
     */
    INVOKE("invoke", "调用执行引擎线程池", "ESB-invoke-thread-runner"),

    /**
     * 条件保存缓存
     */
    CONDITION_CACHE("conditionCache", "条件保存缓存", "ESB-condition-save-cache-runner");

    /**
     * Not unique: MAIN_ENGINE and MANUAL_ENGINE both have type "main", so only desc and name tell
     * them apart.
     */
    private String type;

    private String name;

    private String desc;

    /**
     * The parameters are value, desc and name, so a constant's third argument, such as
     * "ESB-invoke-thread-runner", becomes name and its second becomes desc.
     */
    ThreadPoolEnum(String value, String desc, String name) {
        this.type = value;
        this.desc = desc;
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    public String getName() {
        return name;
    }
}
