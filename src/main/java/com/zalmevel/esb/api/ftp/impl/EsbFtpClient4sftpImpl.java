/*
 * Opens an SFTP channel over a JSch SSH session. connect checks the arguments, authenticates by
 * password, opens the sftp channel, overrides its recorded server version and sets the filename
 * encoding. It sets isInit only if every step succeeds. changeWorkingDirectory and getFtpClient
 * use that channel, so connect must run first. connectRelease closes the channel, then the
 * session, on failure and at finalization.
 */
package com.zalmevel.esb.api.ftp.impl;

import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;

import com.jcraft.jsch.ChannelSftp;
import com.jcraft.jsch.JSch;
import com.jcraft.jsch.Session;
import com.jcraft.jsch.SftpException;
import com.zalmevel.common.base.entity.result.WeaResult;
import com.zalmevel.esb.api.ftp.EsbFtpClient;
import com.zalmevel.esb.base.utils.EsbUtil;

import java.lang.reflect.Field;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @Description 支持sftp
 */
public class EsbFtpClient4sftpImpl implements EsbFtpClient {

    private static final Logger logger = LoggerFactory.getLogger(EsbFtpClient4sftpImpl.class);

    //文件名字符集
    private static final String FILE_NAME_SERVER_CHARSET = "ISO-8859-1";

    //ssh会话
    private Session session;

    //channel连接
    private ChannelSftp channel;

    //是否初始化成功
    private boolean isInit = false;

    //网络文件编码
    private String encoding = "UTF-8";

    @Override
    @SuppressWarnings("all")
    public WeaResult<Boolean> connect(String host, int port, String userName, String passWord, String encoding, boolean isPassiveMode, int connectTimeout, int responseTimeout) {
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

            JSch jsch = new JSch();
            session = jsch.getSession(userName, host, port);

            //设置密码
            session.setPassword(passWord);
            // Turns off the gssapi-with-mic authentication method and accepts the server host key
            // without consulting known hosts.
            session.setConfig("userauth.gssapi-with-mic", "no");
            session.setConfig("StrictHostKeyChecking", "no");
            // Seconds become milliseconds, e.g. 10 gives 10000; setTimeout is the session's read
            // timeout, while the value passed to connect bounds the connection attempt and is
            // reused for the channel.
            session.setTimeout(responseTimeout * 1000);

            session.connect(connectTimeout * 1000);//连接

            channel = (ChannelSftp) session.openChannel("sftp");
            channel.connect(connectTimeout * 1000);

            //设置version
            Class cl = ChannelSftp.class;

            // Reflection sets the private server_version field of ChannelSftp to 2 after the
            // channel is connected; a JSch build without that field throws NoSuchFieldException,
            // which the catch turns into a failed connect.
            Field field = cl.getDeclaredField("server_version"); // 获取属性
            field.setAccessible(true); // 压制Java对访问修饰符的检查
            field.set(channel, 2);

            channel.setFilenameEncoding(this.encoding);//设置编码
        } catch (Exception e) {
            logger.error("connect exception:{}", EsbUtil.getStackMsg(e));
            // Releases whichever of session and channel was already opened before the failure is
            // returned.
            connectRelease();
            return WeaResult.fail("connect exception：" + e.getMessage(), true);
        }
        isInit = true;
        return WeaResult.success(true);
    }

    @Override
    public WeaResult<Boolean> changeWorkingDirectory(String filePath, boolean autoCreate) {
        try {
            // The path goes through unconverted, because the channel's filename encoding set in
            // connect handles non-ASCII names.
            channel.cd(filePath);
        } catch (SftpException e) {
            // With autoCreate, one mkdir is attempted and cd is retried with autoCreate false, so
            // a second failure reports a path error instead of looping.
            if (autoCreate) {
                try {
                    channel.mkdir(filePath);
                    return changeWorkingDirectory(filePath, false);
                } catch (SftpException e1) {
                    logger.error("file directory creation exception:{}", EsbUtil.getStackMsg(e1));
                    return WeaResult.fail("file directory creation failed", true);
                }
            }
            logger.error("change working directory exception:{}", EsbUtil.getStackMsg(e));
            return WeaResult.fail("file path error", true);
        }
        return WeaResult.success(true);
    }

    @Override
    public WeaResult<Object> getFtpClient() {
        if (isInit) {
            // Returns the ChannelSftp, not the session, typed as Object.
            return WeaResult.success(channel);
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
        // The channel closes before the session, and each close has its own try, so a failure
        // closing one still lets the other close.
        if (null != channel) {
            try {
                channel.disconnect();
            } catch (Exception e) {
                logger.error("channel release exception:{}", EsbUtil.getStackMsg(e));
            }
        }

        if (null != session) {
            try {
                session.disconnect();
            } catch (Exception e) {
                logger.error("session release exception:{}", EsbUtil.getStackMsg(e));
            }
        }
    }

}
