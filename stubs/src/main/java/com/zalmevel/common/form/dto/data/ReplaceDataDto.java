package com.zalmevel.common.form.dto.data;

import com.zalmevel.common.form.dto.enums.DataUpdatePolicy;
import java.io.Serializable;
import java.util.List;

/**
 * Stand-in for the host platform's form data write request: a detail row to replace and its new values.
 */
public class ReplaceDataDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<FormDataDetailDto> oldRowData;

    private List<FormDataDetailDto> newRowData;

    private DataUpdatePolicy matchMore;

    private DataUpdatePolicy noMatch;

    public List<FormDataDetailDto> getOldRowData() {
        return oldRowData;
    }

    public void setOldRowData(List<FormDataDetailDto> oldRowData) {
        this.oldRowData = oldRowData;
    }

    public List<FormDataDetailDto> getNewRowData() {
        return newRowData;
    }

    public void setNewRowData(List<FormDataDetailDto> newRowData) {
        this.newRowData = newRowData;
    }

    public DataUpdatePolicy getMatchMore() {
        return matchMore;
    }

    public void setMatchMore(DataUpdatePolicy matchMore) {
        this.matchMore = matchMore;
    }

    public DataUpdatePolicy getNoMatch() {
        return noMatch;
    }

    public void setNoMatch(DataUpdatePolicy noMatch) {
        this.noMatch = noMatch;
    }
}
