/*
 * Common base for entities persisted through MyBatis-Plus, holding the id, audit timestamps,
 * creator, tenant key and soft-delete marker, plus two fields that are not table columns. The init
 * methods fill these fields before an insert, initUpdate before an update, initDelete before a
 * soft delete and initSelectOne before a lookup by id. Creator and tenant come from UserContext
 * and TenantContext first and fall back to TenantRpcContext when those are empty.
 */
package com.zalmevel.esb.base.entity.core;

import cn.hutool.core.util.ObjectUtil;

import com.baomidou.mybatisplus.annotation.FieldFill;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableLogic;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import com.zalmevel.common.distribution.genid.IdGenerator;
import com.zalmevel.esb.base.annotation.AssignInterceptor;
import com.zalmevel.framework.rpc.context.impl.TenantRpcContext;
import com.zalmevel.teams.security.context.TenantContext;
import com.zalmevel.teams.security.context.UserContext;

import io.swagger.annotations.ApiModelProperty;

import java.sql.Timestamp;
import java.time.LocalDateTime;

public class BaseEntity {

    /**
     * id
     */
    @JsonSerialize(using = ToStringSerializer.class)
    @TableId(type = IdType.ASSIGN_ID)
    @ApiModelProperty(value = "id")
    private Long id;

    /**
     * 公共字段 创建时间
     */
    @TableField(fill = FieldFill.INSERT)
    @JsonFormat(pattern="yyyy-MM-dd HH:mm:ss")
    @AssignInterceptor
    @ApiModelProperty(value = "创建时间")
    private Timestamp createTime;

    /**
     * 公共字段 更新时间
     */
    @TableField(fill = FieldFill.INSERT_UPDATE)
    @JsonFormat(pattern="yyyy-MM-dd HH:mm:ss")
    @AssignInterceptor
    @ApiModelProperty(value = "修改时间")
    private Timestamp updateTime;

    /**
     * 创建人
     */
    @TableField(fill = FieldFill.INSERT)
    @AssignInterceptor
    @JsonSerialize(using = ToStringSerializer.class)
    @ApiModelProperty(value = "创建人ID")
    private Long creator;

    /**
     * 租户信息
     */
    @TableField(fill = FieldFill.INSERT,select = true)
    @AssignInterceptor
    @ApiModelProperty(value = "租户信息")
    private String tenantKey;

    /**
     * 软删除标识
     */
    @TableLogic
    @TableField(fill = FieldFill.INSERT,select=false)
    @AssignInterceptor
    @ApiModelProperty(value="删除类型")
    private Integer deleteType;

    /**
     * Not a table column, so MyBatis-Plus leaves it out of SQL; it is hidden in Swagger and no
     * method here sets it.
     */
    @TableField(exist = false)
    @ApiModelProperty(value="创建人Name",hidden = true)
    @AssignInterceptor
    private String creatorSpan;

    /**
     * Also not a table column and hidden in Swagger; nothing in this class fills it.
     */
    @TableField(exist = false)
    @ApiModelProperty(value = "版本号",hidden = true)
    @AssignInterceptor
    private String currentVersion;

    /**
     * 创建时间
     * @return
     */
    public Timestamp getCreateTime() {
        return createTime;
    }

    /**
     * 创建时间
     * @param createTime
     */
    public void setCreateTime(Timestamp createTime) {
        this.createTime = createTime;
    }

    /**
     * 修改时间
     * @return
     */
    public Timestamp getUpdateTime() {
        return updateTime;
    }

