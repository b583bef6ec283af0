package com.heytap.webview.extension.activity

import kotlin.reflect.KClass

/** The page style a web fragment class serves, and the activity that hosts it. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class Style(val name: String, val activity: KClass<*> = WebExtActivity::class)
