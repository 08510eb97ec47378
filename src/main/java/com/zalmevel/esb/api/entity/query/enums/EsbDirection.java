package com.zalmevel.esb.api.entity.query.enums;

/**
 * 排序方向
 */
public enum EsbDirection {

    /**
     * 升序
     */
    ASC,

    /**
     * 降序
     */
    DESC
}
