/*
 * Adds nothing to JSONObject, so it holds entries as an ordinary JSON map.
 */
package com.zalmevel.esb.component.base.custForm.setting.dto;

import com.alibaba.fastjson.JSONObject;

/**
 * 表单列表配置：字段的配置项原样保存为JSON（field_value），读取时原样还原
 */
public class CustConfigDto extends JSONObject {

    private static final long serialVersionUID = 1L;
}
