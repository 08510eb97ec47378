package com.zalmevel.common.async.producer.client;

import com.zalmevel.common.async.bean.AsyncBean;
import org.springframework.stereotype.Component;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the host platform's MQ producer: keeps every message sent, per queue and per topic, in memory
 * (no consumer of these queues runs in this program).
 */
@Component
public class AsyncClient {

    private final Map<String, List<AsyncBean<?>>> queues = new ConcurrentHashMap<>();

    private final Map<String, List<AsyncBean<?>>> topics = new ConcurrentHashMap<>();

    /** sends to one consumer of the bean's queue */
    public void send(AsyncBean<?> asyncBean) {
        if (asyncBean.getQueue() == null || asyncBean.getQueue().isEmpty()) {
            throw new IllegalArgumentException("queue is empty");
        }
        queues.computeIfAbsent(asyncBean.getQueue(), k -> new CopyOnWriteArrayList<>()).add(asyncBean);
    }

    /** broadcasts to every subscriber of the bean's topic */
    public void broadCast(AsyncBean<?> asyncBean) {
        if (asyncBean.getTopic() == null || asyncBean.getTopic().isEmpty()) {
            throw new IllegalArgumentException("topic is empty");
        }
        topics.computeIfAbsent(asyncBean.getTopic(), k -> new CopyOnWriteArrayList<>()).add(asyncBean);
    }

    /** the messages sent to a queue, oldest first */
    public List<AsyncBean<?>> getQueueMessages(String queue) {
        return new ArrayList<>(queues.getOrDefault(queue, new ArrayList<>()));
    }

    /** the messages broadcast on a topic, oldest first */
    public List<AsyncBean<?>> getTopicMessages(String topic) {
        return new ArrayList<>(topics.getOrDefault(topic, new ArrayList<>()));
    }
}
