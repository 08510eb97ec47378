/*
 * Mutable bean with getters and setters only and no validation.
 */
package com.zalmevel.esb.component.base.dto.formData;

/**
 * 主表分组：分组id、标题及是否显示
 */
public class SettingGroupDTO {

    private String id;

    private String title;

    /**
     * Primitive boolean, so a group that was never set, or is missing from input, reads as not
     * visible.
     */
    private boolean visible;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
