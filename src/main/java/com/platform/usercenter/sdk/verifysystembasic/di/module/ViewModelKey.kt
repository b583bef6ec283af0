/*
 * Defines the Dagger map key annotation used to register ViewModels by their class.
 */
package com.platform.usercenter.sdk.verifysystembasic.di.module

import androidx.lifecycle.ViewModel
import dagger.MapKey
import kotlin.reflect.KClass

@MapKey
@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY_GETTER,
    AnnotationTarget.PROPERTY_SETTER,
    AnnotationTarget.FIELD
)
/**
 * Accepts only ViewModel subclasses as keys.
 */
annotation class ViewModelKey(
    val value: KClass<out ViewModel>
)
