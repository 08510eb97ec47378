package com.zalmevel.common.component.form;

import com.zalmevel.common.component.form.item.WeaFormItem;
import com.zalmevel.common.component.form.layout.WeaFormLayout;

import java.util.List;
import java.util.Map;

/**
 * Stand-in for the host platform's module form: items by id and the layout rows that label them.
 */
public class WeaForm {

    private Map<String, WeaFormItem> items;

    private List<List<WeaFormLayout>> layout;

    public Map<String, WeaFormItem> getItems() {
        return items;
    }

    public void setItems(Map<String, WeaFormItem> items) {
        this.items = items;
    }

    public List<List<WeaFormLayout>> getLayout() {
        return layout;
    }

    public void setLayout(List<List<WeaFormLayout>> layout) {
        this.layout = layout;
    }
}
