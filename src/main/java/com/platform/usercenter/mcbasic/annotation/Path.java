/*
 * Runtime-retained, inherited annotation for types that carries one required path string, readable
 * by reflection on the marked type or its subclasses.
 */
package com.platform.usercenter.mcbasic.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 访问路径
 * @Target(ElementType.TYPE) 接口、类、枚举、注解
 * @Retention(RetentionPolicy.RUNTIME) 注解的保留位置
 * @Inherited 子类可以继承父类的注解
 */
@com.platform.usercenter.basic.annotation.Keep
@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Path {
    String path();
}
