package com.zalmevel.common.form.metadata.subform;

import java.io.Serializable;

/**
 * Stand-in for the host platform's form metadata: a sub form (detail table).
 */
public class SubForm implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private String title;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
