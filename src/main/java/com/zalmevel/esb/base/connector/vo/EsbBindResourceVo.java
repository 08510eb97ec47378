/*
 * Value object that adds one free-form content string to the fields inherited from BaseVO.
 */
package com.zalmevel.esb.base.connector.vo;

import com.zalmevel.esb.base.vo.BaseVO;

public class EsbBindResourceVo extends BaseVO {

    String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
