package com.platform.usercenter.sdk.verifysystembasic.di

/**
 * 父Component接口
 */
interface VerifySystemAppComponentFactory : VerifySystemBasicComponentFactory
