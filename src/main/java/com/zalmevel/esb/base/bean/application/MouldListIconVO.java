/*
 * Serializable class that declares no properties beyond its serial version.
 */
package com.zalmevel.esb.base.bean.application;

import java.io.Serializable;

/**
 * 模板列表中的组件图标
 */
public class MouldListIconVO implements Serializable {

    private static final long serialVersionUID = 1L;
}
