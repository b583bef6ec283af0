package com.platform.usercenter.tracker.page.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a screen for the page tracker: its page id and type, or that it is not traced. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface PageTrace {
    String pid() default "";

    String pageType() default "";

    boolean ignore() default false;
}
