/*
 * Integration test for the ftp, ftps and sftp clients. It starts real servers on the loopback
 * address once for the class, an Apache FtpServer and an Apache SSHD server with SFTP, both on
 * ports the system picks. Each client must log in, create and enter a folder with a non-ASCII
 * name, and move binary data unchanged, which the test checks both through the client and on the
 * server's disk. A final test checks that a wrong password fails on all three clients.
 */
package com.zalmevel.esb.api.ftp;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jcraft.jsch.ChannelSftp;
import com.zalmevel.common.base.entity.result.WeaResult;
import com.zalmevel.esb.api.ftp.impl.EsbFtpClient4ftpsImpl;
import com.zalmevel.esb.api.ftp.impl.EsbFtpClient4sftpImpl;
import com.zalmevel.esb.api.ftp.impl.EsbFtpClientImpl;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.net.InetAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;

import org.apache.commons.net.ftp.FTPClient;
import org.apache.ftpserver.DataConnectionConfigurationFactory;
import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.ftplet.UserManager;
import org.apache.ftpserver.impl.DefaultFtpServer;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.ssl.SslConfigurationFactory;
import org.apache.ftpserver.usermanager.PropertiesUserManagerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.apache.ftpserver.usermanager.impl.WritePermission;
import org.apache.sshd.common.file.virtualfs.VirtualFileSystemFactory;
import org.apache.sshd.server.SshServer;
import org.apache.sshd.server.keyprovider.SimpleGeneratorHostKeyProvider;
import org.apache.sshd.sftp.server.SftpSubsystemFactory;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * ftp/ftps/sftp客户端：回环地址上的测试服务器（ftp 与显式 TLS 同一端口）
 */
class EsbFtpClientTest {

    /**
     * Loopback only, so the test needs no network and binds no outside interface.
     */
    private static final String HOST = InetAddress.getLoopbackAddress().getHostAddress();
    private static final String USER = "esb";
    /**
     * Used as both the login password and the keystore password.
     */
    private static final String PASS = "esb-pass";
    // 非ASCII目录（每个客户端各建一个）
    private static final String DIR = "集成目录-";

    /**
     * One temporary directory for the whole class, holding the keystore, the SSH host key and both
     * server home directories.
     */
    @TempDir
    static Path tmp;

    private static FtpServer ftpServer;
    private static int ftpPort;
    private static SshServer sshServer;

