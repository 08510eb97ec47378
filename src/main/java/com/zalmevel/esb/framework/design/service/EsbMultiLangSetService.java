/*
 * Types EsbService to EsbMultiLangSetEntity, so the service works on esb_multilangset rows.
 */
package com.zalmevel.esb.framework.design.service;

import com.zalmevel.esb.framework.design.entity.EsbMultiLangSetEntity;
import com.zalmevel.esb.framework.service.EsbService;

import org.springframework.validation.annotation.Validated;

/**
 * Marked for Spring method validation, with no methods added.
 */
@Validated
@Deprecated
public interface EsbMultiLangSetService extends EsbService<EsbMultiLangSetEntity> {

}
