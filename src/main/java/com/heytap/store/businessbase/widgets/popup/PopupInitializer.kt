/*
 * Setup hooks that BindingPopupWindow calls on each show, beforeInitView first.
 */
package com.heytap.store.businessbase.widgets.popup

interface PopupInitializer {
    fun initView()
    fun initListener()
    fun initData()
    fun beforeInitView()
}
