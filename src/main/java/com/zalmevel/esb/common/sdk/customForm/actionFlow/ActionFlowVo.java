package com.zalmevel.esb.common.sdk.customForm.actionFlow;

import java.io.Serializable;

/**
 * 自定义触发的动作流
 */
public class ActionFlowVo implements Serializable {
}
