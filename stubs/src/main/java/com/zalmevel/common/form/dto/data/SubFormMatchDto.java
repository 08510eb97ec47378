package com.zalmevel.common.form.dto.data;

import com.zalmevel.common.form.dto.enums.DataUpdatePolicy;
import java.io.Serializable;
import java.util.List;

/**
 * Stand-in for the host platform's form data write request: how rows of a sub form are matched.
 */
public class SubFormMatchDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<Long> subFieldIds;

    private DataUpdatePolicy subFormMatchMore;

    private DataUpdatePolicy subFormNoMatch;

    private boolean cover;

    public List<Long> getSubFieldIds() {
        return subFieldIds;
    }

    public void setSubFieldIds(List<Long> subFieldIds) {
        this.subFieldIds = subFieldIds;
    }

    public DataUpdatePolicy getSubFormMatchMore() {
        return subFormMatchMore;
    }

    public void setSubFormMatchMore(DataUpdatePolicy subFormMatchMore) {
        this.subFormMatchMore = subFormMatchMore;
    }

    public DataUpdatePolicy getSubFormNoMatch() {
        return subFormNoMatch;
    }

    public void setSubFormNoMatch(DataUpdatePolicy subFormNoMatch) {
        this.subFormNoMatch = subFormNoMatch;
    }

    public boolean isCover() {
        return cover;
    }

    public void setCover(boolean cover) {
        this.cover = cover;
    }
}
