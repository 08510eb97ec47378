package com.zalmevel.esb.api.entity.query;

import java.io.Serializable;

/**
 * 高级查询中一个字段的过滤条件
 */
public class EsbFilterFormDataParam implements Serializable {
}
