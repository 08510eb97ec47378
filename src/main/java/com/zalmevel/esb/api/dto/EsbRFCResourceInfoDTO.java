/*
 * Holds connection settings for creating an SAP RFC resource, on top of the state inherited from
 * BaseEntity. The field notes tie two pairs of fields to the openCluster string: mshost and
 * msServer apply when it is 1, and r3name and sapGroup apply when it is 0. Every setting is a
 * String, and this class does no parsing, defaulting or validation, so checking which pair is
 * filled is left to callers.
 */
package com.zalmevel.esb.api.dto;

import com.zalmevel.esb.base.entity.core.BaseEntity;

import java.io.Serializable;

/**
 * 创建sap资源的rfc信息
 *
 *
 */
public class EsbRFCResourceInfoDTO extends BaseEntity implements Serializable {
    private String hostName;
    //sap信息
    private String username;
    private String userPassword;
    private String clientId;
    private String systemNum;//系统的编码
    private String sapRouter;
    private String sysLanguage;
    //集群
    private String openCluster;
    private String mshost;//集群为1，主机号
    private String msServer;//集群为1，服务器名称
    private String r3name;//集群为0，系统实例名
    private String sapGroup;//集群为0，登录组名

    public String getHostName() {
        return hostName;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUserPassword() {
        return userPassword;
    }

    public void setUserPassword(String userPassword) {
        this.userPassword = userPassword;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getSystemNum() {
        return systemNum;
    }

    public void setSystemNum(String systemNum) {
        this.systemNum = systemNum;
    }

    public String getSapRouter() {
        return sapRouter;
    }

    public void setSapRouter(String sapRouter) {
        this.sapRouter = sapRouter;
    }

    public String getSysLanguage() {
        return sysLanguage;
    }

    public void setSysLanguage(String sysLanguage) {
        this.sysLanguage = sysLanguage;
    }

    /**
     * Returns the raw string; a value other than "1" or "0", including null, fits neither field
     * pairing described on the fields.
     */
    public String getOpenCluster() {
        return openCluster;
    }

    public void setOpenCluster(String openCluster) {
        this.openCluster = openCluster;
    }

    public String getMshost() {
        return mshost;
    }

    public void setMshost(String mshost) {
        this.mshost = mshost;
    }

    public String getR3name() {
        return r3name;
    }

    public void setR3name(String r3name) {
        this.r3name = r3name;
    }

    public String getSapGroup() {
        return sapGroup;
    }

    public void setSapGroup(String sapGroup) {
        this.sapGroup = sapGroup;
    }

    /**
     * Pairs with getMshost; per the field notes, both matter only when openCluster is 1.
     */
    public String getMsServer() {
        return msServer;
    }

    public void setMsServer(String msServer) {
        this.msServer = msServer;
    }
}
