package com.zalmevel.esb.framework.design.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.zalmevel.esb.base.bean.design.ActionsBean;
import com.zalmevel.esb.base.bean.design.AppDesignBean;
import com.zalmevel.esb.base.bean.design.ComponentBean;
import com.zalmevel.esb.base.bean.design.ComponentTypeList;
import com.zalmevel.esb.base.bean.design.GetComponentsBean;
import com.zalmevel.esb.base.bean.design.SaveComponentsBean;
import com.zalmevel.esb.base.enums.ResultCode;
import com.zalmevel.esb.component.base.bean.DesignBaseBean;

import java.util.List;

import org.springframework.validation.annotation.Validated;

@Validated
@Deprecated
public interface DesignService {
	/**
	 * 保存应用设计
	 *
	 * @param appDesignBean
	 * @param designBase
	 * @return
	 */
	@Validated
	ResultCode saveDesign(AppDesignBean appDesignBean, DesignBaseBean designBase);

	/**
	 * 获取应用设计
	 *
	 * @param designBase
	 * @return
	 */
	AppDesignBean getDesign(DesignBaseBean designBase);

	/**
	 * 保存组件
	 *
	 * @param saveComponentsBean
	 * @param designBase
	 * @return
	 */
	Long saveComponents(SaveComponentsBean saveComponentsBean, DesignBaseBean designBase);

	/**
	 * 获取组件
	 *
	 * @param getComponentsBean
	 * @param designBase
	 * @return
	 */
	List<ComponentBean> getComponents(GetComponentsBean getComponentsBean, DesignBaseBean designBase);

	/**
	 * 获取动作
	 *
	 * @param name       名称
	 * @param tenantKey  租户
	 * @param payModules 已购模块
	 * @return
	 */
	@Deprecated
	public IPage<ActionsBean> getActions(Page<ActionsBean> page,String name, String tenantKey, List<String> payModules);
	/**
	 * Overload of the deprecated getActions that adds the showDml filter; Boolean rather than
	 * boolean, so null is a legal argument.
	 */
	IPage<ActionsBean> getActions(Page<ActionsBean> page,String name,Boolean showDml, String tenantKey, List<String> payModules);

	/**
	 * Returns nothing, so callers see the effect of the id only through the passed children.
	 */
	public void addParentId(String id, List<ComponentBean> children);

	/**
	 * componentType is a comma list of component types: the event components of those types are synced.
	 */
	public void synEventComponentData(String componentType);

	/**
	 * Same as synEventComponentData, for action components.
	 */
	public void synActionComponentData(String componentType);

	/**
	 * 获取组件类型列表
	 * @return
	 */
	public List<ComponentTypeList> getComponentTypeList();
}
