/*
 * Service contract for paged event lists keyed by a search key, a group or type filter and app
 * codes; implementations return pages whose records are enriched for display.
 */
package com.zalmevel.esb.framework.application.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.zalmevel.esb.base.bean.design.ActionsBean;
import com.zalmevel.esb.base.entity.application.EsbDictEventEntity;
import com.zalmevel.esb.framework.service.EsbService;

import java.util.List;

@Deprecated
public interface EsbDictEventService extends EsbService<EsbDictEventEntity> {

    IPage<ActionsBean> getEventList(Page<ActionsBean> page, String key, String group, List<String> appCodeArray);

    /**
     * Same parameters as getEventList except that type stands where group does; it is backed by a
     * separate inner-event DAO query.
     */
    IPage<ActionsBean> getInnerEventList(Page<ActionsBean> page, String key, String type, List<String> appCodeArray);

}
