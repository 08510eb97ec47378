/*
 * Lists the outcomes of an interface execution as recorded in the log, each with a key, a Chinese
 * description, an int code and a Long label id. An outcome can be resolved from its key, through
 * getExecuteStatus or the EnumAble getEnum, or from its description.
 */
package com.zalmevel.esb.base.enums;

/**
 *
 * @description: 接口执行结果的枚举类型.对应日志中接口执行结果
 */
public enum ExecuteStatus implements EnumAble<ExecuteStatus> {
    SUCCESS("success", "成功", 200, 124121L),

    FAIL("fail", "失败", 500,193672L),

    EXCEPTION("exception", "异常", 202,228499L),

    TIMEOUT("timeout", "超时", 502,228500L),

    UNDEFINED("undefined", "组件未设置执行状态", 600, 183247L),
    ERROR("error", "执行错误", 601, 183248L),
    LOGIC_ERROR("logic_error", "错误", 602, 228501L),

    LARGE_MESSAGE("large_message", "报文超出限制", 603,257181L),

    ESB_LIMIT("esb_limit", "触发限流", 604,305327L),

    EXECUTE_STOP("execute_stop", "执行终止", 605,307811L);

    private String value;
    private String desc;
    /**
     * Codes differ across all constants, for example TIMEOUT is 502 and ESB_LIMIT is 604, so the
     * code from getCode maps to one outcome.
     */
    private int code;
    private Long lableId;



    ExecuteStatus(String value, String desc, int code, Long lableId) {
        this.value = value;
        this.desc = desc;
        this.code = code;
        this.lableId = lableId;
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
    public ExecuteStatus getEnum(String value) {
        return StringToEumAble.getIEnum(ExecuteStatus.class, value);
    }

    /**
     * Uses a case-sensitive key match. "timeout" gives TIMEOUT and an unknown key gives null,
     * while a null key throws NullPointerException.
     */
    public static ExecuteStatus getExecuteStatus(String value){
        for (ExecuteStatus type : ExecuteStatus.values()) {
            if(value.equals(type.getValue())){
                return type;
            }
        }
        return null;
    }

    /**
     * Matches on the Chinese description instead, so "超时" gives TIMEOUT. The match is exact, so
     * "错误" finds only LOGIC_ERROR and not ERROR, whose description is "执行错误". A null argument
     * throws NullPointerException.
     */
    public static ExecuteStatus getExecuteStatusByDesc(String value){
        for (ExecuteStatus type : ExecuteStatus.values()) {
            if(value.equals(type.getDesc())){
                return type;
            }
        }
        return null;
    }

    public int getCode() {
        return code;
    }

    public Long getLableId() {
        return lableId;
    }

}
