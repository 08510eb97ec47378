/*
 * Table-row service for custom form setups. MyBatis-Plus ServiceImpl supplies the list, remove and
 * saveOrUpdateBatch calls that CustSetFormServiceImpl uses, and this class adds a bulk delete by
 * setup id.
 */
package com.zalmevel.esb.component.base.custForm.setting.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.zalmevel.esb.component.base.custForm.setting.dao.CustomSetTableDao;
import com.zalmevel.esb.component.base.custForm.setting.entity.CustomSetTableEntity;
import com.zalmevel.esb.component.base.custForm.setting.service.CustSetTableService;

import java.util.Date;

import org.apache.ibatis.annotations.Param;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>fileName:CustSetTableServiceImpl</p>
 * <p>description: 表单配置子表接口实现</p>
 **/
@Service
public class CustSetTableServiceImpl extends ServiceImpl<CustomSetTableDao, CustomSetTableEntity> implements CustSetTableService {

    @Autowired
    private CustomSetTableDao customSetTableDao;

    @Override
    public void deleteByCustomId(@Param("customId")Long customId,@Param("updateTime")Date updateTime) {
        customSetTableDao.deleteByCustomId(customId,updateTime);
    }
}
