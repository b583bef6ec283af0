/*
 * A bottom-style dialog that collects a phone number or email and sends a subscription request
 * through NotifyMeVModel. bindAction fills the titles, button text and reservation id from an
 * action's params and keeps its picture URL. onCreate attaches the inflated binding, wires the
 * listeners and builds policy text with a clickable privacy link. The phone and email option
 * buttons switch the input type and texts; submit encrypts the entered text with AesUtils and
 * picks SMS or email from the viewModel flags submitEnabled and loadingVisible. On success it
 * closes, invokes successCallback and shows NotifyMeSuccessDialog; otherwise it shows an error
 * text or toast.
 */
package com.heytap.store.home.view

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.databinding.DataBindingUtil
import com.heytap.store.base.core.widget.resources.ResourcesHelper
import com.heytap.store.businessbase.bean.ActionResponse
import com.heytap.store.businessbase.helper.LoadingDialogHelper
import com.heytap.store.businessbase.services.AppService
import com.heytap.store.businessbase.utils.AesUtils
import com.heytap.store.home.R
import com.heytap.store.home.enums.SubscribeType
import com.heytap.store.home.viewmodels.NotifyMeVModel
import com.heytap.store.platform.tools.ToastUtils
import com.heytap.store.service.IWebViewService
import schedulers.SchedulerProvider
import io.reactivex.internal.functions.Functions
import com.binaryfork.spanny.Spanny
import locator.ServiceLocator
import home.databinding.NotifyMeBindingBase
import java.util.Locale
import java.util.regex.Pattern

/**
 * Notify Dialog
 */
