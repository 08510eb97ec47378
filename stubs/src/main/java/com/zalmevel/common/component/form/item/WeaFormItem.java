package com.zalmevel.common.component.form.item;

/**
 * Stand-in for the host platform's form item: its type and whether it takes several values.
 */
public class WeaFormItem {

    private WeaFormItemType itemType;

    private boolean multiple;

    public WeaFormItem() {
    }

    public WeaFormItem(WeaFormItemType itemType, boolean multiple) {
        this.itemType = itemType;
        this.multiple = multiple;
    }

    public WeaFormItemType getItemType() {
        return itemType;
    }

    public void setItemType(WeaFormItemType itemType) {
        this.itemType = itemType;
    }

    public boolean isMultiple() {
        return multiple;
    }

    public void setMultiple(boolean multiple) {
        this.multiple = multiple;
    }
}
