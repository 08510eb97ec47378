/*
 * Declares the application-variable operations: insert, delete, update, lookup by id, listing by
 * scene and a duplicate-name check. In the implementation here, the int results are the
 * affected-row counts returned by the DAO calls.
 */
package com.zalmevel.esb.framework.application.service;

import com.zalmevel.esb.base.entity.application.EsbApplicationVariableEntity;
import com.zalmevel.esb.framework.application.bean.EsbApplicationVarVo;
import com.zalmevel.esb.framework.service.EsbService;

import java.util.List;

@Deprecated
public interface EsbApplicationVariableService extends EsbService<EsbApplicationVariableEntity> {


    public int insertVariable(EsbApplicationVariableEntity entity);

    public int deleteVariable(Long id);

    public int updateVariable(EsbApplicationVariableEntity entity);

    /**
     * 根据名称，场景id获取自定义变量列表
     *
     * @param name
     * @param sceneId
     * @return
     */
    public List<EsbApplicationVarVo> getList(String name, Long sceneId);

    public EsbApplicationVariableEntity getVariableById(Long id);

    /**
     * 根据名称查询重复性 根据applicationId和sceneId
     * @param entity
     * @return true-重复
     */
    public boolean varIsExistsByName(EsbApplicationVariableEntity entity);

}
