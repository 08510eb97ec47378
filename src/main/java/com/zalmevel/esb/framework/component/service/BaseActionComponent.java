/*
 * Provides the skeleton for action components: the final execute runs doStart, the abstract
 * doExecute and doEnd in that order, so subclasses supply only the hooks. It stores the per-run
 * context set through the setters: the raw request, component id, salt, HTTP context, employee,
 * tenant, application entity and design bean. Error, warning and info messages collect in lists
 * that only grow. Tenant and employee lookups fall back to the security contexts when nothing was
 * set.
 */
package com.zalmevel.esb.framework.component.service;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import com.zalmevel.context.WeaverSentinelContext;
import com.zalmevel.esb.base.entity.application.EsbApplicationEntity;
import com.zalmevel.esb.framework.component.bean.Request;
import com.zalmevel.esb.framework.component.bean.RequestContext;
import com.zalmevel.esb.framework.component.bean.Response;
import com.zalmevel.esb.framework.design.bean.DesignBaseBean;
import com.zalmevel.teams.api.tenant.Tenant;
import com.zalmevel.teams.domain.user.SimpleEmployee;
import com.zalmevel.teams.security.context.TenantContext;
import com.zalmevel.teams.security.context.UserContext;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.client.protocol.HttpClientContext;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Deprecated
public abstract class BaseActionComponent<T> implements ActionComponent<T> {

    private final Logger logger = LoggerFactory.getLogger(getClass());

    private String requestData;

    /**
     * Jackson writes this id as a JSON string rather than a number.
     */
    @JsonSerialize(using = ToStringSerializer.class)
    private Long componentId;

    private String salt;

    private HttpClientContext httpClientContext;

    private SimpleEmployee simpleEmployee;

    private Tenant tenant;

    private EsbApplicationEntity esbApplicationEntity;

    private DesignBaseBean designBaseBean;
    public SimpleEmployee getSimpleEmployee() {
        return simpleEmployee;
    }

    /**
     * Holds messages for the lifetime of the instance; setErrorMessage appends to it and nothing
     * here clears it.
     */
    private List<String> errorMessage = new ArrayList<>();

    private List<String> warningMessage = new ArrayList<>();

    private List<String> infoMessage = new ArrayList<>();

    @Override
    public void setSimpleEmployee(SimpleEmployee simpleEmployee) {
        this.simpleEmployee = simpleEmployee;
    }

    public Tenant getTenant() {
        return tenant;
    }

    @Override
    public void setTenant(Tenant tenant) {
        this.tenant = tenant;
    }

    @Override
    public void init(Map<String, Object> map) {
        logger.debug("component:{} init", getComponentId());
    }

    @Override
    public final void execute(Request request, Response response) {
        doStart(request, response);
        doExecute(request, response);
        doEnd(request, response);
    }

    public void doStart(Request request, Response response) {
        if (logger.isDebugEnabled()) {
            RequestContext requestContext = request.getRequestContext();
            logger.debug("component doStart:{}", requestContext.toString());
        }
        // Puts the tenant key into WeaverSentinelContext before doExecute runs, using the set
        // tenant or, when none is set, TenantContext's current key.
        WeaverSentinelContext.setTenantKey(getTenantKey());
    }

    /**
     * Subclass hook for the component's own work, called between doStart and doEnd with the same
     * request and response.
     */
    public abstract void doExecute(Request request, Response response);

    public void doEnd(Request request, Response response) {
        if (logger.isDebugEnabled()) {
            RequestContext requestContext = request.getRequestContext();
            logger.debug("component doEnd:{}", requestContext.toString());
        }
    }

    @Override
    public void destroy() {
        logger.debug("component destroy");
    }

    @Override
    public void setRequestData(String requestData) {
        this.requestData = requestData;
    }

    @Override
    public String getRequestData() {
        return requestData;
    }
    @Override
    public void setComponentId(Long componentId) {
        this.componentId = componentId;
    }
    @Override
    public Long getComponentId() {
        return componentId;
    }

    @Override
    public void setSalt(String salt) {
        this.salt = salt;
    }
    @Override
    public String getSalt() {
        return salt;
    }

    /**
     * Kept in a single field, so one instance holds the context of only one request at a time.
     */
    @Override
    public void setHttpContext(HttpClientContext httpClientContext) {
        this.httpClientContext = httpClientContext;
    }

    @Override
    public HttpClientContext getHttpContext() {
        return httpClientContext;
    }
    /**
     * Prefers the tenant given to setTenant; with no tenant set it falls back to
     * TenantContext.getCurrentTenantKey().
     */
    public String getTenantKey(){
        Tenant tenant = this.getTenant();
        return null != tenant ? tenant.getTenantKey() : TenantContext.getCurrentTenantKey();
    }
    /**
     * Same fallback rule as getTenantKey: the set employee's id if present, otherwise
     * UserContext.getCurrentEmployeeId().
     */
    public Long getSimpleEmployeeId(){
        this.getSimpleEmployee();
        return null != simpleEmployee ? simpleEmployee.getEmployeeId() : UserContext.getCurrentEmployeeId();
    }

    /**
     * Returns the live list, so callers see, and can change, the messages added through
     * setErrorMessage.
     */
    @Override
    public List<String> getErrorMessage() {
        return errorMessage;
    }

    @Override
    public void setDesignBaseBean(DesignBaseBean baseBean) {
        this.designBaseBean = baseBean;
    }

    public DesignBaseBean getDesignBaseBean() {
        return designBaseBean;
    }

    /**
     * Despite the setter name, appends rather than replaces; calling it twice leaves two entries.
     */
    public void setErrorMessage(String errorMessage) {
        this.errorMessage.add(errorMessage);
    }

    public List<String> getWarningMessage() {
        return warningMessage;
    }

    /**
     * Appends like setErrorMessage; getWarningMessage returns the same live list.
     */
    public void setWarningMessage(String warningMessage) {
        this.warningMessage.add(warningMessage);
    }

    public List<String> getInfoMessage() {
        return infoMessage;
    }

    public void setInfoMessage(String infoMessage) {
        this.infoMessage.add(infoMessage);
    }

    public EsbApplicationEntity getEsbApplicationEntity() {
        return esbApplicationEntity;
    }

    @Override
    public void setEsbApplicationEntity(EsbApplicationEntity esbApplicationEntity) {
        this.esbApplicationEntity = esbApplicationEntity;
    }

}
