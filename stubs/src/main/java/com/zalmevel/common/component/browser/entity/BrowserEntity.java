package com.zalmevel.common.component.browser.entity;

/**
 * Stand-in for the host platform's browser (picker) entry: the id and the name shown.
 */
public class BrowserEntity {

    private String id;

    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
