/*
 * Log tag shared by the web fragments and the activity, which also uses it as the bottom-sheet
 * fragment tag.
 */
package com.platform.usercenter.sdk.verifysystembasic.ui.webview

const val TAG = "VerifySysBasicWebExtFragment"
