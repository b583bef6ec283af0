/*
 * Marks a class with page metadata that can be read at run time: a logical page id, a page type
 * (PAGE_TYPE_DEFAULT unless set), an ignore flag and a free-text description.
 */
package com.platform.usercenter.tech_support.visit.annotation;

import com.platform.usercenter.tech_support.visit.entity.VisitPageType;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface VisitPage {

    /**
     * 逻辑页面标识
     */
    String pid() default "";

    String pageType() default VisitPageType.PAGE_TYPE_DEFAULT;

    boolean ignore() default false;

    String desc() default "";
}
