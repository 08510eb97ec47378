/*
 * Carries the outcome of deleting applications: deleted entities and their IDs on the success
 * side, and two string-keyed shapes for failures, a nested map and a list of maps. Every field
 * starts null and is only read and written through plain accessors, so callers must null-check any
 * list or map they did not set themselves.
 */
package com.zalmevel.esb.base.bean.application.resp;

import com.zalmevel.esb.base.entity.application.EsbApplicationEntity;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class EsbAppDelResp  implements Serializable {

    /**
     * Pinned so Java serialization keeps accepting stored or sent instances after recompiles.
     */
    private static final long serialVersionUID = 9193324680340520142L;
    private List<EsbApplicationEntity> successDel;
    private Map<String, Map<String, String>> failDel;
    private List<Map<String, String>> failDelExt;

    private List<String> successAppIds;

    public List<EsbApplicationEntity> getSuccessDel() {
        return successDel;
    }

    public void setSuccessDel(List<EsbApplicationEntity> successDel) {
        this.successDel = successDel;
    }

    public Map<String, Map<String, String>> getFailDel() {
        return failDel;
    }

    public void setFailDel(Map<String, Map<String, String>> failDel) {
        this.failDel = failDel;
    }

    public List<Map<String, String>> getFailDelExt() {
        return failDelExt;
    }

    public void setFailDelExt(List<Map<String, String>> failDelExt) {
        this.failDelExt = failDelExt;
    }

    public List<String> getSuccessAppIds() {
        return successAppIds;
    }

    public void setSuccessAppIds(List<String> successAppIds) {
        this.successAppIds = successAppIds;
    }
}
