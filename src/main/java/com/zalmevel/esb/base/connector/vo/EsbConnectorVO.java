/*
 * Connector view object that inherits the base connector fields and also carries a separate
 * EsbConnectorBaseVO, the HTTP settings and a list of custom parameters. The inherited fields and
 * connectorBase are not linked here, so filling one does not fill the other.
 */
package com.zalmevel.esb.base.connector.vo;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

public class EsbConnectorVO extends EsbConnectorBaseVO implements Serializable {

    @ApiModelProperty("连接器基本信息")
    private EsbConnectorBaseVO connectorBase ;

    @ApiModelProperty("HTTP连接器信息")
    private EsbHttpConnectorVO httpConnector;

    @ApiModelProperty("自定义参数")
    private List<EsbConnectorCustomParamVO> customParams;

    public EsbConnectorBaseVO getConnectorBase() {
        return connectorBase;
    }

    public void setConnectorBase(EsbConnectorBaseVO connectorBase) {
        this.connectorBase = connectorBase;
    }

    public EsbHttpConnectorVO getHttpConnector() {
        return httpConnector;
    }

    public void setHttpConnector(EsbHttpConnectorVO httpConnector) {
        this.httpConnector = httpConnector;
    }

    /**
     * Returns the stored list itself, so changes made through it reach this object; null means no
     * list was ever set.
     */
    public List<EsbConnectorCustomParamVO> getCustomParams() {
        return customParams;
    }

    public void setCustomParams(List<EsbConnectorCustomParamVO> customParams) {
        this.customParams = customParams;
    }

    /**
     * Prints only the three nested members; the inherited base fields are not part of the text.
     */
    @Override
    public String toString() {
        return "EsbConnectorVO{" +
                "connectorBase=" + connectorBase +
                ", httpConnector=" + httpConnector +
                ", customParams=" + customParams +
                '}';
    }
}
