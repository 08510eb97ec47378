package com.zalmevel.esb.api.rpc;

import com.zalmevel.common.formula.core.bean.paramSetting.ParamGroupSettingBean;
import com.zalmevel.esb.api.entity.EsbUser;
import com.zalmevel.esb.api.entity.general.GeneralEventEntity;

import java.util.Map;

/**
 * 远程接口
 *
 */
public interface EsbActionFlowInterface {
    //启用禁用
    Boolean toggleState(Long id, boolean state);

    // 获取自定义固定参数配置结果
    ParamGroupSettingBean getCustomFixedParams(Map<String, Object> params, EsbUser user);

    // 获取自定义触发数据
    Map<String, Object> getTriggerData(Map<String, Object> params, EsbUser user);

    // 获取触发信息
    boolean getEsbEventData(GeneralEventEntity info, EsbUser user);

    //获取节点配置动态参数
    Map<String, Object> getDynamicParams(Map<String, Object> params, EsbUser user);

}
