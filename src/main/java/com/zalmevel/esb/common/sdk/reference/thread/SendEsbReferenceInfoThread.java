/*
 * Pool task that publishes one EsbReferenceBean. It wraps the bean in an AsyncBean addressed to a
 * fixed queue and sends it through the AsyncClient supplied at construction.
 */
package com.zalmevel.esb.common.sdk.reference.thread;

import com.zalmevel.common.async.bean.AsyncBean;
import com.zalmevel.common.async.producer.client.AsyncClient;
import com.zalmevel.common.threadPool.entity.LocalRunnable;
import com.zalmevel.esb.common.sdk.reference.entity.EsbReferenceBean;

public class SendEsbReferenceInfoThread extends LocalRunnable {

	/**
	 * The queue name that every message from this task is addressed to.
	 */
	private static final String ESB_REFERENCE_QUEUE = "weaver_esb_reference_queue";

	private AsyncClient asyncClient;

	private EsbReferenceBean referenceBean;

	public SendEsbReferenceInfoThread(EsbReferenceBean refParams, AsyncClient asyncClient) {
		this.referenceBean = refParams;
		this.asyncClient = asyncClient;
	}

	@Override
	public void execute() {
		AsyncBean<EsbReferenceBean> asyncBean = new AsyncBean<>();
		asyncBean.setQueue(ESB_REFERENCE_QUEUE);
		asyncBean.setMessage(referenceBean);
		asyncClient.send(asyncBean);
	}
}
