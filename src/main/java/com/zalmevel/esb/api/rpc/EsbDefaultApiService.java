/*
 * Supplies an EsbApi implementation in which all fourteen methods ignore their arguments and
 * return null, including the ones typed as WeaResult. No flow runs here and no result object is
 * built, so every caller has to handle a null return from any of these methods.
 */
package com.zalmevel.esb.api.rpc;

import com.zalmevel.common.base.entity.result.WeaResult;
import com.zalmevel.esb.api.dto.FieldLoadingDTO;
import com.zalmevel.esb.api.entity.EsbExecuteSettingBean;
import com.zalmevel.esb.api.entity.EsbResponseEntity;
import com.zalmevel.esb.api.entity.EventParams;

import java.util.List;
import java.util.Map;

public class EsbDefaultApiService implements EsbApi {
    @Override
    public EsbResponseEntity execute(String componentType, Long id, String data, Long employeeId) {
        return null;
    }

    @Override
    public EsbResponseEntity executeByEsbFlowId(String componentType, Long esbFlowId, String data, Long employeeId,String batchKey) {
        return null;
    }

    @Override
    public EsbResponseEntity ebSeqExecute(String componentType, Long id, String data, Long employeeId) {
        return null;
    }

    @Override
    public EsbResponseEntity triggerEsbFlowAction(EventParams eventParams) {
        return null;
    }

    /**
     * Returns null rather than an empty map, so a caller that reads a key from the result must
     * check for null first.
     */
    @Override
    public Map<String, String> applicationIsEmpty(List<Long> sceneIdList, Long employeeId, String tenantKey) {
        return null;
    }

    @Override
    public FieldLoadingDTO getEbFieldLoading(Long eventId, String tenantKey) {
        return null;
    }

    @Override
    public EsbResponseEntity getFlowResultByBatchKey(String batchKey, String tenantKey) {
        return null;
    }

    @Override
    public Map<String, String> getApplicationByIds(List<Long> sceneIdList, Long employeeId, String tenantKey) {
        return null;
    }

    @Override
    public EsbResponseEntity webhookTriggerEsbFlow(EventParams eventParams) {
        return null;
    }

    @Override
    public EsbResponseEntity mainTriggerEsbFlow(EventParams eventParams) {
        return null;
    }

    /**
     * Returns a null WeaResult rather than one holding an empty list, so the wrapper itself must
     * be checked before its data is read; the same holds for getFormFieldIdByEventId.
     */
    @Override
    public WeaResult<List<String>> getFormFieldIdByEsbFlowId(Long esbFlowId, String tenantKey) {
        return null;
    }

    @Override
    public WeaResult<List<String>> getFormFieldIdByEventId(Long eventId, String tenantKey) {
        return null;
    }
    @Override
    public EsbResponseEntity customTriggerEsbFlow(EventParams eventParams) {
        return null;
    }

    /**
     * Takes no tenant or user argument and returns null, so no default settings object comes from
     * this class.
     */
    @Override
    public WeaResult<EsbExecuteSettingBean> getEsbExecuteSettings() {
        return null;
    }
}
