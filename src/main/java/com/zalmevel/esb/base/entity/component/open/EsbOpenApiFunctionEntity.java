/*
 * MyBatis-Plus entity bound to table esb_open_api_function; it declares no columns beyond those it
 * inherits from BaseEntity.
 */
package com.zalmevel.esb.base.entity.component.open;

import com.baomidou.mybatisplus.annotation.TableName;
import com.zalmevel.esb.base.entity.core.BaseEntity;

import java.io.Serializable;

/**
 * 开放平台接口函数，组件面板中非模块分组下列出的操作
 */
@TableName("esb_open_api_function")
public class EsbOpenApiFunctionEntity extends BaseEntity implements Serializable {

    private static final long serialVersionUID = 1L;
}
