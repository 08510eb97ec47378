/*
 * Carries per-request state for component execution: the ids batchKey, appId, secneId, flowId and
 * eventId, the request and flow tenants and employees, an Eval, and several mutable maps and a
 * deque. Plain getters and setters fill and read it. getStopWatch builds a key from the tenant
 * key, batch key and component id, then alternates between creating and stopping a StopWatch in
 * stopWatchMap, so setTenant and setBatchKey must be called before it.
 */
package com.zalmevel.esb.component.base.bean.impl;

import com.zalmevel.common.formula.core.Eval;
import com.zalmevel.esb.base.enums.ComponentType;
import com.zalmevel.esb.component.base.bean.RequestContext;
import com.zalmevel.teams.api.tenant.Tenant;
import com.zalmevel.teams.domain.user.SimpleEmployee;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.util.StopWatch;

/**
 * @description: Request Context
 **/
@Deprecated
public class RequestContextImpl implements RequestContext {

    /**
     * Timers keyed as "tenantKey:batchKey:componentId". A ConcurrentHashMap rejects null values,
     * so a present key always maps to a StopWatch; setStopWatchMap can swap in a map supplied by
     * the caller.
     */
    private ConcurrentHashMap<String,StopWatch> stopWatchMap = new ConcurrentHashMap();

    private Long batchKey;

    private Long appId;

    private Long secneId;

    private Long flowId;

    private Long eventId;

    private Tenant tenant;

    private Tenant flowTenant;

    private SimpleEmployee simpleEmployee;

    private SimpleEmployee flowSimpleEmployee;

    private Eval eval;

    private StopWatch stopWatch;

    private ComponentType eventType;

    /**
     * Starts empty, and the getter returns this same instance, so callers push and pop on the
     * context's own deque until setMultipleDeque replaces it.
     */
    private Deque<String> multipleDeque=new ArrayDeque<>();

    /**
     * Starts empty with initial capacity 8; the getter returns the live map rather than a copy, so
     * entries a caller writes are seen by every later reader of this context.
     */
    private Map<String,Boolean> stopNextOperationMap = new HashMap<String,Boolean>(8);

    /**
     * Same live-map behaviour as stopNextOperationMap.
     */
    private Map<String,Boolean> concurrenceMap = new HashMap<String,Boolean>(8);

    @Override
    public Long getBatchKey() {
        return batchKey;
    }

    public void setBatchKey(Long batchKey) {
        this.batchKey = batchKey;
    }

    @Override
    public Long getAppId() {
        return appId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    @Override
    public Long getSecneId() {
        return secneId;
    }

    public void setSecneId(Long secneId) {
        this.secneId = secneId;
    }

    @Override
    public Long getFlowId() {
        return flowId;
    }

    public void setFlowId(Long flowId) {
        this.flowId = flowId;
    }

    @Override
    public Long getEventId() {
        return eventId;
    }

    public void setEventId(Long eventId) {
        this.eventId = eventId;
    }

    @Override
    public Tenant getTenant() {
        return tenant;
    }

    public void setTenant(Tenant tenant) {
        this.tenant = tenant;
    }

    @Override
    public SimpleEmployee getSimpleEmployee() {
        return simpleEmployee;
    }

    public void setSimpleEmployee(SimpleEmployee simpleEmployee) {
        this.simpleEmployee = simpleEmployee;
    }

    @Override
    public Eval getEval() {
        return eval;
    }

    public void setEval(Eval eval) {
        this.eval = eval;
    }


    @Override
    public String toString() {
        // Prints only the four ids plus the tenant key and employee id; eventId, the flow tenant
        // and employee, and the maps are left out. A null tenant or employee prints null instead
        // of throwing.
        return "RequestContext{"
                + "batchKey="
                + batchKey
                + ", appId="
                + appId
                + ", secneId="
                + secneId
                + ", flowId="
                + flowId
                + ", tenant="
                + (tenant != null ? tenant.getTenantKey() : null)
                + ", user="
                + (simpleEmployee != null ? simpleEmployee.getId() + "" : null)
                + "}";
    }

    @Override
    public ConcurrentHashMap<String, StopWatch> getStopWatchMap() {
        return stopWatchMap;
    }

    @Override
    public Tenant getFlowTenant() {
        return flowTenant;
    }

    public void setFlowTenant(Tenant flowTenant) {
        this.flowTenant = flowTenant;
    }

    @Override
    public SimpleEmployee getFlowSimpleEmployee() {
        return flowSimpleEmployee;
    }

    /**
     * Returns the stop watch of the component, stopping it if it already exists.
     */
    @Override
    public StopWatch getStopWatch(Long componentId) {
        // Example: tenant key "t1", batch key 5 and component 9 give "t1:5:9", and a null batch
        // key appears as "null". A null tenant throws NullPointerException here.
        String key = this.getTenant().getTenantKey()+":"+this.getBatchKey()+":"+componentId;
        // On the first call for a key, a new StopWatch that has not been started is stored and
        // returned, and the caller has to start it.
        if (!stopWatchMap.containsKey(key) || stopWatchMap.get(key) == null) {
            StopWatch stopWatch = new StopWatch();
            stopWatchMap.put(key, stopWatch);
            return stopWatch;
        } else {
            StopWatch alreadyStopWatch = stopWatchMap.get(key);
            // Later calls stop the stored watch. StopWatch.stop throws IllegalStateException when
            // no task is running; that is swallowed, so repeated calls still return the same
            // watch.
            try {
                alreadyStopWatch.stop();
            } catch (Exception ex) {
            }
            return alreadyStopWatch;
        }

    }

    public void setStopWatch(StopWatch stopWatch) {
        this.stopWatch = stopWatch;
    }

    public void setFlowSimpleEmployee(SimpleEmployee flowSimpleEmployee) {
        this.flowSimpleEmployee = flowSimpleEmployee;
    }

    public void setStopWatchMap(ConcurrentHashMap<String, StopWatch> stopWatchMap) {
        this.stopWatchMap = stopWatchMap;
    }

    /**
     * Returns the eventType field set by setEventType.
     */
    @Override
    public ComponentType getEventComponent() {
        return eventType;
    }

    public void setEventType(ComponentType eventType) {
        this.eventType = eventType;
    }

    @Override
    public Deque<String> getMultipleDeque() {
        return multipleDeque;
    }

    @Override
    public void setMultipleDeque(Deque<String> multipleDeque) {
        this.multipleDeque = multipleDeque;
    }

    @Override
    public Map<String, Boolean> getStopNextOperationMap() {
        return stopNextOperationMap;
    }

    @Override
    public void setStopNextOperationMap(Map<String, Boolean> stopNextOperationMap) {
        this.stopNextOperationMap = stopNextOperationMap;
    }

    @Override
    public Map<String, Boolean> getConcurrenceMap() {
        return concurrenceMap;
    }

    @Override
    public void setConcurrenceMap(Map<String, Boolean> concurrenceMap) {
        this.concurrenceMap = concurrenceMap;
    }


}
