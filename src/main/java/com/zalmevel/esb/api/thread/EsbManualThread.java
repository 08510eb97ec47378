/*
 * Publishes a PerformManualRequest to one fixed manual request queue through an AsyncClient when
 * execute runs. Each execute call sends one message holding the request stored at construction.
 * Any exception thrown by send propagates out of execute, because execute does not catch it.
 */
package com.zalmevel.esb.api.thread;

import com.zalmevel.common.async.bean.AsyncBean;
import com.zalmevel.common.async.producer.client.AsyncClient;
import com.zalmevel.common.threadPool.entity.LocalRunnable;
import com.zalmevel.esb.api.entity.manual.PerformManualRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @description: 手动提单多线程发送mq
 **/
public class EsbManualThread extends LocalRunnable {
	private static final Logger logger = LoggerFactory.getLogger(EsbManualThread.class);

	private PerformManualRequest requestParams;

	private AsyncClient asyncClient;

	//mq队列
	private static final String ESB_MANUAL_EVENT_QUEUE = "weaver_esb_manual_request";

	public EsbManualThread(PerformManualRequest requestParams, AsyncClient asyncClient) {
		this.requestParams = requestParams;
		this.asyncClient = asyncClient;
	}

	@Override
	public void execute() throws Exception {
		AsyncBean<PerformManualRequest> asyncBean = new AsyncBean<>();
		asyncBean.setQueue(ESB_MANUAL_EVENT_QUEUE);
		asyncBean.setMessage(requestParams);
		asyncClient.send(asyncBean);
	}
}
