package com.zalmevel.esb.component.base.bean;

import com.zalmevel.common.formula.core.Eval;
import com.zalmevel.esb.base.enums.ComponentType;
import com.zalmevel.teams.api.tenant.Tenant;
import com.zalmevel.teams.domain.user.SimpleEmployee;

import java.util.Deque;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.util.StopWatch;

/**
 * 请求上下文，携带基础信息
 *
 */
public interface RequestContext {

    /**
     * 所处的批次id 关联到流程的留痕id
     *
     * @return
     */
    Long getBatchKey();

    /**
     * 获取应用id
     *
     * @return
     */
    Long getAppId();

    /**
     * 获取场景ID，首次执行的组件ID，如果是DB流程，那么可以为事件ID，也可以为流程ID。
     *
     * @return
     */
    Long getSecneId();

    /**
     * 获取流程id
     *
     * @return
     */
    Long getFlowId();

    /**
     * 获取事件Id
     *
     * @return
     */
    Long getEventId();

    /**
     * 获取租户
     *
     * @return
     */
    Tenant getTenant();

    /**
     * 获取人员
     *
     * @return
     */
    SimpleEmployee getSimpleEmployee();

    /**
     * 获取当前执行节点内部采用的表达式解析器
     * @return
     */
    Eval getEval();

    /**
     * 获取流程发起的租户 部分公式需要用它
     * @return
     */
    Tenant getFlowTenant();

    /**
     * 获取流程发起的人员 部分公式需要用它
     * @return
     */
    SimpleEmployee getFlowSimpleEmployee();

    /**
     * 记录运行时间
     *
     * @param key
     * @return
     */
    StopWatch getStopWatch(Long key);

    /**
     * The concrete ConcurrentHashMap type lets callers rely on its atomic per-key operations, such
     * as computeIfAbsent, when several threads record timings. It rejects null keys and values,
     * unlike many other Map implementations.
     */
    ConcurrentHashMap<String, StopWatch> getStopWatchMap();

    /**
     * 返回事件组件类型
     *
     * @return
     */
    ComponentType getEventComponent();

    /**
     * 返回多功能操作所需栈
     *
     * @return
     */
    Deque<String> getMultipleDeque();

    /**
     * 设置多功能操作所需栈
     *
     * @param multipleDeque
     */
    void setMultipleDeque(Deque<String> multipleDeque);

    /***
     获取当前执行节点是否启用了停止下游环节操作,
     然后在当前路由处理时判断是否需要执行下游
     key 指的就是 当前环节的ID相关的节点组件ID
     value 指的就是 当前环节是否进行了停止
     */
    Map<String,Boolean> getStopNextOperationMap();

    /***
     设置当前执行节点是否启用了停止下游环节操作,
     然后在当前路由处理时判断是否需要执行下游
     key 指的就是 当前环节的节点组件ID
     value 指的就是 当前环节是否进行了停止
     */
    void setStopNextOperationMap(Map<String,Boolean> stopNextOperationMap);

    //取值设置当前并发控制类型
    void setConcurrenceMap(Map<String, Boolean> concurrenceMap);

    //获取当前并发控制类型
    Map<String, Boolean> getConcurrenceMap();

}
