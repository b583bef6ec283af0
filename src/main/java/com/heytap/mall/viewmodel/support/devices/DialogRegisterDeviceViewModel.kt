/*
 * Drives a device-registration dialog whose confirm button is enabled only while both checkboxes
 * are ticked, and whose agreement text holds two tappable link spans. onViewAttached installs the
 * checkbox listeners, which write two flags and recompute the button, then builds the agreement
 * text. Confirming flips the public idle/loading observables, waits three seconds on a timer, then
 * on the main thread opens the success dialog and dismisses this one. The pending timer is kept in
 * a field so a detach listener registered at attach time can dispose it.
 */
package com.heytap.mall.viewmodel.support.devices

import android.annotation.SuppressLint
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.databinding.ObservableBoolean
import com.heytap.mall.R
import com.heytap.mall.util.showToast
import com.heytap.mall.view.support.RegisterDeviceSuccessDialog
import dialog.core.view.binding.holder.DialogBindingHolder
import com.heytap.mall.databinding.DialogRegisterDeviceBinding
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

class DialogRegisterDeviceViewModel :
    BaseViewModel<DialogBindingHolder<DialogRegisterDeviceBinding>>() {

    /**
     * Mirrors the second checkbox, while termsChecked mirrors the first; both start false and both
     * must be true for the confirm button to be enabled.
     */
    private var agreementChecked = false
    private var termsChecked = false
    /**
     * Null until confirmRegistration runs and replaced on each confirm, so only the latest
     * subscription can be disposed on detach.
     */
    private var registrationDisposable: Disposable? = null

    /**
     * Set together with idleState in confirmRegistration, so the two hold opposite values; nothing
     * shown resets them afterwards.
     */
    val loadingState = ObservableBoolean(false)
    val idleState = ObservableBoolean(true)

    override val layoutId: Int get() {
        return R.layout.dialog_register_device
    }

    override fun onViewAttached(view: View) {
        // Each listener stores the new state before recomputing the button, so the button reflects
        // both current flags after every toggle.
        viewIF.binding.secondCheckBox.setOnCheckedChangeListener { _, currentChecked ->
            agreementChecked = currentChecked
            updateConfirmButton()
        }
        viewIF.binding.firstCheckBox.setOnCheckedChangeListener { _, currentChecked ->
            termsChecked = currentChecked
            updateConfirmButton()
        }
        initAgreementText()
        // The attach callback is empty; only detachment matters here.
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}

            override fun onViewDetachedFromWindow(v: View) {
                registrationDisposable?.dispose()
            }
        })
    }

    fun dismissDialog() {
        viewIF.dialog.dismiss()
    }

    private fun createClickableSpan(callback: () -> Unit): ClickableSpan {
        return object : ClickableSpan() {
            override fun onClick(view: View) {
                callback()
            }

            /**
             * Called whenever the span is drawn, so every draw of the link uses the colour
             * resource with no underline.
             */
            override fun updateDrawState(textPaint: TextPaint) {
                textPaint.color = getColor(R.color.color_032DBC)
                textPaint.isUnderlineText = false
            }
        }
    }

    private fun onUserManualClick() {
        showToast("onUserManualClick")
    }

    private fun onTermClick() {
        showToast("onTermClick")
    }

    private fun initAgreementText() {
        val userManualText = getString(R.string.user_manual)
        val termsText = getString(R.string.terms_and_conditions)
        val originText = getString(R.string.support_dialog_register_device_agreement_content)

        // Each phrase is located by its first occurrence in the full agreement string, and its
        // span covers exactly the phrase length; for example, a phrase found at index 10 with 11
        // characters spans 10 up to 21, end exclusive.
        val userManualStartIndex = originText.indexOf(userManualText)
        val termsStartIndex = originText.indexOf(termsText)

        val spannable = SpannableString(originText)
        val userClickableSpan = createClickableSpan(::onUserManualClick)
        val termClickableSpan = createClickableSpan(::onTermClick)
        spannable.setSpan(
            userClickableSpan,
            userManualStartIndex,
            userManualStartIndex + userManualText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            termClickableSpan,
            termsStartIndex,
            termsStartIndex + termsText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val agreementTextView = viewIF.binding.tvUserManual
        // LinkMovementMethod routes taps on the TextView to ClickableSpan.onClick; without it the
        // spans would be drawn but would not respond.
        agreementTextView.movementMethod = LinkMovementMethod.getInstance()
        agreementTextView.text = spannable
    }

    private fun updateConfirmButton() {
        val confirmButton = viewIF.binding.btnConfirm
        // Requires both flags, so unchecking either box disables the button again.
        confirmButton.isEnabled = agreementChecked && termsChecked
    }

    /**
     * The subscription is kept and disposed when the dialog view detaches, so the delayed
     * callback does not run if the dialog is closed within the three seconds.
     */
    @SuppressLint("CheckResult")
    fun confirmRegistration() {
        // Both observables switch before the delay starts, so bound views can show the loading
        // state during the three-second wait.
        idleState.set(false)
        loadingState.set(true)

        // Shows the success dialog after a fixed delay
        registrationDisposable = Observable.just(1).delay(3, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Runs on the main thread because of observeOn; the success dialog is shown before
                // this dialog is dismissed.
                val registrationSuccessDialog = RegisterDeviceSuccessDialog(context)
                registrationSuccessDialog.show()
                dismissDialog()
            }
    }
}
