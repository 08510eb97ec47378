/*
 * Groups the field setup for a form: main-table fields, detail-table field sets, main-table groups
 * and a display name for the setting. Each list is stored and returned by reference, so a caller
 * that edits a returned list changes this object's state.
 */
package com.zalmevel.esb.component.base.dto.formData;

import com.zalmevel.esb.api.entity.EsbField;

import java.util.List;

public class EsbFieldSettingDTO {
    /**
     * 主表字段
     */
    private List<EsbField> main;
    /**
     * 明细表字段
     */
    private List<EsbDetailFieldDTO> detail;
    /**
     * 主表分组
     */
    private List<SettingGroupDTO> mainGroup;
    /**
     * 字段配置显示名称
     */
    private String settingShowName;

    public List<EsbField> getMain() {
        return main;
    }

    public void setMain(List<EsbField> main) {
        this.main = main;
    }

    /**
     * Null if no detail list was ever set.
     */
    public List<EsbDetailFieldDTO> getDetail() {
        return detail;
    }

    public void setDetail(List<EsbDetailFieldDTO> detail) {
        this.detail = detail;
    }

    public List<SettingGroupDTO> getMainGroup() {
        return mainGroup;
    }

    public void setMainGroup(List<SettingGroupDTO> mainGroup) {
        this.mainGroup = mainGroup;
    }

    public String getSettingShowName() {
        return settingShowName;
    }

    public void setSettingShowName(String settingShowName) {
        this.settingShowName = settingShowName;
    }
}
