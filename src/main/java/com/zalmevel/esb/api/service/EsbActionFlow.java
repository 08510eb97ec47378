/*
 * Starts ESB action flows by handing event parameters to a fixed thread pool for message delivery,
 * and lets callers either return at once with a batch key or wait for the flow's outcome. Every
 * trigger path goes through triggerEsbFlowBase, which applies an optional digest-based idempotency
 * lock, resolves the tenant, checks the flow's enabled status, fills a trace id and marks the
 * batch key as running in the "ESB" cache region. The waiting variants then poll that same cache
 * entry in getEsbFlowResult until it turns into a final status or the timeout passes, and read a
 * finished result from a second cache key or over RPC. Button and form-data events can be split
 * into one trigger per record, sent in parallel or one after another. Field linkage can bypass
 * messaging and execute the flow directly over RPC.
 */
package com.zalmevel.esb.api.service;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.crypto.digest.MD5;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.zalmevel.common.async.producer.client.AsyncClient;
import com.zalmevel.common.base.entity.result.WeaResult;
import com.zalmevel.common.cache.base.BaseCache;
import com.zalmevel.common.distribution.genid.IdGenerator;
import com.zalmevel.common.distribution.lock.DistributionLockInterface;
import com.zalmevel.common.hrm.util.HrmCommonUtil;
import com.zalmevel.common.i18n.label.SystemEnv;
import com.zalmevel.common.threadPool.ThreadPoolUtil;
import com.zalmevel.common.threadPool.constant.ModulePoolEnum;
import com.zalmevel.esb.api.config.EsbCallBackConfigProperties;
import com.zalmevel.esb.api.dto.FieldLoadingDTO;
import com.zalmevel.esb.api.entity.EsbResponseEntity;
import com.zalmevel.esb.api.entity.EventParams;
import com.zalmevel.esb.api.entity.manual.PerformManualRequest;
import com.zalmevel.esb.api.enums.EsbRequestMqEnum;
import com.zalmevel.esb.api.enums.OutputTypeEnum;
import com.zalmevel.esb.api.enums.TriggerMethod;
import com.zalmevel.esb.api.rest.EsbActionFlowRest;
import com.zalmevel.esb.api.rpc.EsbApi;
import com.zalmevel.esb.api.thread.EsbEventThread;
import com.zalmevel.esb.api.thread.EsbManualThread;
import com.zalmevel.esb.base.enums.ComponentType;
import com.zalmevel.esb.base.utils.EsbUtil;
import com.zalmevel.framework.rpc.annotation.RpcReference;
import com.zalmevel.framework.rpc.context.impl.TenantRpcContext;
import com.zalmevel.util.TraceIdUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.SerializationUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component("esbActionFlowComponent")
public class EsbActionFlow {

    private final static Logger logger = LoggerFactory.getLogger(EsbActionFlow.class);

    /**
     * Handed to each EsbEventThread and EsbManualThread that is queued on the thread pool; this
     * class makes no calls on it directly.
     */
    private AsyncClient asyncClient;

    /**
     * Cache in the "ESB" region holding the batch status under the bare batch key, finished
     * results under batchKey_tenant_result, check lists under batchKey_tenant_data and field
     * loading data under esbFlowId_tenant, with every tenant part lowercased.
     */
    private BaseCache baseCache;

    private HrmCommonUtil hrmCommonUtil;

    /**
     * Used only when idempotent verification is on, to refuse a request whose parameter digest is
     * already locked.
     */
    private DistributionLockInterface distributionLock;

    /**
     * RPC fallback for reading finished results when the cache has none, and the direct execution
     * path of fieldLinkageTrigger.
     */
    @RpcReference
    private EsbApi esbApi;

    /**
     * Supplies the enabled-status lookup for triggers that do not ignore status, and field loading
     * data on a cache miss.
     */
    @RpcReference
    private EsbActionFlowRest esbActionFlowRest;

    /**
     * Empty by default; an empty value or the RPC method value forces fieldLinkageTrigger onto the
     * direct RPC call whatever mqInvokeEsbIds holds.
     */
    @Value("${weaver.esb.invoke.method:}")
    private String invokeMethod;

    /**
     * Comma-separated flow ids compared as exact strings, without trimming, against the flow id in
     * fieldLinkageTrigger; empty by default, which sends every field linkage over RPC.
     */
    @Value("${weaver.esb.mq.invoke.esb.ids:}")
    private String mqInvokeEsbIds;

    /**
     * Read on each trigger for the idempotent verification switch, and by customTriggerEsbFlow for
     * its polling interval.
     */
    private EsbCallBackConfigProperties callBackConfigProperties;

    @Autowired
    public void setCallBackConfigProperties(EsbCallBackConfigProperties callBackConfigProperties) {
        this.callBackConfigProperties = callBackConfigProperties;
    }

    @Autowired
    public void setHrmCommonUtil(HrmCommonUtil hrmCommonUtil) {
        this.hrmCommonUtil = hrmCommonUtil;
    }

    @Autowired
    public void setAsyncClient(AsyncClient asyncClient) {
        this.asyncClient = asyncClient;
    }

    @Autowired
    public void setBaseCache(BaseCache baseCache) {
        this.baseCache = baseCache;
    }

    @Autowired
    public void setDistributionLock(DistributionLockInterface distributionLock) {
        this.distributionLock = distributionLock;
    }


    /**
     * 判断是否开启ESB埋点（当前始终开启）
     * @param triggerCode
     * @param tenantKey
     * @return
     */
    public Boolean isTriggerEsb(String triggerCode, String tenantKey) {
        logger.info("判断是否开启ESB埋点,source:{}, tenantKey:{}", triggerCode, tenantKey);
        return true;
    }

