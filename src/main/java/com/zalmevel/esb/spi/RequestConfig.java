/*
 * Client settings an EsbService receives through init: the app key, the credentials and how they
 * are encrypted, the signing key and switch, and the message format. A plain mutable bean: sign
 * starts false and each string starts null until set.
 */
package com.zalmevel.esb.spi;

/**
 * The stored client configuration an EsbService is initialised with.
 */
public class RequestConfig {

    /**
     * Identifies the calling application.
     */
    private String appKey;

    private String userName;

    private String password;

    /**
     * 凭据加密方式：md5、sha1，其它值为明文
     */
    private String encryption;

    /**
     * 签名密钥
     */
    private String sercetKey;

    /**
     * 是否签名
     */
    private boolean sign;

    /**
     * 报文格式：json、xml
     */
    private String format;

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getEncryption() {
        return encryption;
    }

    public void setEncryption(String encryption) {
        this.encryption = encryption;
    }

    /**
     * The getter keeps the field's spelling, so bean tools see the property as sercetKey.
     */
    public String getSercetKey() {
        return sercetKey;
    }

    public void setSercetKey(String sercetKey) {
        this.sercetKey = sercetKey;
    }

    /**
     * Starts false, so requests go unsigned unless this is set.
     */
    public boolean isSign() {
        return sign;
    }

    public void setSign(boolean sign) {
        this.sign = sign;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }
}
