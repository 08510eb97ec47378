/*
 * Defines a fixed catalogue of outcomes for connector, link and interface operations. Each outcome
 * carries a user-facing message, a code, a label id for multi-language text, a level string of
 * info, warn or error, and a success flag. The constructor fixes those five values. otherMsg
 * starts null and is the only field changed after the enum loads, through its setter. Each
 * constant is a single instance shared across the JVM, so a value stored with setOtherMsg is seen
 * by every later reader of that constant until it is set again. Jackson writes a constant out as
 * an object built from its getters.
 */
package com.zalmevel.esb.base.connector.enmus;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;

/**
 * OBJECT shape makes Jackson serialize a constant as a JSON object of its getter properties (msg,
 * code, labelId, resultLevel, status, otherMsg) instead of as its name string.
 */
@JsonFormat(shape = JsonFormat.Shape.OBJECT)
public enum EsbConnectorOperatResultEnums {
    /**
     * 正常操作成功.
     */
    SUCCESS("操作成功", "", 53967,
            "info",
            Boolean.TRUE),
    /**
     * 正常操作失败.
     */
    FAIL("操作失败", "", 257238,
            "info",
            Boolean.FALSE),
    /**
     * 缺少租户key.
     */
    NO_TENANT_KEY("缺少租户key", "", 135499,
            "error",
            Boolean.FALSE),
    /**
     * 缺少operator ID.
     */
    NO_OPERATOR_ID("缺少用户ID", "", 135500,
            "error",
            Boolean.FALSE),
    /**
     * ID参数非法
     */
    ID_ILLEGALITY("ID需大于0或ID不能为空", "", 257239,
            "error",
            Boolean.FALSE),
    /**
     * 名称不能为空.
     */
    NAME_EMPTY("名称不能为空", "", 257240,
            "error",
            Boolean.FALSE),
    /**
     * 版本已过时.
     */
    VERSION_OBSOLETE("版本已过时，请查看操作日志", "", 257241,
            "warn",
            Boolean.FALSE),
    /**
     * 系统级数据不允许修改,操作失败.
     */
    SYSTEM_DATA_DO_NOT_ALTER("系统级数据不允许修改", "", 257242,
            "warn",
            Boolean.FALSE),
    /**
     * 无权限.
     */
    NO_RIGHT("暂无权限", "", 257243,
            "error",
            Boolean.FALSE),
    /**
     * 缺少唯一连接器id.
     */
    CONNECTOR_ID_EMPTY("连接器ID不能为空", "", 257244,
            "info",
            Boolean.FALSE),
    /**
     * 连接器存在引用关系提示信息.
     */
    CONNECTOR_REFERANCED("连接器被引用，不能删除", "", 257245,
            "info",
            Boolean.FALSE),
    /**
     * 连接器删除成功.
     */
    REMOVE_CONNECTOR_SUCCESS("删除连接器基本信息成功", "", 257246,
            "info",
            Boolean.TRUE),
    /**
     * 连接器删除异常.
     */
    REMOVE_CONNECTOR_EXCEPTION("删除连接器基本信息异常", "", 257247,
            "error",
            Boolean.FALSE),
    /**
     * 连接器编辑主表ID前后不一致.
     */
    MAIN_ID_MODIFY("绑定连接器主表ID编辑前后不一致", "", 257254,
            "error",
            Boolean.FALSE),
    /**
     * 系统级连接器不允许修改.
     */
    SYSTEM_CONNECTOR_DO_NOT_ALTER("系统级连接器不允许修改", "", 257255,
            "error",
            Boolean.FALSE),
    /**
     * 连接器不存在.
     */
    CONNECTOR_NOT_EXIST("连接器不存在", "", 257261,
            "error",
            Boolean.FALSE),
    /**
     * 连接器保存成功.
     */
    SAVE_REST_CONNECTOR_SUCCESS("保存连接器成功", "", 257256,
            "error",
            Boolean.TRUE),
    /**
     * 连接器保存异常.
     */
    SAVE_REST_CONNECTOR_EXCEPTION("保存连接器异常", "", 257257,
            "error",
            Boolean.FALSE),
    /**
     * 连接器删除成功.
     */
    REMOVE_REST_CONNECTOR_SUCCESS("删除连接成功", "", 257258,
            "error",
            Boolean.TRUE),
    /**
     * 连接器删除异常.
     */
    REMOVE_REST_CONNECTOR_EXCEPTION("删除连接异常", "", 257259,
            "error",
            Boolean.TRUE),
    /**
     * 查看连接器异常.
     */
    VIEW_CONNECTOR_EXCEPTION("查看连接器异常", "", 257260,
            "error",
            Boolean.TRUE),
    /**
     * 连接器不存在.
     */
    REST_CONNECTOR_NOT_EXIST("连接器不存在", "", 257261,
            "error",
            Boolean.TRUE),
    /**
     * 连接器类型不允许修改,操作失败.
     */
    CONNECTOR_TYPE_CAN_NOT_ALERT("连接器类型不允许修改", "", 257255,
            "error",
            Boolean.TRUE),
    /**
     * 连接器信息为空.
     */
    CONNECTOR_INFO_IS_EMPTY("连接器信息为空", "", 257263,
            "error",
            Boolean.TRUE),
    /**
     * 连接器自定义参数信息保存失败
     */
    CONNECTOR_CUSTOM_PARAM_SAVE_FALIE("连接器自定义参数信息保存失败", "", 257294,
            "error",
            Boolean.TRUE),
    /**
     * 连接器自定义参数查询异常
     */
    CONNECTOR_CUSTOM_PARAM_GET_EXCEPTION("连接器自定义参数信息查询异常", "", 257295,
            "error",
            Boolean.TRUE),
    /**
     * 连接器Token信息保存失败
     */
    CONNECTOR_TOKEN_PARAM_SAVE_FALIE("连接器Token信息保存失败", "", 257296,
            "error",
            Boolean.TRUE),
    /**
     * 系统级连接不允许修改
     */
    SYSTEM_LINK_DO_NOT_ALTER("系统级连接不允许修改", "", 257297,
            "error",
            Boolean.FALSE),
    /**
     * 连接不存在.
     */
    REST_LINK_NOT_EXIST("连接不存在", "", 257298,
            "error",
            Boolean.TRUE),
    /**
     * 连接已被引用，无法撤回
     */
    REST_LINK_REFERENCE("连接已被引用，无法撤回", "", 257299,
            "warn",
            Boolean.FALSE),
    /**
     * 撤回连接成功
     */
    WITHDRAW_REST_LINK_SUCCESS("撤回连接成功", "", 257300,
            "error",
            Boolean.TRUE),
    /**
     * 撤回连接异常
     */
    WITHDRAW_REST_LINK_EXCEPTION("撤回连接异常", "", 257301,
            "error",
            Boolean.TRUE),
    /**
     * 连接已是维护状态
     */
    REST_LINK_WITHDRAWED("连接已是维护状态", "", 257302,
            "error",
            Boolean.TRUE),
    /**
     * 发布连接成功
     */
    PUBLISH_REST_LINK_SUCCESS("发布连接成功", "", 257303,
            "error",
            Boolean.TRUE),
    /**
     * 发布连接异常
     */
    PUBLISH_REST_LINK_EXCEPTION("发布连接异常", "", 257354,
            "error",
            Boolean.TRUE),
    /**
     * 连接已是发布状态
     */
    REST_LINK_PUBLISHED("已是发布状态", "", 257355,
            "error",
            Boolean.TRUE),
    /**
     * 删除连接成功
     */
    REMOVE_REST_LINK_SUCCESS("删除连接成功", "", 257258,
            "error",
            Boolean.TRUE),
    /**
     * 删除连接异常
     */
    REMOVE_REST_LINK_EXCEPTION("删除连接异常", "", 257259,
            "error",
            Boolean.FALSE),
    /**
     * 保存连接成功
     */
    SAVE_REST_LINK_SUCCESS("保存连接成功", "", 257356,
            "error",
            Boolean.TRUE),
    /**
     * 保存连接异常
     */
    SAVE_REST_LINK_EXCEPTION("保存连接异常", "", 257357,
            "error",
            Boolean.TRUE),
    /**
     * 设置云资源成功
     */
    SET_CLOUD_REST_LINK_SUCCESS("设置云资源成功", "", 200484,
            "error",
            Boolean.TRUE),
    /**
     * 设置云资源异常
     */
    SET_CLOUD_REST_LINK_EXCEPTION("设置云资源异常", "", 257358,
            "error",
            Boolean.TRUE),
    /**
     * 连接信息存在
     */
    LINK_EXIST_CANT_DELETE("连接信息存在,不允许删除", "", 257359,
            "error",
            Boolean.TRUE),
    /**
     * 接口为空
     */
    REST_INTERFACE_EMPTY("接口为空", "", 257360,
            "error",
            Boolean.FALSE),
    /**
     * 保存接口成功
     */
    SAVE_REST_INTERFACE_SUCCESS("保存接口成功", "", 257361,
            "info",
            Boolean.TRUE),
    /**
     * 保存接口异常
     */
    SAVE_REST_INTERFACE_EXCEPTION("保存接口异常", "", 257362,
            "error",
            Boolean.FALSE),
    /**
     * 删除接口异常
     */
    REMOVE_REST_INTERFACE_EXCEPTION("删除接口异常", "", 257363,
            "error",
            Boolean.FALSE),
    /**
     * 系统级不允许修改
     */
    SYSTEM_INTERFACE_DO_NOT_ALTER("系统级接口不允许修改", "", 257364,
            "error",
            Boolean.FALSE),
    /**
     * 撤回接口成功
     */
    WITHDRAW_REST_INTERFACE_SUCCESS("撤回接口成功", "", 257365,
            "info",
            Boolean.TRUE),
    /**
     * 发布接口成功
     */
    PUBLISH_REST_INTERFACE_SUCCESS("发布接口成功", "", 257366,
            "info",
            Boolean.TRUE),
    /**
     * 封存接口成功
     */
    LOCK_REST_INTERFACE_SUCCESS("封存接口成功", "", 257367,
            "info",
            Boolean.TRUE),
    /**
     * 删除接口成功
     */
    REMOVE_REST_INTERFACE_SUCCESS("删除接口成功", "", 257368,
            "info",
            Boolean.TRUE),
    /**
     * 撤回接口异常
     */
    WITHDRAW_REST_INTERFACE_EXCEPTION("撤回接口异常，请查看日志", "", 257369,
            "error",
            Boolean.FALSE),
    /**
     * 发布接口异常
     */
    PUBLISH_REST_INTERFACE_EXCEPTION("发布接口异常，请查看日志", "", 257370,
            "error",
            Boolean.FALSE),
    /**
     * 封存接口异常
     */
    LOCK_REST_INTERFACE_EXCEPTION("封存接口异常，请查看日志", "", 257374,
            "error",
            Boolean.FALSE),
    /**
     * 接口已不存在
     */
    REST_INTERFACE_NOT_EXIST("接口不存在", "", 257375,
            "error",
            Boolean.FALSE),
    /**
     * 接口已是封存状态
     */
    REST_INTERFACE_LOCKED("接口已是封存状态", "", 257376,
            "warn",
            Boolean.FALSE),
    /**
     * 接口已是发布状态
     */
    REST_INTERFACE_PUBLISHED("接口已是发布状态", "", 257377,
            "warn",
            Boolean.FALSE),
    /**
     * 接口已是维护状态
     */
    REST_INTERFACE_MAINTAIN("接口已是维护状态", "", 257378,
            "warn",
            Boolean.FALSE),
    /**
     * 接口信息存在
     */
    INTERFACE_EXIST_CANT_DELETE("接口信息存在,不允许删除", "", 257379,
            "error",
            Boolean.TRUE),
    /**
     * 接口已被引用，无法撤回
     */
    REST_INTERFACE_REFERENCE("接口已被引用，无法撤回", "", 257380,
            "warn",
            Boolean.FALSE),
    /**
     * 接口已被引用，无法删除
     */
    REST_INTERFACE_REFERENCE_DELETE("接口已被引用，无法删除", "", 257380,
            "info",
            Boolean.FALSE),
    /**
     * 接口不是维护状态,不可删除
     */
    INTERFACE_NOT_MAINTAIN("接口不是维护状态,不可删除", "", 257381,
            "warn",
            Boolean.FALSE),
    /**
     * This semicolon ends the constant list so the fields can follow, and Java accepts the comma
     * after the last constant, so new constants can go above this line. labelId values repeat:
     * 257261 is used by both CONNECTOR_NOT_EXIST and REST_CONNECTOR_NOT_EXIST, and 257380 by both
     * REST_INTERFACE_REFERENCE constants. Compare the constants themselves, not their label ids,
     * to tell results apart. status and resultLevel are chosen separately for each constant, and
     * neither is derived from the other.
     */
    ;

