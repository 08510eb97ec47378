/*
 * Holds the shared state of event components: the raw request data, the tenant and employee of the
 * current run, the design beans and an error list. The tenant key and employee id come from the
 * values set on the component first and from TenantContext and UserContext otherwise, the same
 * rules the action base class uses. Event failures can be published to a shared cache through
 * setEventException.
 */
package com.zalmevel.esb.component.base.bean;

import cn.hutool.core.util.ObjectUtil;

import com.zalmevel.common.cache.base.BaseCache;
import com.zalmevel.common.elog.service.ApplicationContextProvider;
import com.zalmevel.esb.base.bean.design.DesignVariableDataBean;
import com.zalmevel.esb.base.entity.application.EsbApplicationEntity;
import com.zalmevel.teams.api.tenant.Tenant;
import com.zalmevel.teams.domain.user.SimpleEmployee;
import com.zalmevel.teams.security.context.TenantContext;
import com.zalmevel.teams.security.context.UserContext;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseEventComponent<T> implements EventComponent<T> {

    /**
     * Protected so subclasses read the request body directly, without the getter.
     */
    protected String requestData;
    private SimpleEmployee simpleEmployee;
    private Tenant tenant;
    private DesignBaseBean designBaseBean;
    private DesignVariableDataBean designVariableDataBean;
    private EsbApplicationEntity esbApplicationEntity;
    /**
     * Grows through setErrorMessage and is returned live by getErrorMessage.
     */
    private List<String> errorMessage = new ArrayList<>(); /*错误收集*/

    public SimpleEmployee getSimpleEmployee() {
        return simpleEmployee;
    }

    @Override
    public void setRequestData(String requestData) {
        this.requestData = requestData;
    }

    @Override
    public String getRequestData() {
        return this.requestData;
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

    /***
     * 获取租户标识
     */
    public String getTenantKey() {
        Tenant tenant = getTenant();
        String tenantKey;
        // A tenant set on the component wins over TenantContext's current tenant key.
        if (tenant != null) {
            tenantKey = tenant.getTenantKey();
        } else {
            tenantKey = TenantContext.getCurrentTenantKey();
        }

        return tenantKey;
    }

    /***
     * 获取人员ID
     */
    public Long getSimpleEmployeeId(){
        getSimpleEmployee();
        Long employeeId;
        if (simpleEmployee != null) {
            employeeId = simpleEmployee.getEmployeeId();
        } else {
            employeeId = UserContext.getCurrentEmployeeId();
        }

        return employeeId;
    }

    public void setEventException(String eventId,String description){
        // The BaseCache bean is fetched from the application context on each call rather than
        // injected, and the description is then stored under eventId.
        BaseCache baseCache = (BaseCache)ApplicationContextProvider.getBean(BaseCache.class);
        baseCache.set("ESB",eventId,description,1000);
    }

    @Override
    public void setDesignBaseBean(DesignBaseBean designBaseBean) {
        this.designBaseBean = designBaseBean;
    }

    @Override
    public void setDesignVariableDataBean(DesignVariableDataBean designVariableDataBean) {
        this.designVariableDataBean = designVariableDataBean;
    }

    public DesignVariableDataBean getDesignVariableDataBean() {
        return this.designVariableDataBean;
    }

    public DesignBaseBean getDesignBaseBean() {
        //未设置时按当前应用、租户和人员构建默认对象
        if(ObjectUtil.isEmpty(this.designBaseBean)){
            DesignBaseBean defaultDesignBaseBean = new DesignBaseBean();
            defaultDesignBaseBean.setApplication(this.esbApplicationEntity);
            defaultDesignBaseBean.setTenant(this.tenant);
            defaultDesignBaseBean.setSimpleEmployee(this.simpleEmployee);
            return defaultDesignBaseBean;
        }
        return this.designBaseBean;
    }

    @Override
    public List<String> getErrorMessage() {
        return this.errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        // Appends, so repeated calls collect every message in order.
        this.errorMessage.add(errorMessage);
    }

    @Deprecated
    public EsbApplicationEntity getEsbApplicationEntity() {
        // Uses the design bean's application only when no application was set directly and a
        // design bean was stored.
        if(ObjectUtil.isEmpty(this.esbApplicationEntity) && ObjectUtil.isNotEmpty(this.designBaseBean)){
            return this.designBaseBean.getApplication();
        }
        return this.esbApplicationEntity;
    }

    @Override
    @Deprecated
    public void setEsbApplicationEntity(EsbApplicationEntity esbApplicationEntity) {
        this.esbApplicationEntity = esbApplicationEntity;
    }

}
