package com.zalmevel.esb.api.entity;

import java.io.Serializable;

/**
 * 流程和e-Builder、印控电子签、字段联动专用的运行参数
 */
public class ServerRunParams implements Serializable {
}
