package com.zalmevel.common.async.bean;

import java.io.Serializable;

/**
 * Stand-in for the host platform's MQ message: the queue (point to point) or topic (broadcast) and the body.
 */
public class AsyncBean<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    private String queue;

    private String topic;

    private T message;

    public String getQueue() {
        return queue;
    }

    public void setQueue(String queue) {
        this.queue = queue;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public T getMessage() {
        return message;
    }

    public void setMessage(T message) {
        this.message = message;
    }
}