    /**
     * Common trigger path behind every public trigger method; ignoreStatus skips the
     * enabled-status lookup. A success code here only means the send task was queued on the thread
     * pool, not that the flow ran, and the returned batch key is the caller's preset key or a
     * newly generated id.
     */
    public EsbResponseEntity triggerEsbFlowBase(EventParams params, boolean ignoreStatus) {
        String batchKey = "";
        // A preset batch key is kept so that a caller which assigned one can match results to it;
        // otherwise a fresh id is generated for this call.
        if (params.getBatchKey() != null) {
            batchKey = params.getBatchKey();
        } else {
            batchKey = String.valueOf(IdGenerator.generate());
        }
        try {
            boolean successTryLock = true;
            // Only the value "on", in any letter case, enables the check; any other value,
            // including null, skips it and leaves successTryLock true.
            String verification = callBackConfigProperties.getIdempotentVerification();
            if ("on".equalsIgnoreCase(verification)) {
                MD5 md5 = new MD5();
                // MapSortField orders map entries so two requests with equal content but different
                // map insertion order serialize, and so hash, the same way.
                String jsonString = JSON.toJSONString(params, SerializerFeature.MapSortField);
                String md5Value = md5.digestHex(jsonString);
                // When the lock for this digest cannot be taken, control skips the whole send and
                // reaches the IDEMPOTENT_LIMIT failure at the end.
                successTryLock = distributionLock.isSuccessTryLock(md5Value, 1);
            }
            if (successTryLock) {
                Boolean isSend = true;
                String tenantKey = "";
                // The batch key is stored on params only after the digest above, so a key
                // generated for this call is not hashed. Two identical requests without a preset key
                // therefore give the same digest. Callers that preset a key, such as
                // fieldLinkageTrigger, make every digest unique.
                params.setBatchKey(batchKey);

                // An employee id takes precedence and its tenant overwrites the one on params; a
                // non-numeric id or a failed lookup only logs and falls back to the tenant already
                // on params.
                if (params.getEmployeeId() != null) {
                    try {
                        tenantKey = hrmCommonUtil.getSimpleEmployee(Long.valueOf(params.getEmployeeId())).getTenantKey();
                        params.setTenantKey(tenantKey);
                    } catch (Exception e) {
                        logger.info("不合法的EmployeeId={}",params.getEmployeeId());
                        tenantKey = params.getTenantKey();
                    }
                } else {
                    tenantKey = params.getTenantKey();
                }
                // Without a tenant neither the RPC target nor the status lookup can be set, so the
                // call fails before anything is sent or cached.
                if (ObjectUtil.isEmpty(tenantKey)) {
                    return EsbResponseEntity.fail(SystemEnv.getHtmlLabelName(OutputTypeEnum.DISMISS_TENANT_KEY.getLabelId().longValue(), OutputTypeEnum.DISMISS_TENANT_KEY.getMsg()));
                }
                //设置RPC调用的目标租户
                TenantRpcContext.setTargetTenantKey(tenantKey);
                // Only an explicit FALSE from the status lookup stops the send; a null result or
                // null data leaves isSend true.
                if (!ignoreStatus) {
                    WeaResult<Boolean> status = esbActionFlowRest.getEsbStatusByTriggerCode(params.getTriggerCode(), tenantKey);
                    if (status != null && Boolean.FALSE.equals(status.getData())) {
                        isSend = status.getData();
                    }
                }
                Map<String, Object> fixedParams = params.getFixedParams();
                // An esbTraceId in fixedParams overrides any trace id already on params; otherwise
                // an existing trace id is kept and only an empty one is filled from the current
                // trace context.
                if(CollectionUtil.isNotEmpty(fixedParams) && ObjectUtil.isNotEmpty(fixedParams.get("esbTraceId"))){
                    String traceId = fixedParams.get("esbTraceId").toString();
                    params.setTraceId(traceId);
                }
                if(ObjectUtil.isEmpty(params.getTraceId())) {
                    String traceId = TraceIdUtil.getTraceId();
                    logger.info("rpc上下文获取链路id:{},线程信息:{}", traceId, Thread.currentThread().getName());
                    params.setTraceId(traceId);
                }
                if (logger.isInfoEnabled()) {
                    logger.info("组装链路id完成params:{}", JSON.toJSONString(params));
                }
                if (isSend) {
                    // The MQ method is stored on params before the send task is built, so the
                    // queued task carries it.
                    params.setMethod(TriggerMethod.MQ.getValue());
                    // sendMsg returns null only when submitting the task to the pool throws.
                    String key = sendMsg(params);
                    EsbResponseEntity esbResponseEntity = new EsbResponseEntity();
                    if (ObjectUtil.isNotEmpty(key)) {
                        // The running marker lives 86400 seconds, one day; getEsbFlowResult polls
                        // this entry and treats its absence as an unknown batch key, so a wait
                        // started after it expires ends with NOT_VALID_BATCH_KEY.
                        baseCache.set("ESB", batchKey, OutputTypeEnum.ESB_ACTION_RUNNING.getCode(), 86400);
                        esbResponseEntity.setBatchKey(key);
                        esbResponseEntity.setResultData(key);
                        esbResponseEntity.setResultCode(OutputTypeEnum.EXECUTION_SUCCESS.getCode());
                        esbResponseEntity.setResultMsg("发送执行动作流消息成功");
                        return esbResponseEntity;
                    }else {
                        esbResponseEntity.setResultCode(OutputTypeEnum.EXECUTION_FAILED.getCode());
                        esbResponseEntity.setResultMsg("发送消息失败");
                        return esbResponseEntity;
                    }
                }
                // Reached only when the status lookup reported the flow as disabled.
                return EsbResponseEntity.fail(SystemEnv.getHtmlLabelName(OutputTypeEnum.ACTION_FLOW_DISABLED.getLabelId().longValue(),OutputTypeEnum.ACTION_FLOW_DISABLED.getMsg()));
            }
            return EsbResponseEntity.fail(SystemEnv.getHtmlLabelName(OutputTypeEnum.IDEMPOTENT_LIMIT.getLabelId().longValue(), OutputTypeEnum.IDEMPOTENT_LIMIT.getMsg()));
        } catch (Exception e) {
            logger.error("触发ESB动作流发生异常：{}", EsbUtil.getStackMsg(e));
            return EsbResponseEntity.fail(SystemEnv.getHtmlLabelName(OutputTypeEnum.EXECUTION_FAILED.getLabelId().longValue(), OutputTypeEnum.EXECUTION_FAILED.getMsg()));
        }
    }

    /**
     * 触发ESB动作流 返回id
     *
     * @param params
     * @return
     */
    public EsbResponseEntity triggerEsbFlow(EventParams params) {
        // Requires a trigger code and honours the flow's enabled status before sending.
        if (ObjectUtil.isEmpty(params) || ObjectUtil.isEmpty(params.getTriggerCode())) {
            return EsbResponseEntity.fail(SystemEnv.getHtmlLabelName(OutputTypeEnum.PARAM_LOSS.getLabelId().longValue(), OutputTypeEnum.PARAM_LOSS.getMsg()));
        }
        return triggerEsbFlowBase(params,false);
    }

    public EsbResponseEntity triggerEsbFlowIgnoreStatus(EventParams params) {
        // Same validation as triggerEsbFlow, but the flow is sent even when its status lookup
        // would report it disabled.
        if (ObjectUtil.isEmpty(params) || ObjectUtil.isEmpty(params.getTriggerCode())) {
            return EsbResponseEntity.fail(SystemEnv.getHtmlLabelName(OutputTypeEnum.PARAM_LOSS.getLabelId().longValue(), OutputTypeEnum.PARAM_LOSS.getMsg()));
        }
        return triggerEsbFlowBase(params,true);
    }


    /**
     * 自定义接口路由,触发ESB动作流
     *
     * @param params
     * @return
     */
    public EsbResponseEntity customTriggerEsbFlow(EventParams params, String tenantKey) {
        // Waits up to 60 seconds for the result, polling every 500 ms.
        return customTriggerEsbFlow(params, tenantKey, 60);
    }

    public EsbResponseEntity webHookTriggerEsbFlow(EventParams params, String tenantKey) {
        // Waits up to 60 seconds for the result, polling every 500 ms.
        return webHookTriggerEsbFlow(params, tenantKey, 60);
    }

