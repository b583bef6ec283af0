/*
 * Backs a dialog that asks the user to accept a device trade-in test, remembers that consent in
 * shared preferences, and launches the test through a trade-in SDK. onViewAttached resolves the
 * host Activity, restores the consent checkbox and builds the clickable agreement text.
 * onActionClicked either flags missing consent with a red background or continues to
 * requestLakuTest, which ensures camera and storage permissions before startLakuTest.
 * startLakuTest closes this dialog, raises a loading indicator and a shared loading flag, and
 * clears both when the SDK reports a result or an error.
 */
package com.heytap.mall.viewmodel

import android.app.Activity
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.View
import androidx.databinding.ObservableField
import com.afollestad.assent.Permission
import com.afollestad.assent.askForPermissions
import com.afollestad.assent.isAllGranted
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.heytap.store.context.initializer.AccountSdkInitializer as AccountInitializer
import com.heytap.mall.databinding.DialogLakuExchangeRequestBinding
import com.heytap.mall.helper.LoadingHelper
import com.heytap.mall.util.resoure.LocalStringUtil
import com.heytap.mall.view.CommonWebActivity
import com.heytap.mall.view.LakuTestResultDialog
import com.heytap.msp.account.R
import com.zenvotra.tradeinsdk.api.Laku6TradeIn
import dialog.core.view.binding.holder.DialogBindingHolder
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import org.json.JSONObject

class DialogLakuTestRequestVModel : BaseViewModel<DialogBindingHolder<DialogLakuExchangeRequestBinding>>() {
    override val layoutId = com.heytap.mall.R.layout.dialog_laku_exchange_request
    /**
     * Mirrors the saved consent preference; onActionClicked refuses to continue while it is false.
     */
    private var testRequestChecked = false
    var tradeInTitle = ObservableField<String>(LocalStringUtil.getDialog().tradeInTitle)
    var tradeInMessage = ObservableField<String>(LocalStringUtil.getDialog().tradeInMessage)
    var tradeInDetail = ObservableField<String>(LocalStringUtil.getDialog().tradeInDetail)
    var tradeInActionMessage = ObservableField<String>(LocalStringUtil.getDialog().tradeInActionButtonMessage)
    /**
     * Set only in onViewAttached. If the context is neither an Activity nor a wrapper around one,
     * it stays null, and then the agreement links and the action button do nothing.
     */
    private var hostActivity: Activity? = null

