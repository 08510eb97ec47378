/*
 * Spring component that submits an EsbAppEditThread for the given flow to the ESB module's fixed
 * thread pool under a task label, so the broadcast runs as a pool task. The async client reaches
 * it through setter injection.
 */
package com.zalmevel.esb.api.utils;

import com.zalmevel.common.async.producer.client.AsyncClient;
import com.zalmevel.common.threadPool.ThreadPoolUtil;
import com.zalmevel.common.threadPool.constant.ModulePoolEnum;
import com.zalmevel.esb.api.dto.actionflow.ActionFlow;
import com.zalmevel.esb.api.thread.EsbAppEditThread;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 动作流编辑消息发送工具
 */

@Component("esbsetting_appActionFlowUtil")
@Deprecated
public class EsbAppActionFlowUtil {
    private static final Logger logger = LoggerFactory.getLogger(EsbAppActionFlowUtil.class);

    private AsyncClient asyncClient;

    /**
     * Until Spring calls this setter, asyncClient is null, and tasks built in sendAppEditMsg would
     * carry a null client.
     */
    @Autowired
    public void setAsyncClient(AsyncClient asyncClient) {
        this.asyncClient = asyncClient;
    }

    /**
     * 发送动作流编辑消息
     * 
     * @param actionFlow
     * @param tenantKey
     */

    public void sendAppEditMsg(ActionFlow actionFlow, String tenantKey) {
        //线程池异步发送MQ
        try {
            ThreadPoolUtil.fixedPoolExecute(ModulePoolEnum.ESB, "EsbAppActionFlowUtil.sendAppEditMsg", new EsbAppEditThread(actionFlow, asyncClient));
        } catch (Exception e) {
            // Errors while submitting are logged with the flow id and swallowed, so the caller
            // gets no failure signal.
            logger.error("动作流编辑保存，发送MQ失败...appId:{}", actionFlow.getId());
        }
    }
}
