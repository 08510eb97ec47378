package com.zalmevel.esb.base.connector.enmus;

/**
 * @description ESB连接器类型的枚举值
 *
 */
@Deprecated
public enum EsbConnectType {

    /**
     * Reordering these constants changes their ordinal() values.
     */
    HTTP,
    /**
     * mq连接
     */
    RABBIT_MQ,
    KAFKA,
    ACTIVE_MQ,
    ROCKET_MQ,
    //sapRFC连接
    SAP_RFC,
    //webservice连接
    WEBSERVICE,
    //ftp连接
    FTP
}
