/*
 * Lists the two ways conditions can be joined, AND and OR, each with a Chinese display description
 * returned by getDescription.
 */
package com.zalmevel.esb.api.entity.query.enums;

public enum EsbConditionType {

    AND("且"),
    OR("或");


    private String description;

    EsbConditionType(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
