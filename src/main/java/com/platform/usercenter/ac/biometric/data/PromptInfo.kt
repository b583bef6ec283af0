package com.platform.usercenter.ac.biometric.data

/* ********************************************************************************************
 * Feature: 显示弹窗所需的辅助信息
 * ******************************************************************************************** */

/**
 * @property title String
 * @property subtitle String?
 * @property description String?
 * @property negativeButtonText String?
 * @property confirmationRequired Boolean
 * @property allowedAuthenticators Int
 */
data class PromptInfo(val title: String,
                       val subtitle: String? = null,
                       val description: String? = null,
                       val negativeButtonText: String? = null,
                       val confirmationRequired: Boolean = false,
                       val allowedAuthenticators: Int = -1)
