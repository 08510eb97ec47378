package com.zalmevel.common.form.dto.data;

import com.zalmevel.common.form.metadata.ModuleSource;
import java.io.Serializable;

/**
 * Stand-in for the host platform's form data write request: one option of a value.
 */
public class FormDataOptionDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String optionId;

    private String content;

    private String fileUrl;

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

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public ModuleSource getType() {
        return type;
    }

    public void setType(ModuleSource type) {
        this.type = type;
    }
}
