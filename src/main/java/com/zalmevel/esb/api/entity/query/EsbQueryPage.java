package com.zalmevel.esb.api.entity.query;

import java.io.Serializable;

/**
 * 高级查询的分页信息
 */
public class EsbQueryPage implements Serializable {
}
