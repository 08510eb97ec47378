/*
 * Deprecated flow service that passes the version-id lookup straight to FlowDao. Generic CRUD
 * comes from BaseService over the same DAO type.
 */
package com.zalmevel.esb.framework.service;

import com.zalmevel.esb.base.entity.designer.FlowEntity;
import com.zalmevel.esb.framework.design.dao.FlowDao;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @Description :流service实现类
 */
@Service
@Deprecated
public class FlowServiceImpl extends BaseService<FlowDao, FlowEntity> implements FlowService {

    @Autowired
    private FlowDao flowDao;

    @Override
    public List<FlowEntity> getFlowListByActionFlowVersionId(Long id, String tenantKey) {
        return flowDao.getFlowListByActionFlowVersionId(id, tenantKey);
    }
}
