/*
 * Spring service bean that gets generic CRUD for detail entities from MyBatis-Plus ServiceImpl. It
 * forwards the logical delete by custom form id, with its update time, to the detail DAO.
 */
package com.zalmevel.esb.component.base.custForm.setting.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.zalmevel.esb.component.base.custForm.setting.dao.CustomSetDetailDao;
import com.zalmevel.esb.component.base.custForm.setting.entity.CustomSetDetailEntity;
import com.zalmevel.esb.component.base.custForm.setting.service.CustSetDetailService;

import java.util.Date;

import org.apache.ibatis.annotations.Param;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CustSetDetailServiceImpl extends ServiceImpl<CustomSetDetailDao, CustomSetDetailEntity> implements CustSetDetailService {

    /**
     * Field-injected DAO that deleteByCustomId calls. It has the same type as the mapper
     * ServiceImpl uses for generic CRUD.
     */
    @Autowired
    private CustomSetDetailDao customSetDetailDao;

    /**
     * 逻辑删除detail
     *
     * @param customId
     * @param updateTime
     */
    @Override
    public void deleteByCustomId(@Param("customId") Long customId, @Param("updateTime") Date updateTime) {
        // Passes both values through unchanged.
        customSetDetailDao.deleteByCustomId(customId, updateTime);
    }
}
