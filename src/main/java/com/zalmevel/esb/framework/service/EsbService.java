/*
 * Base service contract for ESB entities, adding nothing to MyBatis-Plus IService.
 */
package com.zalmevel.esb.framework.service;

import com.baomidou.mybatisplus.extension.service.IService;

public interface EsbService<T> extends IService<T> {

}
