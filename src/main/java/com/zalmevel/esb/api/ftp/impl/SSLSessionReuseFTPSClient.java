/*
 * Extends commons-net FTPSClient by overriding the hook it calls on each new data socket. The data
 * connection's TLS handshake can then resume the session already negotiated on the control
 * connection.
 */
package com.zalmevel.esb.api.ftp.impl;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.Socket;
import java.util.Locale;

import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSessionContext;
import javax.net.ssl.SSLSocket;

import org.apache.commons.net.ftp.FTPSClient;

/**
 * @Description 数据连接复用控制连接SSL会话的ftps客户端（服务端要求 require_ssl_reuse 时使用）
 */
public class SSLSessionReuseFTPSClient extends FTPSClient {

    /**
     * 数据连接握手前，把控制连接的会话按数据连接的 host:port 放入JDK的会话缓存，握手时即复用该会话
     */
    @Override
    protected void _prepareDataSocket_(Socket socket) throws IOException {
        // If either the data socket or the control socket has no TLS, there is no session to
        // share, so nothing is done.
        if (!(socket instanceof SSLSocket) || !(_socket_ instanceof SSLSocket)) {
            return;
        }
        SSLSession session = ((SSLSocket) _socket_).getSession();
        // An invalid control session is skipped rather than cached.
        if (!session.isValid()) {
            return;
        }
        SSLSessionContext context = session.getSessionContext();
        try {
            // The cache is a private field of the JDK's session context class, reached by
            // reflection. Any reflective failure, even one raised as a RuntimeException, is
            // rethrown below as an IOException.
            Field cacheField = context.getClass().getDeclaredField("sessionHostPortCache");
            cacheField.setAccessible(true);
            Object cache = cacheField.get(context);
            Method put = cache.getClass().getDeclaredMethod("put", Object.class, Object.class);
            put.setAccessible(true);
            String port = String.valueOf(socket.getPort());
            // The session is stored under two lower-case host:port keys, one by host name and one
            // by numeric address. For example, data port 50000 gives two keys ending in ":50000".
            put.invoke(cache, (socket.getInetAddress().getHostName() + ":" + port).toLowerCase(Locale.ROOT), session);
            put.invoke(cache, (socket.getInetAddress().getHostAddress() + ":" + port).toLowerCase(Locale.ROOT), session);
        } catch (ReflectiveOperationException | RuntimeException e) {
            throw new IOException("ssl session reuse failed", e);
        }
    }
}
