/*
 * Base activity that passes itself to ActivityHelper.bindLifecycle when constructed, then in
 * onCreate runs the four setup hooks in a fixed order: beforeInitView, initView, initListener,
 * initData.
 */
package io.core.ui.activity

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleObserver
import com.heytap.store.base.core.activitylifecycle.ActivityHelper

abstract class BaseActivity : FragmentActivity(), ActivityInitCallbacks {

    init {
        ActivityHelper.bindLifecycle(this)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // The framework setup runs first, so every hook sees an already created activity.
        super.onCreate(savedInstanceState)
        beforeInitView()
        initView()
        initListener()
        initData()
    }

    fun addLifecycleObserver(observer: LifecycleObserver) {
        lifecycle.addObserver(observer)
    }
}
