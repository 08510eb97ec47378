/*
 * Declares the connector services: saving parameters and conditions sent as JSON, looking up a
 * connector name, and working with interfaces and RFC resources. Both getConnectorNameById forms
 * take an int langId, so the language must always be given. Four methods have default bodies that
 * return null, so an implementing class compiles without them and answers null unless it overrides
 * them.
 */
package com.zalmevel.esb.api.rest;

import com.alibaba.fastjson.JSONObject;
import com.zalmevel.common.base.entity.result.WeaResult;
import com.zalmevel.esb.api.dto.EsbRFCResourceInfoDTO;
import com.zalmevel.esb.api.dto.EsbRfcInterfaceAutoSaveDTO;

import io.swagger.annotations.ApiParam;

import java.util.List;
import java.util.Map;

/**
 * 连接器rest接口
 *
 */
public interface EsbConnectorRest {

    /**
     * 参数选择组件添加参数
     * @param type 参数类型
     * @param params 参数信息
     * @return
     */
    WeaResult<Map<String, Object>> saveParamsByJson(@ApiParam("tenantKey") String tenantKey, @ApiParam("employeeId")Long employeeId,
                                                    @ApiParam("type")String type, @ApiParam("params")JSONObject params);

    /**
     * 工作流调用平台通用接口配置数据接口,需要考虑到字段与标准数据的使用
     * @param jsonObject 源数据
     * @return
     */
    WeaResult<Map<String, Object>> saveConditionByJson(@ApiParam("tenantKey") String tenantKey, @ApiParam("employeeId")Long employeeId,
                                                       @ApiParam("params")JSONObject jsonObject);

    /**
     * 通过应用id和租户信息获取连接器名称
     * @param id 应用或连接器id
     * @param langId 语言id
     * @return
     */
    @Deprecated
    WeaResult<String> getConnectorNameById(@ApiParam("tenantKey")String tenantKey, @ApiParam("id")Long id,
                                           @ApiParam("langId")int langId);
    /**
     * 通过应用id和租户信息获取连接器名称
     * @param id 应用或连接器id
     * @param langId 语言id
     * @return
     */
    WeaResult<String> getConnectorNameById(@ApiParam("tenantKey")String tenantKey,@ApiParam("employeeId")Long employeeId, @ApiParam("id")Long id,
                                           @ApiParam("langId")int langId);
    /**
     * 获取id对应的接口目录中对应的数据
     * @param connectorId
     * @return
     */
    default WeaResult<List<Map>> getInterfaceByConnectorId(@ApiParam("tenantKey")String tenantKey, @ApiParam("connectorId")Long connectorId,
                                                           @ApiParam("otherParams")Map<String, Object> otherParams){
        // Default body: null instead of an empty list, so callers must test the result before
        // reading entries.
        return null;
    }

    /**
     * 修改接口的状态
     */
    default WeaResult<Boolean> changeInterfaceStatus(@ApiParam("tenantKey") String tenantKey, @ApiParam("interfaceId")Long interfaceId, @ApiParam("status")Integer status){
        // Default body: the status is not changed and no Boolean result comes back.
        return null;
    }
    /**
     * 获取rfc资源的信息
     * @param tenantKey 租户标识
     * @param appId 应用id
     * @return
     */
    default WeaResult<EsbRFCResourceInfoDTO> getRfcResourceInfo(String tenantKey, Long appId){
        // Default body returning null; implementers override it to give RFC resource details.
        return null;
    }

    /**
     * 自动同步生成rfc接口
     * @param saveDTO
     * @return
     */
    default WeaResult<Map<String, Object>> autoSaveRfcInterfaceData(EsbRfcInterfaceAutoSaveDTO saveDTO){
        // Default body: no RFC interface is generated and the save DTO is not read.
        return null;
    }

}