    /**
     * 同步等到Esb动作执行完成返回执行结果
     * hook接口触发ESB动作流 timeout 秒时间内等待执行结果，
     * 超过timeout 时间未获取到处理结果，直接返回执行批次号
     *
     * @param params
     * @param tenantKey
     * @param timeout
     * @return
     */
    public EsbResponseEntity webHookTriggerEsbFlow(EventParams params, String tenantKey, int timeout) {
        // Only the event id and tenant are required; the enabled status is not checked, and after
        // a successful send the call blocks polling every 500 ms until a result or the timeout.
        if (params == null || params.getEventId() == null || StringUtils.isEmpty(tenantKey)) {
            return EsbResponseEntity.fail(SystemEnv.getHtmlLabelName(OutputTypeEnum.PARAM_LOSS.getLabelId().longValue(), OutputTypeEnum.PARAM_LOSS.getMsg()));
        }
        params.setTenantKey(tenantKey);
        EsbResponseEntity sendResult = this.triggerEsbFlowBase(params, true);
        // Any non-success send result, including an idempotency rejection or a disabled flow, is
        // returned without waiting.
        if (sendResult != null && sendResult.getResultCode() == OutputTypeEnum.EXECUTION_SUCCESS.getCode()) {
            return this.getEsbFlowResult(sendResult.getBatchKey(), tenantKey, timeout);
        }
        return sendResult;
    }

    public EsbResponseEntity customTriggerEsbFlowAsync(EventParams params, String tenantKey) {
        // Needs a flow id or a unique identifier; routes through the CUSTOM queue type and returns
        // the batch key at once, so callers poll getEsbFlowResultAsync for the outcome.
        if (params == null || (params.getEsbFlowId() == null && params.getUniqueIndent() == null) || StringUtils.isEmpty(tenantKey)) {
            return EsbResponseEntity.fail(SystemEnv.getHtmlLabelName(OutputTypeEnum.PARAM_LOSS.getLabelId().longValue(), OutputTypeEnum.PARAM_LOSS.getMsg()));
        }
        params.setTenantKey(tenantKey);
        params.setMqQueueType(EsbRequestMqEnum.CUSTOM);
        return this.triggerEsbFlowBase(params, true);
    }

    /**
     * 同步等到Esb动作执行完成返回执行结果
     * 自定义接口路由 timeout 秒时间内等待执行结果，
     * 超过timeout 时间未获取到处理结果，直接返回执行批次号
     *
     * @param params
     * @param tenantKey
     * @param timeout
     * @return
     */
    public EsbResponseEntity customTriggerEsbFlow(EventParams params, String tenantKey, int timeout) {
        // Either a flow id or a unique identifier is enough. Unlike customTriggerEsbFlowAsync, no
        // queue type is set here, so params is sent with whatever queue type it already carries.
        if (params == null || (params.getEsbFlowId() == null && params.getUniqueIndent() == null) || StringUtils.isEmpty(tenantKey)) {
            return EsbResponseEntity.fail(SystemEnv.getHtmlLabelName(OutputTypeEnum.PARAM_LOSS.getLabelId().longValue(), OutputTypeEnum.PARAM_LOSS.getMsg()));
        }
        params.setTenantKey(tenantKey);
        EsbResponseEntity sendResult = this.triggerEsbFlowBase(params, true);
        if (sendResult != null && sendResult.getResultCode() == OutputTypeEnum.EXECUTION_SUCCESS.getCode()) {
            // Poll interval in milliseconds; a configured cycleTimeOut replaces it unless it is
            // empty, contains "esb" or fails to parse as an integer. For example "200" polls five
            // times a second, while "abc" logs the parse error and keeps 500.
            int cycleTime = 500;
            String cycleTimeStr = callBackConfigProperties.getCycleTimeOut();
            if (StringUtils.isNotEmpty(cycleTimeStr) && !cycleTimeStr.contains("esb")) {
                try {
                    cycleTime = Integer.parseInt(cycleTimeStr);
                } catch (Exception e) {
                    logger.error("parse cycleTimeOut exception:", e);
                }
            }
            return this.getEsbFlowResult(sendResult.getBatchKey(), tenantKey, timeout, cycleTime);
        }
        return sendResult;
    }


    /**
     * 同步等到Esb动作执行完成返回执行结果
     * 触发ESB动作流 timeout 秒时间内等待执行结果，
     * 超过timeout 时间未获取到处理结果，直接返回执行批次号
     *
     * @param params
     * @param tenantKey
     * @param timeout
     * @return
     */
    public EsbResponseEntity mainTriggerEsbFlow(EventParams params, String tenantKey, int timeout) {
        // Event id, trigger code, event params and tenant are all required; the employee id is
        // optional here, unlike in mainTriggerEsbFlowAsync.
        if (params == null || params.getEventId() == null || StringUtils.isEmpty(params.getTriggerCode())
                || StringUtils.isEmpty(params.getEventParams()) || StringUtils.isEmpty(tenantKey)) {
            return EsbResponseEntity.fail(SystemEnv.getHtmlLabelName(OutputTypeEnum.PARAM_LOSS.getLabelId().longValue(), OutputTypeEnum.PARAM_LOSS.getMsg()));
        }
        params.setTenantKey(tenantKey);
        EsbResponseEntity sendResult = null;
        // Button and form-data triggers are chosen by trigger code and may be split per record;
        // approval triggers are chosen by event type and only change the queue type. Trigger code
        // is tested first, so a button code wins even when the event type is an approval.
        if (ComponentType.EVENT_BUTTON.getValue().equalsIgnoreCase(params.getTriggerCode())) {
            sendResult = eventButtonRun(params, tenantKey, timeout);
        } else if (ComponentType.EVENTFROMDATA.getValue().equalsIgnoreCase(params.getTriggerCode())) {
            sendResult = eventFormData(params, tenantKey, timeout);
        } else if (ComponentType.APPROVETRIGGER.getValue().equalsIgnoreCase(params.getEventType())) {
            params.setMqQueueType(EsbRequestMqEnum.WORKFLOW);
            sendResult = this.triggerEsbFlowBase(params, true);
        } else {
            sendResult = this.triggerEsbFlowBase(params, true);
        }

        // After a split send, sendResult holds the last record's result, so the wait below covers
        // only that last batch; a null from the helpers, such as for an empty record list, is
        // returned as null.
        if (sendResult != null && sendResult.getResultCode() == OutputTypeEnum.EXECUTION_SUCCESS.getCode()) {
            return this.getEsbFlowResult(sendResult.getBatchKey(), tenantKey, timeout);
        }
        return sendResult;
    }

