/*
 * Lists the result codes an action-flow execution can report, each with a numeric code, a default
 * Chinese message and a multilingual label ID. There are no setters, so the fields are set only by
 * the constructor.
 */
package com.zalmevel.esb.api.enums;

public enum OutputTypeEnum {


    PARAM_LOSS(100,"参数错误！",124117L),
    NOT_VALID_BATCH_KEY(101,"无效的batchKey",124120L),
    EXECUTION_SUCCESS(200,"执行成功",124121L),
    NOT_BIND_ACTION_FLOW(201,"触发标识未绑定动作流",124122L),
    EXECUTION_EXCEPTION(202,"执行异常",124127L),
    EXECUTION_TIMEOUT(203,"执行超时",124128L),
    NO_LICENSE_RIGHT(400,"系统应用，动作流需指定license才可执行！",220288L),
    NO_ESB_RIGHT(401,"您的租户没有ESB权限或付费已过期！",97518L),
    ACTION_FLOW_DISABLED(402,"该动作流未启用，不允许执行！",99772L),
    DISMISS_TENANT_KEY(403, "缺少租户信息", 143192L),
    GET_USER_INFO_FAIL(404, "获取人员信息失败", 143193L),

    EXECUTION_FAILED(500, "执行失败！",124123L),
    GET_RESULT_FIELD(501, "获取执行结果失败！",124124L),
    GET_RESULT_TIMEOUT(502, "获取执行结果超时！",124125L),
    ESB_ACTION_RUNNING(505, "动作流正在执行，请稍后尝试", 124126L),
    ESB_CIRCULATE_CONFLICT(506, "动作流执行循环冲突,执行终止", 228773L),
    ESB_RIGHT_AUTHENTICATION_EXCEPTION(204, "动作流权限校验异常", 230022L),
    IDEMPOTENT_LIMIT(507, "动作流触发频繁，开始幂等限流", 230023L),
    /**
     * Code 404 is used by both GET_USER_INFO_FAIL and APLICATION_NOT_FOUND, so the code alone does
     * not identify a constant; a first-match search for 404 returns GET_USER_INFO_FAIL.
     */
    APLICATION_NOT_FOUND(404, "当前动作流不存在", 102772L),
    /**
     * Shares label ID 230023 with IDEMPOTENT_LIMIT, so the label ID alone cannot tell the two
     * apart.
     */
    ESB_EXECUTE_LIMIT(508, "达到动作流限制执行频率，开始限流", 230023L),
    ESB_EXECUTE_STOP(509, "执行终止", 307811L);

    private int code;
    private String msg;
    private Long labelId;
    OutputTypeEnum(int code,String msg,Long labelId){
        this.code=code;
        this.msg = msg;
        this.labelId = labelId;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Long getLabelId() {
        return labelId;
    }
}
