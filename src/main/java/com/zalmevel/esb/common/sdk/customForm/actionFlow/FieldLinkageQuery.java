package com.zalmevel.esb.common.sdk.customForm.actionFlow;

import java.io.Serializable;

/**
 * 字段联动动作流的查询条件
 */
public class FieldLinkageQuery implements Serializable {
}
