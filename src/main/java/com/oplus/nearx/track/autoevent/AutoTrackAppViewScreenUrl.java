package com.oplus.nearx.track.autoevent;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface AutoTrackAppViewScreenUrl {
    /**
     * 在 Activity 或 Fragment 设置 url 属性
     *
     * @return 页面 url
     */
    String url() default "";
}
