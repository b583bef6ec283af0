package com.platform.usercenter.sdk.verifysystembasic.ui

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.platform.usercenter.sdk.verifysystembasic.R
import com.platform.usercenter.sdk.verifysystembasic.di.VerifySystemAppInject
import com.platform.usercenter.sdk.verifysystembasic.di.component.VerifySystemBasicComponent
import com.platform.usercenter.sdk.verifysystembasic.ui.base.BaseActivity
import com.platform.usercenter.sdk.verifysystembasic.viewmodel.SessionViewModel
import javax.inject.Inject
import javax.inject.Provider

/**
 * The verify screen VerifyAgent starts: it holds the session view model and shows
 * VerifySysMainFragment, which reads the request (messenger, verify param, extras) from this
 * activity's intent and runs the verification.
 */
class VerifySystemBasicMainActivity : BaseActivity() {
    @JvmField
    var mVerifySystemBasicComponent: VerifySystemBasicComponent? = null

    @Inject
    @JvmField
    var mFactoryProvider: Provider<ViewModelProvider.Factory>? = null

    @Inject
    lateinit var mFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.verify_sys_ColorTranslucentHasActionBarStyle)
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this)
        container.id = View.generateViewId()
        setContentView(container)
        if (!VerifySystemAppInject.mHasInit) {
            finish()
            return
        }
        mVerifySystemBasicComponent = VerifySystemAppInject.instance
            .provideVerifySystemBasicComponentFactory().create()
        mVerifySystemBasicComponent?.inject(this)
        // the progress the verify pages post (the device check, the loading), shown over this screen as
        // TeenageAuthActivity shows it
        ViewModelProviders.of(this, mFactoryProvider?.get()).get(SessionViewModel::class.java)
            .mProgressLiveData.observe(this) { status ->
                val fragment = TeenageAuthActivity.FragmentFactory.createInstance(supportFragmentManager, status)
                if (status.isShow && fragment != null && fragment.isAdded) {
                    (fragment as? IRefreshStatus)?.change(status)
                } else if (status.isShow && fragment != null) {
                    fragment.show(supportFragmentManager, TeenageAuthActivity.FragmentFactory.getFragmentTag(fragment))
                } else if (fragment != null && fragment.isAdded) {
                    fragment.dismissAllowingStateLoss()
                }
            }
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(container.id, VerifySysMainFragment(), TAG)
                .commit()
        }
    }

    companion object {
        private const val TAG = "VerifySysMainFragment"
    }
}
