package com.zalmevel.esb.api.entity.connector;

import java.io.Serializable;

/**
 * 连接器执行的请求
 */
public class ConnectorEntity implements Serializable {
}
