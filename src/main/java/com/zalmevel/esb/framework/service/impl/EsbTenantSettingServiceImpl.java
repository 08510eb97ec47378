/*
 * Stores each tenant's ESB settings and combines them with tenant payment status and permission
 * sets to answer access questions. getMenuAuth is the core check: the tenant's setting must be
 * open, and its end date, compared by calendar day, must not have passed. hasEsbRight,
 * hasEsbRightByTenantKey, getAuth, getPayAuth and getTenantMenuAuthLevel add the tenant's isPay
 * flag, taken from the current TenantContext or from RemoteTenantService. getAuth and the level
 * methods also add AuthorityService permission-set checks. Denials are reported as false, 0 or a
 * failed WeaResult.
 */
package com.zalmevel.esb.framework.service.impl;

import cn.hutool.core.convert.Convert;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.zalmevel.common.authority.service.AuthorityService;
import com.zalmevel.common.base.entity.result.WeaResult;
import com.zalmevel.common.i18n.label.SystemEnv;
import com.zalmevel.esb.framework.dao.EsbTenantSettingDao;
import com.zalmevel.esb.framework.entity.EsbTenantSetting;
import com.zalmevel.esb.framework.service.BaseService;
import com.zalmevel.esb.framework.service.EsbTenantSettingService;
import com.zalmevel.esb.base.utils.EsbUtil;
import com.zalmevel.esb.framework.utils.Util;
import com.zalmevel.framework.rpc.annotation.RpcReference;
import com.zalmevel.teams.api.remote.RemoteTenantService;
import com.zalmevel.teams.api.tenant.Tenant;
import com.zalmevel.teams.security.context.TenantContext;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.exception.ExceptionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.ObjectUtils;

/**
 * @Description : 租户自身新增的相关配置实现
 */
@Service
public class EsbTenantSettingServiceImpl extends BaseService<EsbTenantSettingDao, EsbTenantSetting> implements EsbTenantSettingService {
    private Logger logger = LoggerFactory.getLogger(EsbTenantSettingServiceImpl.class);
    /**
     * Remote tenant lookup that supplies the isPay flag when the tenant is given by key rather
     * than taken from the current context.
     */
    @RpcReference
    private RemoteTenantService remoteTenantService;
    @Autowired
    private AuthorityService authorityService;

    /**
     * @param tenantSetting
     * @return esb_tenant_setting
     * @description 保存租户设置信息
     */
    @Override
    public EsbTenantSetting saveTenantSetting(EsbTenantSetting tenantSetting) {
        // Upserts by tenant key. An empty flow limit becomes -1. One existing row is overwritten
        // in place through the tenant_key condition, and endTime is written even when null because
        // of its IGNORED strategy. Several existing rows are all deleted and the setting is
        // inserted once, and no rows means a plain insert. The same object is returned in every
        // case, so callers get the filled-in default back.
        if (EsbUtil.isNotEmpty(tenantSetting)) {
            if (EsbUtil.isEmpty(tenantSetting.getMaxFlowActionNum())) {
                //默认可以创建的业务流数量
                tenantSetting.setMaxFlowActionNum(-1);
            }
            QueryWrapper<EsbTenantSetting> tenantSettingQuery = new QueryWrapper<>();
            tenantSettingQuery.eq("tenant_key", tenantSetting.getTenantKey());
            List<EsbTenantSetting> tenantSettings = this.list(tenantSettingQuery);
            if (EsbUtil.isNotEmpty(tenantSettings) && tenantSettings.size() > 0) {
                // 因为每个租户下，最多只有一个配置项，所以查询该租户配置信息下，如果有多条数据则先删除，然后重新插入一条
                if (tenantSettings.size() == 1) {
                    this.update(tenantSetting, tenantSettingQuery);
                } else {
                    this.remove(tenantSettingQuery);
                    this.save(tenantSetting);
                }
            } else {
                this.save(tenantSetting);
            }
        }
        return tenantSetting;
    }

    /**
     * @param tenantKey
     * @return esb_tenant_setting
     * @description 根据租户key查询ESB显示配置项
     */
    @Override
    public EsbTenantSetting getSettingByTenantKey(String tenantKey) {
        // Returns the first row found for the tenant, or null when none exists; with duplicates,
        // the database's return order decides which row is used.
        QueryWrapper<EsbTenantSetting> tenantSettingQuery = new QueryWrapper<>();
        tenantSettingQuery.eq("tenant_key", tenantKey);
        List<EsbTenantSetting> tenantSettings = this.list(tenantSettingQuery);
        if (EsbUtil.isNotEmpty(tenantSettings) && tenantSettings.size() > 0) {
            return tenantSettings.get(0);
        }
        return null;
    }

