package com.zalmevel.common.component.form.layout;

/**
 * Stand-in for the host platform's form layout cell: the id of the item it shows and its label.
 */
public class WeaFormLayout {

    private String id;

    private String label;

    public WeaFormLayout() {
    }

    public WeaFormLayout(String id, String label) {
        this.id = id;
        this.label = label;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
