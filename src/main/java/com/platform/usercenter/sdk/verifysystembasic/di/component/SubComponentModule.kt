/*
 * Declares an empty Kotlin object with no members or annotations.
 */
package com.platform.usercenter.sdk.verifysystembasic.di.component

object SubComponentModule
