/*
 * Gives event components a base that stores the context set through the setters: the raw request,
 * employee, tenant, design bean and application entity. It also collects error messages. The
 * tenant key and employee id resolve from the stored objects and fall back to the security
 * contexts. setEventException writes an exception message for a trigger into the shared cache.
 */
package com.zalmevel.esb.framework.component.service;

import com.zalmevel.common.cache.base.BaseCache;
import com.zalmevel.common.elog.service.ApplicationContextProvider;
import com.zalmevel.esb.base.entity.application.EsbApplicationEntity;
import com.zalmevel.esb.framework.design.bean.DesignBaseBean;
import com.zalmevel.teams.api.tenant.Tenant;
import com.zalmevel.teams.domain.user.SimpleEmployee;
import com.zalmevel.teams.security.context.TenantContext;
import com.zalmevel.teams.security.context.UserContext;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public abstract class BaseEventComponent<T> implements EventComponent<T> {

    /**
     * Protected, unlike the other fields, so subclasses can read the raw request directly.
     */
    protected String requestData;
    private SimpleEmployee simpleEmployee;
    private Tenant tenant;

    private DesignBaseBean designBaseBean;

    private EsbApplicationEntity esbApplicationEntity;
    public SimpleEmployee getSimpleEmployee() {
        return simpleEmployee;
    }

    private List<String> errorMessage = new ArrayList<>();
    @Override
    public void setRequestData(String requestData) {
        this.requestData = requestData;
    }

    @Override
    public String getRequestData() {
        return requestData;
    }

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

    /**
     * Returns the set tenant's key, or TenantContext's current key when no tenant was set.
     */
    public String getTenantKey() {
        Tenant tenant = this.getTenant();
        return null != tenant ? tenant.getTenantKey() : TenantContext.getCurrentTenantKey();
    }

    /**
     * Uses the set employee's id, otherwise UserContext.getCurrentEmployeeId().
     */
    public Long getSimpleEmployeeId() {
        this.getSimpleEmployee();
        return null != simpleEmployee ? simpleEmployee.getEmployeeId() : UserContext.getCurrentEmployeeId();
    }

    /**
     * Fetches the BaseCache bean on every call and passes it "ESB", the triggerUuid, the message
     * and 1000 as expiresInSec. A later call with the same triggerUuid uses the same arguments
     * apart from the message.
     */
    public void setEventException(String triggerUuid, String exceptionMsg) {
        String daemonKey = "ESB";
        int expiresInSec = 1000;
        BaseCache baseCache = ApplicationContextProvider.getBean(BaseCache.class);
        baseCache.set(daemonKey, triggerUuid, exceptionMsg, expiresInSec);
    }

    /**
     * 如果子类要获取相应的值，这里返回一下
     */
    @Override
    public void setDesignBaseBean(DesignBaseBean baseBean) {
        this.designBaseBean = baseBean;
    }

    public DesignBaseBean getDesignBaseBean() {
        return designBaseBean;
    }

    @Override
    public List<String> getErrorMessage() {
        return errorMessage;
    }

    /**
     * Appends rather than replaces; getErrorMessage returns this same live list.
     */
    public void setErrorMessage(String errorMessage) {
        this.errorMessage.add(errorMessage);
    }

    public EsbApplicationEntity getEsbApplicationEntity() {
        return esbApplicationEntity;
    }

    @Override
    public void setEsbApplicationEntity(EsbApplicationEntity esbApplicationEntity) {
        this.esbApplicationEntity = esbApplicationEntity;
    }

}
