/*
 * Converts designer beans to and from persistence entities for events, flow actions, action links
 * and flow versions, with MapStruct filling in the field copies. Unannotated methods copy fields
 * only where names match, while the @Mapping entries rename fields. A link's status string is
 * turned into an ExecuteStatus list by the default method formatAfterRunTypeDef.
 */
package com.zalmevel.esb.framework.design.dao;

import com.zalmevel.esb.base.bean.design.AppDesignBean;
import com.zalmevel.esb.base.bean.design.ComponentBean;
import com.zalmevel.esb.base.bean.design.EventBean;
import com.zalmevel.esb.base.bean.design.SourceBean;
import com.zalmevel.esb.base.entity.application.ActionFlowVersionEntity;
import com.zalmevel.esb.base.entity.designer.EventEntity;
import com.zalmevel.esb.base.entity.designer.FlowActionEntity;
import com.zalmevel.esb.base.entity.designer.FlowActionLinkEntity;
import com.zalmevel.esb.base.enums.ExecuteStatus;
import com.zalmevel.esb.base.enums.StringToEumAble;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;
import org.mapstruct.Named;

/**
 * MapStruct mapper exposed as a Spring bean. DesignMapperImpl implements every method and must be
 * kept in step with it.
 */
@Deprecated
@Mapper(componentModel = "spring")
public interface DesignMapper {

    EventEntity eventToEventEntity(EventBean source);

    EventBean eventToEventBean(EventEntity event);

    FlowActionEntity componentToActionEntity(ComponentBean bean);

    /**
     * The entity id fills both wId and id.
     */
    @Mappings({
            @Mapping(source = "id", target = "wId"),
            @Mapping(source = "id", target = "id")
    })
    ComponentBean actionToComponentBean(FlowActionEntity actionEntity);

    /**
     * The version id fills both sceneId and id, and applicationId becomes appId.
     */
    @Mappings({
            @Mapping(source = "id", target = "sceneId"),
            @Mapping(source = "applicationId", target = "appId")
    })
    AppDesignBean sceneDesignBean(ActionFlowVersionEntity entity);

    /**
     * sourceStatus is a comma-separated string, turned into a list by formatAfterRunTypeDef.
     */
    @Mappings({
            // wid takes the link's sourceId, not its own id, which goes to id.
            @Mapping(source = "sourceId", target = "wid"),
            @Mapping(source = "id", target = "id"),
            @Mapping(source = "sourceStatus", target = "status", qualifiedByName = "formatAfterRunTypeDef")
    })
    SourceBean linkToSourceBean(FlowActionLinkEntity link);

    /**
     * MapStruct builds each element with linkToSourceBean, so every link in the list gets the same
     * status conversion.
     */
    List<SourceBean> linksToSourceBeans(List<FlowActionLinkEntity> linkList);

    @Named("formatAfterRunTypeDef")
    default List<ExecuteStatus> formatAfterRunTypeDef(String status) {
        List<ExecuteStatus> list = new ArrayList<>();
        // Null or empty input returns an empty list rather than null, so callers can iterate the
        // result without checking.
        if (status == null || status.isEmpty()) {
            return list;
        } else {
            // Tokens reach getIEnum untrimmed, and any token it returns null for is skipped, so
            // the list can be shorter than the token count.
            String[] strArray = status.split(",");
            for (String str : strArray) {
                ExecuteStatus type = StringToEumAble.getIEnum(ExecuteStatus.class, str);
                if (type != null) {
                    list.add(type);
                }
            }
        }
        return list;
    }

}
