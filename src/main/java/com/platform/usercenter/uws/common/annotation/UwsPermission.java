package com.platform.usercenter.uws.common.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The trust a web page needs to call a JS executor: the page's URL score (for the permission
 * type) must reach {@link #score()}.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface UwsPermission {
    int score() default 0;

    int permissionType() default 0;
}
