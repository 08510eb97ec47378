/*
 * Bundles a connector's full record: base information, HTTP settings and two lists of custom
 * parameters. Both lists hold the same element type. The accessors store and return the given
 * references directly, and nothing keeps the two lists in step or copies them.
 */
package com.zalmevel.esb.base.connector.dto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

public class EsbConnectorDTO implements Serializable {
    /**
     * A fixed serialization id. Changing it breaks reading previously serialized connectors.
     */
    private static final long serialVersionUID = 880002871552819217L;

    @ApiModelProperty(value = "连接器基本信息")
    private EsbConnectorBaseDTO connectorBase;
    @ApiModelProperty(value = "HTTP连接器信息")
    private EsbHttpConnectorDTO httpConnector;
    /**
     * Stored as given, so the list may be null or empty. Edits made through the returned reference
     * change this object.
     */
    @ApiModelProperty(value = "自定义参数")
    private List<EsbConnectorCustomParamDTO> customParams;
    /**
     * A separate list from customParams, even though it has the same element type and label.
     * Filling one leaves the other untouched.
     */
    @ApiModelProperty(value = "自定义参数")
    private List<EsbConnectorCustomParamDTO> customParamBeans;

    public EsbConnectorBaseDTO getConnectorBase() {
        return connectorBase;
    }

    public void setConnectorBase(EsbConnectorBaseDTO connectorBase) {
        this.connectorBase = connectorBase;
    }

    public EsbHttpConnectorDTO getHttpConnector() {
        return httpConnector;
    }

    public void setHttpConnector(EsbHttpConnectorDTO httpConnector) {
        this.httpConnector = httpConnector;
    }

    public List<EsbConnectorCustomParamDTO> getCustomParams() {
        return customParams;
    }

    public void setCustomParams(List<EsbConnectorCustomParamDTO> customParams) {
        this.customParams = customParams;
    }

    public List<EsbConnectorCustomParamDTO> getCustomParamBeans() {
        return customParamBeans;
    }

    public void setCustomParamBeans(List<EsbConnectorCustomParamDTO> customParamBeans) {
        this.customParamBeans = customParamBeans;
    }
}