    /**
     * @param tenantKey
     * @return 租户版本中ESB中心的显示标志
     * @description 根据租户key查询ESB显示配置项
     */
    @Override
    public Boolean getMenuAuth(String tenantKey) {
        //菜单显示配置判断
        QueryWrapper<EsbTenantSetting> tenantSettingQuery = new QueryWrapper<>();
        tenantSettingQuery.eq("tenant_key", tenantKey);
        List<EsbTenantSetting> tenantSettings = this.list(tenantSettingQuery);
        if (EsbUtil.isNotEmpty(tenantSettings) && tenantSettings.size() > 0) {
            EsbTenantSetting tenantSetting = tenantSettings.get(0);
            // Boolean.TRUE.equals keeps a null isOpen from unboxing and treats it as closed.
            if (Boolean.TRUE.equals(tenantSetting.getOpen())) {
                //开通，并且未设置截止时间--->根据ESB授权
                if (EsbUtil.isEmpty(tenantSetting.getEndTime())) {
                    return true;
                } else {
                    //开通，设置截止时间--->判断是否大于当前时间，大于--->显示，小于--->不显示
                    try {
                        Date now = new Date();
                        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                        // Formatting to yyyy-MM-dd and parsing back cuts both dates to midnight,
                        // so the comparison is by day. An end time earlier today still counts as
                        // valid, and access ends only from the next day.
                        Date dateNow = dateFormat.parse(dateFormat.format(now));
                        Date dateSetting = dateFormat.parse(dateFormat.format(tenantSetting.getEndTime()));
                        //当前日期未晚于截止日期，则认为当前租户未过期
                        return !dateNow.after(dateSetting);
                    } catch (Exception e) {
                        // A formatting or parsing failure denies access.
                        return false;
                    }
                }
            } else {
                return false;
            }
        } else {
            //没有设置--->不显示
            return false;
        }
    }

    @Override
    public Boolean hasEsbRight() {
        // The tenant and its isPay flag come from the request's TenantContext; the result is true
        // only when the setting is open and unexpired and the tenant has paid.
        String tenantKey = TenantContext.getCurrentTenant().getTenantKey();
        Boolean isOpen = this.getMenuAuth(tenantKey);
        Boolean isPay = TenantContext.getCurrentTenant().getIsPay();
        return isOpen && isPay;
    }

    @Override
    public Boolean hasEsbRightByTenantKey(String tenantKey) {
        // Same as hasEsbRight, but loads the tenant by key through RemoteTenantService instead of
        // the current context.
        Tenant tenant = remoteTenantService.loadTenant(tenantKey);
        Boolean isOpen = this.getMenuAuth(tenantKey);
        Boolean isPay = tenant.getIsPay();
        return isOpen && isPay;
    }

    @Override
    public WeaResult<Boolean> getAuth(String tenantKey, Long operator) {
        // An unknown tenant fails immediately, with a message carrying the key.
        Tenant tenant = remoteTenantService.loadTenant(tenantKey);
        if (EsbUtil.isEmpty(tenant)) {
            return WeaResult.fail("根据租户key获取租户失败,租户key:" + tenantKey);
        }
        Boolean isOpen = this.getMenuAuth(tenantKey);
        Boolean isPay = tenant.getIsPay();

        Boolean hasright;
        // The permission check runs before the open and paid checks but only affects the result
        // after both pass. It uses the three-argument checkPermissionSet, which takes no tenant
        // key.
        hasright = authorityService.checkPermissionSet("esb_action_flow", "esb_action_flow.default", operator);

        // Failures are reported in a fixed order: not open, then unpaid, then no permission. A
        // tenant failing several checks sees only the first message.
        if (!isOpen) {//无权限Or未开通
            return WeaResult.fail(SystemEnv.getHtmlLabelName(102747L, "当前租户未开通ESB中心"));
        }
        if (!isPay) {//未付款
            return WeaResult.fail(SystemEnv.getHtmlLabelName(102746L, "当前租户为未付费状态，请付费后继续使用"));
        }
        if (!hasright) {//无权限
            return WeaResult.fail(SystemEnv.getHtmlLabelName(16081L, "暂无权限"));
        }
        return WeaResult.success(true);
    }

    @Override
    public WeaResult<Boolean> getPayAuth(String tenantKey, Long operator) {
        // Like getAuth without the permission-set check: only existence, open state and payment
        // are verified.
        Tenant tenant = remoteTenantService.loadTenant(tenantKey);
        if (EsbUtil.isEmpty(tenant)) {
            return WeaResult.fail("根据租户key获取租户失败,租户key:" + tenantKey);
        }
        Boolean isOpen = this.getMenuAuth(tenantKey);
        Boolean isPay = tenant.getIsPay();
        if (!isOpen) {//无权限Or未开通
            return WeaResult.fail(SystemEnv.getHtmlLabelName(102747L, "当前租户未开通ESB中心"));
        }
        if (!isPay) {//未付款
            return WeaResult.fail(SystemEnv.getHtmlLabelName(102746L, "当前租户为未付费状态，请付费后继续使用"));
        }
        return WeaResult.success(true);
    }