    /**
     * 字段联动触发（开启 mq 则走 mq，未开启 mq 则走 rpc）
     *
     * @param params
     * @param tenantKey
     * @return
     */
    public EsbResponseEntity fieldLinkageTrigger(EventParams params, String tenantKey) {
        // The employee id must also be numeric, because the RPC branch below parses it with
        // Long.valueOf and a non-numeric value throws there.
        if (params == null || params.getEsbFlowId() == null || StringUtils.isEmpty(params.getEmployeeId()) || StringUtils.isEmpty(tenantKey)
                || StringUtils.isEmpty(params.getEventParams()) || StringUtils.isEmpty(params.getEventType())) {
            return EsbResponseEntity.fail(SystemEnv.getHtmlLabelName(OutputTypeEnum.PARAM_LOSS.getLabelId().longValue(), OutputTypeEnum.PARAM_LOSS.getMsg()));
        }
        params.setTenantKey(tenantKey);
        // The key is assigned before the branch so that both the direct RPC call and the MQ path
        // carry the same batch key.
        params.setBatchKey(String.valueOf(IdGenerator.generate()));
        params.setMqQueueType(EsbRequestMqEnum.FORM);
        boolean isNeedMQ = false;
        Long esbFlowId = params.getEsbFlowId();
        logger.info("字段联动触发动作流：esbFlowId={},invokeMethod={}", esbFlowId, invokeMethod);
        logger.info("字段联动触发动作流：esbFlowId={},mqInvokeEsbIds={}", esbFlowId, mqInvokeEsbIds);
        // 判断当前esbFlowId是否配置需要走到 mq
        if (StringUtils.isNotEmpty(mqInvokeEsbIds)) {
            String[] esbIds = mqInvokeEsbIds.split(",");
            // 如果不为空
            if (esbIds.length > 0 && esbFlowId != null) {
                // For example mqInvokeEsbIds "101,202" and flow 202 give true, while "101, 202"
                // gives false because the entry " 202" keeps its space.
                isNeedMQ = Arrays.asList(esbIds).contains(String.valueOf(esbFlowId));
            }
        }
        // Messaging is used only when invokeMethod is non-empty, is not the RPC value and the flow
        // id is listed; every other combination executes synchronously over RPC and returns that
        // call's result directly.
        if (StringUtils.isEmpty(invokeMethod) || TriggerMethod.RPC.getValue().equalsIgnoreCase(invokeMethod) || !isNeedMQ) {
            return esbApi.executeByEsbFlowId(params.getEventType(), params.getEsbFlowId(),
                    params.getEventParams(), Long.valueOf(params.getEmployeeId()), params.getBatchKey());
        }
        EsbResponseEntity sendResult = this.triggerEsbFlowBase(params, true);
        if (sendResult != null && sendResult.getResultCode() == OutputTypeEnum.EXECUTION_SUCCESS.getCode()) {
            // Waits a fixed 60 seconds; any failed send, whatever its own code, is reported as
            // EXECUTION_FAILED.
            return this.getEsbFlowResult(sendResult.getBatchKey(), tenantKey, 60);
        }
        return EsbResponseEntity.fail(SystemEnv.getHtmlLabelName(OutputTypeEnum.EXECUTION_FAILED.getLabelId().longValue(), OutputTypeEnum.EXECUTION_FAILED.getMsg()));
    }

    /**
     * Sends form-data triggers on the EBUILDER_FORM queue, either once for the whole payload or,
     * when triggerType is "sequence" or "parallel", once per entry of formDatas.
     */
    private EsbResponseEntity eventFormData(EventParams params, String tenantKey, int timeout) {
        if (params == null || params.getEventParams() == null) {
            return null;
        }
        JSONObject reqData = JSONObject.parseObject(params.getEventParams());
        params.setMqQueueType(EsbRequestMqEnum.EBUILDER_FORM);

        EsbResponseEntity sendResult = null;
        if (!"sequence".equals(reqData.getString("triggerType")) && !"parallel".equals(reqData.getString("triggerType"))) {
            //非顺序、非并行模式，整体触发一次
            sendResult = this.triggerEsbFlowBase(params, true);
        } else {
            // An empty or missing formDatas array in split mode sends nothing and returns null.
            if (ObjectUtils.isEmpty(reqData.getJSONArray("formDatas"))) {
                return null;
            }
            //按每条表单数据拆分触发
            JSONArray formData = reqData.getJSONArray("formDatas");
            for (int i = 0; i < formData.size(); i++) {
                // Each entry gets its own params copy, so neither its payload nor a batch key
                // generated for it in triggerEsbFlowBase carries over to the next entry.
                EventParams copyParams = copyEbParams(params);
                Object temp = formData.get(i);
                // The deep clone leaves reqData unchanged, so each entry starts from the original
                // payload rather than from the previous entry's edit.
                JSONObject tempData = SerializationUtils.clone(reqData);
                // Unlike the button path, formDatas is replaced by the single entry itself rather
                // than by a one-element list.
                tempData.put("formDatas", temp);
                if (logger.isInfoEnabled()) {
                    logger.info("EB表单数据触发组件formData:--" + i + "::" + JSONObject.toJSONString(tempData));
                }
                copyParams.setEventParams(JSONObject.toJSONString(tempData));
                sendResult = this.triggerEsbFlowBase(copyParams, true);
                // Sequence mode blocks on each entry's result before sending the next one; that
                // result is discarded, so a failed or timed-out entry does not stop later ones.
                // Parallel mode sends every entry without waiting.
                if ("sequence".equals(reqData.getString("triggerType")) && sendResult != null && sendResult.getResultCode() == OutputTypeEnum.EXECUTION_SUCCESS.getCode()) {
                    // 顺序模式：等待本次执行结果后再发送下一条
                    this.getEsbFlowResult(sendResult.getBatchKey(), tenantKey, timeout);
                }
            }
        }
        return sendResult;
    }

    /**
     * Builds a fresh EventParams holding only the fields set below; fixedParams is not copied from
     * the source, and the event params are parsed and re-serialized into a new string.
     */
    private EventParams copyEbParams(EventParams params) {
        EventParams result = new EventParams();
        if (params != null) {
            result.setTraceId(params.getTraceId());
            result.setEsbFlowId(params.getEsbFlowId());
            result.setTenantKey(params.getTenantKey());
            result.setMethod(params.getMethod());
            // The source batch key is copied; when it is null each copy gets its own generated key
            // in triggerEsbFlowBase, and when it was preset all copies share it.
            result.setBatchKey(params.getBatchKey());
            result.setSource(params.getSource());
            result.setEventType(params.getEventType());
            result.setEmployeeId(params.getEmployeeId());
            result.setTriggerCode(params.getTriggerCode());
            result.setBusinessId(params.getBusinessId());
            result.setEventId(params.getEventId());
            result.setFilter(params.isFilter());
            result.setMultiple(params.isMultiple());
            result.setMqQueueType(params.getMqQueueType());
            if (params.getEventParams() != null) {
                JSONObject reqData = JSONObject.parseObject(params.getEventParams());
                result.setEventParams(JSONObject.toJSONString(reqData));
            }
        }
        return result;
    }

