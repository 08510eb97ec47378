package com.zalmevel.esb.api.dto;

import java.io.Serializable;

/**
 * 修改动作流启用状态的请求，带基类的执行人、租户和动作流id
 */
public class EsbUpdateStatusDTO extends EsbActionFlowBaseDTO implements Serializable {
}
