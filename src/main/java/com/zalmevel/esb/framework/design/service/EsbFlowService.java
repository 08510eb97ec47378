/*
 * Types EsbService to FlowEntity; Validated marks it for Spring method validation.
 */
package com.zalmevel.esb.framework.design.service;

import com.zalmevel.esb.base.entity.designer.FlowEntity;
import com.zalmevel.esb.framework.service.EsbService;

import org.springframework.validation.annotation.Validated;

/**
 * Declares no methods beyond those inherited.
 */
@Validated
@Deprecated
public interface EsbFlowService extends EsbService<FlowEntity> {

}