    /**
     * Sends button triggers on the EBUILDER_BUTTON queue; in sequence or parallel mode dataBy
     * decides whether the payload is split by its ids array or by its formData array.
     */
    private EsbResponseEntity eventButtonRun(EventParams params, String tenantKey, int timeout) {
        if (params == null || params.getEventParams() == null) {
            return null;
        }
        JSONObject reqData = JSONObject.parseObject(params.getEventParams());
        EsbResponseEntity sendResult = null;
        params.setMqQueueType(EsbRequestMqEnum.EBUILDER_BUTTON);
        if (!"sequence".equals(reqData.getString("triggerType")) && !"parallel".equals(reqData.getString("triggerType"))) {
            //非顺序、非并行模式，整体触发一次
            sendResult = this.triggerEsbFlowBase(params, true);
        } else {
            // 判断是按照id，还是按照表单数据选择
            String dataBy = reqData.getString("dataBy");
            //id模式
            if ("id".equals(dataBy)) {
                // An empty or missing ids array sends nothing and returns null.
                if (ObjectUtils.isEmpty(reqData.getJSONArray("ids"))) {
                    return null;
                }
                JSONArray ids = reqData.getJSONArray("ids");
                for (Object dataId : ids) {
                    EventParams copyParams = copyEbParams(params);
                    // Each id is wrapped in a one-element list so the payload keeps its array
                    // shape; for example ids [7, 8] become two sends carrying [7] and [8].
                    List<Object> temp = new ArrayList<>();
                    temp.add(dataId);
                    JSONObject tempData = SerializationUtils.clone(reqData);
                    tempData.put("ids", temp);
                    if (logger.isInfoEnabled()) {
                        logger.info("EB按钮触发组件ids:--" + dataId + "::" + JSONObject.toJSONString(tempData));
                    }
                    copyParams.setEventParams(JSONObject.toJSONString(tempData));
                    sendResult = this.triggerEsbFlowBase(copyParams, true);
                    if ("sequence".equals(reqData.getString("triggerType")) && sendResult != null && sendResult.getResultCode() == OutputTypeEnum.EXECUTION_SUCCESS.getCode()) {
                        // 顺序模式：等待本次执行结果后再发送下一条
                        this.getEsbFlowResult(sendResult.getBatchKey(), tenantKey, timeout);
                    }
                }
            } else {
                // Any dataBy other than "id", including a missing one, splits by formData; an
                // empty or missing array returns null.
                if (ObjectUtils.isEmpty(reqData.getJSONArray("formData"))) {
                    return null;
                }
                //按每条表单数据拆分触发
                JSONArray formData = reqData.getJSONArray("formData");
                for (int i = 0; i < formData.size(); i++) {
                    EventParams copyParams = copyEbParams(params);
                    List<Object> temp = new ArrayList<>();
                    // Like the ids branch, each form record is wrapped in a one-element list
                    // before it replaces formData in the cloned payload.
                    temp.add(formData.get(i));
                    JSONObject tempData = SerializationUtils.clone(reqData);
                    tempData.put("formData", temp);
                    if (logger.isInfoEnabled()) {
                        logger.info("EB按钮触发组件formData:--" + i + "::" + JSONObject.toJSONString(tempData));
                    }
                    copyParams.setEventParams(JSONObject.toJSONString(tempData));
                    sendResult = this.triggerEsbFlowBase(copyParams, true);
                    if ("sequence".equals(reqData.getString("triggerType")) && sendResult != null && sendResult.getResultCode() == OutputTypeEnum.EXECUTION_SUCCESS.getCode()) {
                        // 顺序模式：等待本次执行结果后再发送下一条
                        this.getEsbFlowResult(sendResult.getBatchKey(), tenantKey, timeout);
                    }
                }
            }
        }
        // Returns only the last record's send result, the single send's result in whole-payload
        // mode, or null when no split record was found.
        return sendResult;
    }

    /**
     * 异步动作流
     *
     * @param params
     * @param tenantKey
     * @return
     */
    public EsbResponseEntity mainTriggerEsbFlowAsync(EventParams params, String tenantKey) {
        // Unlike mainTriggerEsbFlow, the employee id is required here as well.
        if (params == null || params.getEventId() == null || StringUtils.isEmpty(params.getTriggerCode())
                || StringUtils.isEmpty(params.getEventParams()) || StringUtils.isEmpty(params.getEmployeeId()) || StringUtils.isEmpty(tenantKey)) {
            return EsbResponseEntity.fail(SystemEnv.getHtmlLabelName(OutputTypeEnum.PARAM_LOSS.getLabelId().longValue(), OutputTypeEnum.PARAM_LOSS.getMsg()));
        }
        params.setTenantKey(tenantKey);
        String eventType = params.getEventType();
        // Event type chooses the queue type; other event types keep whatever queue type params
        // already has. The batch key is returned at once, so callers poll getEsbFlowResultAsync.
        if (ComponentType.APPROVETRIGGER.getValue().equalsIgnoreCase(eventType)) {
            params.setMqQueueType(EsbRequestMqEnum.WORKFLOW);
        } else if (ComponentType.EVENT_BUTTON.getValue().equalsIgnoreCase(eventType)){
            params.setMqQueueType(EsbRequestMqEnum.EBUILDER_BUTTON);
        }
        return this.triggerEsbFlowBase(params, true);
    }


    public EsbResponseEntity getEsbFlowResult(String batchKey, String tenantKey) {
        // Default wait of 100 seconds at 500 ms intervals.
        return getEsbFlowResult(batchKey, tenantKey, 100);
    }

    public EsbResponseEntity getEsbFlowResult(String batchKey, String tenantKey, int timeout) {
        // Keeps the given timeout and fixes the poll interval at 500 ms.
        return getEsbFlowResult(batchKey, tenantKey, timeout, 500);
    }


