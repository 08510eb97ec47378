package com.zalmevel.esb.component.base.formDataUtil.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.zalmevel.esb.component.base.formDataUtil.dao.EbuilderActionDetailDao;
import com.zalmevel.esb.component.base.formDataUtil.entity.EbuilderActionDetailEntity;
import com.zalmevel.esb.component.base.formDataUtil.service.ActionDetailService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 服务实现类
 * </p>
 *
 */
@Service
public class ActionDetailServiceImpl extends ServiceImpl<EbuilderActionDetailDao, EbuilderActionDetailEntity> implements ActionDetailService {

}
