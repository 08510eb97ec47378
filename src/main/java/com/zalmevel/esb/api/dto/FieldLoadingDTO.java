/*
 * Holds the fields a node loads: request field names, output field names, a map from request field
 * ID to name, and the set of mapped form IDs. The two-list constructor fills only the first pair,
 * leaving the map and the form set null until their setters run.
 */
package com.zalmevel.esb.api.dto;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * description 节点加载字段
 *
 */

public class FieldLoadingDTO implements Serializable {

    public FieldLoadingDTO() {
    }

    /**
     * Both lists are stored by reference; requestFieldIdNameMap and formIds stay null, so callers
     * using this constructor must set them before reading.
     */
    public FieldLoadingDTO(List<String> requestFields, List<String> outputFields) {
        this.requestFields = requestFields;
        this.outputFields = outputFields;
    }

    private List<String> requestFields;//请求字段
    private List<String> outputFields;//出参字段

    //请求字段ID映射名称
    private Map<String, String> requestFieldIdNameMap;

    //映射表单ID
    private Set<String> formIds;

    public List<String> getRequestFields() {
        return requestFields;
    }

    public void setRequestFields(List<String> requestFields) {
        this.requestFields = requestFields;
    }

    public List<String> getOutputFields() {
        return outputFields;
    }

    public void setOutputFields(List<String> outputFields) {
        this.outputFields = outputFields;
    }

    /**
     * Prints only the two lists; the ID-to-name map and the form IDs are left out, so log lines
     * built from this omit them.
     */
    @Override
    public String toString() {
        return "FieldLoadingDTO{" +
                "requestFields=" + requestFields +
                ", outputFields=" + outputFields +
                '}';
    }

    public Map<String, String> getRequestFieldIdNameMap() {
        return requestFieldIdNameMap;
    }

    public void setRequestFieldIdNameMap(Map<String, String> requestFieldIdNameMap) {
        this.requestFieldIdNameMap = requestFieldIdNameMap;
    }

    /**
     * A Set, so adding the same form ID twice keeps one entry.
     */
    public Set<String> getFormIds() {
        return formIds;
    }

    public void setFormIds(Set<String> formIds) {
        this.formIds = formIds;
    }
}
