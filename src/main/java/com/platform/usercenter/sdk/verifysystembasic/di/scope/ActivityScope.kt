/*
 * Declares an internal javax.inject scope annotation, kept at runtime, that a dependency-injection
 * component can bind objects to.
 */
package com.platform.usercenter.sdk.verifysystembasic.di.scope

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
internal annotation class ActivityScope
