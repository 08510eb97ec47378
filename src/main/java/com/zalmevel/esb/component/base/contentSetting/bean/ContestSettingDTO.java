/*
 * Holds a content string and the list of parameter beans used with it, both read and set only
 * through accessors.
 */
package com.zalmevel.esb.component.base.contentSetting.bean;

import java.io.Serializable;
import java.util.List;

public class ContestSettingDTO implements Serializable {
    private List<ContentParamDTO> formulaBeans;

    private String content;

    /**
     * Returns the stored list itself, so a caller's changes to it show up here.
     */
    public List<ContentParamDTO> getFormulaBeans() {
        return formulaBeans;
    }

    public void setFormulaBeans(List<ContentParamDTO> formulaBeans) {
        this.formulaBeans = formulaBeans;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
