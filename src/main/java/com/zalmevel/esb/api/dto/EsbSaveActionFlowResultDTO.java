package com.zalmevel.esb.api.dto;

import java.io.Serializable;

/**
 * 保存动作流的结果
 */
public class EsbSaveActionFlowResultDTO implements Serializable {
}