    /**
     * 修改时间
     * @param updateTime
     */
    public void setUpdateTime(Timestamp updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * 创建人
     * @return
     */
    public Long getCreator() {
        return creator;
    }

    /**
     * 创建人
     * @param creator
     */
    public void setCreator(Long creator) {
        this.creator = creator;
    }

    /**
     * 租户信息
     * @return
     */
    public String getTenantKey() {
        return tenantKey;
    }

    /**
     * 租户信息
     * @param tenantKey
     */
    public void setTenantKey(String tenantKey) {
        this.tenantKey = tenantKey;
    }

    /**
     * 删除标识
     * @return
     */
    public Integer getDeleteType() {
        return deleteType;
    }

    /**
     * 删除标识
     * @param deleteType
     */
    public void setDeleteType(Integer deleteType) {
        this.deleteType = deleteType;
    }

    /**
     * id
     * @return
     */
    public Long getId() {
        return id;
    }

    /**
     * id
     * @param id
     */
    public void setId(Long id) {
        this.id = id;
    }

    public String getCreatorSpan() {
        return creatorSpan;
    }

    public void setCreatorSpan(String creatorSpan) {
        this.creatorSpan = creatorSpan;
    }

    public String getCurrentVersion() {
        return currentVersion;
    }

    public void setCurrentVersion(String currentVersion) {
        this.currentVersion = currentVersion;
    }

    /**
     * 初始化实体
     */
    public void init() {
        // createTime and updateTime get one shared instant, converted from local date-time in the
        // JVM default time zone.
        Timestamp now = Timestamp.valueOf(LocalDateTime.now());
        this.createTime = now;
        this.updateTime = now;
        // ObjectUtil.isNotEmpty treats null as empty, so a missing user-context employee id falls
        // back to the RPC context, whose value is stored without a further check.
        if(ObjectUtil.isNotEmpty(UserContext.getCurrentEmployeeId())){
            this.creator = UserContext.getCurrentEmployeeId();
        }else{
            this.creator = TenantRpcContext.getEmployeeIdLong();
        }
        if(ObjectUtil.isNotEmpty(TenantContext.getCurrentTenantKey())){
            this.tenantKey = TenantContext.getCurrentTenantKey();
        }else{
            this.tenantKey = TenantRpcContext.getTenantKey();
        }
        // An id already set by the caller is kept, and only an empty id gets a new one from
        // IdGenerator, so calling init twice keeps the id but resets both timestamps.
        if(ObjectUtil.isEmpty(this.id)) {
            this.id = IdGenerator.generate();
        }
        // 0 marks a live row; initDelete sets 1 and initSelectOne matches on 0, and @TableLogic
        // makes MyBatis-Plus treat this field as the soft-delete column.
        this.deleteType = 0;
    }

    /**
     * Only updateTime changes; creator, tenant and deleteType keep whatever values the object
     * already has.
     */
    public void initUpdate() {
        Timestamp now = Timestamp.valueOf(LocalDateTime.now());
        this.updateTime = now;
    }

    /**
     * 初始化实体
     * @param baseEntity
     */
    public BaseEntity init(BaseEntity baseEntity) {
        // Same steps as init() applied to the argument instead of this object, which stays
        // untouched; the argument is returned, and a null argument throws NullPointerException at
        // the first setter.
        Timestamp now = Timestamp.valueOf(LocalDateTime.now());
        baseEntity.setCreateTime(now);
        baseEntity.setUpdateTime(now);
        if(ObjectUtil.isNotEmpty(UserContext.getCurrentEmployeeId())){
            baseEntity.setCreator(UserContext.getCurrentEmployeeId());
        }else{
            baseEntity.setCreator(TenantRpcContext.getEmployeeIdLong());
        }
        if(ObjectUtil.isNotEmpty(TenantContext.getCurrentTenantKey())){
            baseEntity.setTenantKey(TenantContext.getCurrentTenantKey());
        }else{
            baseEntity.setTenantKey(TenantRpcContext.getTenantKey());
        }
        if(ObjectUtil.isEmpty(baseEntity.getId())) {
            baseEntity.setId(IdGenerator.generate());
        }
        baseEntity.setDeleteType(0);
        return baseEntity;
    }

    /**
     * 初始化实体
     */
    public void init(String tenantKey, Long employeeIdLong) {
        // Creator and tenant come from the arguments rather than any context and are stored even
        // if null; unlike init(), only a null id, checked with ==, gets a generated one.
        Timestamp now = Timestamp.valueOf(LocalDateTime.now());
        this.setCreateTime(now);
        this.setUpdateTime(now);
        this.setCreator(employeeIdLong);
        this.setTenantKey(tenantKey);
        this.setDeleteType(0);
        if(this.getId() == null) {
            this.setId(IdGenerator.generate());
        }
    }

    /**
     * 初始化删除实体
     */
    public void initDelete(Long fid, String tenantKey) {
        // Overwrites id, stamps updateTime and sets deleteType to 1, leaving createTime and
        // creator as they are. A null or empty tenantKey falls back to TenantContext, then
        // TenantRpcContext.
        Timestamp now = Timestamp.valueOf(LocalDateTime.now());
        this.id = fid;
        this.updateTime = now;
        this.deleteType = 1;
        if(ObjectUtil.isEmpty(tenantKey)){
            if(ObjectUtil.isNotEmpty(TenantContext.getCurrentTenantKey())){
                this.tenantKey = TenantContext.getCurrentTenantKey();
            }else{
                this.tenantKey = TenantRpcContext.getTenantKey();
            }
        }else{
            this.tenantKey = tenantKey;
        }
    }

    /**
     * Passes a null tenant key, so the tenant is taken from the contexts.
     */
    public <T extends BaseEntity> T initSelectOne(Long fid){
        return initSelectOne(fid,null);
    }

    /**
     * Turns this object into a lookup template for one live row of the given id and tenant. The
     * cast to T is unchecked, so a wrong target type fails with ClassCastException at the call
     * site.
     */
    public <T extends BaseEntity> T initSelectOne(Long fid, String tenantKey){
        this.id = fid;
        this.deleteType = 0;
        if(ObjectUtil.isEmpty(tenantKey)){
            if(ObjectUtil.isNotEmpty(TenantContext.getCurrentTenantKey())){
                this.tenantKey = TenantContext.getCurrentTenantKey();
            }else{
                this.tenantKey = TenantRpcContext.getTenantKey();
            }
        }else{
            this.tenantKey = tenantKey;
        }
        return (T)this;
    }

}
