/*
 * Carries one batch operation ID for an asynchronous save; the field is public, so it can also be
 * read or written directly.
 */
package com.zalmevel.esb.api.dto.sap;

import java.io.Serializable;

public class EsbSapAsyncSaveDTO implements Serializable {

    /**
     * 批量操作ID
     */
    public Long batchOperateId;

    public Long getBatchOperateId() {
        return batchOperateId;
    }

    public void setBatchOperateId(Long batchOperateId) {
        this.batchOperateId = batchOperateId;
    }
}
