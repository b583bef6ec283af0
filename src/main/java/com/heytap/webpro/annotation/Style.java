package com.heytap.webpro.annotation;

import androidx.fragment.app.FragmentActivity;

import com.heytap.webpro.core.WebProActivity;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The page style a web fragment class serves, and the activity that hosts it.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Style {
    String name();

    Class<? extends FragmentActivity> activity() default WebProActivity.class;
}
