/*
 * Context contract giving a request its batch, app, scene, flow and event ids. It also supplies a
 * Groovy Eval and two tenant-and-employee pairs, one for the caller and one for the flow.
 */
package com.zalmevel.esb.framework.component.bean;

import com.zalmevel.teams.api.tenant.Tenant;
import com.zalmevel.teams.domain.user.SimpleEmployee;

import groovy.util.Eval;

@Deprecated
public interface RequestContext {

    Long getBatchKey();

    Long getAppId();

    Long getSecneId();

    /**
     * 一级流程节点id
     */
    Long getFlowId();

    /**
     * 二级流程id
     */
    Long getEventId();

    Tenant getTenant();

    SimpleEmployee getSimpleEmployee();

    Eval getEval();

    Tenant getFlowTenant();

    SimpleEmployee getFlowSimpleEmployee();

}
