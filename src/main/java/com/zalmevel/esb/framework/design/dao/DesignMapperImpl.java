/*
 * Converts between designer persistence entities and the beans the design page exchanges,
 * implementing DesignMapper as a Spring component. Each method returns null for null input and
 * otherwise copies a fixed set of fields into a new object, so any field not listed keeps its
 * default. Link lists are converted element by element through linkToSourceBean, which keeps their
 * order and size.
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

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class DesignMapperImpl implements DesignMapper {

    public DesignMapperImpl() {
    }

    /**
     * Copies id, name, type, max concurrency and description; eventToEventBean copies the same
     * five fields back the other way.
     */
    public EventEntity eventToEventEntity(EventBean source) {
        if (source == null) {
            return null;
        }
        EventEntity event = new EventEntity();

        event.setId(source.getId());
        event.setName(source.getName());
        event.setType(source.getType());
        event.setMaxConcurrent(source.getMaxConcurrent());
        event.setDescription(source.getDescription());

        return event;
    }

    public EventBean eventToEventBean(EventEntity event) {
        if (event == null) {
            return null;
        }

        EventBean eventBean = new EventBean();

        eventBean.setId(event.getId());
        eventBean.setName(event.getName());
        eventBean.setType(event.getType());
        eventBean.setMaxConcurrent(event.getMaxConcurrent());
        eventBean.setDescription(event.getDescription());

        return eventBean;
    }

    /**
     * Only id, name, type and description carry over; the reverse, actionToComponentBean, also
     * fills the string id.
     */
    public FlowActionEntity componentToActionEntity(ComponentBean bean) {
        if (bean == null) {
            return null;
        }
        FlowActionEntity component = new FlowActionEntity();
        component.setId(bean.getId());
        component.setName(bean.getName());
        component.setType(bean.getType());
        component.setDescription(bean.getDescription());

        return component;
    }

    public ComponentBean actionToComponentBean(FlowActionEntity actionEntity) {
        if (actionEntity == null) {
            return null;
        }

        ComponentBean componentBean = new ComponentBean();

        // The string id is set only for a non-null id, since String.valueOf on a null Long gives
        // the text "null"; e.g. id 42 gives "42" and a null id leaves the string id unset.
        if (actionEntity.getId() != null) {
            componentBean.setwId(String.valueOf(actionEntity.getId()));
        }
        componentBean.setId(actionEntity.getId());
        componentBean.setName(actionEntity.getName());
        componentBean.setType(actionEntity.getType());
        componentBean.setDescription(actionEntity.getDescription());
        return componentBean;
    }



    /**
     * The flow version's own id fills both sceneId and id, and its application id becomes appId,
     * so the two id fields of the result always hold the same value.
     */
    public AppDesignBean sceneDesignBean(ActionFlowVersionEntity entity) {
        if (entity == null) {
            return null;
        }
        AppDesignBean appDesignBean = new AppDesignBean();
        appDesignBean.setSceneId(entity.getId());
        appDesignBean.setAppId(entity.getApplicationId());
        appDesignBean.setSecretKey(entity.getSecretKey());
        appDesignBean.setVersion(entity.getVersion());
        appDesignBean.setTenantKey(entity.getTenantKey());
        appDesignBean.setId(entity.getId());

        return appDesignBean;
    }

    public SourceBean linkToSourceBean(FlowActionLinkEntity linkEntity) {
        if (linkEntity == null) {
            return null;
        }
        SourceBean sourceBean = new SourceBean();
        // No null check here, so a null source id becomes the text "null", unlike the guarded
        // string id in actionToComponentBean.
        sourceBean.setWid(String.valueOf(linkEntity.getSourceId()));
        sourceBean.setId(linkEntity.getId());
        // The status is not copied as is but passed through formatAfterRunTypeDef, which this
        // class inherits from DesignMapper, since it does not define it itself.
        sourceBean.setStatus(formatAfterRunTypeDef(linkEntity.getSourceStatus()));

        return sourceBean;
    }

    /**
     * A null list gives null, not an empty list, and a null element gives a null entry, since
     * linkToSourceBean passes null through. Example: three links give a three-element list in the
     * same order.
     */
    public List<SourceBean> linksToSourceBeans(List<FlowActionLinkEntity> linkList) {
        if (linkList == null) {
            return null;
        }
        List<SourceBean> list = new ArrayList<>(linkList.size());
        for (FlowActionLinkEntity flowActionLinkEntity : linkList) {
            list.add(linkToSourceBean(flowActionLinkEntity));
        }

        return list;
    }
}
