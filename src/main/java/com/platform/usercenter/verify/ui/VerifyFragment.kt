/*
 * Runs one screen that either verifies a real name or removes an existing one, chosen by the
 * authType navigation argument. Name and ID field text is checked against two regexes; the confirm
 * button is enabled only while both fields match. A request goes through VerifyViewModel, and each
 * status it reports is sent to the activity-scoped SessionViewModel as a ProgressBean. Error codes
 * are handled in a fixed order: captcha challenge, navigation to a result screen, retry dialog,
 * then a toast. After a captcha, a fragment result listener resubmits the request with the
 * returned ticket.
 */
package com.platform.usercenter.verify.ui

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentResultListener
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.heytap.nearx.uikit.widget.NearEditText
import com.heytap.nearx.uikit.widget.NearToolbar
import com.heytap.nearx.uikit.widget.dialog.AlertDialog
import com.platform.usercenter.appinfo.log.Logger
import com.platform.usercenter.basic.core.mvvm.Resource
import com.platform.usercenter.tools.ui.KeyboardUtils
import com.platform.usercenter.tools.ui.ToastUtils
import com.platform.usercenter.verify.R
import com.platform.usercenter.verify.util.JsonUtils
import com.platform.usercenter.verify.data.AuthResultType
import com.platform.usercenter.verify.data.ProgressBean
import com.platform.usercenter.verify.data.request.DeleteVerifyRealNameBean
import com.platform.usercenter.verify.data.request.VerifyRealNameBean
import com.platform.usercenter.verify.di.base.BaseInjectFragment
import com.platform.usercenter.verify.observer.VerifyCaptchaObserver
import com.platform.usercenter.verify.ui.widget.VerifySuitableFontButton
import com.platform.usercenter.verify.viewmodel.SessionViewModel
import com.platform.usercenter.verify.viewmodel.VerifyViewModel
import java.util.regex.Pattern
import javax.inject.Inject

class VerifyFragment : BaseInjectFragment() {

    companion object {
        private val TAG = VerifyFragment::class.java.simpleName

        /**
         * A name must be non-empty and made only of ASCII letters, the dot and middle-dot
         * characters listed, and the CJK ideograph range. No spaces or digits are allowed.
         */
        private val namePattern: Pattern = Pattern.compile("^[·\\.。a-zA-Z一-龥·]+$")
        /**
         * The value must start with 1 to 9, then have one or more digits, then end with a digit, x
         * or X. So there are at least three characters: "1234X" matches, while "0123" and "12" do
         * not.
         */
        private val idCardPattern: Pattern = Pattern.compile("^[1-9][0-9]+[xX0-9]$")
    }

    /**
     * Injected in onAttach. It has to be set before either lazily created view model below is
     * first used.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Injected value. It is sent as a decimal string in both the verify and delete requests.
     */
    @Inject
    @JvmField
    var appId: Int = 0

    @Inject
    @JvmField
    var clientType: Int = 0

    /**
     * Activity-scoped, so the loading state written to its result is shared with the host activity
     * and its other fragments. It also provides the userToken for requests.
     */
    private val sessionViewModel: SessionViewModel by activityViewModels { viewModelFactory }

    private val verifyViewModel: VerifyViewModel by viewModels { viewModelFactory }

    /**
     * Set in onViewCreated from the navigation arguments. The captcha result callback reads it to
     * decide whether to resubmit a verify or a delete.
     */
    private lateinit var authType: String

    private lateinit var captchaObserver: VerifyCaptchaObserver

