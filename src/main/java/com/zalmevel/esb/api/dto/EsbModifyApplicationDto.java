/*
 * Identifies an application change by application id and module key, and carries the employee
 * making it. Besides the serialVersionUID, its only behavior is field access and a readable
 * toString.
 */
package com.zalmevel.esb.api.dto;

import com.zalmevel.teams.domain.user.SimpleEmployee;

import java.io.Serializable;

public class EsbModifyApplicationDto implements Serializable {
    private static final long serialVersionUID = -4723840914244109696L;

    private Long applicationId;

    private String moduleKey;

    private SimpleEmployee simpleEmployee;

    public Long getApplicationId() {
        return applicationId;
    }

    public void setApplicationId(Long applicationId) {
        this.applicationId = applicationId;
    }

    public String getModuleKey() {
        return moduleKey;
    }

    public void setModuleKey(String moduleKey) {
        this.moduleKey = moduleKey;
    }

    public SimpleEmployee getSimpleEmployee() {
        return simpleEmployee;
    }

    public void setSimpleEmployee(SimpleEmployee simpleEmployee) {
        this.simpleEmployee = simpleEmployee;
    }

    /**
     * Concatenates the three fields, and simpleEmployee contributes whatever its own toString
     * returns. Null fields print as the text null; for example, an empty instance gives
     * EsbModifyApplicationDto{applicationId=null, moduleKey='null', simpleEmployee=null}.
     */
    @Override
    public String toString() {
        return "EsbModifyApplicationDto{" +
                "applicationId=" + applicationId +
                ", moduleKey='" + moduleKey + '\'' +
                ", simpleEmployee=" + simpleEmployee +
                '}';
    }
}
