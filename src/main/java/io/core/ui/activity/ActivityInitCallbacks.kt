/*
 * Declares four setup hooks that an activity implements for its creation.
 */
package io.core.ui.activity

interface ActivityInitCallbacks {
    fun beforeInitView()
    fun initView()
    fun initListener()
    fun initData()

}
