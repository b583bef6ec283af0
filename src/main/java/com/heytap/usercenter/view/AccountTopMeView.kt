package com.heytap.usercenter.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import com.blankj.utilcode.util.BarUtils
import com.heytap.store.businessbase.services.AppService
import com.heytap.user.UserService
import com.heytap.usercenter.R
import com.heytap.usercenter.databinding.ItemTopMeAccountBinding
import io.reactivex.disposables.Disposable
import io.reactivex.internal.functions.Functions
import locator.ServiceLocator
import schedulers.SchedulerProvider
import app.message.MessageManager

class AccountTopMeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val appService by lazy { ServiceLocator.instance.getService(AppService::class.java) }
    private val userService by lazy { ServiceLocator.instance.getService(UserService::class.java) }
    var limit = 0f
    var speed = 0f
    private var msgCountDisposable: Disposable? = null

    val binding: ItemTopMeAccountBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.item_top_me_account, this, true
        )

    val mePaddingTop = ObservableInt(BarUtils.getStatusBarHeight())
    val isShowMe = ObservableBoolean(false)
    val barHeight = ObservableInt(BarUtils.getStatusBarHeight())
    val topMe = ObservableField<String>(appService?.getMain()?.tabMe ?: "")
    val coverAlpha = ObservableFloat(DEFAULT_ALPHA)
    val messageButton = ObservableField<String>(appService?.getLocalStringUtilMain()?.message ?: "")

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        subMsgCountUpdate()
        // Binding data is set before updateTopMeView so the initial alpha and visibility reach the
        // layout.
        binding.data = this
        // Login state is read on each attach, so limit and speed follow the current login state.
        if (userService?.isLogin() == true) {
            limit = LOGIN_OFFSET_LIMIT
            speed = LOGIN_SPEED
        } else {
            limit = NOT_LOGIN_OFFSET_LIMIT
            speed = NOT_LOGIN_SPEED
        }
        updateTopMeView(0f)
        binding.llMsg.setOnClickListener {
            actionToMessage()
        }
    }

    fun updateTopMeView(offset: Float) {
        val alpha: Float
        // Offset 0 hides the title and clears the cover; up to limit the alpha grows linearly,
        // beyond it alpha is capped at MAX_ALPHA.
        if (offset == 0f) {
            alpha = DEFAULT_ALPHA
            isShowMe.set(false)
        } else if (offset <= limit) {
            // Example when logged in: offset 0.3 gives alpha 0.51; at the limit 0.6 it is 1.02,
            // just above MAX_ALPHA, while not logged in 0.9 × 1.2 gives 1.08.
            alpha = offset * speed
            isShowMe.set(true)
        } else {
            alpha = MAX_ALPHA
            isShowMe.set(true)
        }
        coverAlpha.set(alpha)
    }

    @SuppressLint("CheckResult")
    private fun subMsgCountUpdate() {
        appService?.run {
            // The subscription is kept and disposed when the view detaches, so each attach holds
            // only one subscription.
            msgCountDisposable?.dispose()
            msgCountDisposable = toMsgCountObservable()
                ?.observeOn(SchedulerProvider.mainThread())
                ?.doOnNext {
                    // Updates the message dot count on the main thread.
                    binding.llMsg.setDotNum(it)
                }
                ?.subscribe(Functions.emptyConsumer())
        }
    }

    override fun onDetachedFromWindow() {
        msgCountDisposable?.dispose()
        msgCountDisposable = null
        super.onDetachedFromWindow()
    }

    /**
     * 跳转消息
     */
    private fun actionToMessage() {
        MessageManager.startMessageCategoryActivity(context)
    }

    companion object {
        private const val NOT_LOGIN_OFFSET_LIMIT = 0.9f
        private const val LOGIN_OFFSET_LIMIT = 0.6f
        private const val NOT_LOGIN_SPEED = 1.2f
        private const val LOGIN_SPEED = 1.7f
        private const val MAX_ALPHA = 1.0f
        private const val DEFAULT_ALPHA = 0f
    }
}
