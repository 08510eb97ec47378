/*
 * Gives action components a fixed execution frame and the per-instance state they share. execute
 * runs doStart, the subclass's doExecute and doEnd in that order, and doStart puts the tenant key
 * into WeaverSentinelContext before any subclass work runs. A tenant or employee set on the
 * component takes priority, with TenantContext and UserContext as fallbacks when they are null.
 * Errors, warnings and info messages build up in lists that callers read back after execution, and
 * the design beans carry multi-function operation results.
 */
package com.zalmevel.esb.component.base.bean;

import cn.hutool.core.util.ObjectUtil;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import com.zalmevel.context.WeaverSentinelContext;
import com.zalmevel.esb.base.bean.design.DesignVariableDataBean;
import com.zalmevel.esb.base.entity.application.EsbApplicationEntity;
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

public abstract class BaseActionComponent<T> implements ActionComponent<T> {

    /**
     * Built from getClass(), so log lines carry the concrete subclass name rather than this base
     * class.
     */
    private final Logger logger = LoggerFactory.getLogger(getClass());

    private String requestData;

    /**
     * Written to JSON as a string, so ids beyond 2^53 keep every digit when read by JavaScript
     * clients.
     */
    @JsonSerialize(using = ToStringSerializer.class)
    private Long componentId;
    private String salt;
    private HttpClientContext httpClientContext;

    private SimpleEmployee simpleEmployee;
    private Tenant tenant;

    private EsbApplicationEntity esbApplicationEntity;

    private DesignBaseBean designBaseBean; //多功能操作结果存储
    private DesignVariableDataBean designVariableDataBean; //多功能操作结果存储

    public SimpleEmployee getSimpleEmployee() {
        return simpleEmployee;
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
     * 初始化组件
     */
    @Override
    public void init(Map<String, Object> initParams) {
        // The default only logs; subclasses override it to read initParams.
        if (logger.isDebugEnabled()) {
            logger.debug("component:{} init", getComponentId());
        }
    }

    /**
     * 执行组件，不能被子类重写
     *
     * @param request
     * @param response
     */
    @Override
    public final void execute(Request request, Response response) {
        // No try/finally surrounds these calls, so an exception from doExecute propagates and
        // doEnd does not run.
        doStart(request, response);
        doExecute(request, response);
        doEnd(request, response);
    }

    public void doStart(Request request, Response response) {
        if (logger.isDebugEnabled()) {
            RequestContext context = request.getRequestContext();
            logger.debug("component doStart:{}", context.toString());
        }
        // Subclasses that override doStart need to call super, or this tenant key is never set.
        WeaverSentinelContext.setTenantKey(getTenantKey());
    }

    public abstract void doExecute(Request request, Response response);

    public void doEnd(Request request, Response response) {
        if (logger.isDebugEnabled()) {
            RequestContext context = request.getRequestContext();
            logger.debug("component doEnd:{}", context.toString());
        }
    }

    /**
     * 推荐在执行任务的最后一步执行销毁组件
     */
    @Override
    public void destroy() {
        if (logger.isDebugEnabled()) {
            logger.debug("component destroy");
        }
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
    public void setComponentId(Long id) {
        this.componentId = id;
    }

    @Override
    public Long getComponentId() {
        return this.componentId;
    }

    @Override
    public void setSalt(String salt) {
        this.salt = salt;
    }

    @Override
    public String getSalt() {
        return this.salt;
    }

    @Override
    public void setHttpContext(HttpClientContext httpContext) {
        this.httpClientContext = httpContext;
    }

    @Override
    public HttpClientContext getHttpContext() {
        return this.httpClientContext;
    }

    /***
     * 获取租户标识
     */
    public String getTenantKey(){
        // Example: if setTenant was never called, tenant is null and the key comes from
        // TenantContext.getCurrentTenantKey().
        Tenant tenant = getTenant();
        String tenantKey;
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
        // Reads the field directly; a null employee falls back to
        // UserContext.getCurrentEmployeeId().
        if (simpleEmployee != null) {
            employeeId = simpleEmployee.getEmployeeId();
        } else {
            employeeId = UserContext.getCurrentEmployeeId();
        }

        return employeeId;
    }

    /**
     * Each instance keeps its own lists, and the getters return them live, so callers see and can
     * change every entry added so far.
     */
    private List<String> errorMessage = new ArrayList<>(); //错误信息存放处

    private List<String> warningMessage = new ArrayList<>(); //告警信息存放处

    private List<String> infoMessage = new ArrayList<>(); //通知信息存放处

    @Override
    public List<String> getErrorMessage() {
        return this.errorMessage;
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

    public void setErrorMessage(String errorMessage) {
        // Appends instead of replacing, despite the setter name; two calls leave two entries.
        this.errorMessage.add(errorMessage);
    }

    public List<String> getWarningMessage() {
        return this.warningMessage;
    }

    public void setWarningMessage(String warningMessage) {
        this.warningMessage.add(warningMessage);
    }

    public List<String> getInfoMessage() {
        return this.infoMessage;
    }

    public void setInfoMessage(String infoMessage) {
        this.infoMessage.add(infoMessage);
    }

    @Deprecated
    public EsbApplicationEntity getEsbApplicationEntity() {
        // Falls back to the design bean's application only when this component has no application
        // of its own; it checks the field, so the default bean built by getDesignBaseBean is not
        // consulted.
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
