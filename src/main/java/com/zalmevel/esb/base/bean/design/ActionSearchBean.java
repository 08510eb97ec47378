/*
 * Serializable holder of a search name and two category ID levels, each a Long.
 */
package com.zalmevel.esb.base.bean.design;

import java.io.Serializable;

public class ActionSearchBean implements Serializable {

    private String name;
    /** 一级分类ID*/
    private Long levelOneId;
    /** 二级分类ID*/
    private Long levelTwoId;

}