    /**
     * 提示信息文案.
     */
    @ApiModelProperty(
            "提示信息中文"
    )
    private String msg;

    /**
     * 返回码值.
     */
    @ApiModelProperty(
            "编码"
    )
    private String code;

    /**
     * 多语言标签对应的Id.
     */
    @ApiModelProperty(
            "多语言标签ID"
    )
    private Integer labelId;

    /**
     * 返回信息级别.
     */
    @ApiModelProperty(
            "返回信息级别"
    )
    private String resultLevel;

    /**
     * 是否标识成功状态.
     */
    @ApiModelProperty(
            "是否标识成功状态"
    )
    private Boolean status;

    /**
     * 其它提示内容.
     */
    @ApiModelProperty(
            "其他提示内容"
    )
    private String otherMsg;

    /**
     * 构造.
     *
     * @param msg         提示信息文案
     * @param code        返回码值
     * @param labelId     多语言标签对应的Id
     * @param resultLevel 重要程度
     * @param status      是否成功的一个状态
     */
    EsbConnectorOperatResultEnums(String msg, String code, Integer labelId,
                                  String resultLevel,
                                  Boolean status) {
        // Each field is written once here, so the order of these assignments does not matter.
        // otherMsg is not a constructor argument and stays null until setOtherMsg is called. Every
        // constant above passes an empty code string.
        this.code = code;
        this.msg = msg;
        this.labelId = labelId;
        this.resultLevel = resultLevel;
        this.status = status;
    }

