/*
 * Provides a do-nothing implementation of the SAP connection service. Every method ignores its
 * arguments and returns null instead of a WeaResult, so callers get no page, save status, log
 * entry or check result and must null-check before reading.
 */
package com.zalmevel.esb.api.rest;

import com.zalmevel.common.base.entity.result.WeaResult;
import com.zalmevel.common.component.table.WeaTable;
import com.zalmevel.esb.api.dto.sap.EsbConnectLogDTO;
import com.zalmevel.esb.api.dto.sap.EsbConnectLogDetailDTO;
import com.zalmevel.esb.api.dto.sap.EsbConnectLogFilterDTO;
import com.zalmevel.esb.api.dto.sap.EsbRFCCheckResultDTO;
import com.zalmevel.esb.api.dto.sap.EsbSapAsyncResultDTO;
import com.zalmevel.esb.api.dto.sap.EsbSapAsyncSaveDTO;
import com.zalmevel.esb.api.dto.sap.EsbSapConnectDTO;
import com.zalmevel.esb.api.dto.sap.EsbSapConnectFilterDTO;
import com.zalmevel.esb.api.dto.sap.EsbSapInterfaceAutoSaveDTO;
import com.zalmevel.esb.api.dto.sap.EsbSapInterfaceDTO;
import com.zalmevel.esb.api.dto.sap.EsbSapInterfaceFilterDTO;

import java.util.List;
import java.util.Map;

public class EsbDefaultSapConnectRemoteService implements EsbSapConnectRemoteService {
    @Override
    public WeaResult<WeaTable<EsbSapConnectDTO>> getSapConnectPage(EsbSapConnectFilterDTO filterDTO) {
        return null;
    }

    @Override
    public WeaResult<WeaTable<EsbSapInterfaceDTO>> getSapInterfacePage(EsbSapInterfaceFilterDTO filterDTO) {
        return null;
    }

    /**
     * The synchronous and asynchronous auto-save methods both return null, so no batch id is ever
     * produced for getAsyncAutoSaveResult to look up.
     */
    @Override
    public WeaResult<List<Map<String, Object>>> autoSaveRfcInterfaceData(List<EsbSapInterfaceAutoSaveDTO> interfaceList) {
        return null;
    }

    @Override
    public WeaResult<EsbSapAsyncSaveDTO> asyncAutoSaveRfcInterfaceData(List<EsbSapInterfaceAutoSaveDTO> interfaceList) {
        return null;
    }

    @Override
    public WeaResult<EsbSapAsyncResultDTO> getAsyncAutoSaveResult(String tenantKey, Long batchOperateId) {
        return null;
    }

    @Override
    public WeaResult<WeaTable<EsbConnectLogDTO>> getConnectLogPage(EsbConnectLogFilterDTO filterDTO) {
        return null;
    }

    /**
     * The parameter names here differ from the interface (tenantKey for appId, employeeId for
     * lwemployeeid). Java binds arguments by position, so values arrive in the interface's order.
     */
    @Override
    public WeaResult<EsbConnectLogDetailDTO> getConnectLogDetail(String tenantKey, Long employeeId, Long id) {
        return null;
    }

    @Override
    public WeaResult<EsbRFCCheckResultDTO> connectCheck(String tenantKey, Long employeeId, Long resourceId) {
        return null;
    }
}
