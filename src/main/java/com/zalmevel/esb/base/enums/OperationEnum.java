package com.zalmevel.esb.base.enums;

/**
 * 操作类型
 */
public enum OperationEnum {
    /**
     * 默认状态
     */
    DEFAULT,

    /**
     * 新增
     */
    INSERT,

    /**
     * 编辑
     */
    UPDATE,

    /**
     * 删除
     */
    DELETE;
}
