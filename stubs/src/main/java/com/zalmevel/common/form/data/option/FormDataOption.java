package com.zalmevel.common.form.data.option;

import com.zalmevel.common.form.metadata.ModuleSource;
import java.io.Serializable;

/**
 * Stand-in for the host platform's form data: one chosen option of a value.
 */
public class FormDataOption implements Serializable {

    private static final long serialVersionUID = 1L;

    private String optionId;

    private String content;

    private ModuleSource type;

    public String getOptionId() {
        return optionId;
    }

    public void setOptionId(String optionId) {
        this.optionId = optionId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public ModuleSource getType() {
        return type;
    }

    public void setType(ModuleSource type) {
        this.type = type;
    }
}