    @BeforeAll
    static void startServers() throws Exception {
        // The FTP user's home; files stored over ftp and ftps land under it, which the on-disk
        // assertions rely on.
        Path ftpHome = Files.createDirectories(tmp.resolve("ftp"));
        Path keystore = tmp.resolve("ftp.p12");
        // Runs the JDK's own keytool to make a self-signed RSA key in a PKCS12 keystore, so the
        // TLS listener has a certificate without any files checked in.
        Process keytool = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "keytool").toString(),
                "-genkeypair", "-alias", "ftp", "-keyalg", "RSA", "-keysize", "2048", "-dname", "CN=localhost",
                "-validity", "3650", "-storetype", "PKCS12", "-keystore", keystore.toString(),
                "-storepass", PASS, "-keypass", PASS).inheritIO().start();
        // The test stops here if the keystore could not be created, because the TLS setup below
        // needs it.
        assertTrue(keytool.waitFor() == 0, "keytool failed");

        SslConfigurationFactory ssl = new SslConfigurationFactory();
        ssl.setKeystoreFile(keystore.toFile());
        ssl.setKeystorePassword(PASS);
        DataConnectionConfigurationFactory data = new DataConnectionConfigurationFactory();
        // Passive data connections are offered on the loopback address too, so transfers stay
        // local.
        data.setPassiveAddress(HOST);
        ListenerFactory listener = new ListenerFactory();
        listener.setServerAddress(HOST);
        // Port 0 lets the system pick a free port; the real one is read back after start.
        listener.setPort(0);
        // Plain and TLS sessions share this single listener, so the ftp and ftps clients connect
        // to the same port.
        listener.setSslConfiguration(ssl.createSslConfiguration());
        listener.setDataConnectionConfiguration(data.createDataConnectionConfiguration());

        UserManager users = new PropertiesUserManagerFactory().createUserManager();
        BaseUser user = new BaseUser();
        user.setName(USER);
        user.setPassword(PASS);
        user.setHomeDirectory(ftpHome.toString());
        // Write permission is needed for creating the folder and storing the file.
        user.setAuthorities(Collections.singletonList(new WritePermission()));
        users.save(user);

        FtpServerFactory factory = new FtpServerFactory();
        factory.addListener("default", listener.createListener());
        factory.setUserManager(users);
        ftpServer = factory.createServer();
        ftpServer.start();
        // Read after start, because only then is the port the system picked known.
        ftpPort = ((DefaultFtpServer) ftpServer).getListener("default").getPort();

        sshServer = SshServer.setUpDefaultServer();
        sshServer.setHost(HOST);
        sshServer.setPort(0);
        // The host key is generated into the temporary directory on first use.
        sshServer.setKeyPairProvider(new SimpleGeneratorHostKeyProvider(tmp.resolve("host.key")));
        // Accepts exactly the test user and password; the refused-login test depends on this.
        sshServer.setPasswordAuthenticator((u, p, s) -> USER.equals(u) && PASS.equals(p));
        sshServer.setSubsystemFactories(Collections.singletonList(new SftpSubsystemFactory()));
        // Roots every SFTP session in its own directory, so the on-disk check knows where uploaded
        // files end up.
        sshServer.setFileSystemFactory(new VirtualFileSystemFactory(Files.createDirectories(tmp.resolve("sftp"))));
        sshServer.start();
    }

    @AfterAll
    static void stopServers() throws Exception {
        // Null checks cover a start that failed partway.
        if (ftpServer != null) {
            ftpServer.stop();
        }
        if (sshServer != null) {
            sshServer.stop(true);
        }
    }

    /** 含 CR/LF 的二进制内容：ASCII 方式传输会改动它 */
    private static byte[] payload() {
        // Each byte is i modulo 256, so all 256 values occur 16 times each.
        byte[] bytes = new byte[4096];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) i;
        }
        return bytes;
    }

    /**
     * Shared setup: asserts that connect succeeded, enters the folder, then returns the underlying
     * library client cast to the expected type.
     */
    private static <T> T client(WeaResult<?> connect, EsbFtpClient client, String dir, Class<T> type) {
        assertTrue(connect.isStatus(), connect.getMsg());
        // The folder does not exist beforehand, so with true this call has to create it; the
        // on-disk checks later confirm it did.
        WeaResult<Boolean> cd = client.changeWorkingDirectory(dir, true);
        assertTrue(cd.isStatus(), cd.getMsg());
        return type.cast(client.getFtpClient().getData());
    }

    private static void assertFtpRoundTrip(EsbFtpClient client, WeaResult<?> connect, String dir) throws Exception {
        FTPClient ftp = client(connect, client, dir, FTPClient.class);
        byte[] bytes = payload();
        // storeFile and retrieveFile report failure as false, so the server's reply text serves as
        // the assertion message.
        assertTrue(ftp.storeFile("data.bin", new ByteArrayInputStream(bytes)), ftp.getReplyString());
        ByteArrayOutputStream back = new ByteArrayOutputStream();
        assertTrue(ftp.retrieveFile("data.bin", back), ftp.getReplyString());
        assertArrayEquals(bytes, back.toByteArray());
        // Comparing the file on disk shows that the non-ASCII folder name arrived as written and
        // the bytes were stored unchanged.
        assertArrayEquals(bytes, Files.readAllBytes(tmp.resolve("ftp").resolve(dir).resolve("data.bin")));
        ftp.logout();
        ftp.disconnect();
    }

    @Test
    void ftpCreatesNonAsciiFolderAndMovesBinaryIntact() throws Exception {
        EsbFtpClientImpl client = new EsbFtpClientImpl();
        // Each client uses its own folder suffix, so tests sharing one server home never collide.
        assertFtpRoundTrip(client, client.connect(HOST, ftpPort, USER, PASS, "UTF8", true, 5, 5), DIR + "ftp");
    }

    @Test
    void ftpsCreatesNonAsciiFolderAndMovesBinaryIntact() throws Exception {
        EsbFtpClient4ftpsImpl client = new EsbFtpClient4ftpsImpl();
        // Same port as plain ftp, because the one listener serves both.
        assertFtpRoundTrip(client, client.connect(HOST, ftpPort, USER, PASS, "UTF8", true, 5, 5), DIR + "ftps");
    }

    /** 编码为空时用默认 UTF-8 */
    @Test
    void sftpWithDefaultEncodingCreatesNonAsciiFolderAndMovesBinaryIntact() throws Exception {
        EsbFtpClient4sftpImpl client = new EsbFtpClient4sftpImpl();
        // Null encoding takes the default path; the test checks that it still handles the
        // non-ASCII folder.
        ChannelSftp sftp = client(client.connect(HOST, sshServer.getPort(), USER, PASS, null, true, 5, 5), client, DIR + "sftp", ChannelSftp.class);
        byte[] bytes = payload();
        sftp.put(new ByteArrayInputStream(bytes), "data.bin");
        ByteArrayOutputStream back = new ByteArrayOutputStream();
        sftp.get("data.bin", back);
        assertArrayEquals(bytes, back.toByteArray());
        // The SFTP root maps to the sftp directory, so the uploaded file is checked there.
        assertArrayEquals(bytes, Files.readAllBytes(tmp.resolve("sftp").resolve(DIR + "sftp").resolve("data.bin")));
        // Disconnecting the session closes the channel with it.
        sftp.getSession().disconnect();
    }

    @Test
    void refusedLoginIsReportedAndHandsOutNoClient() {
        // All three clients go through the same refused-login checks.
        EsbFtpClient[] clients = {new EsbFtpClientImpl(), new EsbFtpClient4ftpsImpl(), new EsbFtpClient4sftpImpl()};
        // Ports line up with the clients by index: ftp and ftps share one port, sftp uses the SSH
        // port.
        int[] ports = {ftpPort, ftpPort, sshServer.getPort()};
        for (int i = 0; i < clients.length; i++) {
            WeaResult<Boolean> connect = clients[i].connect(HOST, ports[i], USER, "wrong", "UTF8", true, 5, 5);
            assertFalse(connect.isStatus(), clients[i].getClass().getSimpleName());
            // After a refused login the client holder reports failure as well, so callers never
            // receive a half-open connection.
            assertFalse(clients[i].getFtpClient().isStatus(), clients[i].getClass().getSimpleName());
        }
    }
}
