package com.zalmevel.esb.framework.application.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.zalmevel.esb.base.bean.design.ActionsBean;
import com.zalmevel.esb.base.entity.application.EsbDictActionEntity;
import com.zalmevel.esb.framework.service.EsbService;

import java.util.List;

/**
 * 集成字典_系统节点表 服务类
 */
@Deprecated
public interface EsbDictActionService extends EsbService<EsbDictActionEntity> {

    /**
     * This deprecated overload lacks the showDml flag; the other getActionList passes that
     * flag through to the DAO.
     */
    @Deprecated
    IPage<ActionsBean> getActionList(Page<ActionsBean> page, String name, String group, List<String> payModules);

    IPage<ActionsBean> getActionList(Page<ActionsBean> page, String name, String group, Boolean showDml, List<String> payModules);

    IPage<ActionsBean> getInnerActionList(Page<ActionsBean> page, String name, String group, List<String> payModules);
}
