package com.zalmevel.common.threadPool.constant;

/**
 * Stand-in for the host platform's module thread pools: one pool a module.
 */
public enum ModulePoolEnum {
    ESB
}
