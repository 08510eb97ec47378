/*
 * Wraps a generic request: a type string, a search string, a fastjson JSONObject payload, and the
 * tenant and employee it runs for. Callers fill it through setters and read it back as one unit;
 * nothing here checks or links the fields.
 */
package com.zalmevel.esb.api.dto;

import com.alibaba.fastjson.JSONObject;
import com.zalmevel.teams.api.tenant.Tenant;
import com.zalmevel.teams.domain.user.SimpleEmployee;

import java.io.Serializable;

/**
 * Java serialization also writes data, tenant and simpleEmployee, so each referenced object must
 * be serializable at runtime, or writing this object throws NotSerializableException.
 */
public class RequestDTO implements Serializable {
    private static final long serialVersionUID = 8536501231260714763L;

    private String type;
    private String seach;
    private JSONObject data;
    private Tenant tenant;
    private SimpleEmployee simpleEmployee;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSeach()
    {
        return seach;
    }

    public void setSeach(String seach)
    {
        this.seach = seach;
    }

    /**
     * Returns the live JSONObject, so edits made through it change this request's payload.
     */
    public JSONObject getData()
    {
        return data;
    }

    public void setData(JSONObject data) {
        this.data = data;
    }

    public Tenant getTenant() {
        return tenant;
    }

    public void setTenant(Tenant tenant) {
        this.tenant = tenant;
    }

    public SimpleEmployee getSimpleEmployee() {
        return simpleEmployee;
    }

    public void setSimpleEmployee(SimpleEmployee simpleEmployee) {
        this.simpleEmployee = simpleEmployee;
    }
}
