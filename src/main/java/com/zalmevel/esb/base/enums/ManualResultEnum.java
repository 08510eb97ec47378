/*
 * Lists the states of a manually triggered run, from running to finish, and exposes their keys as
 * a list.
 */
package com.zalmevel.esb.base.enums;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 手动触发结果枚举值
 *
 */
public enum  ManualResultEnum {
    /**
     * 枚举值
     */
    RUNNING("running", "正在执行"),
    EXCEPTION("exception", "执行异常"),
    FAIL("fail", "执行失败"),
    FINISH("finish", "执行结束");

    private String value;
    private String desc;

    ManualResultEnum(String value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    public String getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Builds a new list on each call, in declaration order, giving ["running", "exception",
     * "fail", "finish"]. The initial capacity of 4 matches the number of constants. Because the
     * list is new each time, a caller may change it without affecting later calls.
     */
    public static List<String> getValues(){
        List<String> list = new ArrayList<>(4);
        ManualResultEnum[] values = ManualResultEnum.values();
        for (ManualResultEnum value : values) {
            list.add(value.getValue());
        }
        return list;
    }
}