    /**
     * Background colour exposed to the layout: red after a tap without consent, transparent once
     * consent is checked.
     */
    var backgroundDrawable = ObservableField<ColorDrawable>()
    override fun onViewAttached(view: View) {
        // Only one level of ContextWrapper is unwrapped, so nested wrappers leave hostActivity
        // null.
        if (context is Activity) {
            hostActivity = context as Activity
        } else if (context is ContextWrapper) {
            hostActivity = (context as ContextWrapper).baseContext as? Activity
        }

        // The same key is read here and written on every click, so consent carries over to later
        // dialog instances.
        testRequestChecked = SPUtils.getInstance().getBoolean("laku_test_request_permission", false)
        viewIF.binding.lakuTestRequestRadiobutton.isChecked = testRequestChecked
        viewIF.binding.lakuTestRequestRadiobutton.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // CompoundButton toggles before calling the click listener, so this reads the new
                // state and persists it whether it is checked or unchecked.
                testRequestChecked = viewIF.binding.lakuTestRequestRadiobutton.isChecked
                SPUtils.getInstance().put("laku_test_request_permission", testRequestChecked)
                if(testRequestChecked){
                    backgroundDrawable.set(ColorDrawable(getColor(R.color.transparent)))
                }
            }

        })

        val content = LocalStringUtil.getDialog().tradeInAgreement ?: ""
        // With a missing or empty agreement string the view keeps its layout text and gets no
        // links.
        if (content.length > 0) {
            viewIF.binding.tradeInAgreementText.text = buildAgreementText(content)
            viewIF.binding.tradeInAgreementText.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    fun dismissDialog() {
        if (isAttached()){
            viewIF?.dialog?.dismiss()
        }
    }

    /**
     * Links the first occurrence of the terms phrase and of the privacy phrase, trying the English
     * wording first and then the alternative. For example, "See Privacy Policy" gives start 4 and
     * end 18 for the privacy span.
     */
    private fun buildAgreementText(content: String): SpannableString {
        val spannableString = SpannableString(content)
        var privacyKey = "Terms and Conditions"
        var start = content.indexOf(privacyKey)

        // id
        if(start == -1){
            privacyKey = "Syarat dan Ketentuan"
            start = content.indexOf(privacyKey)
        }
        // If neither phrase is found start stays -1 and no spans are added for it.
        var end   = start + privacyKey.length
        // setSpan rejects a negative start, so a phrase that is not found must add no spans.
        if (start != -1) {
        spannableString.setSpan(UnderlineSpan(), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                hostActivity?.let { CommonWebActivity.startActivity(it, "https://shop.example/id/store/contents/legal/Syarat-Ketentuan-trade-in/", false) }
            }
        }, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(ForegroundColorSpan(Color.BLUE), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        privacyKey = "Privacy Policy"
        start = content.indexOf(privacyKey)
        // id
        if(start == -1){
            privacyKey = "Kebijakan Privasi"
            start = content.indexOf(privacyKey)
        }
        end   = start + privacyKey.length
        if (start != -1) {
        spannableString.setSpan(UnderlineSpan(), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                hostActivity?.let { CommonWebActivity.startActivity(it, "https://shop.example/id/store/contents/legal/privacy-policy/", false) }
            }
        }, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(ForegroundColorSpan(Color.BLUE), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        return spannableString
    }


    fun onActionClicked() {
        // Without consent, the red background is the only feedback and no test is started.
        if(!testRequestChecked){
            backgroundDrawable.set(ColorDrawable(getColor(com.heytap.mall.R.color.color_light_red80)))
            return
        }
        hostActivity?.let {
            requestLakuTest(it)
        }
    }

    fun requestLakuTest(androidActivity: Activity) {
        // When the SDK already reports its permissions as granted, the runtime permission request
        // is skipped.
        if (Laku6TradeIn.getInstance(androidActivity).permissionGranted()) {
            startLakuTest(androidActivity)
        } else {
            val permissions: MutableList<Permission> = arrayListOf(
                Permission.CAMERA,
                Permission.READ_EXTERNAL_STORAGE,
                Permission.WRITE_EXTERNAL_STORAGE
            )
            // If all three permissions are held, the test starts at once. Otherwise it starts only
            // when the request grants all of them; a denial leaves this dialog open with nothing
            // else done.
            if (androidActivity.isAllGranted(*permissions.toTypedArray())) {
                startLakuTest(androidActivity)
            } else {
                androidActivity.askForPermissions(*permissions.toTypedArray()) { result ->
                    if (result.isAllGranted(*permissions.toTypedArray())) {
                        startLakuTest(androidActivity)
                    }
                }
            }
        }
    }

    private fun startLakuTest(activity: Activity) {
        // dismissDialog skips the dismiss when the view model is no longer attached.
        dismissDialog()
        LoadingHelper.show(activity, "")
        // Both SDK callbacks reset this flag and the loading indicator, so every outcome clears
        // them.
        AccountInitializer.loadingState.set(true)
        Laku6TradeIn.getInstance(activity).M(object : Laku6TradeIn.v() {
            override fun onFinished(result: JSONObject) {
                AccountInitializer.loadingState.set(false)
                Log.e("Laku", "onFinished is:" + result)
                LoadingHelper.dismiss()
                showResultDialog(result,activity)
            }

            override fun onError(error: JSONObject) {
                AccountInitializer.loadingState.set(false)
                LoadingHelper.dismiss()
                // On error the user sees only a toast with the raw error JSON, and no result
                // dialog is shown.
                ToastUtils.showShort("Test error:" + error)
                Log.e("Laku", "onError is:$error")
            }
        })
    }

    /**
     * 显示测试结果弹窗
     */
    private fun showResultDialog(json: JSONObject, androidActivity: Activity?) {
       androidActivity?.let {
           LakuTestResultDialog(it, json).show()
       }
    }
}
