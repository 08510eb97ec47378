package com.zalmevel.esb.api.dto;

import java.io.Serializable;

/**
 * 查询动作流的请求，只带基类的执行人、租户和动作流id
 */
public class EsbGetActionFlowDTO extends EsbActionFlowBaseDTO implements Serializable {
}
