package com.zalmevel.esb.api.ftp;

import com.zalmevel.common.base.entity.result.WeaResult;

/**
 * @Description ftp客户端接口
 */
public interface EsbFtpClient {

    /**
     * 连接服务器
     *
     * @param connectTimeout  连接超时（秒）
     * @param responseTimeout 响应超时（秒）
     */
    WeaResult<Boolean> connect(String host, int port, String userName, String passWord, String
            encoding, boolean isPassiveMode, int connectTimeout, int responseTimeout);

    /**
     * 切换工作目录
     */
    WeaResult<Boolean> changeWorkingDirectory(String filePath, boolean autoCreate);

    /**
     * 取客户端
     */
    WeaResult<Object> getFtpClient();
}
