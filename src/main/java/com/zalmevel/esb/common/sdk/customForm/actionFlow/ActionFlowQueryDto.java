package com.zalmevel.esb.common.sdk.customForm.actionFlow;

import java.io.Serializable;

/**
 * 自定义触发动作流的查询条件
 */
public class ActionFlowQueryDto implements Serializable {
}
