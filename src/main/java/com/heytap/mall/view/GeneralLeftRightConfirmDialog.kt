/*
 * Builds ready-made two-button confirmation dialogs. Each factory creates a full-screen dialog and
 * fills its view model with a title, a body, button labels and callbacks. The title goes into the
 * view model's content field. The body goes into its icon field as a Spanny, so it can hold styled
 * or clickable text. The create factories return the dialog without showing it, so the caller
 * decides when to call show(); the three show factories call show() themselves and return nothing.
 * Text comes from LocalStringUtil, or from resource ids read through ResourceProvider or the
 * Context.
 */
package com.heytap.mall.view

import android.app.Dialog
import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.view.WindowManager
import com.heytap.mall.bean.LanguageCode
import com.heytap.mall.databinding.DialogGeneralLeftRightConfirmBinding
import com.heytap.mall.http.response.account.VersionResponse
import com.heytap.mall.util.resoure.LocalStringUtil
import com.heytap.mall.viewmodel.DialogGeneralLeftRightConfirmVModel
import io.galvafen.mvvm.core.view.ViewModelDialog
import io.galvafen.resources.ResourceProvider
import com.binaryfork.spanny.Spanny
import java.util.Locale

/**
 * Dialog using the given theme resource id. Apart from window size and view model creation, every
 * setting comes from the companion factories writing to viewModel.
 */
