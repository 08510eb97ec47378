/*
 * Pairs a copy result of any type T with a Long-to-Long map that starts as an empty HashMap, so
 * callers can put into it through the getter without a null check. setNewVersionReplaceId swaps in
 * another instance, and passing null brings back the null case.
 */
package com.zalmevel.esb.base.bean.design;

import java.util.HashMap;
import java.util.Map;

/**
 * 复制设计动作，用来记录复制过程中id映射关系 包含copyResult(复制结果) newVersionReplaceId(新老id映射关系)
 */
public class EsbDataCopyBean<T> {
    /**
     * 泛型用来返回各种类型的拷贝结果
     * */
    private T copyResult;

    /**
     * 复制中新老版本id的映射关系
     * */
    private Map<Long,Long> newVersionReplaceId =  new HashMap<>();

    public T getCopyResult() {
        return copyResult;
    }

    public void setCopyResult(T copyResult) {
        this.copyResult = copyResult;
    }

    public Map<Long, Long> getNewVersionReplaceId() {
        return newVersionReplaceId;
    }

    public void setNewVersionReplaceId(Map<Long, Long> newVersionReplaceId) {
        this.newVersionReplaceId = newVersionReplaceId;
    }
}
