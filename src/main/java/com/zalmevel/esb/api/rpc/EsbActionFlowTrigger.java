/*
 * Provides a do-nothing implementation of EsbActionFlowInterface. Each method ignores its
 * arguments and returns null, except getEsbEventData, which returns false, so callers must treat
 * null as "no result".
 */
package com.zalmevel.esb.api.rpc;

import com.zalmevel.common.formula.core.bean.paramSetting.ParamGroupSettingBean;
import com.zalmevel.esb.api.entity.EsbUser;
import com.zalmevel.esb.api.entity.general.GeneralEventEntity;

import java.util.Map;

/**
 * 远程接口默认实现
 *
 */
public class EsbActionFlowTrigger implements EsbActionFlowInterface {
    @Override
    public Boolean toggleState(Long id, boolean state) {
        // Returns a boxed Boolean null, so a caller that unboxes the result into a boolean gets a
        // NullPointerException.
        return null;
    }

    @Override
    public Map<String, Object> getDynamicParams(Map<String, Object> params, EsbUser user) {
        return null;
    }

    @Override
    public boolean getEsbEventData(GeneralEventEntity info, EsbUser user) {
        return false;
    }

    @Override
    public ParamGroupSettingBean getCustomFixedParams(Map<String, Object> params, EsbUser user) {
        return null;
    }

    @Override
    public Map<String, Object> getTriggerData(Map<String, Object> params, EsbUser user) {
        return null;
    }

}