    /**
     * Returns whatever was last stored through setOtherMsg on this constant, or null if nothing
     * has been stored since the enum was loaded.
     */
    public String getOtherMsg() {
        return otherMsg;
    }

    /**
     * Writes into the shared constant, not a copy: after SUCCESS.setOtherMsg(x), every thread and
     * caller reading SUCCESS.getOtherMsg() sees x. The value also appears in the JSON that the
     * OBJECT shape produces for that constant.
     */
    public void setOtherMsg(String otherMsg) {
        this.otherMsg = otherMsg;
    }

    /**
     * Returns the message text fixed by the constructor; no setter exists for it, so it cannot
     * change at runtime.
     */
    public String getMsg() {
            return msg;
            }

    /**
     * Returns the code passed to the constructor, which is an empty string for every constant
     * listed above.
     */
    public String getCode() {
            return code;
            }

    /**
     * Returns the label id used to look up multi-language text. It can repeat across constants:
     * 257255 belongs to both SYSTEM_CONNECTOR_DO_NOT_ALTER and CONNECTOR_TYPE_CAN_NOT_ALERT, so a
     * lookup by this id alone cannot recover the constant.
     */
    public Integer getLabelId() {
            return labelId;
            }

    /**
     * Returns one of the strings info, warn or error as given for each constant. Nothing checks it
     * against the status flag.
     */
    public String getResultLevel() {
            return resultLevel;
            }

    /**
     * Returns a boxed flag that is never null for the constants shown, since each passes
     * Boolean.TRUE or Boolean.FALSE; SUCCESS returns TRUE and FAIL returns FALSE.
     */
    public Boolean getStatus() {
            return status;
            }
}
