/*
 * Supplies action-flow trigger data by returning the default business ID that EBBusinessUtil
 * provides.
 */
package com.zalmevel.ebuilder.parameterassist.esb.api.rpc;

import com.zalmevel.ebuilder.common.util.EBBusinessUtil;
import com.zalmevel.esb.api.entity.EsbUser;

import java.util.Map;

public class EsbActionFlowInterface {

    public static String getTriggerData(Map<String, Object> params, EsbUser esbUser) {
        return EBBusinessUtil.getDefaultBusinessId();
    }
}
