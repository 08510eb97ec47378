/*
 * Sends an EventParams as a message through an AsyncClient, choosing the queue from the event's
 * queue type. The constructor stores both objects. When the pool runs this LocalRunnable, execute
 * builds an AsyncBean, sets its queue and message, and calls send once. Any exception from send
 * leaves execute unhandled.
 */
package com.zalmevel.esb.api.thread;

import com.zalmevel.common.async.bean.AsyncBean;
import com.zalmevel.common.async.producer.client.AsyncClient;
import com.zalmevel.common.threadPool.entity.LocalRunnable;
import com.zalmevel.esb.api.entity.EventParams;
import com.zalmevel.esb.api.enums.EsbRequestMqEnum;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EsbEventThread extends LocalRunnable {
    private static final Logger logger = LoggerFactory.getLogger(EsbEventThread.class);

    private EventParams eventParams;

    private AsyncClient asyncClient;

    public EsbEventThread(EventParams eventParams, AsyncClient asyncClient) {
        this.eventParams = eventParams;
        this.asyncClient = asyncClient;
    }

    @Override
    public void execute() throws Exception {
        AsyncBean<EventParams> asyncBean = new AsyncBean<>();
        // Starts from OTHER's queue, and a null type is mapped to OTHER below, so every path ends
        // on one of the enum's queues.
        String queue = EsbRequestMqEnum.OTHER.getQueue();
        EsbRequestMqEnum mqQueueType = eventParams.getMqQueueType();
        // A switch on a null enum throws a NullPointerException, so a missing type is turned into
        // OTHER before the switch.
        if (mqQueueType == null) {
            mqQueueType = EsbRequestMqEnum.OTHER;
        }
        // Each case picks the queue of the same enum constant; for example, WORKFLOW sends to
        // EsbRequestMqEnum.WORKFLOW.getQueue(). Any constant not listed falls to default and uses
        // OTHER's queue.
        switch (mqQueueType) {
            case CUSTOM:
                queue = EsbRequestMqEnum.CUSTOM.getQueue();
                break;
            case WORKFLOW:
                queue = EsbRequestMqEnum.WORKFLOW.getQueue();
                break;
            case EBUILDER_BUTTON:
                queue = EsbRequestMqEnum.EBUILDER_BUTTON.getQueue();
                break;
            case EBUILDER_FORM:
                queue = EsbRequestMqEnum.EBUILDER_FORM.getQueue();
                break;
            case FORM:
                queue = EsbRequestMqEnum.FORM.getQueue();
                break;
            case OTHER:
                queue = EsbRequestMqEnum.OTHER.getQueue();
                break;
            default:
                queue = EsbRequestMqEnum.OTHER.getQueue();
                break;
        }
        asyncBean.setQueue(queue);
        asyncBean.setMessage(eventParams);
        asyncClient.send(asyncBean);
    }
}
