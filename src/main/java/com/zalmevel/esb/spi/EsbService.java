package com.zalmevel.esb.spi;

/**
 * ESB client SPI: one implementation per protocol, found through java.util.ServiceLoader and
 * chosen by getProtocol(). Every call answers the text of the server's response.
 */
public interface EsbService {

    String getProtocol();

    /**
     * 保存客户端配置，须在其它方法之前调用
     */
    void init(RequestConfig requestConfig);

    String execute(String key, String params);

    String getList();

    String getBaseDetail(String key);

    String getParams(String key, String transmitType);

    String getParamsDetail(String key, String transmitType, String paramKey);

    String add(String key, String params);

    String edit(String key, String params);

    String delete(String key);
}
