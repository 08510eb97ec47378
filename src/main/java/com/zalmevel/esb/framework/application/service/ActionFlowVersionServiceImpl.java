/*
 * Adds, edits and deletes action-flow versions on top of BaseService's CRUD. Each write carries an
 * elog annotation that names getVersionById as its info method. addVersion checks that the tenant
 * and the creator exist, and fills in a default name when none is given. It then rejects a name
 * already used in the same application and tenant. Finally it saves a FlowEntity through
 * EsbFlowService before saving the version with that flow's id. Lookups by action-flow id go
 * straight to ActionFlowVersionDao.
 */
package com.zalmevel.esb.framework.application.service;

import cn.hutool.core.util.ObjectUtil;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.zalmevel.common.base.entity.result.WeaResult;
import com.zalmevel.common.distribution.genid.IdGenerator;
import com.zalmevel.common.elog.annotation.ElogAdd;
import com.zalmevel.common.elog.annotation.ElogDelete;
import com.zalmevel.common.elog.annotation.ElogPrimaryKey;
import com.zalmevel.common.elog.annotation.ElogUpdate;
import com.zalmevel.common.elog.util.ElogUtils;
import com.zalmevel.common.hrm.util.HrmCommonUtil;
import com.zalmevel.esb.base.bean.application.ActionFlowVersionLog;
import com.zalmevel.esb.base.entity.application.ActionFlowVersionEntity;
import com.zalmevel.esb.base.entity.designer.FlowEntity;
import com.zalmevel.esb.framework.dao.ActionFlowVersionDao;
import com.zalmevel.esb.framework.design.service.EsbFlowService;
import com.zalmevel.esb.framework.service.BaseService;
import com.zalmevel.esb.base.utils.EsbUtil;
import com.zalmevel.framework.rpc.annotation.RpcReference;
import com.zalmevel.framework.spring.annotation.AopClass;
import com.zalmevel.teams.api.remote.RemoteTenantService;
import com.zalmevel.teams.api.tenant.Tenant;
import com.zalmevel.teams.domain.user.SimpleEmployee;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@AopClass
@Deprecated
public class ActionFlowVersionServiceImpl extends BaseService<ActionFlowVersionDao, ActionFlowVersionEntity> implements ActionFlowVersionService {

    /**
     * Package-private field, set only through the constructor below.
     */
    EsbFlowService esbFlowService;

    /**
     * Injected as an RPC reference, used to check that the version's tenant exists.
     */
    @RpcReference
    private RemoteTenantService remoteTenantService;
    @Autowired
    private HrmCommonUtil hrmCommonUtil;
    @Autowired
    private ActionFlowVersionDao actionFlowVersionDao;
    @Autowired
    public ActionFlowVersionServiceImpl(EsbFlowService esbFlowService) {
        this.esbFlowService=esbFlowService;
    }

