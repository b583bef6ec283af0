/*
 * Checked exception with a message, constructible only inside its package.
 */
package com.platform.usercenter.ac.components.provider;

/**
 * 组件异常
 */
public class ComponentException extends Exception {

    ComponentException(String message) {
        super(message);
    }

}
