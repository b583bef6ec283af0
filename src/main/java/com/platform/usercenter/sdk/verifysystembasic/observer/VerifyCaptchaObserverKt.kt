@file:JvmName("VerifyCaptchaObserverKt")

package com.platform.usercenter.sdk.verifysystembasic.observer

/**
 * @Desc 验证码结果
 */
const val CAPTCHA_RESULT = "verify_captcha_result"
/**
 * 验证码失败
 */
const val CAPTCHA_FAIL = "captcha_fail"