    /**
     * 同步方式获取ESB执行动作流的执行结果
     *
     * @param batchKey   执行的批次号
     * @param tenantKey  传入当前调用ESB方的租户id
     * @param timeout    超时时间（单位秒）
     * @param cycleTime  循环时间（默认500MS且单位毫秒）
     * @return
     */
    private EsbResponseEntity getEsbFlowResult(String batchKey, String tenantKey, int timeout, int cycleTime) {
        // Blocking poll of the batch status in the ESB cache region. It sleeps before each read,
        // so even a batch that has already finished costs one cycleTime delay. The running marker
        // and unrecognised statuses keep it waiting; each error status returns its own response;
        // "finish" loads the stored result; a missing entry ends at once.
        if (ObjectUtil.isEmpty(batchKey) || ObjectUtil.isEmpty(tenantKey)) {
            logger.info("获取动作流执行结果参数丢失！batchKey--{}, tenantKey--{}", batchKey, tenantKey);
            return new EsbResponseEntity(OutputTypeEnum.PARAM_LOSS.getCode(),
                    SystemEnv.getHtmlLabelName(OutputTypeEnum.PARAM_LOSS.getLabelId().longValue(),OutputTypeEnum.PARAM_LOSS.getMsg()),null, null, 1);
        }
        long beginTime = System.currentTimeMillis();
        // Non-positive timeout and cycle values fall back to 100 seconds and 500 ms.
        if (timeout <= 0) {
            timeout = 100;
        }
        if (cycleTime <= 0) {
            cycleTime = 500;
        }
        while (true) {
            try {
                Thread.sleep(cycleTime);
            } catch (Exception e) {
                logger.error("sleep exception: {}",com.zalmevel.esb.base.utils.EsbUtil.getStackMsg(e));
            }
            Object status = baseCache.get("ESB", batchKey);
            if (ObjectUtil.isNotEmpty(status)) {
                String flowStatus = String.valueOf(status);
                if (String.valueOf(OutputTypeEnum.ESB_ACTION_RUNNING.getCode()).equals(flowStatus)) {
                    long currentTime = System.currentTimeMillis();
                    // Elapsed time is truncated to whole seconds and compared with >, so with
                    // timeout 60 the loop stops only once 61 full seconds have passed.
                    long useTime = (currentTime - beginTime) / 1000;
                    if (useTime > timeout) {
                        break;
                    }
                } else if (String.valueOf(OutputTypeEnum.NOT_BIND_ACTION_FLOW.getCode()).equals(flowStatus)) {
                    // The error statuses differ in nextAction: NOT_BIND_ACTION_FLOW and PARAM_LOSS
                    // carry 0, the others 1.
                    return new EsbResponseEntity(OutputTypeEnum.NOT_BIND_ACTION_FLOW.getCode(),
                            SystemEnv.getHtmlLabelName(OutputTypeEnum.NOT_BIND_ACTION_FLOW.getLabelId().longValue(),OutputTypeEnum.NOT_BIND_ACTION_FLOW.getMsg()), 0);
                } else if (String.valueOf(OutputTypeEnum.PARAM_LOSS.getCode()).equals(flowStatus)) {
                    return new EsbResponseEntity(OutputTypeEnum.PARAM_LOSS.getCode(),
                            SystemEnv.getHtmlLabelName(OutputTypeEnum.PARAM_LOSS.getLabelId().longValue(),OutputTypeEnum.PARAM_LOSS.getMsg()), 0);
                } else if (String.valueOf(OutputTypeEnum.NO_LICENSE_RIGHT.getCode()).equals(flowStatus)) {
                    return new EsbResponseEntity(OutputTypeEnum.NO_LICENSE_RIGHT.getCode(), SystemEnv.getHtmlLabelName(OutputTypeEnum.NO_LICENSE_RIGHT.getLabelId().longValue(),OutputTypeEnum.NO_LICENSE_RIGHT.getMsg()),
                            1);
                } else if (String.valueOf(OutputTypeEnum.ACTION_FLOW_DISABLED.getCode()).equals(flowStatus)) {
                    return new EsbResponseEntity(OutputTypeEnum.ACTION_FLOW_DISABLED.getCode(), SystemEnv.getHtmlLabelName(OutputTypeEnum.ACTION_FLOW_DISABLED.getLabelId().longValue(),OutputTypeEnum.ACTION_FLOW_DISABLED.getMsg()),
                            1);
                } else if (String.valueOf(OutputTypeEnum.NO_ESB_RIGHT.getCode()).equals(flowStatus)) {
                    return new EsbResponseEntity(OutputTypeEnum.NO_ESB_RIGHT.getCode(), SystemEnv.getHtmlLabelName(OutputTypeEnum.NO_ESB_RIGHT.getLabelId().longValue(),OutputTypeEnum.NO_ESB_RIGHT.getMsg()),
                            1);
                } else if (String.valueOf(OutputTypeEnum.EXECUTION_FAILED.getCode()).equals(flowStatus)) {
                    return new EsbResponseEntity(OutputTypeEnum.EXECUTION_FAILED.getCode(), SystemEnv.getHtmlLabelName(OutputTypeEnum.EXECUTION_FAILED.getLabelId().longValue(),OutputTypeEnum.EXECUTION_FAILED.getMsg()),
                            1);
                } else if (String.valueOf(OutputTypeEnum.ESB_CIRCULATE_CONFLICT.getCode()).equals(flowStatus)) {
                    return new EsbResponseEntity(OutputTypeEnum.ESB_CIRCULATE_CONFLICT.getCode(), SystemEnv.getHtmlLabelName(OutputTypeEnum.ESB_CIRCULATE_CONFLICT.getLabelId().longValue(),OutputTypeEnum.ESB_CIRCULATE_CONFLICT.getMsg()),
                            1);
                } else if ("finish".equals(flowStatus)) {
                    EsbResponseEntity responseEntity = null;
                    // The result is read first from batchKey_tenant_result with the tenant
                    // lowercased, then over RPC; if both are empty the caller gets
                    // GET_RESULT_FIELD.
                    responseEntity = getFlowResultByCache(batchKey, tenantKey);
                    if (ObjectUtil.isNotEmpty(responseEntity)) {
                        logger.info("---从缓存获取动作流执行结果成功---batchKey---{}", batchKey);
                        return responseEntity;
                    }
                    responseEntity = esbApi.getFlowResultByBatchKey(batchKey, tenantKey);
                    if (ObjectUtil.isNotEmpty(responseEntity)) {
                        logger.info("---RPC获取动作流执行结果成功---batchKey---{}", batchKey);
                        return responseEntity;
                    }
                    logger.info("---获取动作流执行结果失败---batchKey---{}",batchKey);
                    return new EsbResponseEntity(OutputTypeEnum.GET_RESULT_FIELD.getCode(), SystemEnv.getHtmlLabelName(OutputTypeEnum.GET_RESULT_FIELD.getLabelId().longValue(), OutputTypeEnum.GET_RESULT_FIELD.getMsg()),
                            1);
                } else {
                    // A status value not matched above is treated like running and waited on until
                    // the timeout.
                    long currentTime = System.currentTimeMillis();
                    long useTime = (currentTime - beginTime) / 1000;
                    if (useTime > timeout) {
                        break;
                    }
                }
            } else {
                // No status means the batch key was never marked running or its one-day marker
                // expired; unlike getEsbFlowResultAsync, no RPC lookup is tried.
                return new EsbResponseEntity(OutputTypeEnum.NOT_VALID_BATCH_KEY.getCode(),
                        SystemEnv.getHtmlLabelName(OutputTypeEnum.NOT_VALID_BATCH_KEY.getLabelId().longValue(),OutputTypeEnum.NOT_VALID_BATCH_KEY.getMsg()), 1);
            }
        }
        // On timeout the batch key is returned with nextAction 1, so the caller can keep checking
        // it later through getEsbFlowResultAsync.
        logger.info("获取动作流执行结果超时！batchKey--{}, tenantKey--{}",batchKey,tenantKey);
        EsbResponseEntity responseEntity = new EsbResponseEntity();
        responseEntity.setBatchKey(batchKey);
        responseEntity.setResultCode(OutputTypeEnum.GET_RESULT_TIMEOUT.getCode());
        responseEntity.setResultMsg(SystemEnv.getHtmlLabelName(OutputTypeEnum.GET_RESULT_TIMEOUT.getLabelId(), OutputTypeEnum.GET_RESULT_TIMEOUT.getMsg()));
        responseEntity.setNextAction(1);
        return responseEntity;
    }

    /**
     * tenantKey must be non-null because it is lowercased for the key; both callers check it
     * first. The cached value is serialized to JSON and parsed back, so the cache may return a map
     * or an object form of the result.
     */
    private EsbResponseEntity getFlowResultByCache(String batchKey, String tenantKey) {
        Object result = baseCache.get("ESB", batchKey + "_" + tenantKey.toLowerCase() + "_result");
        if (ObjectUtil.isNotEmpty(result)) {
            logger.info("获取动作流缓存结果成功！cacheKey={}", batchKey + "_" + tenantKey.toLowerCase() + "_result");
            String s = JSON.toJSONString(result);
            EsbResponseEntity responseEntity = JSONObject.parseObject(s, EsbResponseEntity.class);
            return responseEntity;
        }
        return null;
    }