class GeneralLeftRightConfirmDialog(context: Context)
    : ViewModelDialog<DialogGeneralLeftRightConfirmBinding, DialogGeneralLeftRightConfirmVModel>(
        context,
        2132017437
) {
    private val windowWidth by lazy { WindowManager.LayoutParams.MATCH_PARENT } @JvmName("windowWidthValue") get
    private val windowHeight by lazy { WindowManager.LayoutParams.MATCH_PARENT } @JvmName("windowHeightValue") get

    override fun createViewModel(): DialogGeneralLeftRightConfirmVModel {
        return DialogGeneralLeftRightConfirmVModel()
    }

    /**
     * Both size overrides report MATCH_PARENT, so the dialog window asks for the full width and
     * the full height.
     */
    override fun getWindowWidth(): Int {
        return windowWidth
    }

    override fun getWindowHeight(): Int {
        return windowHeight
    }

    override fun onViewAttached(viewModel: DialogGeneralLeftRightConfirmVModel) {
    }

    companion object {

        /**
         * Goes through createWarningDialog: the network error text becomes the body under the
         * warning title, and positiveFunc is wired the same way as there.
         */
        @JvmStatic
        fun createNetworkErrorDialog(context: Context,
                                     positiveFunc: () -> Unit): GeneralLeftRightConfirmDialog {
            return createWarningDialog(context,
                    LocalStringUtil.getLocalizedString(LocalStringUtil.getGeneral().networkError,
                            2131952568),
                    positiveFunc)
        }

        /**
         * Puts content in the body under a localized warning title and puts a refresh label on the
         * yes button. positiveFunc is stored as dismissCallback. The dialog is made
         * non-cancelable, so back presses and outside taps do not close it.
         */
        @JvmStatic
        fun createWarningDialog(context: Context,
                                content: String,
                                positiveFunc: () -> Unit): GeneralLeftRightConfirmDialog {
            val dialog = GeneralLeftRightConfirmDialog(context)
            val warningTitle = LocalStringUtil.getLocalizedString(LocalStringUtil.getCountry().warning,
                    2131952668)
            val refreshText = LocalStringUtil.getLocalizedString(LocalStringUtil.getGeneral().refresh,
                    2131952570)
            dialog.viewModel.content.set(warningTitle)
            dialog.viewModel.icon.set(Spanny(content))
            dialog.viewModel.yesText = refreshText
            dialog.viewModel.dismissCallback = positiveFunc
            dialog.viewModel.enabled = false
            dialog.viewModel.centerContent = true
            dialog.setCancelable(false)
            return dialog
        }

        @JvmStatic
        fun createLogoutDialog(context: Context,
                               callback: (String) -> Unit,
                               cancelCallback: (String) -> Unit,
                               closeCallback: () -> Unit)
                : GeneralLeftRightConfirmDialog {

            // The two lambdas read yesText and noText when they run, not when the dialog is built,
            // so each callback gets whatever label the view model holds at that moment;
            // closeCallback is stored directly as leftCallback.
            return GeneralLeftRightConfirmDialog(context).apply {
                with(viewModel) {
                    // A null logoutContent becomes an empty body text.
                    icon.set(Spanny(LocalStringUtil.getMe().logoutContent ?: ""))
                    content.set(LocalStringUtil.getMe().logoutTitle)
                    dismissCallback = { callback.invoke(yesText) }
                    rightCallback = { cancelCallback.invoke(noText) }
                    leftCallback = closeCallback
                }
            }
        }

        @JvmStatic
        fun createTitledDialog(context: Context,
                               title: String,
                               content: String,
                               leftFunc: () -> Unit ,
                               rightFunc: () -> Unit): GeneralLeftRightConfirmDialog {

            // The body is content followed by the agreement links from buildAgreementText.
            // leftFunc is stored as rightCallback and rightFunc as dismissCallback, so check this
            // mapping before changing button wiring.
            return GeneralLeftRightConfirmDialog(context).apply {
                with(viewModel) {
                    this.content.set(title)
                    icon.set(buildAgreementText(context, content))

                    setCancelable(true)
                    noText = ResourceProvider.getString(2131952601)
                    yesText = ResourceProvider.getString(2131952549)
                    enabled = false
                    centerContent = false

                    rightCallback = leftFunc
                    dismissCallback = rightFunc
                }

                // This call runs after the setCancelable(true) inside the with block, so the
                // dialog ends up not cancelable.
                setCancelable(false)
            }
        }

        @JvmStatic
        fun createVersionUpdateDialog(context: Context,
                                      versionInfo: VersionResponse,
                                      dismissOnConfirm: Boolean,
                                      leftFunc: () -> Unit,
                                      rightFunc: () -> Unit): Dialog {
            val dialog = GeneralLeftRightConfirmDialog(context)
            // mustUpdate is compared with true, so both false and null are treated as an optional
            // update.
            val forceUpdate = versionInfo.mustUpdate == true
            // The label on the no button depends on whether the update is forced.
            val noText = if (forceUpdate) {
                context.getString(2131952554)
            } else {
                context.getString(2131952564)
            }

            with(dialog.viewModel) {
                this.dismissOnConfirm = dismissOnConfirm
                // A null appName is passed to the format string as an empty string.
                content.set(context.getString(2131952556, versionInfo.appName ?: ""))
                icon.set(Spanny(versionInfo.versionName + "\n" + versionInfo.description))
                this.noText = noText
                yesText = context.getString(2131952555)
                rightCallback = leftFunc
                dismissCallback = rightFunc
                enabled = false
            }

            // A forced update (mustUpdate == true) gives a dialog that back presses cannot cancel;
            // an optional update leaves it cancelable.
            dialog.setCancelable(!forceUpdate)
            return dialog
        }

        @JvmStatic
        fun createClearCacheDialog(context: Context,
                                   leftFunc: () -> Unit,
                                   rightFunc: () -> Unit,
                                   closeFunc: () -> Unit
        )
                : GeneralLeftRightConfirmDialog {
            // Only the body, the title and the three callbacks are set: leftFunc goes to
            // rightCallback, rightFunc to dismissCallback and closeFunc to leftCallback. Labels
            // and flags keep whatever values the view model starts with.
            val dialog = GeneralLeftRightConfirmDialog(context)
            with(dialog.viewModel) {
                icon.set(Spanny(LocalStringUtil.getDialog().sureClearCache ?: ""))
                content.set(LocalStringUtil.getDialog().clearCache)
                rightCallback = leftFunc
                dismissCallback = rightFunc
                leftCallback = closeFunc
            }
            return dialog
        }

        /**
         * 下载失败提示框弹出
         */
        @JvmStatic
        fun showDownloadFailedDialog(context: Context, rightFunc: () -> Unit) {
            // Every null localized string is replaced with an empty string. The only caller code
            // wired in is rightFunc, stored as dismissCallback.
            val dialog = GeneralLeftRightConfirmDialog(context)
            dialog.viewModel.apply {
                content.set(LocalStringUtil.getCountry().warning ?: "")
                icon.set(Spanny(LocalStringUtil.getGeneral().downloadFailedHint ?: ""))
                noText = LocalStringUtil.getGeneral().downloadCancel ?: ""
                yesText = LocalStringUtil.getGeneral().downloadRetry ?: ""
                dismissCallback = rightFunc
            }
            dialog.show()
        }

        /**
         * 蜂窝网络下的下载提示框弹出
         */
        @JvmStatic
        fun showCellularNetworkDialog(context: Context, rightFunc: () -> Unit) {
            // Same setup as showDownloadFailedDialog, except for the body and the yes label.
            val dialog = GeneralLeftRightConfirmDialog(context)
            dialog.viewModel.apply {
                content.set(LocalStringUtil.getCountry().warning ?: "")
                icon.set(Spanny(LocalStringUtil.getGeneral().cellularNetworkHint ?: ""))
                noText = LocalStringUtil.getGeneral().downloadCancel ?: ""
                yesText = LocalStringUtil.getGeneral().downloadContinue ?: ""
                dismissCallback = rightFunc
            }
            dialog.show()
        }

        /**
         *  蜂窝网络下，播放视频提示框弹出
         */
        @JvmStatic
        fun showCellularPlayDialog(context: Context, rightFunc: () -> Unit) {
            val dialog = GeneralLeftRightConfirmDialog(context)
            dialog.viewModel.apply {
                // Unlike the other fields set here, cellularTitle is passed without an
                // empty-string fallback.
                content.set(LocalStringUtil.getVideoNetwork().cellularTitle)
                icon.set(Spanny(LocalStringUtil.getVideoNetwork().cellularHint ?: ""))
                noText = LocalStringUtil.getVideoNetwork().cellularCancel ?: ""
                yesText = LocalStringUtil.getVideoNetwork().cellularPlay ?: ""
                dismissCallback = rightFunc
            }
            dialog.show()
        }

        /**
         * Picks the country segment for the first two link addresses. Example: if the default
         * locale's country, lowercased, equals LanguageCode.ID.code, that code is used. Every
         * other country gets LanguageCode.MY.code.
         */
        private fun buildAgreementText(context: Context, content: String): Spanny {
            val countryCode = Locale.getDefault().country.lowercase().let {
                if (LanguageCode.ID.code == it) {
                    LanguageCode.ID.code
                } else {
                    LanguageCode.MY.code
                }
            }
            // The result is content, a newline, the user agreement link, a space, the privacy
            // policy link, a newline, and a third link whose address does not depend on the
            // country.
            return Spanny(content).apply {
                append("\n")

                append(ResourceProvider.getString(2131952667),
                        createLinkSpan(context,
                                "https://www.shop.example/$countryCode/store/contents/legal/user-agreement/"))
                append(" ")
                append(ResourceProvider.getString(2131952663),
                        createLinkSpan(context,
                                "https://www.shop.example/$countryCode/store/contents/legal/privacy-policy/"))
                append("\n")
                append(ResourceProvider.getString(2131952504), createLinkSpan(context,
                        "https://docs.shop.example/document/app/privacyPolicy/privacyPolicy_en-US.html"))
            }
        }

        /**
         * Wraps the address in a span that opens it in CommonWebActivity when tapped.
         */
        private fun createLinkSpan(context: Context, s: String): ClickableSpan {
            return UrlClickableSpan(context, s)
        }

        /**
         * Keeps the context it was created with and uses it when the span is tapped.
         */
        private class UrlClickableSpan(private val context: Context, private val url: String) : ClickableSpan() {
            override fun onClick(widget: View) {
                CommonWebActivity.startActivity(context, url)
            }

            override fun updateDrawState(ds: TextPaint) {
                // super runs first so the standard link styling is applied; the color is then
                // replaced with a resource color, and underlining is turned on.
                super.updateDrawState(ds)
                ds.color = ResourceProvider.getColor(2131101035)
                ds.isUnderlineText = true
            }
        }
    }
}
