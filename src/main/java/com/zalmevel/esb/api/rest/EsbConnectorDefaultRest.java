/*
 * Gives a default EsbConnectorRest whose overridden methods each ignore their arguments and return
 * null. getInterfaceByConnectorId and changeInterfaceStatus are not overridden, so they fall back
 * to the interface defaults.
 */
package com.zalmevel.esb.api.rest;

import com.alibaba.fastjson.JSONObject;
import com.zalmevel.common.base.entity.result.WeaResult;
import com.zalmevel.esb.api.dto.EsbRFCResourceInfoDTO;
import com.zalmevel.esb.api.dto.EsbRfcInterfaceAutoSaveDTO;

import java.util.Map;

public class EsbConnectorDefaultRest implements EsbConnectorRest {
    @Override
    public WeaResult<Map<String, Object>> saveParamsByJson(String tenantKey, Long employeeId, String type, JSONObject jsonParams) {
        return null;
    }

    @Override
    public WeaResult<Map<String, Object>> saveConditionByJson(String tenantKey, Long employeeId, JSONObject jsonParams) {
        return null;
    }

    @Override
    public WeaResult<String> getConnectorNameById(String tenantKey, Long employeeId, Long id, int langId) {
        return null;
    }

    @Override
    @Deprecated
    public WeaResult<String> getConnectorNameById(String tenantKey, Long id, int langId) {
        return null;
    }

    @Override
    public WeaResult<EsbRFCResourceInfoDTO> getRfcResourceInfo(String tenantKey, Long id) {
        // The parameter is named id here but appId in the interface.
        return null;
    }

    @Override
    public WeaResult<Map<String, Object>> autoSaveRfcInterfaceData(EsbRfcInterfaceAutoSaveDTO saveDTO) {
        return null;
    }

}