    /**
     * 校验租户开通及付费状态后获取菜单权限级别
     *
     * @param tenantKey
     * @param operator
     * @param menuType
     * @return 0,1,2 无权限，有创建权，有管理权
     */
    @Override
    public Integer getTenantMenuAuthLevel(String tenantKey, Long operator, String menuType) {
        // A null or empty tenant key or an empty operator gives level 0 before any remote call.
        if ("".equals(Util.null2String(tenantKey)) || ObjectUtils.isEmpty(operator)) {
            return 0;
        }
        Tenant tenant = remoteTenantService.loadTenant(tenantKey);
        //租户不存在、未付款、无权限Or未开通
        boolean hasEsbRight = !EsbUtil.isEmpty(tenant) && tenant.getIsPay() && this.getMenuAuth(tenantKey);
        if (!hasEsbRight) {
            return 0;
        } else {
            return this.getMenuAuthLevel(tenantKey, operator, menuType);
        }
    }

    /**
     * 不校验租户开通及付费状态，仅按权限集判断
     *
     * @param tenantKey
     * @param operator
     * @param menuType
     * @return 0,1,2 无权限，有创建权，有管理权
     */
    @Override
    public Integer getMenuAuthLevel(String tenantKey, Long operator, String menuType) {
        if ("".equals(Util.null2String(tenantKey)) || ObjectUtils.isEmpty(operator)) {
            return 0;
        }
        String menuCode = "";
        String permissionSetCode = "";
        String permissionSetCodeDefault = "";
        try {
            // A null or empty menuType, or one containing setting, checks the action-flow sets and
            // then the connector sets, returning the first match with admin 2 checked before
            // create 1. For example, an operator with only esb_connector.add gets 1. If none
            // match, control falls through to the shared check below with all codes still empty.
            if (StrUtil.contains(menuType, "setting") || StrUtil.isEmpty(menuType)) {
                //依次检查业务流与连接器的权限集
                if (this.authorityService.checkPermissionSet(tenantKey, operator, "esb_action_flow", "esb_action_flow.default")) {
                    return 2;
                }
                if (this.authorityService.checkPermissionSet(tenantKey, operator, "esb_action_flow", "esb_action_flow.add")) {
                    return 1;
                }
                if (this.authorityService.checkPermissionSet(tenantKey, operator, "esb_connector", "esb_connector.default")) {
                    return 2;
                }
                if (this.authorityService.checkPermissionSet(tenantKey, operator, "esb_connector", "esb_connector.add")) {
                    return 1;
                }
            } else {
                switch (menuType) {
                    case "connector":
                        menuCode = "esb_connector";
                        permissionSetCode = "esb_connector.add";
                        permissionSetCodeDefault = "esb_connector.default";
                        break;
                    // application and monitor share the action-flow sets, so either one returns 2
                    // for esb_action_flow.default and 1 for esb_action_flow.add.
                    case "application":
                    case "monitor":
                        menuCode = "esb_action_flow";
                        permissionSetCode = "esb_action_flow.add";
                        permissionSetCodeDefault = "esb_action_flow.default";
                        break;
                    default:
                        // Any other menu type uses esb_action_flow.default for both checks, so it
                        // can only yield 2 or 0.
                        menuCode = "esb_action_flow";
                        permissionSetCode = "esb_action_flow.default";
                        permissionSetCodeDefault = "esb_action_flow.default";
                        break;
                }
            }
            // The admin right is checked first, so an operator holding both sets gets 2, not 1.
            Boolean hasAdminRight = this.authorityService.checkPermissionSet(tenantKey, operator, menuCode, permissionSetCodeDefault);
            if (hasAdminRight) {
                return 2;
            } else {
                Boolean hasCreateRight = this.authorityService.checkPermissionSet(tenantKey, operator, menuCode, permissionSetCode);
                return hasCreateRight ? 1 : 0;
            }
        } catch (Exception e) {
            // Any permission-service exception is logged with its stack trace and treated as no
            // access.
            logger.error("权限检测异常:{}", ExceptionUtils.getStackTrace(e));
            return 0;
        }
    }

    @Override
    public Boolean hasEsbOpen(EsbTenantSetting esbTenantSetting) {
        // A missing setting counts as not open, and Convert.toBool also maps a null flag to false.
        if (ObjectUtil.isEmpty(esbTenantSetting)) {
            return Boolean.FALSE;
        }
        return Convert.toBool(esbTenantSetting.getOpen(), Boolean.FALSE);
    }

    @Override
    public Boolean hasEsbExpire(EsbTenantSetting esbTenantSetting) {
        // Unlike getMenuAuth, this ignores isOpen. A missing setting or a date-handling failure
        // counts as expired, and a setting with no end time never expires. Otherwise the tenant is
        // expired only from the day after the end date, since both dates are cut to the day.
        if (ObjectUtil.isEmpty(esbTenantSetting)) {
            return Boolean.TRUE;
        }
        try {
            Date now = new Date();
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date dateNow = dateFormat.parse(dateFormat.format(now));
            if (ObjectUtil.isEmpty(esbTenantSetting.getEndTime())) {
                return Boolean.FALSE;
            }
            Date dateSetting = dateFormat.parse(dateFormat.format(esbTenantSetting.getEndTime()));
            //当前日期晚于截止日期，则认为当前租户已经过期
            return dateNow.after(dateSetting);
        } catch (Exception e) {
            return Boolean.TRUE;
        }
    }
}
