/*
 * Activity behind the /verify/home route that takes a required auth token from its intent and
 * stores it in SessionViewModel. In onCreate, the Dagger component injects mFactory first; then
 * the token is read, which creates the view model through that factory. After that it styles the
 * status bar, inflates the layout, and starts observing SessionViewModel.result. Each ProgressBean
 * from result shows or dismisses a single VerifyRotatingFragment, found by its tag.
 */
package com.platform.usercenter.verify.ui

import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.nearx.uikit.utils.ViewCompatUtils
import com.platform.usercenter.appinfo.device.DeviceUtil
import com.platform.usercenter.verify.R
import com.platform.usercenter.verify.data.ProgressBean
import com.platform.usercenter.verify.di.component.VerifyBasicComponent
import com.platform.usercenter.verify.di.manager.ComponentManager
import com.platform.usercenter.verify.ui.widget.VerifyRotatingFragment
import com.platform.usercenter.tools.ui.DensityUtil as ResourcesUtil
import util.StatusBarUtils
import com.platform.usercenter.verify.viewmodel.SessionViewModel

import javax.inject.Inject

@Route(path = "/verify/home", name = "实名认证容器")
class VerifyMainActivity : AppCompatActivity() {
    @Inject
    lateinit var mFactory: ViewModelProvider.Factory

    lateinit var mVerifyBasicComponent: VerifyBasicComponent

    /**
     * The view model is scoped to this activity and built on first access by the factory that
     * mFactory returns.
     */
    private val sessionViewModelLazy: Lazy<SessionViewModel> = viewModels(factoryProducer = { mFactory })
    private val sessionViewModel: SessionViewModel by sessionViewModelLazy


    override fun onCreate(savedInstanceState: Bundle?) {
        // This must run before initToken, because the first access to sessionViewModel reads
        // mFactory, and reading a lateinit property before it is assigned throws.
        mVerifyBasicComponent = ComponentManager.getInstance().verifyBasicComponentFactory().create()
        mVerifyBasicComponent.inject(this)
        initToken()
        super.onCreate(savedInstanceState)
        initWindow()
        ViewCompatUtils.setForceDarkAllowed(window.decorView, false)
        setContentView(R.layout.verify_activity_main)
        observeProgress()
    }

    private fun initToken() {
        val token = intent?.extras?.get(AUTH_TOKEN)
        // A missing or empty extra fails fast with IllegalArgumentException. An extra that is not
        // a CharSequence fails the cast with ClassCastException instead, and a non-String
        // CharSequence fails the cast on the next line.
        if (token == null || TextUtils.isEmpty(token as CharSequence)) {
            throw IllegalArgumentException(" input token  must not null or empty!!!")
        }
        sessionViewModel.setUserToken(token as String)
    }

    private fun initWindow() {
        window.apply {
            if (DeviceUtil.supportsStatusBarColor()) {
                statusBarColor = Color.TRANSPARENT
            }
            StatusBarUtils.setStatusBarStyle(this, this@VerifyMainActivity)
        }
    }

    private fun observeProgress() {
        sessionViewModel.result.observe(this, object : Observer<ProgressBean> {
            // A fragment found by tag is reused as it is, so this bean's message and cancelable
            // only apply when a new fragment is created. While loading, an already added fragment
            // is dismissed and then shown again. Otherwise it is only dismissed, and a newly
            // created one is never added.
            override fun onChanged(progressValue: ProgressBean) {
                var tag = VerifyRotatingFragment.TAG
                val supportFragmentManager = supportFragmentManager
                var verifyRotaingFragment = supportFragmentManager.findFragmentByTag(tag) as VerifyRotatingFragment?
                if (verifyRotaingFragment == null) {
                    verifyRotaingFragment = VerifyRotatingFragment.newInstance(progressValue.message(), progressValue.cancelable())
                }
                if (progressValue.isLoading()) {
                    // The fragment is non-null here because the block above creates one when the
                    // lookup fails.
                    if (verifyRotaingFragment?.isAdded!!) {
                        verifyRotaingFragment?.dismissAllowingStateLoss()
                    }
                    verifyRotaingFragment?.show(supportFragmentManager, tag)
                } else {
                    if (verifyRotaingFragment?.isAdded!!) {
                        verifyRotaingFragment?.dismissAllowingStateLoss()
                    }
                }
            }
        })
    }

    /**
     * Every resource lookup in this activity goes through ResourcesUtil.adjustResources.
     */
    override fun getResources(): Resources? {
        return ResourcesUtil.adjustResources(this, super.getResources())
    }

    companion object {
        /**
         * This is the intent extra key that initToken reads. The other keys are not read in this
         * class.
         */
        const val AUTH_TOKEN = "AUTH_TOKEN"
        const val AUTH_IDCARD = "AUTH_IDCARD"
        const val AUTH_NAME = "AUTH_NAME"
        const val AUTH_DESC = "AUTH_DESC"
        const val AUTH_STATUS = "AUTH_STATUS"
        const val AUTH_SUBMIT = "AUTH_SUBMIT"
    }
}
