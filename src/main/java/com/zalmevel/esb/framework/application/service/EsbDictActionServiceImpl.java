/*
 * Serves paged lists of dictionary actions by passing the page, name, group and pay-module filters
 * straight to the dictionary-action DAO. The DAOs are set through setter injection.
 */
package com.zalmevel.esb.framework.application.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.zalmevel.esb.base.bean.design.ActionsBean;
import com.zalmevel.esb.base.entity.application.EsbDictActionEntity;
import com.zalmevel.esb.base.enums.ModuleEnum;
import com.zalmevel.esb.framework.application.dao.EsbDictActionDao;
import com.zalmevel.esb.framework.application.dao.EsbOpenApiFunctionDao;
import com.zalmevel.esb.framework.service.BaseService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
* 集成字典_系统节点表 服务实现类
*/
@Service
@Deprecated
public class EsbDictActionServiceImpl extends BaseService<EsbDictActionDao, EsbDictActionEntity> implements EsbDictActionService {

    /**
     * Set through setDictActionDao rather than the constructor, so it stays null until Spring has
     * called that setter.
     */
    private EsbDictActionDao dictActionDao;

    private EsbOpenApiFunctionDao functionDao;

    @Autowired
    public void setDictActionDao(EsbDictActionDao dictActionDao) {
        this.dictActionDao = dictActionDao;
    }

    @Autowired
    public void setFunctionDao(EsbOpenApiFunctionDao functionDao) {
        this.functionDao = functionDao;
    }

    /**
     * This overload omits showDml and calls the DAO overload that takes no such flag.
     */
    @Override
    public IPage<ActionsBean> getActionList(Page<ActionsBean> page, String name, String group, List<String> payModules) {
        return dictActionDao.getActionList(page, name, group,payModules);
    }

    /**
     * Passes showDml through unchanged, alongside the other filters.
     */
    @Override
    public IPage<ActionsBean> getActionList(Page<ActionsBean> page, String name, String group, Boolean showDml, List<String> payModules) {
        return dictActionDao.getActionList(page, name, group, showDml, payModules);
    }

    @Override
    public IPage<ActionsBean> getInnerActionList(Page<ActionsBean> page, String name, String group, List<String> payModules) {
        boolean find = false;
        for(ModuleEnum moduleEnum : ModuleEnum.values()) {
            if(moduleEnum.getValue().equals(group)) {
                find = true;
                break;
            }
        }
        return dictActionDao.getInnerActionList(page, name, group, payModules);
    }
}
