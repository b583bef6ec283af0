package io.galvafen.core.ui.activity

import io.core.ui.activity.BaseActivity

/**
 * Base of a start-up screen: the setup hooks of [BaseActivity], empty here, and [startNextPage],
 * where the splash leaves for the screen after it.
 */
abstract class BaseSplashActivity : BaseActivity() {

    override fun beforeInitView() {}

    override fun initView() {}

    override fun initListener() {}

    /** Opens the screen that follows the splash. */
    abstract fun startNextPage()
}