    /**
     * Leaves only afterTextChanged abstract, so the listeners below override just that one
     * callback.
     */
    abstract class SimpleTextWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }
    }

    private val name: String
        get() = view?.findViewById<NearEditText>(R.id.fu_et_name)?.text.toString()

    private val idCard: String
        get() = view?.findViewById<NearEditText>(R.id.fu_et_idcard)?.text.toString()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (lifecycleActivity as VerifyMainActivity).mVerifyBasicComponent.inject(this)

        // Back presses finish the whole activity instead of popping the navigation back stack. The
        // toolbar's navigation icon does the same.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                requireActivity().finish()
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observer is built from this fragment and added to its lifecycle. handleCaptchaAuth
        // and handleCaptchaDelete later ask it to show the captcha dialog.
        captchaObserver = VerifyCaptchaObserver(this)
        lifecycle.addObserver(captchaObserver)
        Logger.d(TAG, "onCreate")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.verify_fragment_verify_real_name_main, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val toolbar = requireView().findViewById<NearToolbar>(R.id.toolbar)
        toolbar.setTitle(R.string.ac_vefity_auth_realname_title)
        val resId = R.drawable.verify_color_actionbar_back_white
        toolbar.setNavigationIcon(resId)
        toolbar.setNavigationOnClickListener { requireActivity().finish() }

        val arg = VerifyFragmentArgs.fromBundle(requireArguments())
        authType = arg.authType
        // In verify mode, a click submits directly with an empty ticket. authRealName checks the
        // input again and does nothing if it is invalid.
        if (authType == "auth_real") {
            toolbar.setTitle(R.string.ac_vefity_auth_realname_title)
            requireView().findViewById<VerifySuitableFontButton>(R.id.fu_btn_confirm).setOnClickListener {
                authRealName("")
            }
        } else {
            toolbar.setTitle(R.string.ac_vefity_auth_title_remove_realname)
            val isAuthReal = requireView().findViewById<VerifySuitableFontButton>(R.id.fu_btn_confirm)
            isAuthReal.setText(R.string.ac_vefity_next)
            // In removal mode, a click first checks both fields and then only opens the
            // confirmation dialog. The delete request starts from that dialog's right button.
            isAuthReal.setOnClickListener {
                if (isValidName(name) && isValidIdCard(idCard)) {
                    showRemoveConfirmDialog()
                }
            }
        }

        // This runs after the mode branch above, so an AUTH_SUBMIT extra replaces the button text
        // in both modes, including the "next" label.
        initAuthViews()
        updateConfirmButton()
        setupInputListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Returns true when either field fails its pattern. It is the inverse of the check used in
     * authRealName.
     */
    private fun isInputInvalid(name: String, idCard: String): Boolean {
        return !isValidName(name) || !isValidIdCard(idCard)
    }

    private fun isValidName(name: String): Boolean {
        // Empty input is rejected before the regex runs.
        if (TextUtils.isEmpty(name)) {
            return false
        }
        val matcher = namePattern.matcher(name)
        return matcher.matches()
    }

    private fun isValidIdCard(idCard: String): Boolean {
        if (TextUtils.isEmpty(idCard)) {
            return false
        }
        val matcher = idCardPattern.matcher(idCard)
        return matcher.matches()
    }

    private fun updateConfirmButton() {
        val name = this.name
        val idCard = this.idCard
        val confirm = requireView().findViewById<VerifySuitableFontButton>(R.id.fu_btn_confirm)
        // This is called on every text change in either field, so the button tracks validity as
        // the user types.
        confirm.isEnabled = isValidName(name) && isValidIdCard(idCard)
    }

    private fun initListener() {
        // The result key is "captcha_result" and the ticket is read from the bundle under the same
        // key. Calling this again for the same key replaces the earlier listener, so repeated
        // captcha challenges do not stack callbacks.
        parentFragmentManager.setFragmentResultListener("captcha_result", this,
            object : FragmentResultListener {
                override fun onFragmentResult(requestKey: String?, result: Bundle) {
                    // The ticket may be null if the bundle lacks the key. It is passed through to
                    // the request unchanged.
                    val ticket = result.getString("captcha_result")
                    if (authType == "auth_real") {
                        authRealName(ticket)
                    } else {
                        deleteRealName(ticket)
                    }
                }
            })
    }

    private fun setupInputListeners() {
        val etName = requireView().findViewById<NearEditText>(R.id.fu_et_name)
        // The name input is capped at 50 characters. The ID field gets no length filter.
        etName.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(50))
        etName.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                updateConfirmButton()
            }
        })
        etName.setOnFocusChangeListener { v, hasFocus ->
            if (lifecycle.currentState != Lifecycle.State.RESUMED) return@setOnFocusChangeListener
            if (!hasFocus) {
                val name = name
                if (!isValidName(name)) {
                    ToastUtils.showToast(requireActivity(), R.string.ac_vefity_auth_input_correct_realname)
                }
            }
        }

        val etIdCard = requireView().findViewById<NearEditText>(R.id.fu_et_idcard)

        etIdCard.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                updateConfirmButton()
            }
        })

        etIdCard.setOnFocusChangeListener { v, hasFocus ->
            if (lifecycle.currentState != Lifecycle.State.RESUMED) return@setOnFocusChangeListener
            if (!hasFocus) {
                val idCard = idCard
                if (!isValidIdCard(idCard)) {
                    ToastUtils.showToast(requireActivity(), R.string.ac_vefity_auth_input_correct_idcard)
                }
            }
        }

    }

    private fun initAuthViews() {
        if (isAdded) {
            // Both extras come from the activity's launch intent, not from the fragment arguments.
            // The description view is hidden when its extra is missing or empty.
            val authDesc = requireActivity().intent?.extras?.getString("AUTH_DESC")
            val authDescView = requireView().findViewById<TextView>(R.id.fa_tv_auth_desc)
            if (TextUtils.isEmpty(authDesc)) {
                authDescView.visibility = View.GONE
            } else {
                authDescView.text = authDesc
                authDescView.visibility = View.VISIBLE
            }
            val submit = requireActivity().intent?.extras?.getString("AUTH_SUBMIT")
            if (!submit.isNullOrEmpty()) {
                requireView().findViewById<VerifySuitableFontButton>(R.id.fu_btn_confirm).text = submit
            }
        }
    }


    private fun authRealName(ticket: String?) {
        val name = name
        val idCard = this.idCard

        if (isValidName(name) && isValidIdCard(idCard)) {
            // Each call returns a stream observed with viewLifecycleOwner, so updates stop when
            // the view is destroyed. appId and clientType are sent as decimal strings.
            verifyViewModel.verifyWithNameCard(sessionViewModel.userToken, ticket, idCard, name, "$appId", "$clientType")
                .observe(viewLifecycleOwner) { result ->
                    when {
                        Resource.isLoading(result.status) -> {
                            // Loading and finished states differ only in the second flag (true
                            // while loading, false once finished). This is the same value
                            // showLoading and onRemoveSuccess write.
                            sessionViewModel.result.value = ProgressBean.loading(
                                R.string.NXcolor_loading_view_access_string,
                                true,
                                true
                            )
                        }
                        Resource.isSuccess(result.status) -> {
                            sessionViewModel.result.value = ProgressBean.loading(
                                R.string.NXcolor_loading_view_access_string,
                                false,
                                true
                            )
                            navigateToResult(AuthResultType.AUTH_SUCCESS, "")
                        }
                        Resource.isError(result.status) -> {
                            sessionViewModel.result.value = ProgressBean.loading(
                                    R.string.NXcolor_loading_view_access_string,
                                    false,
                                    true
                            )

                            // Order matters here. A captcha challenge stops handling first. An
                            // auth failure then navigates and stops handling, so the retry check
                            // and the toast below do not run for that same result.
                            if (handleCaptchaAuth(result)) {
                                return@observe
                            }

                            handleAuthFail(result)
                            // handleAuthFail navigates only for this code and returns nothing.
                            // This separate check is what stops the retry dialog and the toast
                            // from also running.
                            if (result.code == VerifyRealNameBean.CODE_AUTH_FAIL) {
                                return@observe
                            }

                            if (handleRetryAuthError(result)) {
                                return@observe
                            }

                            // This is the fallback for any error code not handled above; the
                            // server message is shown as given.
                            ToastUtils.showToast(requireActivity(), result.message)

                        }
                    }
                }

            // The keyboard is hidden right after the request starts, not when it finishes. It is
            // skipped when the input is invalid.
            KeyboardUtils.hideKeyboard(requireActivity())
        }
    }

    private fun deleteRealName(ticket: String?) {
        val name = name
        val idcard = idCard

        // Bails out silently on invalid input. This path is reached after a captcha even if the
        // fields changed since the dialog was shown.
        if (isInputInvalid(name, idcard)) {
            return
        }

        verifyViewModel.deleteRealNameInfo(sessionViewModel.userToken, name, idcard, ticket, "$appId", "$clientType")
            .observe(viewLifecycleOwner) { result ->
                when {
                    Resource.isSuccess(result.status) -> {
                        onRemoveSuccess()
                    }
                    Resource.isLoading(result.status) -> {
                        showLoading()
                    }
                    Resource.isError(result.status) -> {
                        sessionViewModel.result.value = ProgressBean.loading(
                                R.string.NXcolor_loading_view_access_string,
                                false,
                                true
                        )

                        // Delete errors are checked in this order: captcha, unbound mobile,
                        // developer error, retry dialog, then toast. The first handler that
                        // returns true ends handling.
                        if (handleCaptchaDelete(result)) {
                            return@observe
                        }

                        if (handleRemoveUnbindMobile(result)) {
                            return@observe
                        }

                        if (handleRemoveDeveloperError(result)) {
                            return@observe
                        }

                        if (handleRetryDeleteError(result)) {
                            return@observe
                        }

                        ToastUtils.showToast(requireActivity(), result.message)
                    }
                }
            }
    }

    private fun showLoading() {
        sessionViewModel.result.value = ProgressBean.loading(
                R.string.NXcolor_loading_view_access_string,
                true,
                true
        )
    }

    private fun onRemoveSuccess() {
        sessionViewModel.result.value = ProgressBean.loading(R.string.NXcolor_loading_view_access_string, false, true)
        navigateToResult(AuthResultType.REMOVE_AUTH_INFO_SUCCESS, "")
    }

    /**
     * authErrorBean is a JSON string for auth failures and empty for every other result type.
     */
    private fun navigateToResult(resultType: AuthResultType, authErrorBean: String) {
        val result = VerifyFragmentDirections.actionFragmentVerifyRealNameResult(resultType, authErrorBean)
        findNavController().navigate(result)
    }

    private fun showRemoveConfirmDialog() {
        val tag = VerifyEditOptionFragment.logTag
        // An existing dialog with this tag is reused. In that case it keeps its earlier listener,
        // and a new one is set only when the dialog is first created.
        var fragment = findChildFragmentByTag(tag) as VerifyEditOptionFragment?
        if (fragment == null) {
            fragment = VerifyEditOptionFragment.newInstance(
                R.string.ac_vefity_auth_title_remove_realname,
                R.string.cancel, R.string.ac_vefity_clear_up, false
            )
            // Both buttons look the dialog up again by tag instead of capturing it, then dismiss
            // it only if it is still added.
            fragment?.setListener(object : VerifyEditOptionFragment.OptionClickListener {
                override fun onLeftBtnClick() {
                    val dialogFragment = findChildFragmentByTag(VerifyEditOptionFragment.logTag) as DialogFragment
                    if (dialogFragment.isAdded) {
                        dialogFragment.dismiss()
                    }
                }

                override fun onRightBtnClick() {
                    val dialogFragment = findChildFragmentByTag(VerifyEditOptionFragment.logTag) as DialogFragment
                    if (dialogFragment.isAdded) {
                        dialogFragment.dismiss()
                    }
                    // The first removal attempt sends an empty ticket. A captcha retry later
                    // passes the real ticket through initListener.
                    deleteRealName("")
                }
            })
        }
        // An already-shown instance is dismissed first, so show below does not add the same
        // fragment twice.
        if (fragment!!.isAdded) {
            fragment.dismissAllowingStateLoss()
        }
        fragment.show(childFragmentManager, tag)
        KeyboardUtils.hideKeyboard(requireActivity())
    }

    private fun handleAuthFail(result: Resource<VerifyRealNameBean.AuthWithNameCardRes>) {
        if (result.code == VerifyRealNameBean.CODE_AUTH_FAIL) {
            // errorData is serialized to JSON for the result screen. If it is missing, an empty
            // string is passed.
            val dataJson = result.data?.errorData?.let { JsonUtils.toJson(it) } ?: ""
            navigateToResult(AuthResultType.AUTH_FAIL, dataJson)
        }
    }

    private fun handleRemoveUnbindMobile(result: Resource<DeleteVerifyRealNameBean.AuthRealNameDeleteResult>): Boolean {
        if (result.code == DeleteVerifyRealNameBean.CODE_UNBIND_MOBILE) {
            navigateToResult(AuthResultType.REMOVE_AUTH_INFO_FAIL_UNBIND_MOBILE, "")
            return true
        }
        return false
    }

    private fun handleRemoveDeveloperError(result: Resource<DeleteVerifyRealNameBean.AuthRealNameDeleteResult>): Boolean {
        if (result.code == DeleteVerifyRealNameBean.CODE_DEVELOPER_ERROR) {
            navigateToResult(AuthResultType.REMOVE_AUTH_INFO_FAIL_DEVELOPER, "")
            return true
        }
        return false
    }

    private fun handleRetryAuthError(result: Resource<VerifyRealNameBean.AuthWithNameCardRes>): Boolean {
        // Only a not-match or time-limit code opens the dialog. Any other code falls through to
        // the caller's toast.
        if (result.code == VerifyRealNameBean.CODE_NOT_MATCH || result.code == VerifyRealNameBean.CODE_TIME_LIMIT) {
            showErrorDialog(result.code)
            return true
        }
        return false
    }

    private fun handleRetryDeleteError(result: Resource<DeleteVerifyRealNameBean.AuthRealNameDeleteResult>): Boolean {
        if (result.code == DeleteVerifyRealNameBean.CODE_NOT_MATCH || result.code == DeleteVerifyRealNameBean.CODE_TIME_LIMIT) {
            showErrorDialog(result.code)
            return true
        }
        return false
    }

    private fun handleCaptchaDelete(result: Resource<DeleteVerifyRealNameBean.AuthRealNameDeleteResult>): Boolean {
        // Unlike handleCaptchaAuth, this does not check a result code. Any delete error whose
        // errorData carries non-empty captcha HTML triggers the challenge.
        val html = result.data?.errorData?.captchaHtml
        if (!html.isNullOrEmpty()) {
            captchaObserver.showCaptchaDialog(html)
            initListener()
            return true
        }
        return false
    }

    private fun handleCaptchaAuth(result: Resource<VerifyRealNameBean.AuthWithNameCardRes>): Boolean {
        // Both the captcha code and non-empty HTML are required. If the code matches but the HTML
        // is empty, this returns false and handling continues with the later checks.
        if (result.code == VerifyRealNameBean.CODE_NEED_CAPTCHA) {
            val html = result.data?.errorData?.captchaHtml
            if (!html.isNullOrEmpty()) {
                captchaObserver.showCaptchaDialog(html)
                initListener()
                return true
            }
        }
        return false
    }

    private fun showErrorDialog(code: Int) {
        val builder = AlertDialog.Builder(lifecycleActivity)
        // The delete constants are compared first. If a value equals both a delete and an auth
        // constant, the removal-failure title is used. An unmatched code gives a dialog with only
        // the acknowledge button.
        if (DeleteVerifyRealNameBean.CODE_NOT_MATCH == code) {
            builder.setTitle(R.string.ac_vefity_auth_title_remove_realname_fail)
            builder.setMessage(R.string.ac_vefity_auth_realname_not_match)
        } else if (DeleteVerifyRealNameBean.CODE_TIME_LIMIT == code) {
            builder.setTitle(R.string.ac_vefity_auth_title_remove_realname_fail)
            builder.setMessage(R.string.ac_vefity_auth_time_limit)
        } else if (VerifyRealNameBean.CODE_NOT_MATCH == code) {
            //实名认证，姓名与身份证不匹配
            builder.setTitle(R.string.ac_vefity_auth_fail)
            builder.setMessage(R.string.ac_vefity_auth_realname_not_match)
        } else if (VerifyRealNameBean.CODE_TIME_LIMIT == code) {
            //实名认证，因时间限制不允许继续实名
            builder.setTitle(R.string.ac_vefity_auth_fail)
            builder.setMessage(R.string.ac_vefity_auth_time_limit)
        }

        // The single button only dismisses the dialog. The user stays on the screen to correct the
        // input or try again.
        builder.setPositiveButton(R.string.ac_vefity_know) { dialog, _ -> dialog.dismiss() }
        val normalDialog = builder.create()
        normalDialog.show()
    }
}
