/*
 * Deprecated MyBatis-Plus mapper for flow field entities that also carries reporting queries over
 * applications: filtered counts, a type tree, module keys and their names, business objects, and
 * counts per module or object. Most queries take a tenant key; getModuleKeyName and
 * getApplicationIdByModuleKey do not.
 */
package com.zalmevel.esb.framework.design.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.zalmevel.esb.base.bean.application.EsbApplicationObjectVO;
import com.zalmevel.esb.base.bean.application.EsbApplicationTreeDto;
import com.zalmevel.esb.base.bean.application.EsbBusinessObjectDto;
import com.zalmevel.esb.base.bean.application.EsbBusinessObjectNumDto;
import com.zalmevel.esb.base.bean.application.EsbModuleKeyNameDto;
import com.zalmevel.esb.base.bean.application.EsbModuleKeyNumDto;
import com.zalmevel.esb.base.entity.application.EsbApplicationEntity;
import com.zalmevel.esb.base.entity.designer.EsbActionFlowFieldEntity;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
@Deprecated
public interface EsbActionFlowFieldDao extends BaseMapper<EsbActionFlowFieldEntity> {


    /**
     * Takes eight filter values, with business objects given both as a list of strings and as a
     * separate list of Long values, and returns one VO list.
     */
    List<EsbApplicationObjectVO> getApplicationCount(
            @Param("applicationId") Long applicationId,
            @Param("componentId") Long componentId,
            @Param("moduleKey") String moduleKey,
            @Param("componentType") String componentType,
            @Param("isAction") Integer isAction,
            @Param("businessObject") List<String> businessObject,
            @Param("businessObjectValue") List<Long> businessObjectValue,
            @Param("tenantKey") String tenantKey);


    List<EsbApplicationTreeDto> getApplicationTypeTree(@Param("tenantKey") String tenantKey);

    /**
     * The returned strings have the element type that getApplicationNumByModuleKey and
     * getModuleKeyName accept as their key lists.
     */
    List<String> getModuleKeyListByTanentKey(@Param("tenantKey") String tenantKey);

    /**
     * Takes a list of module keys, the same type getModuleKeyListByTanentKey returns, so the two
     * can be chained within one tenant.
     */
    List<EsbModuleKeyNumDto> getApplicationNumByModuleKey(@Param("moduleKeyList") List<String> moduleKeyList, @Param("tenantKey") String tenantKey);

    /**
     * Resolves names for a list of module keys with no tenant key given.
     */
    List<EsbModuleKeyNameDto> getModuleKeyName(@Param("moduleKeyList") List<String> moduleKeyList);

    List<EsbBusinessObjectDto> getBusinessObjectValueByModuleKey(@Param("moduleKey") String moduleKey, @Param("tenantKey") String tenantKey);

    /**
     * Takes business object DTOs of the same type getBusinessObjectValueByModuleKey returns, so
     * that result can be passed straight in as the filter.
     */
    List<EsbBusinessObjectNumDto> getApplicationNumByBusinessObject(@Param("businessObjectListFillter") List<EsbBusinessObjectDto> businessObjectListFillter, @Param("tenantKey") String tenantKey);

    /**
     * Also takes those business object DTOs, but returns full application entities rather than
     * counts.
     */
    List<EsbApplicationEntity> getListWithOther(@Param("businessObjectList") List<EsbBusinessObjectDto> businessObjectList, @Param("tenantKey") String tenantKey);

    /**
     * Looks up by a module key and a level name with no tenant key, returning ids only.
     */
    List<Long> getApplicationIdByModuleKey(@Param("moduleKey") String moduleKey, @Param("levelName") String levelName);

    /**
     * Takes business object value ids, the same Long type that getApplicationCount accepts as
     * businessObjectValue, and returns application ids.
     */
    List<Long> getApplicationIdByObjects(@Param("businessObjectValue") List<Long> businessObjectValue, @Param("tenantKey") String tenantKey);
}
