/*
 * Declares one call that runs a connector entity under a named execute type and returns JSON in a
 * WeaResult.
 */
package com.zalmevel.esb.api.rpc;

import com.alibaba.fastjson.JSON;
import com.zalmevel.common.base.entity.result.WeaResult;
import com.zalmevel.esb.api.entity.connector.ConnectorEntity;

public interface EsbConnectorService {
    public WeaResult<JSON> executeEsbConnector(ConnectorEntity connectorEntity, String executeType);
}
