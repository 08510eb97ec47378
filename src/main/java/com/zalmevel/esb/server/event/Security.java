package com.zalmevel.esb.server.event;

import com.zalmevel.esb.server.bean.EsbRequest;

/**
 * A request that carries the caller's credentials (plain, or md5/sha1 of the value plus the timestamp).
 */
public abstract class Security extends EsbRequest {

    private String username;

    private String password;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
