/*
 * Binds EsbMultiLangSetEntity to EsbMultiLangSetDao through BaseService, implementing
 * EsbMultiLangSetService without extra methods.
 */
package com.zalmevel.esb.framework.design.service;

import com.zalmevel.esb.framework.design.dao.EsbMultiLangSetDao;
import com.zalmevel.esb.framework.design.entity.EsbMultiLangSetEntity;
import com.zalmevel.esb.framework.service.BaseService;

import org.springframework.stereotype.Service;

/**
 * Spring bean, so EsbMultiLangSetService can be injected.
 */
@Service
@Deprecated
public class EsbMultiLangSetServiceImpl extends BaseService<EsbMultiLangSetDao, EsbMultiLangSetEntity>
		implements EsbMultiLangSetService {

}
