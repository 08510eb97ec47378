/*
 * Hands an EsbReferenceBean to the ESB module's fixed thread pool as a SendEsbReferenceInfoThread
 * task, which publishes it through the injected AsyncClient. The boolean result reflects only the
 * submission call: true when fixedPoolExecute returns normally, false when it throws.
 */
package com.zalmevel.esb.common.sdk.reference;

import com.alibaba.fastjson.JSON;
import com.zalmevel.common.async.producer.client.AsyncClient;
import com.zalmevel.common.threadPool.ThreadPoolUtil;
import com.zalmevel.common.threadPool.constant.ModulePoolEnum;
import com.zalmevel.esb.base.utils.EsbUtil;
import com.zalmevel.esb.common.sdk.reference.entity.EsbReferenceBean;
import com.zalmevel.esb.common.sdk.reference.thread.SendEsbReferenceInfoThread;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class EsbReferenceUtil {

	private static final Logger logger = LoggerFactory.getLogger(EsbReferenceUtil.class);

	private AsyncClient asyncClient;

	/**
	 * Setter injection stores the client that each task is later built with, so it must be set
	 * before sendEsbReferenceMsg is called.
	 */
	@Autowired
	public void setAsyncClient(AsyncClient asyncClient) {
		this.asyncClient = asyncClient;
	}

	public boolean sendEsbReferenceMsg(EsbReferenceBean params) {
		try {
			ThreadPoolUtil.fixedPoolExecute(ModulePoolEnum.ESB, "EsbReferenceUtil",
					new SendEsbReferenceInfoThread(params, asyncClient));
			logger.info("发送动作流引用消息成功");
			return true;
		} catch (Exception e) {
			logger.error("发送动作流引用消息失败，params----{}， Exception----{}", JSON.toJSONString(params),
					EsbUtil.getStackMsg(e));
			return false;
		}

	}

}