    @ElogAdd(module = "esb", function = "app_scene", before = "generateId", infoMethod = "getVersionById")
    @Override
    public WeaResult<ActionFlowVersionEntity> addVersion(@ElogPrimaryKey("id") ActionFlowVersionEntity actionFlowVersionEntity) {
        ElogUtils.currentElogContext().setTargetName(actionFlowVersionEntity.getName());
        ActionFlowVersionLog actionFlowVersionLog = new ActionFlowVersionLog();
        // Attaches an empty ActionFlowVersionLog as custom log info; this method sets none of its
        // fields.
        ElogUtils.currentElogContext().setCustomInfo(actionFlowVersionLog);
        SimpleEmployee simpleEmp = hrmCommonUtil.getSimpleEmployee(actionFlowVersionEntity.getCreator());
        //判断租户和人员是否存在
        Tenant tenant = remoteTenantService.loadTenant(actionFlowVersionEntity.getTenantKey());
        // hutool's ObjectUtil.isEmpty treats null as empty. A missing tenant or employee therefore
        // returns a failure before anything is written.
        if (ObjectUtil.isEmpty(tenant) || ObjectUtil.isEmpty(simpleEmp)) {
            return WeaResult.fail("租户或用户信息不存在");
        } else {
            // Covers both a null and an empty name. The default name uses the number of versions
            // already stored for the same application and tenant, plus one. For example, with 2
            // versions stored, "3" is passed to EsbUtil.toChinese.
            if (ObjectUtil.isEmpty(actionFlowVersionEntity.getName())) {
                //查询动作流下的版本数量
                QueryWrapper queryWrapper = new QueryWrapper();
                queryWrapper.eq("application_id", actionFlowVersionEntity.getApplicationId());
                queryWrapper.eq("tenant_key", actionFlowVersionEntity.getTenantKey());
                int count = this.count(queryWrapper);
                actionFlowVersionEntity.setName("新建场景" + EsbUtil.toChinese(String.valueOf(count +  1)));
            }
            //判断场景名称是否重复
            QueryWrapper countName = new QueryWrapper();
            countName.eq("name", actionFlowVersionEntity.getName());
            countName.eq("application_id", actionFlowVersionEntity.getApplicationId());
            countName.eq("tenant_key", actionFlowVersionEntity.getTenantKey());
            int numName = this.count(countName);
            // The check is scoped to name, application and tenant together, so the same name under
            // another application is allowed.
            if (numName > 0) {
                return WeaResult.fail("场景名称重复");
            } else {
                //新增流程
                Long id = IdGenerator.generate();
                // The flow is saved first so that its id can be stored as the version's flowId; the
                // version's id is set before, so that the flow records it as its scene id.
                if (ObjectUtil.isEmpty(actionFlowVersionEntity.getId())) {
                    // A new id is made only when the caller sent none, so an id the caller
                    // supplies is kept.
                    actionFlowVersionEntity.setId(IdGenerator.generate());
                }
                // Two different generated ids are in play: id belongs to the flow, and the
                // entity's own id belongs to the version.
                FlowEntity flow = new FlowEntity(id, actionFlowVersionEntity.getId());
                flow.setCreator(actionFlowVersionEntity.getCreator());
                flow.setTenantKey(actionFlowVersionEntity.getTenantKey());
                esbFlowService.save(flow);
                actionFlowVersionEntity.setFlowId(id);
                //新增场景
                save(actionFlowVersionEntity);

            }

        }
        // Returns the same entity object, which now carries its id, its flowId and any default
        // name.
        return WeaResult.success(actionFlowVersionEntity);
    }

    @ElogUpdate(module = "esb", function = "app_scene", before = "generateId", infoMethod = "getVersionById")
    @Override
    public WeaResult<ActionFlowVersionEntity> editVersion(@ElogPrimaryKey("id") ActionFlowVersionEntity actionFlowVersionEntity) {
        ElogUtils.currentElogContext().setTargetName(actionFlowVersionEntity.getName());
        // Writes by the entity's id alone. None of the tenant, employee or duplicate-name checks
        // from addVersion run here.
        updateById(actionFlowVersionEntity);
        return WeaResult.success(actionFlowVersionEntity);
    }

    @ElogDelete(module = "esb", function = "app_scene", before = "generateId", infoMethod = "getVersionById")
    @Override
    public WeaResult<Boolean> deleteVersion(@ElogPrimaryKey Long id, String tenantKey, Long simpleEmployeeId) {
        // Matching on both id and tenant key means an id from another tenant removes nothing, and
        // remove then reports false.
        QueryWrapper<ActionFlowVersionEntity> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("id", id);
        queryWrapper.eq("tenant_key", tenantKey);
        //删除版本
        return WeaResult.success(remove(queryWrapper));
    }

    /**
     * Private; it is referenced only by name in the infoMethod of the elog annotations above,
     * which read the version through it.
     */
    private ActionFlowVersionEntity getVersionById(Long id) {
        return this.getById(id);
    }

    @Override
    public List<ActionFlowVersionEntity> getListByActionFlowId(Long id, String tenantKey) {
        // Delegates directly to the DAO query of the same name.
        return actionFlowVersionDao.getListByActionFlowId(id, tenantKey);
    }

    @Override
    public Long getCountByActionFlowIdNoTenantKey(Long id) {
        // Delegates directly to the DAO count, which takes no tenant key.
        return actionFlowVersionDao.getCountByActionFlowIdNoTenantKey(id);
    }
}
