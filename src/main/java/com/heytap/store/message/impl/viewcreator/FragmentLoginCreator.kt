package com.heytap.store.message.impl.viewcreator

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import com.heytap.store.base.core.state.StateViewService
import com.heytap.store.businessbase.analytics.LoginSourceFrom
import com.heytap.store.businessbase.services.AppService
import com.heytap.store.message.impl.R
import com.heytap.store.platform.htrouter.api.core.HtRouter
import com.heytap.user.UserService
import com.oplus.nearx.track.autoevent.autotrack.aop.AutoTrackHelper

class FragmentLoginCreator : StateViewService  {

    /**
     * Services are resolved on first use. navigation may return null, so every call goes through
     * ?. and a missing service leaves the texts unset and the click without effect.
     */
    private val appService: Lazy<AppService?> = lazy {
        HtRouter.getInstance().navigation(AppService::class.java)
    }
    private val userService: Lazy<UserService?> = lazy {
        HtRouter.getInstance().navigation(UserService::class.java)
    }

    private fun getAppService() = appService.value

    private fun getUserService() = userService.value

    override fun createStateView(context: Context): View? {

        // Inflated without a parent, so the root's XML layout params are not applied until the
        // caller attaches the view.
        val  v =  View.inflate(context, R.layout.message_login_layout,null)
        val description = v.findViewById<AppCompatTextView>(R.id.tv_dec)
        description.text = getAppService()?.getLocalString()?.signInTip
        val loginButton = v.findViewById<AppCompatButton>(R.id.bt_login)
        loginButton.text = getAppService()?.getLocalString()?.signIn
        // Login starts first, then the click is tracked with the button's current text.
        loginButton.setOnClickListener {
            getUserService()?.login(context, LoginSourceFrom.MESSAGE.type)
            trackLoginClick(
                loginButton.text.toString()
            )
            // Reports the click to the auto-track library.
            AutoTrackHelper.trackViewOnClick(it)
        }
        return v
    }

    override fun onStateViewVisibleChanged(visible: Boolean) {
        super.onStateViewVisibleChanged(visible)
    }

    private fun trackLoginClick(text: String) {
    }
}
