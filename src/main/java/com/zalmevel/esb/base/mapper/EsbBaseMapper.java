/*
 * Generic MyBatis-Plus mapper whose default methods add tenant and soft-delete filtering to
 * lookup, delete and update by id. Each one resolves the tenant key the same way: the argument if
 * it is non-empty, else TenantContext's current key, else TenantRpcContext's. If the key is still
 * null, the tenant condition is dropped. Rows with deleteType 0 are live, and deletion only sets
 * deleteType to 1.
 */
package com.zalmevel.esb.base.mapper;

import cn.hutool.core.util.ObjectUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.toolkit.support.SFunction;
import com.zalmevel.esb.base.entity.core.BaseEntity;
import com.zalmevel.framework.rpc.context.impl.TenantRpcContext;
import com.zalmevel.teams.security.context.TenantContext;

import java.sql.Timestamp;
import java.time.LocalDateTime;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface EsbBaseMapper<T extends BaseEntity> extends BaseMapper<T> {


    /**
     * 按id查询未删除数据
     *
     * @param id
     * @return
     */
    default T selectById(Long id) {
        // Passing a null tenant makes the next overload resolve the key from the context.
        return selectById(id, null);
    }

    default T selectById(Long id, String tenantKey) {
        if (ObjectUtil.isEmpty(tenantKey)) {
            if (ObjectUtil.isNotEmpty(TenantContext.getCurrentTenantKey())) {
                tenantKey = TenantContext.getCurrentTenantKey();
            } else {
                tenantKey = TenantRpcContext.getTenantKey();
            }
        }
        LambdaQueryWrapper<T> queryWrapper = new LambdaQueryWrapper();
        // Only live rows match, so a soft-deleted id returns null just like a missing one.
        queryWrapper.eq(BaseEntity::getId, id);
        queryWrapper.eq(BaseEntity::getDeleteType, 0);
        if (tenantKey != null) {
            queryWrapper.eq(BaseEntity::getTenantKey, tenantKey);
        }
        return selectOne(queryWrapper);
    }


    /**
     * 逻辑删除
     *
     * @param id
     * @return
     */
    default Integer deleteById(Long id) {
        return deleteById(id, null);
    }

    default Integer deleteById(Long id, String tenantKey) {
        if (ObjectUtil.isEmpty(tenantKey)) {
            if (ObjectUtil.isNotEmpty(TenantContext.getCurrentTenantKey())) {
                tenantKey = TenantContext.getCurrentTenantKey();
            } else {
                tenantKey = TenantRpcContext.getTenantKey();
            }
        }
        LambdaUpdateWrapper<T> wrapper = new LambdaUpdateWrapper<>();
        wrapper.eq(BaseEntity::getId, id);
        if (tenantKey != null) {
            wrapper.eq(BaseEntity::getTenantKey, tenantKey);
        }
        // Because only deleteType 0 matches, deleting a row that is already deleted updates
        // nothing and returns 0.
        wrapper.eq(BaseEntity::getDeleteType, 0);
        wrapper.set(BaseEntity::getDeleteType, 1);
        // updateTime is stamped with the server's local time at the moment the delete runs.
        wrapper.set(BaseEntity::getUpdateTime, Timestamp.valueOf(LocalDateTime.now()));
        // With a null entity, only the columns given to set() are written.
        return update(null,wrapper);
    }

    /**
     *
     * @param entity
     * @return
     */
    @Override
    default int updateById(T entity) {
        // A null id returns 0 without any database call.
        Long id = entity.getId();
        if (ObjectUtil.isNotNull(id)) {
            return updateById(entity, id,null);
        }
        return 0;
    }

    /**
     * 更新
     *
     * @param entity
     * @param id
     * @return
     */
    default Integer updateById(T entity, Long id) {
        return updateById(entity, id, null);
    }

    /**
     * 更新
     *
     * @param entity
     * @param id
     * @param tenantKey
     * @return
     */
    default Integer updateById(T entity, Long id, String tenantKey) {
        if (ObjectUtil.isEmpty(tenantKey)) {
            if (ObjectUtil.isNotEmpty(TenantContext.getCurrentTenantKey())) {
                tenantKey = TenantContext.getCurrentTenantKey();
            } else {
                tenantKey = TenantRpcContext.getTenantKey();
            }
        }
        // Unlike select and delete, update falls back to the entity's own tenantKey when the
        // context has none, so the tenant filter is dropped only when that value is null too.
        if (ObjectUtil.isEmpty(tenantKey)){
            tenantKey = entity.getTenantKey();
        }
        LambdaUpdateWrapper<T> wrapper = new LambdaUpdateWrapper<>();
        wrapper.eq(BaseEntity::getId, id);
        if (tenantKey != null) {
            wrapper.eq(BaseEntity::getTenantKey, tenantKey);
        }
        wrapper.eq(BaseEntity::getDeleteType, 0);
        // The row is chosen by the wrapper, not by the entity's id, so the id parameter decides
        // which row changes even if the entity carries a different id.
        int num = update(entity, wrapper);
        // After the update, the entity is given the id it was matched by, so the caller sees that
        // id on return.
        entity.setId(id);
        return num;
    }

    /**
     * byAppId修改deleteType
     *
     * @param tableName
     * @param appIds
     * @param tenantKey
     * @param updateType
     * @param basisType
     * @param timestamp
     * @return
     */
    int updateDeleteTypeDataByAppIds(@Param("tableName") String tableName,
            @Param("appIds") List<Long> appIds,
            @Param("tenantKey") String tenantKey,
            @Param("updateType") int updateType, @Param("basisType") int basisType,
            @Param("timestamp") Timestamp timestamp);

    /**
     * byIds修改delete_type
     *
     * @param tableName
     * @param ids
     * @param tenantKey
     * @param updateType
     * @param basisType
     * @param timestamp
     * @return
     */
    int updateDeleteTypeDataByIds(@Param("tableName") String tableName,
            @Param("ids") List<Long> ids,
            @Param("tenantKey") String tenantKey,
            @Param("updateType") int updateType, @Param("basisType") int basisType,
            @Param("timestamp") Timestamp timestamp);

}
