/*
 * Serializable bean pairing an attachment's URL with its file name. The Swagger annotations only
 * label the two fields in generated API docs.
 */
package com.zalmevel.esb.component.base.formDataUtil.dto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * @Description: 新增附件：附件地址及文件名
 */
public class FileDataDto implements Serializable {
    /**
     * No format check is made on the URL.
     */
    @ApiModelProperty(value = "附件地址")
    private String fileUrl;
    @ApiModelProperty(value = "文件名")
    private String fileName;

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
