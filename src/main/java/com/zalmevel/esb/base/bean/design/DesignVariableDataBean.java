/*
 * Holds two ID-replacement maps, one keyed by Long and one by String, both mapping to Long. Both
 * start null, unlike the map in EsbDataCopyBean, so readers must null-check.
 */
package com.zalmevel.esb.base.bean.design;

import java.util.Map;

public class DesignVariableDataBean {

    Map<Long, Long> newVersionReplaceId;

    Map<String, Long> newVersionReplaceWId;

    public Map<Long, Long> getNewVersionReplaceId() {
        return newVersionReplaceId;
    }

    public void setNewVersionReplaceId(Map<Long, Long> newVersionReplaceId) {
        this.newVersionReplaceId = newVersionReplaceId;
    }

    public Map<String, Long> getNewVersionReplaceWId() {
        return newVersionReplaceWId;
    }

    public void setNewVersionReplaceWId(Map<String, Long> newVersionReplaceWId) {
        this.newVersionReplaceWId = newVersionReplaceWId;
    }
}
