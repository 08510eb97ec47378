package com.zalmevel.esb.api.entity.manual;

import java.io.Serializable;

/**
 * 手动执行时一个组件的执行日志
 */
public class PerformManualLog implements Serializable {
}
