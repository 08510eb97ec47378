package com.zalmevel.esb.api.dto;

import java.io.Serializable;

/**
 * 一个动作流节点（触发组件或执行组件）的保存信息
 */
public class EsbComponentDTO implements Serializable {
}
