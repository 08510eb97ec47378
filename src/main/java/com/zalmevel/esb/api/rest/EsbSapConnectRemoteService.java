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

/**
 * 
 * @description: ESB 与 SAP 集成相关接口
 */
public interface EsbSapConnectRemoteService {

    /**
     * 分页获取sap连接列表的接口
     *
     * @param filterDTO
     * @return
     */
    WeaResult<WeaTable<EsbSapConnectDTO>> getSapConnectPage(EsbSapConnectFilterDTO filterDTO);

    /**
     * 分页获取sap接口列表的接口
     *
     * @param filterDTO
     * @return
     */
    WeaResult<WeaTable<EsbSapInterfaceDTO>> getSapInterfacePage(EsbSapInterfaceFilterDTO filterDTO);

    /**
     * 开启自动保存RFC接口
     *
     * @param batchInfos
     * @return 返回自动保存信息
     */
    WeaResult<List<Map<String, Object>>> autoSaveRfcInterfaceData(List<EsbSapInterfaceAutoSaveDTO> batchInfos);

    /**
     * 异步开启自动保存RFC接口
     *
     * @param batchInfos
     * @return 返回批次ID
     */
    WeaResult<EsbSapAsyncSaveDTO> asyncAutoSaveRfcInterfaceData(List<EsbSapInterfaceAutoSaveDTO> batchInfos);

    /**
     * 获取异步操作结果
     * 
     * @param appId
     * @param batchOperateId
     * @return
     */
    WeaResult<EsbSapAsyncResultDTO> getAsyncAutoSaveResult(String appId, Long batchOperateId);

    /**
     * 日志分页查询
     *
     * @param filterDTO 查询条件
     * @return 列表
     */
    WeaResult<WeaTable<EsbConnectLogDTO>> getConnectLogPage(EsbConnectLogFilterDTO filterDTO);

    /**
     * 日志详情
     *
     * @param appId
     * @param lwemployeeid
     * @param id SapConnectLog id
     * @return
     */
    WeaResult<EsbConnectLogDetailDTO> getConnectLogDetail(String appId, Long lwemployeeid, Long id);
    
    /**
     * sap连接测试
     *
     * @param appId
     * @param lwemployeeid
     * @param sapId sap配置id
     * @return
     */
    WeaResult<EsbRFCCheckResultDTO> connectCheck(String appId, Long lwemployeeid, Long sapId);
}
