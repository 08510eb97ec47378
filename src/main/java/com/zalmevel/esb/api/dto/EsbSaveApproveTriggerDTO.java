package com.zalmevel.esb.api.dto;

import java.io.Serializable;

/**
 * 保存审批触发的请求
 */
public class EsbSaveApproveTriggerDTO implements Serializable {
}