    /**
     * 异步方式获取ESB执行动作流的执行状态
     *
     * @param batchKey   执行的批次号
     * @param tenantKey  传入当前调用ESB方的租户id
     * @return
     */
    public EsbResponseEntity getEsbFlowResultAsync(String batchKey, String tenantKey) {
        // Single non-blocking read of the batch status. Compared with getEsbFlowResult, the
        // running status is returned as its own response, and nextAction is 0 for the disabled and
        // no-right statuses.
        if (ObjectUtil.isEmpty(batchKey) || ObjectUtil.isEmpty(tenantKey)) {
            logger.info("获取动作流执行结果参数丢失！batchKey--{}, tenantKey--{}", batchKey, tenantKey);
            return new EsbResponseEntity(OutputTypeEnum.PARAM_LOSS.getCode(), SystemEnv.getHtmlLabelName(OutputTypeEnum.PARAM_LOSS.getLabelId().longValue(), OutputTypeEnum.PARAM_LOSS.getMsg()), 1);
        }
        Object status = baseCache.get("ESB", batchKey);
        if (ObjectUtil.isNotEmpty(status)) {
            String flowStatus = String.valueOf(status);
            if (String.valueOf(OutputTypeEnum.ESB_ACTION_RUNNING.getCode()).equals(flowStatus)) {
                return new EsbResponseEntity(OutputTypeEnum.ESB_ACTION_RUNNING.getCode(), SystemEnv.getHtmlLabelName(OutputTypeEnum.ESB_ACTION_RUNNING.getLabelId().longValue(),OutputTypeEnum.ESB_ACTION_RUNNING.getMsg()),
                        1);
            } else if (String.valueOf(OutputTypeEnum.NOT_BIND_ACTION_FLOW.getCode()).equals(flowStatus)) {
                return new EsbResponseEntity(OutputTypeEnum.NOT_BIND_ACTION_FLOW.getCode(), SystemEnv.getHtmlLabelName(OutputTypeEnum.NOT_BIND_ACTION_FLOW.getLabelId().longValue(),OutputTypeEnum.NOT_BIND_ACTION_FLOW.getMsg()),
                        0);
            } else if (String.valueOf(OutputTypeEnum.PARAM_LOSS.getCode()).equals(flowStatus)) {
                return new EsbResponseEntity(OutputTypeEnum.PARAM_LOSS.getCode(), SystemEnv.getHtmlLabelName(OutputTypeEnum.PARAM_LOSS.getLabelId().longValue(),OutputTypeEnum.PARAM_LOSS.getMsg()),
                        0);
            } else if (String.valueOf(OutputTypeEnum.ACTION_FLOW_DISABLED.getCode()).equals(flowStatus)) {
                return new EsbResponseEntity(OutputTypeEnum.ACTION_FLOW_DISABLED.getCode(), SystemEnv.getHtmlLabelName(OutputTypeEnum.ACTION_FLOW_DISABLED.getLabelId().longValue(),OutputTypeEnum.ACTION_FLOW_DISABLED.getMsg()),
                        0);
            } else if (String.valueOf(OutputTypeEnum.NO_ESB_RIGHT.getCode()).equals(flowStatus)) {
                return new EsbResponseEntity(OutputTypeEnum.NO_ESB_RIGHT.getCode(), SystemEnv.getHtmlLabelName(OutputTypeEnum.NO_ESB_RIGHT.getLabelId().longValue(),OutputTypeEnum.NO_ESB_RIGHT.getMsg()),
                        0);
            } else if (String.valueOf(OutputTypeEnum.EXECUTION_FAILED.getCode()).equals(flowStatus)) {
                return new EsbResponseEntity(OutputTypeEnum.EXECUTION_FAILED.getCode(), SystemEnv.getHtmlLabelName(OutputTypeEnum.EXECUTION_FAILED.getLabelId().longValue(),OutputTypeEnum.EXECUTION_FAILED.getMsg()),
                        1);
            } else if (String.valueOf(OutputTypeEnum.ESB_CIRCULATE_CONFLICT.getCode()).equals(flowStatus)) {
                return new EsbResponseEntity(OutputTypeEnum.ESB_CIRCULATE_CONFLICT.getCode(), SystemEnv.getHtmlLabelName(OutputTypeEnum.ESB_CIRCULATE_CONFLICT.getLabelId().longValue(),OutputTypeEnum.ESB_CIRCULATE_CONFLICT.getMsg()),
                        1);
            } else if ("finish".equals(flowStatus)) {
                EsbResponseEntity responseEntity = null;
                responseEntity =  getFlowResultByCache(batchKey, tenantKey);
                if (ObjectUtil.isNotEmpty(responseEntity)) {
                    logger.info("---从缓存获取动作流执行结果成功---batchKey---{}-----获取成功时间戳-----{}", batchKey, System.currentTimeMillis());
                    return responseEntity;
                }
                responseEntity = esbApi.getFlowResultByBatchKey(batchKey, tenantKey);
                if (ObjectUtil.isNotEmpty(responseEntity)) {
                    logger.info("---获取动作流执行结果成功---batchKey---{}", batchKey);
                    return responseEntity;
                }
                logger.info("---获取动作流执行结果失败---batchKey---{}", batchKey);
                return new EsbResponseEntity(OutputTypeEnum.GET_RESULT_FIELD.getCode(), SystemEnv.getHtmlLabelName(OutputTypeEnum.GET_RESULT_FIELD.getLabelId().longValue(), OutputTypeEnum.GET_RESULT_FIELD.getMsg()),
                        1);
            } else {
                // Any status without a branch here, including NO_LICENSE_RIGHT, is reported as
                // GET_RESULT_FIELD.
                return new EsbResponseEntity(OutputTypeEnum.GET_RESULT_FIELD.getCode(), SystemEnv.getHtmlLabelName(OutputTypeEnum.GET_RESULT_FIELD.getLabelId().longValue(), OutputTypeEnum.GET_RESULT_FIELD.getMsg()),
                        1);
            }
        }else {
            // 缓存中没有状态时（如缓存已过期），直接通过rpc查询结果
            EsbResponseEntity esbResponseEntity = esbApi.getFlowResultByBatchKey(batchKey, tenantKey);
            if (ObjectUtil.isNotEmpty(esbResponseEntity)) {
                logger.info("---缓存过期，调用RPC获取结果成功---");
                return esbResponseEntity;
            }
            return new EsbResponseEntity(OutputTypeEnum.NOT_VALID_BATCH_KEY.getCode(), SystemEnv.getHtmlLabelName(OutputTypeEnum.NOT_VALID_BATCH_KEY.getLabelId().longValue(),OutputTypeEnum.NOT_VALID_BATCH_KEY.getMsg()),
                    1);
        }
    }

