/*
 * Lists the results of saving, loading and deleting designer data, each with a message template,
 * an integer label and a success flag. Only SAVE_SUCCESS and GET_SUCCESS carry true, and every
 * other constant is a failure. Messages with {n} markers are positional slots in the style of
 * java.text.MessageFormat, to be filled from placeholders or from values the caller supplies. Each
 * constant is a single JVM-wide instance, so anything stored through the setters is seen by every
 * other user of that constant until it is overwritten.
 */
package com.zalmevel.esb.base.enums;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public enum EsbDesignResultEnum implements Serializable {
    SAVE_SUCCESS("保存成功", 211369, true),
    GET_SUCCESS("获取成功", 268960, true),
    DESIGN_DATA_CANT_EMPTY("保存数据不能为空", 268961, false),
    DESIGN_EVENT_CANT_EMPTY("触发组件不能为空", 224400, false),
    DESIGN_EVENT_APP_ID_CHANGEDE("触发组件所属动作流ID发生变更", 268962, false),
    DESIGN_EVENT_ID_CANT_EMPTY("触发组件ID不能为空", 224401, false),
    /**
     * The concatenation with 0 is a compile-time constant, so the stored message simply ends in
     * the digit 0, as if it were written into the literal.
     */
    DESIGN_EVENT_ID_LESS_THAN_0("触发组件ID不能小于" + 0, 268963, false),
    DESIGN_EVENT_TYPE_CANT_EMPTY("触发组件类型不能为空", 268964, false),
    DESIGN_ACTION_CANT_EMPTY("保存执行组件失败，失败原因:组件不能为空", 268965, false),
    /**
     * Action messages share one slot order: {0} component type, {1} component name, {2} component
     * ID, {3} order. Callers must supply values in that order or the text labels them wrongly.
     */
    DESIGN_ACTION_ID_CANT_EMPTY("保存执行组件失败，失败原因:组件ID不能为空。组件类型：{0}，组件名称：{1},组件ID：{2},顺序:{3}", 268966, false),
    DESIGN_ACTION_ID_LESS_THAN_0("保存执行组件失败，失败原因:组件ID不能小于0。组件类型：{0}，组件名称：{1},组件ID：{2},顺序:{3}", 268975, false),
    DESIGN_ACTION_TYPE_CANT_EMPTY("保存执行组件失败，失败原因:组件类型不能为空。组件类型：{0}，组件名称：{1},组件ID：{2},顺序:{3}", 268976, false),
    DESIGN_ACTION_NAME_CANT_EMPTY("保存执行组件失败，失败原因:组件名称不能为空。组件类型：{0}，组件名称：{1},组件ID：{2},顺序:{3}", 268977, false),
    DESIGN_ACTION_EXIST_DELETED("保存执行组件失败，失败原因:组件数据异常，该执行组件存在于被删除的数据中。组件类型：{0}，组件名称：{1},组件ID：{2},顺序:{3}", 268978,false),
    DESIGN_ACTION_SOURCES_MORE_THAN_ONE("保存执行组件失败，失败原因:组件数据异常，该执行组件存在多个前置组件。组件类型：{0}，组件名称：{1},组件ID：{2},顺序:{3}", 268979, false),
    /**
     * Here {0} takes the IDs of the clashing start components instead of the four-slot action
     * layout.
     */
    DESIGN_FIRST_ACTION_MAOR_THAN_ONE("保存执行组件失败，失败原因:组件数据异常，有两个起始执行组件。相关异常组件ID：{0}", 268980, false),
    DESIGN_FIRST_ACTION_LESS_THAN_ONE("保存执行组件失败，失败原因:组件数据异常，没有起始执行执行组件。", 268983, false),
    DESIGN_EVENT_DATA_TOMANY("保存触发组件失败，失败原因:当前动作流数据异常，触发组件数量大于两个。相关异常组件ID：{0}", 268984, false),

    /**
     * Event messages use only {0} to {2} (type, name, ID) and have no order slot.
     */
    SAVE_EVENT_EXCEPTION("保存触发组件失败，失败原因:保存组件时组件内部异常。组件类型：{0}，组件名称：{1},组件ID：{2}", 200165, false),
    SAVE_EVENT_RETURN_DATA_ID_EMPTY("保存触发组件失败，失败原因：执行保存组件后，返回值为空。组件类型：{0}，组件名称：{1},组件ID：{2}", 200166, false),
    SAVE_EVENT_RETURN_DATA_ID_LESS_THAN_0("保存触发组件失败，失败原因：执行保存组件后，返回值小于" + 0 + "。组件类型：{0}，组件名称：{1},组件ID：{2}", 268985, false),



    SAVE_ACTION_EXCEPTION("保存执行组件失败，失败原因:保存组件时组件内部异常。组件类型：{0}，组件名称：{1},组件ID：{2},顺序:{3}", 268986, false),
    SAVE_ACTION_RETURN_DATA_ID_EMPTY("保存执行组件失败，失败原因：执行保存组件后，返回值为空。组件类型：{0}，组件名称：{1},组件ID：{2},顺序:{3}", 268987, false),
    SAVE_ACTION_RETURN_DATA_ID_LESS_THAN_0("保存执行组件失败，失败原因：执行保存组件后，返回值小于" + 0 + "。组件类型：{0}，组件名称：{1},组件ID：{2},顺序:{3}", 268988, false),
    SAVE_ACTION_INSTANTIATE_ACTION_NOT_EXIST("保存执行组件失败，失败原因：初始化组件失败。组件类型：{0}，组件名称：{1},组件ID：{2},顺序:{3}", 268989, false),
    DELETE_ACTION_INSTANTIATE_ACTION_NOT_EXIST("删除执行组件失败，失败原因：初始化组件失败。组件类型：{0}，组件名称：{1},组件ID：{2}", 268993, false),
    DELETE_ACTION_SQL_FAIL("删除执行组件失败，失败原因：执行删除SQL失败。组件类型：{0}，组件名称：{1},组件ID：{2}", 268994, false),
    DELETE_EVENT_INSTANTIATE_ACTION_NOT_EXIST("删除触发组件失败，失败原因：初始化组件失败。组件类型：{0}，组件名称：{1},组件ID：{2}", 268995, false),
    DELETE_EVENT_EXCEPTION("删除执行组件失败，失败原因：组件内部异常。组件类型：{0}，组件名称：{1},组件ID：{2}", 268996, false),
    /**
     * Adds a fifth slot, {4}, for the failure reason after the usual four, so callers need five
     * values here.
     */
    SAVE_ACTION_DEFAULT_EXCEPTION("保存执行组件失败，失败原因：{4}。组件类型：{0}，组件名称：{1},组件ID：{2},顺序:{3}", 268997, false),


    SAVE_BRANCH_ACTION_CONDITION_CANT_EMPTY("分支组件conditionId不能为空", 268999, false),
    SAVE_EXCEPTION("保存设计器异常", 269000, false),

    COMPONENT_TYPE_IS_NULL("组件类型为空", 269001, false),
    COMPONENT_DATA_ID_IS_NULL("组件数据ID为空", 269002, false),
    COMPONENT_TYPE_NOT_IN_CACHE("缓存中或数据库中找不到此类型", 269003, false),
    EVENT_DATA_IS_EMPTY("无触发组件配置数据", 269004, false),
    ACTION_DATA_IS_EMPTY("无执行组件配置数据", 269005, false),
    EVENT_DATA_ID_IS_EMPTY("触发组件dataId为空", 269006, false),
    EVENT_INSTANTIATE_FAIL("实例化触发组件失败", 269007, false),


    EVENT_DATA_ID_GONFIG_EMPTY("根据组件配置ID获取组件配置数据为空", 269008, false),
    EVENT_DATA_ID_GONFIG_EXCEPTION("根据组件配置ID获取组件配置数据异常，组件内异常", 269009, false),
    /**
     * Shares label 269009 and the same text with EVENT_DATA_ID_GONFIG_EXCEPTION, so the label
     * alone cannot tell the two apart. Compare the constants instead.
     */
    ACTION_DATA_ID_GONFIG_EXCEPTION("根据组件配置ID获取组件配置数据异常，组件内异常", 269009, false),

    DESIGN_DATA_FLOW_ERROR("设计器数据异常，组件所属流与实际流ID不匹配", 269010, false),
    CHECK_EXCEPTION("检查数据异常", 269011, false),

    COMPONENT_CONTEXT_NOT_EXIST("组件配置异常，所选上下文不存在",271050, false),
    SELECTED_INTERFACE_WITHDRAWN("所选接口已撤回发布，引用异常",273191, false),
    DESIGNER_LOCK_FAIL("设计器保存加锁失败",276811, false),
    VERSION_UPDATE("当动作流已在其他页面被保存",102742, false),
    SELECTED_INTERFACE_DELETED("所选接口已被删除，引用异常",276715, false),

    DYNAMIC_ASSIGN_TYPE_DIFFERENT("动态赋值类型和预期不同",126003, false),
    CONTEXT_MULT_CYCLE_SWITCH("组件所引用循环由历次改为当次,可能影响执行, 请检查确认",293211, false),




    ;

    /**
     * The fields below are mutable state on a singleton constant. Enums serialize by name only, so
     * none of this state travels through Serializable. Deserializing yields the existing constant
     * with whatever state it holds in that JVM.
     */
    private String msg;
    private Integer label;
    private Boolean success;
    private Exception exception;
    /**
     * Starts as an empty list for each constant. The getter hands out this same list, so items
     * added by one caller remain for the next use of the constant unless they are cleared or
     * replaced.
     */
    private List<String> placeholders = new ArrayList<>();
    private Boolean fromComponent = false;
    private Boolean contactDefault = false;
    private String path = "";


    /**
     * Sets only the three fields given in each constant. The rest keep their initializers: no
     * exception, empty placeholders, false flags and an empty path.
     */
    EsbDesignResultEnum(String msg, Integer label, Boolean success) {
        this.msg = msg;
        this.label = label;
        this.success = success;
    }


    public String getMsg() {
        return msg;
    }

    /**
     * Overwrites the template for every later user of this constant, not just for the current
     * result.
     */
    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Integer getLabel() {
        return label;
    }

    public void setLabel(Integer label) {
        this.label = label;
    }

    public Exception getException() {
        return exception;
    }

    /**
     * The exception is also kept on the shared constant, so a later failure replaces it for all
     * holders.
     */
    public void setException(Exception exception) {
        this.exception = exception;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public List<String> getPlaceholders() {
        return placeholders;
    }

    public void setPlaceholders(List<String> placeholders) {
        this.placeholders = placeholders;
    }

    public Boolean getFromComponent() {
        return fromComponent;
    }

    public void setFromComponent(Boolean fromComponent) {
        this.fromComponent = fromComponent;
    }

    public Boolean getContactDefault() {
        return contactDefault;
    }

    public void setContactDefault(Boolean contactDefault) {
        this.contactDefault = contactDefault;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
