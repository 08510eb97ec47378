/*
 * Publishes an EventParams to one fixed gateway request queue through an AsyncClient when execute
 * runs. The event and client come in through the constructor and are sent as given, one message
 * per execute call.
 */
package com.zalmevel.esb.api.thread;

import com.zalmevel.common.async.bean.AsyncBean;
import com.zalmevel.common.async.producer.client.AsyncClient;
import com.zalmevel.common.threadPool.entity.LocalRunnable;
import com.zalmevel.esb.api.entity.EventParams;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * esb网关调用多线程发送mq
 *
 */
public class EsbGatewayThread extends LocalRunnable {
    private static final Logger logger = LoggerFactory.getLogger(EsbGatewayThread.class);

    private EventParams eventParams;

    private AsyncClient asyncClient;

    //mq队列
    private static final String ESB_GATEWAY_QUEUE = "weaver_esb_gateway_request";

    public EsbGatewayThread(EventParams eventParams, AsyncClient asyncClient) {
        this.eventParams = eventParams;
        this.asyncClient = asyncClient;
    }

    /**
     * Sends to the same queue whatever the event's queue type, unlike EsbEventThread, which picks
     * a queue per type.
     */
    @Override
    public void execute() throws Exception {
        AsyncBean<EventParams> asyncBean = new AsyncBean<>();
        asyncBean.setQueue(ESB_GATEWAY_QUEUE);
        asyncBean.setMessage(eventParams);
        asyncClient.send(asyncBean);
    }
}
