/*
 * Keeps the account header on the me page in step with the current account. An Rx subscription to
 * LocalUser pushes each account emission into the avatar and name fields. A tap on either field
 * opens account settings or starts a login. The subscription is added to lifecycleComposite, so it
 * is disposed together with the view model.
 */
package com.heytap.mall.viewmodel.me.homepage.userinfo

import android.view.View
import androidx.databinding.ObservableField
import com.heytap.mall.util.rx.asRx3
import mvvm.core.view.binding.item.BindingItem
import com.heytap.mall.R
import com.heytap.mall.databinding.ItemUserInfoBinding
import com.heytap.user.LocalUser
import com.heytap.mall.util.AnalyticsHelper
import com.heytap.mall.util.resoure.LocalStringUtil
import com.heytap.mall.util.rx.RxErrorHandler
import com.heytap.mall.viewmodel.me.PageMeVModel
import com.platform.usercenter.account.ams.ipc.AcAccountInfo
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.kotlin.addTo

class ItemUserInfoViewModel(pageMeVModel: PageMeVModel?) :
    BaseViewModel<BindingItem<ItemUserInfoBinding>>() {

    private val layoutRes = R.layout.item_user_info
    val avatar = ObservableField<String>()
    val userName = ObservableField<String>()

    init {
        // This is set before subscribing, so the name shows the sign-in prompt until the first
        // account emission arrives.
        userName.set(LocalStringUtil.getMe().signInSignUp)
        observeUserInfo()
    }

    private fun observeUserInfo() {
        // The updates happen in doOnNext, so the subscribe consumer is empty, and errors are only
        // printed.
        LocalUser.get().toObservable().asRx3()
            .doOnNext { updateUserInfo(it) }
            .subscribe(Functions.emptyConsumer(), RxErrorHandler.errorPrint("--observerUserInfo--"))
            .addTo(lifecycleComposite)
    }

    private fun updateUserInfo(info: AcAccountInfo) {
        // Login state is read from LocalUser rather than from the emitted info, so a signed-out
        // emission clears the avatar and restores the prompt.
        if (LocalUser.get().isLogin()) {
            avatar.set(info.avatarUrl)
            userName.set(info.userName)
        } else {
            avatar.set("")
            userName.set(LocalStringUtil.getMe().signInSignUp)
        }
    }

    fun onAvatarClick() {
        onAccountClick()
    }

    fun onNameClick() {
        onAccountClick()
    }

    /**
     * Avatar and name taps share this path, and the sign-in event is tracked only when the tap
     * starts a login.
     */
    private fun onAccountClick() {
        val user = LocalUser.get()
        if (user.isLogin()) {
            user.openAccountSetting(context)
        } else {
            trackSignInClick()
            user.login(context)
        }
    }

    private fun trackSignInClick() {
        AnalyticsHelper.trackEventMap(
            "Signin_Signup", mapOf(
            "current_screen"  to "Account Page",
            "button_name"     to "Signin_Signup")
        )
    }

    override val layoutId: Int get() = layoutRes

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onViewAttached(view: View) {

    }
}