class NotifyMeDialog(
    mContext: Context,
    private val successCallback: (() -> Unit)?
) : Dialog(mContext, R.style.Dialog_Bottom) {

    /**
     * Services are resolved from ServiceLocator on first access through the appService and
     * webViewService getters at the end of the class; every use goes through safe calls, so a null
     * service skips that step.
     */
    private val appServiceLazy = lazy {
        ServiceLocator.getInstance()
                .getService(
                        AppService::class.java
                )
    }

    private val webViewServiceLazy = lazy {
        ServiceLocator.getInstance()
                .getService(
                        IWebViewService::class.java
                )
    }


    /**
     * Inflated at construction with no parent; it becomes the content view in onCreate.
     */
    private val binding: NotifyMeBindingBase =
        DataBindingUtil.inflate<NotifyMeBindingBase>(
            LayoutInflater.from(context),
            R.layout.dialog_notify_me, null, false
        )

    private val viewModel: NotifyMeVModel = NotifyMeVModel()

    private var pictureUrl: String? = null

    /**
     * When params is null the fields stay unchanged; a missing key sets its field to null.
     */
    fun bindAction(action: ActionResponse) {
        val params = action.params
        // Kept for the success dialog shown after a successful request.
        pictureUrl = action.picture?.mediaUrl
        params?.let {
            viewModel.title.set(it["title"] as String?)
            viewModel.subTitle.set(it["subTitle"] as String?)
            viewModel.subscribeHint.set(it["buttonText"] as String?)
            viewModel.channelText.set(it["reservationId"] as String?)
        }
    }

    fun showIfNotShowing() {
        if (!isShowing) {
            show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        // Touches outside do not dismiss the dialog; closeButton is the on-screen way out.
        setCanceledOnTouchOutside(false)
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        setListeners()
        bindPolicyText()
    }

    fun submitSubscription() {
        // Empty text returns without a request or any message.
        val content = viewModel.emailInputHint.get().toString()
        if (content.isEmpty()) return
        val contentEncrypt = AesUtils.encrypt(content)
        // submitEnabled true sends SMS with the encrypted value as mobile and an empty email;
        // otherwise, if loadingVisible is true, email is sent; if both are false, nothing is sent.
        // The error handling in requestSubscribe checks these flags in the same order.
        if (viewModel.submitEnabled.get()) {
            requestSubscribe(
                email = "",
                type = SubscribeType.SMS.type,
                mobile = contentEncrypt,
                subscribeCode = viewModel.storePrefix.get(),
                reservationId = viewModel.channelText.get()
            )
        } else if (viewModel.loadingVisible.get()) {
            requestSubscribe(
                email = contentEncrypt,
                type = SubscribeType.EMAIL.type,
                mobile = "",
                subscribeCode = viewModel.storePrefix.get(),
                reservationId = viewModel.channelText.get()
            )
        }
    }

    private fun isValidEmail(email: String?): Boolean {
        if (email == null || email == "") return false
        val regex = """\w+([-+.]\w+)*@\w+([-.]\w+)*\.\w+([-.]\w+)*"""
        val pattern = Pattern.compile(regex)
        val matcher = pattern.matcher(email)
        return matcher.matches()

    }

    /**
     * Called from the text watcher only while loadingVisible is true. Empty input disables submit
     * without showing emailText; invalid input shows emailText and disables submit.
     */
    private fun validateInput(input: String) {
        if (input.isEmpty()) {
            binding.submitButton.isEnabled = false
            return
        }
        if (isValidEmail(input)) {
            binding.emailText.visibility = View.GONE
            binding.submitButton.isEnabled = true
        } else {
            binding.emailText.visibility = View.VISIBLE
            binding.submitButton.isEnabled = false
        }
    }

    @SuppressLint("CheckResult")
    private fun requestSubscribe(
        email: String,
        type: String,
        mobile: String,
        subscribeCode: String?,
        reservationId: String?
    ) {
        // Result handling lives in doOnNext. subscribe only adds an error handler that prints the
        // stack trace and shows a network error toast. doFinally dismisses LoadingDialogHelper's
        // dialog after completion, error or disposal.
        viewModel.subscribeObservable(email, type, mobile, subscribeCode, reservationId)
                .doOnNext {
                    // ret 1 means success: the dialog closes, successCallback runs, then the
                    // success dialog opens with giftsType defaulting to 0 when data is absent.
                    if (it.ret == 1) {
                        closeDialog()
                        successCallback?.invoke()
                        // subscribe success
                        NotifyMeSuccessDialog(context).apply {
                            updateContent(pictureUrl, it.data?.giftsType ?: 0)
                            showDialog()
                        }
                        binding.emailText.visibility = View.GONE
                    } else if (it.errCode == "1004036001") {
                        binding.emailText.visibility = View.VISIBLE
                        if (viewModel.submitEnabled.get()) {
                            viewModel.invalidSmsText.set(appService?.getLocalString()?.phoneUsedSubscribe)
                        } else if (viewModel.loadingVisible.get()) {
                            viewModel.invalidSmsText.set(appService?.getLocalString()?.emailUsedSubscribe)
                        }
                    } else {
                        // Any other failure toasts errMsg when present and hides emailText.
                        it.errMsg?.let {msg->
                            ToastUtils.showToast(msg)
                        }
                        binding.emailText.visibility = View.GONE
                    }
                }
                .doFinally { LoadingDialogHelper.dismiss() }
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(Functions.emptyConsumer(), {
                    it.printStackTrace()
                    ToastUtils.showToast(context.getString(R.string.str_network_error))
                })
    }


    /**
     * cancel also sends the dialog's cancel message if one is set, before dismissing.
     */
    private fun closeDialog() {
        dismiss()
        cancel()
    }

    private fun setListeners() {
        // LinkMovementMethod is needed for the ClickableSpan in the policy text to receive clicks.
        // NotifyMeBinding shows the policy (selectedOption) in errorTip and the error text
        // (invalidSmsText) in emailText.
        binding.errorTip.movementMethod = LinkMovementMethod.getInstance()
        binding.closeButton.setOnClickListener {
            closeDialog()
        }
        binding.submitButton.setOnClickListener {
            submitSubscription()
        }
        // Each option clears the held text, swaps the hint and error texts, and enables submit
        // with no validation.
        binding.phoneOption.setOnClickListener {
            binding.inputEdit.inputType = InputType.TYPE_CLASS_NUMBER
            viewModel.emailInputHint.set("")
            viewModel.phoneInputHint.set(appService?.getLocalString()?.enterPhoneNumber)
            viewModel.invalidSmsText.set(appService?.getLocalString()?.invalidSms)
            binding.submitButton.isEnabled = true
        }
        binding.emailOption.setOnClickListener {
            binding.inputEdit.inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            viewModel.emailInputHint.set("")
            viewModel.phoneInputHint.set(appService?.getLocalString()?.enterEmail)
            viewModel.invalidSmsText.set(appService?.getLocalString()?.invalidEmail)
            binding.submitButton.isEnabled = true
        }

        // Only onTextChanged does work; the other callbacks are empty.
        binding.inputEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.apply {
                    if (viewModel.loadingVisible.get()) {
                        validateInput(toString())
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

    }

    /**
     * The policy text is stored in selectedOption before the viewModel is bound, and
     * executePendingBindings applies the bindings immediately rather than on the next frame.
     */
    private fun bindPolicyText() {
        viewModel.selectedOption.set(
            buildPolicyText(
                context,
                appService?.getLocalString()?.notifyMePolicy
            )
        )
        binding.setViewModel(viewModel)
        binding.executePendingBindings()
    }

    private fun buildPolicyText(context: Context, policy: String?): Spanny {
        // Example: a default locale with country "US" gives "us", so the link is the legal host +
        // "/us" + privacyPolicy.
        val countryCode = Locale.getDefault().country.lowercase(Locale.ROOT)
        return Spanny(policy)
            .append(" ")
            .append(
                appService?.getLocalString()?.privacyPolicy,
                createPolicySpan(
                    context,
                    appService?.getLegalHost() + '/' + countryCode + appService?.privacyPolicy
                )
            )
    }

    /**
     * A click opens the url through webViewService; the link is drawn underlined in the terms
     * color.
     */
    private fun createPolicySpan(context: Context, url: String): ClickableSpan {
        return object : ClickableSpan() {
            override fun onClick(view: View) {
                webViewService?.startWeb(context, url)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ResourcesHelper.getAppColor(R.color.color_general_setting_terms)
                ds.isUnderlineText = true
            }
        }
    }

    /**
     * The first access triggers the lazy ServiceLocator lookup; later reads reuse that result.
     */
    private val appService: AppService? get() = appServiceLazy.value

    private val webViewService: IWebViewService? get() = webViewServiceLazy.value

}
