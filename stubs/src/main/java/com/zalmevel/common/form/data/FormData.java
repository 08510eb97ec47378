package com.zalmevel.common.form.data;

import com.zalmevel.common.form.data.detail.FormDataDetail;
import java.io.Serializable;
import java.util.List;

/**
 * Stand-in for the host platform's form data: the values of one record.
 */
public class FormData implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<FormDataDetail> dataDetails;

    public List<FormDataDetail> getDataDetails() {
        return dataDetails;
    }

    public void setDataDetails(List<FormDataDetail> dataDetails) {
        this.dataDetails = dataDetails;
    }
}
