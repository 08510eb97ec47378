/*
 * Opens an FTPS session and exposes its client. connect checks the arguments, logs in, protects
 * the data channel and switches to binary type, and it sets isInit only when the last reply is
 * positive. changeWorkingDirectory and getFtpClient use the one client created with the instance,
 * so connect must succeed first. Every connect failure, and finalization, goes through
 * connectRelease.
 */
package com.zalmevel.esb.api.ftp.impl;

import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;

import com.zalmevel.common.base.entity.result.WeaResult;
import com.zalmevel.esb.api.ftp.EsbFtpClient;
import com.zalmevel.esb.base.utils.EsbUtil;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClientConfig;
import org.apache.commons.net.ftp.FTPReply;
import org.apache.commons.net.ftp.FTPSClient;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @Description 支持ftps
 */
public class EsbFtpClient4ftpsImpl implements EsbFtpClient {

    private static final Logger logger = LoggerFactory.getLogger(EsbFtpClient4ftpsImpl.class);

    //文件名字符集
    private static final String FILE_NAME_SERVER_CHARSET = "ISO-8859-1";

    //ftp客户端
    private FTPSClient ftpClient = new SSLSessionReuseFTPSClient();

    //是否初始化成功
    private boolean isInit = false;

    //网络文件编码
    private String encoding = "UTF-8";

    @Override
    public WeaResult<Boolean> connect(String host, int port, String userName, String passWord, String encoding, boolean isPassiveMode, int connectTimeout, int responseTimeout) {
        // This system property is process-wide, not scoped to this client, and is set even when
        // validation then fails.
        System.setProperty("jdk.tls.useExtendedMasterSecret", "false");
        if (StrUtil.isEmpty(host)) {
            return WeaResult.fail("ftp server host is null", true);
        }
        if (ObjectUtil.isEmpty(userName)) {
            return WeaResult.fail("ftp server userName is null", true);
        }
        if (ObjectUtil.isEmpty(passWord)) {
            return WeaResult.fail("ftp server passWord is null", true);
        }
        if (StrUtil.isNotEmpty(encoding)) {
            this.encoding = encoding;
        }
        if (logger.isInfoEnabled()) {
            logger.info("start connect server host:{},port:{}", host, port);
        }
        try {
            // Timeouts arrive in seconds and become milliseconds, e.g. 30 gives 30000; the socket
            // timeout is set after connect because it applies to the opened socket.
            ftpClient.setConnectTimeout(connectTimeout * 1000);
            ftpClient.connect(host, port);
            ftpClient.setSoTimeout(responseTimeout * 1000);

            ftpClient.setControlEncoding(this.encoding);
            ftpClient.login(userName, passWord);
            if (isPassiveMode) {
                // Use passive mode
                ftpClient.enterLocalPassiveMode();
            } else {
                // Use active mode
                ftpClient.enterLocalActiveMode();
            }
            // PBSZ 0 followed by PROT P is the FTPS sequence that asks for the data channel to be
            // protected as well.
            ftpClient.execPBSZ(0);
            ftpClient.execPROT("P");
            ftpClient.setFileType(FTP.BINARY_FILE_TYPE);//设置二进制传输方式
            // The key is a class name rather than a system type, so listings are parsed by that
            // class instead of one picked from the SYST reply.
            ftpClient.configure(new FTPClientConfig("com.zalmevel.esb.api.ftp.impl.UnixFTPEntryParser"));

            // getReplyCode holds the reply to the last command sent, the TYPE from setFileType,
            // since configure sends nothing; a non-positive code releases the connection and goes
            // into the failure.
            if (!FTPReply.isPositiveCompletion(ftpClient.getReplyCode())) {
                logger.error("connect failed,code：{}", ftpClient.getReplyCode());
                int replyCode = ftpClient.getReplyCode();
                connectRelease();
                return WeaResult.fail("connect failed,code：" + replyCode, true);
            } else {
                isInit = true;
            }
        } catch (Exception e) {
            // Any exception, timeouts included, releases the connection before its message is
            // returned.
            logger.error("connect exception:{}", EsbUtil.getStackMsg(e));
            connectRelease();
            return WeaResult.fail("connect exception：" + e.getMessage(), true);
        }
        return WeaResult.success(true);
    }

    @Override
    public WeaResult<Boolean> changeWorkingDirectory(String filePath, boolean autoCreate) {
        // Encoding the path in the configured charset and re-decoding it as ISO-8859-1 maps each
        // byte to one char, e.g. a UTF-8 Chinese character becomes three chars.
        try {
            //支持中文路径
            boolean success = ftpClient.changeWorkingDirectory(new String(filePath.getBytes(encoding), StandardCharsets.ISO_8859_1));
            if (!success) {
                // One MKD is tried, then the change is retried with autoCreate false, so at most
                // one directory creation is attempted per call.
                if (autoCreate) {
                    boolean makeResult = ftpClient.makeDirectory(new String(filePath.getBytes(encoding), StandardCharsets.ISO_8859_1));
                    if (makeResult) {
                        return changeWorkingDirectory(filePath, false);
                    } else {
                        return WeaResult.fail("file directory creation failed", true);
                    }
                }
                return WeaResult.fail("file path error", true);
            }
        } catch (Exception e) {
            logger.error("change working directory exception:{}", EsbUtil.getStackMsg(e));
            return WeaResult.fail(e.getMessage(), true);
        }
        return WeaResult.success(true);
    }

    @Override
    public WeaResult<Object> getFtpClient() {
        // The client is returned typed as Object, so callers cast it.
        if (isInit) {
            return WeaResult.success(ftpClient);
        } else {
            return WeaResult.fail("ftp client not init", true);
        }
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        connectRelease();
    }

    /**
     * 连接资源释放
     */
    private void connectRelease() {
        // ObjectUtil.isNotEmpty works as a null check for a client object; logout and disconnect
        // run only while connected, so a second call after a full release does nothing.
        if (ObjectUtil.isNotEmpty(ftpClient)) {
            try {
                if (ftpClient.isConnected()) {
                    ftpClient.logout();
                    ftpClient.disconnect();
                }
            } catch (IOException e) {
                logger.error("connect release exception:{}", EsbUtil.getStackMsg(e));
            }
        }
    }

}
