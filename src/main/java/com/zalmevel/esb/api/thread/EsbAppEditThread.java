/*
 * Wraps one action flow in a task that, when run, broadcasts it on a fixed topic through the
 * supplied async client.
 */
package com.zalmevel.esb.api.thread;

import com.zalmevel.common.async.bean.AsyncBean;
import com.zalmevel.common.async.producer.client.AsyncClient;
import com.zalmevel.common.threadPool.entity.LocalRunnable;
import com.zalmevel.esb.api.dto.actionflow.ActionFlow;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Deprecated
public class EsbAppEditThread extends LocalRunnable {

    private static final Logger logger = LoggerFactory.getLogger(EsbAppEditThread.class);

    private ActionFlow actionFlow;

    private AsyncClient asyncClient;

    /**
     * Both references are stored as given, and broadCast is called on the client directly, so the
     * client must be non-null when execute runs.
     */
    public EsbAppEditThread(ActionFlow actionFlow, AsyncClient asyncClient) {
        this.actionFlow = actionFlow;
        this.asyncClient = asyncClient;
    }

    /**
     * Every instance publishes on this one topic, so consumers of app-edit messages must subscribe
     * to the same string.
     */
    private static final String ESB_APP_EDIT_TOPIC = "weaver_esb_app_edit_topic";

    @Override
    public void execute() throws Exception {
        AsyncBean<ActionFlow> asyncBean = new AsyncBean<>();
        asyncBean.setTopic(ESB_APP_EDIT_TOPIC);
        asyncBean.setMessage(actionFlow);
        asyncClient.broadCast(asyncBean);
    }
}