    /**
     * ESB引擎需要返回检验数据的组件，其最终执行结果都将为ESB框架所处理
     *
     * @param batchKey   执行的批次号
     * @param tenantKey  租户id
     * @param timeout    超时时间（单位秒）
     * @return
     */
    public EsbResponseEntity checkEsbFlowResult(String batchKey, String tenantKey, int timeout) {
        // Waits for every check component of a batch. The cached batchKey_tenant_data entry must
        // be a String of the form count#id1#id2..., and each id's result is read from
        // batchKey_id_tenant_result; for example batch "9", tenant "T1" and data "2#a#b" read
        // "9_a_t1_result" and "9_b_t1_result".
        if (ObjectUtil.isEmpty(batchKey) || ObjectUtil.isEmpty(tenantKey)) {
            logger.info("获取动作流执行结果参数丢失！batchKey--{}, tenantKey--{}",batchKey,tenantKey);
            return new EsbResponseEntity(OutputTypeEnum.PARAM_LOSS.getCode(),
                    SystemEnv.getHtmlLabelName(OutputTypeEnum.PARAM_LOSS.getLabelId().longValue(),OutputTypeEnum.PARAM_LOSS.getMsg()),null, null, 1);
        }
        long beginTime = System.currentTimeMillis();
        // A non-positive timeout falls back to 100 seconds; the poll interval is a fixed 500 ms,
        // with no configurable cycle here.
        if (timeout <= 0) {
            timeout = 100;
        }
        while (true) {
            try {
                Thread.sleep(500);
            } catch (Exception e) {
                logger.error("sleep exception: {}", EsbUtil.getStackMsg(e));
            }

            String checkFlowDataCheckKey = batchKey + "_" + tenantKey.toLowerCase() + "_data";
            Object checkFlowDataObj = baseCache.get("ESB", checkFlowDataCheckKey);
            if (checkFlowDataObj != null) {
                String checkFlowData = (String) checkFlowDataObj;
                String[] split = checkFlowData.split("#");
                // The count must not exceed the number of ids after it, since split[i] is read for
                // every i up to runNum.
                int runNum = Integer.parseInt(split[0]);
                int unCheck = runNum;
                for (int i = 1; i<= runNum; i++) {
                    String resultKey = batchKey + "_" + split[i] + "_" + tenantKey.toLowerCase() + "_result";
                    Object resultObj = baseCache.get("ESB", resultKey);
                    // A missing result leaves unCheck above zero, so after this pass the loop
                    // sleeps 500 ms and re-reads every id, including those that already passed.
                    if (resultObj != null) {
                        String s = JSON.toJSONString(resultObj);
                        EsbResponseEntity response = JSONObject.parseObject(s, EsbResponseEntity.class);
                        //处理全部通过、返回成功，或者有流程就算继续走的情况，按照返回成功处理
                        if ((response.getResultCode() == OutputTypeEnum.EXECUTION_SUCCESS.getCode() || response.getResultCode() == OutputTypeEnum.ACTION_FLOW_DISABLED.getCode()) && response.getNextAction() != 1) {
                            unCheck = unCheck - 1;
                        }else {
                            //有不通过的校检停留组件，直接会流程,要么同意要么打断
                            logger.info("存在校验失败结果：{}", resultKey);
                            // The first failing result ends the wait at once, and the results of
                            // the remaining ids are not read.
                            return response;
                        }
                    }
                    long currentTime = System.currentTimeMillis();
                    long useTime = (currentTime - beginTime) / 1000;
                    // The timeout is checked after each id as well as after each full pass.
                    if (useTime > timeout) {
                        return new EsbResponseEntity(OutputTypeEnum.EXECUTION_TIMEOUT.getCode(), SystemEnv.getHtmlLabelName(OutputTypeEnum.EXECUTION_TIMEOUT.getLabelId().longValue(),OutputTypeEnum.EXECUTION_TIMEOUT.getMsg()), 1);
                    }
                }
                //所有结果都拿到，并且都是成功的结果 。直接跳出结果返回用户继续走
                if (unCheck == 0) {
                    logger.info("全部校验通过，返回成功，batchKey={}",batchKey);
                    // All counted results passed, so success is returned with nextAction 0.
                    return new EsbResponseEntity(OutputTypeEnum.EXECUTION_SUCCESS.getCode(), SystemEnv.getHtmlLabelName(OutputTypeEnum.EXECUTION_SUCCESS.getLabelId().longValue(),OutputTypeEnum.EXECUTION_SUCCESS.getMsg()), null, 0, null);
                }
            }

            long currentTime = System.currentTimeMillis();
            long useTime = (currentTime - beginTime) / 1000;
            if (useTime > timeout) {
                break;
            }
        }
        // Reached when the data entry never appeared or some results were still missing once the
        // timeout passed.
        return new EsbResponseEntity(OutputTypeEnum.EXECUTION_TIMEOUT.getCode(), SystemEnv.getHtmlLabelName(OutputTypeEnum.EXECUTION_TIMEOUT.getLabelId().longValue(),OutputTypeEnum.EXECUTION_TIMEOUT.getMsg()), 1);
    }

    /**
     * 发送消息到MQ
     *
     * @param params
     * @return 成功返回批次号，失败返回null
     */
    private String sendMsg(EventParams params) {
        // Queues an EsbEventThread on the ESB fixed pool and returns at once; the message is sent
        // on that pool, so a failure there is not seen by this method, and null comes back only
        // when submitting the task throws.
        try {
            ThreadPoolUtil.fixedPoolExecute(ModulePoolEnum.ESB, "EsbActionFlow", new EsbEventThread(params, asyncClient));
            return params.getBatchKey();
        } catch (Exception e) {
            logger.error("触发ESB动作流，发送MQ失败……batchKey---{}", params.getBatchKey());
            return null;
        }
    }

    private static List<String> getAllowTrigger() {
        return new ArrayList<String>() {{
            add("734167239851376642");
            add("736854261765357569");
            add("739428003599523841");
        }};

    }

    private EsbResponseEntity rpcInvoke(EventParams params) {
        return esbApi.triggerEsbFlowAction(params);
    }


    /**
     * 手动执行ESB动作流
     *
     * @param requestParams
     * @param tenantKey
     */
    public void manualExecuteEsbFlow(PerformManualRequest requestParams, String tenantKey) {
        // The batch key is the request's manualBatchKey, which this method does not set; nothing
        // is returned, and a failed submission is only logged inside sendManualMsg.
        requestParams.setTenantKey(tenantKey);
        String batchKey = sendManualMsg(requestParams);
        if (StringUtils.isNotEmpty(batchKey)) {
            logger.info("手动执行触发ESB动作流，发送MQ消息成功，batchKey---{}", batchKey);
        }
    }


    private String sendManualMsg(PerformManualRequest params) {
        try {
            // Mirrors sendMsg with an EsbManualThread, returning the manual batch key once the
            // task is queued.
            ThreadPoolUtil.fixedPoolExecute(ModulePoolEnum.ESB, "EsbActionFlow", new EsbManualThread(params, asyncClient));
            return params.getManualBatchKey();
        } catch (Exception e) {
            logger.error("手动执行触发ESB动作流，发送MQ失败……batchKey---{}", params.getManualBatchKey());
            return null;
        }
    }

    public FieldLoadingDTO getFieldLoadingDTO(String esbFlowId,String tenantKey) {
        if (StringUtils.isEmpty(esbFlowId) || StringUtils.isEmpty(tenantKey)) {
            return null;
        }
        // The cached value must be a JSON String of FieldLoadingDTO, since it is cast and parsed
        // below; on a miss the data comes from esbActionFlowRest and is not written back to the
        // cache by this method.
        String cacheKey = esbFlowId + "_" + tenantKey.toLowerCase();
        Object data = baseCache.get("ESB", cacheKey);
        if (ObjectUtil.isEmpty(data)) {
            logger.info("cacheKey={}, 缓存不存在，rpc获取数据……", cacheKey);
            return esbActionFlowRest.getEsbFieldLoadingData(esbFlowId, tenantKey);
        }
        logger.info("命中缓存，cacheKey={}", cacheKey);
        String fieldStr = (String) data;
        return JSON.parseObject(fieldStr, FieldLoadingDTO.class);
    }
}
