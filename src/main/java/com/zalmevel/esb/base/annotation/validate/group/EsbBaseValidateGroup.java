package com.zalmevel.esb.base.annotation.validate.group;

/**
 * 基础校验分组
 */
public class EsbBaseValidateGroup {
    /**
     * 增的时候
     */
    public interface save{}
    /**
     * 增或者是改的时候
     */
    public interface save_update{}
    /**
     * 根据主键对对象属性更新
     */
    public interface updateById{}

}
