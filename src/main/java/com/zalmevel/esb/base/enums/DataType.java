package com.zalmevel.esb.base.enums;

/**
 * 参数节点类型
 */
public enum DataType {
    /**
     * 属性
     */
    ATTRIBUTE,
    /**
     * 节点
     */
    NODE
}
