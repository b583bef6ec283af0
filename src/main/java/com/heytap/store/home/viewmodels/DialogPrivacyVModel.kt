/*
 * Holds the title, body text, button text and callbacks of a privacy dialog. The three texts are
 * read once in init from the dialog data of the AppService found through ServiceLocator, and each
 * falls back to an empty string. In the body, the link text is coloured and clickable. The host
 * registers close, link and button callbacks through the setters. actionClose, the link span and
 * notifyButtonClick each invoke whichever listener is set when they run, and do nothing if none
 * is.
 */
package com.heytap.store.home.viewmodels

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.databinding.ObservableField
import com.heytap.store.businessbase.services.AppService
import com.heytap.store.home.R
import com.heytap.store.platform.mvvm.BaseViewModel
import com.heytap.store.platform.tools.ResourceHelper
import com.oplus.nearx.track.autoevent.Instrumented
import com.oplus.nearx.track.autoevent.autotrack.aop.AutoTrackHelper
import locator.ServiceLocator

class DialogPrivacyVModel : BaseViewModel() {

    /**
     * Resolved on first use, which is the first statement of init.
     */
    private val appServiceLazy = lazy {
        ServiceLocator.instance.getService(AppService::class.java)
    }

    // 标题
    val title = ObservableField<String>()

    // 内容
    val content = ObservableField<SpannableString>()

    private var closeListener: (() -> Unit)? = null

    // 协议内容可点击文字
    private var linkClickListener: (() -> Unit)? = null

    private var buttonText: String

    private var checked: Boolean

    /**
     * 回调给宿主，点击了哪个按钮
     */
    private var buttonClickListener: ((String?) -> Unit)? = null

    init {
        // Each field calls getDialog() again, so a null service or dialog leaves only that field
        // as an empty string.
        buttonText = getAppService()?.getDialog()?.privacyButtonText ?: ""
        checked = true
        title.set(getAppService()?.getDialog()?.privacyTitle ?: "")
        content.set(
            createPrivacySpan(
                getAppService()?.getDialog()?.privacyDesc ?: "",
                getAppService()?.getDialog()?.privacyLinkText ?: ""
            )
        )
    }

    private fun getAppService(): AppService? {
        return appServiceLazy.value
    }

    fun isChecked(): Boolean {
        return checked
    }

    fun getButtonText(): String {
        return buttonText
    }

    fun setButtonClickListener(listener: ((String?) -> Unit)?) {
        buttonClickListener = listener
    }

    fun setCloseListener(listener: (() -> Unit)?) {
        closeListener = listener
    }

    fun setLinkClickListener(listener: (() -> Unit)?) {
        linkClickListener = listener
    }

    fun getLinkClickListener(): (() -> Unit)? {
        return linkClickListener
    }

    /**
     * An empty clickText matches at index 0, which gives a zero-length range at the start of the
     * text.
     */
    fun createPrivacySpan(content: String, clickText: String): SpannableString {
        val span = SpannableString(content)
        // If clickText does not occur in content, indexOf gives -1 and the text is returned
        // without a link.
        val start = content.indexOf(clickText)
        if (start < 0) return span
        val end = start + clickText.length
        span.setSpan(object : ClickableSpan() {
            @Instrumented
            override fun onClick(widget: View) {
                // The listener is fetched at click time, not when the span is built, so a listener
                // set after init (where this span is made) still fires.
                getLinkClickListener()?.invoke()
                AutoTrackHelper.trackViewOnClick(widget)
            }
        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        span.setSpan(
            ForegroundColorSpan(ResourceHelper.getColor(R.color.color_007fff)),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return span
    }

    fun notifyButtonClick() {
        // Passes the button text fixed in init, or an empty string if none was found.
        buttonClickListener?.invoke(buttonText)
    }

    fun actionClose() {
        closeListener?.invoke()
    }
}
