/*
 * Shows an NPS survey entry bar inside a page layout and opens the matching survey web dialog for
 * the category, search or home page. A caller sets the type through show. show checks a feature
 * switch and the view model's expiry rule, asks the server when the user is logged in, and only
 * then expands the bar. The layout's showCallback opens a dialog for the type, created lazily.
 * closeCallback posts an RxBus finish event that every instance of that type hears; it records the
 * finish and starts a three-second timer that collapses the bar and drops the dialogs.
 */
package com.heytap.store.product.views

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.net.Uri
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.annotation.MainThread
import androidx.databinding.DataBindingUtil
import com.heytap.store.base.core.rx.RxAction
import com.heytap.store.base.core.rxbus.RxBus
import com.heytap.store.businessbase.services.AppService
import com.heytap.store.businessbase.utils.ParseUtils
import com.heytap.store.platform.tools.AppLogger
import com.heytap.store.platform.tools.ResourceHelper
import com.heytap.store.platform.tools.DensityUtils
import com.heytap.store.product.R
import com.heytap.store.product.bean.NpsType
import com.heytap.store.product.databinding.NpsPopwindowLayoutBinding
import com.heytap.store.product.helper.NpsWindsViewHelper
import com.heytap.store.product.viewmodels.category.NPSVModel
import com.heytap.user.UserService
import schedulers.SchedulerProvider
import io.reactivex.disposables.Disposable
import io.reactivex.internal.functions.Functions
import locator.ServiceLocator

class NpsWindowView @JvmOverloads constructor(
    mContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(mContext, attrs, defStyleAttr) {
    /**
     * Inflated and attached to this layout during construction, before the init block binds
     * viewModel to it.
     */
    val binding: NpsPopwindowLayoutBinding = DataBindingUtil.inflate(
        LayoutInflater.from(mContext), R.layout.nps_popwindow_layout, this, true
    )
    /**
     * Holds the type, the expiry checks and the show/close callbacks the layout triggers; initView
     * installs those callbacks.
     */
    val viewModel = NPSVModel()
    private val appService: AppService? by lazy {
        ServiceLocator.getInstance().getService(AppService::class.java)
    }
    private val userService: UserService? by lazy {
        ServiceLocator.getInstance().getService(UserService::class.java)
    }
    /**
     * One dialog per type, created on first show and reused until hide sets it to null; the next
     * show then builds a fresh one with the current URL.
     */
    private var categoryDialog: Dialog? = null
    private var homeDialog: Dialog? = null
    private var searchDialog: Dialog? = null
    /**
     * Empty until show sets it; while empty, setViewVisible applies no type-specific styling and
     * showCallback opens nothing.
     */
    private var npsType: String = ""
    /**
     * Read only by getSearchNpsUrl, so setQueryWord must be called before the search dialog is
     * first created; later changes don't reach a dialog already built.
     */
    private var queryWord: String = ""
    private var timer: CountDownTimer? = null
    /**
     * onAttachedToWindow treats null or disposed as not subscribed.
     */
    private var finishDisposable: Disposable? = null

    @SuppressLint("CheckResult")
    private fun fetchNpsSetting() {
        // Logged-out users skip the server check and see the bar as soon as the local expiry check
        // passes.
        if (userService != null && userService!!.isLogin()) {
            viewModel.fetchNpsSetting(npsType)
                .observeOn(SchedulerProvider.mainThread())
                .doOnNext { response ->
                    val f = ParseUtils.parseLong(response.data)
                    val isExpiryFromNet = viewModel.isNpsExpiryFromNet(f)
                    AppLogger.log("fetchNpsSetting=$isExpiryFromNet")
                    if (isExpiryFromNet) {
                        showNps()
                    }
                }
                .subscribe(Functions.emptyConsumer(), RxAction.errorPrint("--fetchNpsSetting--"))
        } else {
            showNps()
        }
    }

    private fun getCategoryNpsUrl(): String {
        // A missing general config gives an empty base, so the result is only the query string.
        val url = appService?.getGeneral()?.categoryNpsUrl ?: ""
        val builder = Uri.parse(url).buildUpon()
        builder.appendQueryParameter("usr_campaign", appService?.getUserId())
        return builder.toString()
    }

    private fun getHomeNpsUrl(): String {
        val url = appService?.getGeneral()?.homeNpsUrl ?: ""
        val builder = Uri.parse(url).buildUpon()
        builder.appendQueryParameter("usr_campaign", appService?.getUserId())
        return builder.toString()
    }

    private fun getSearchNpsUrl(): String {
        val url = appService?.getGeneral()?.searchNpsUrl ?: ""
        val builder = Uri.parse(url).buildUpon()
        // Unlike the category and home URLs, this one adds usr_campaign only for a non-empty user
        // id, and always adds usr_content. For example, user id "" and word "phone" give
        // base?usr_content=phone.
        if ((appService?.getUserId() ?: "").isNotEmpty()) {
            builder.appendQueryParameter("usr_campaign", appService?.getUserId() ?: "")
        }
        builder.appendQueryParameter("usr_content", queryWord)
        return builder.toString()
    }

    @MainThread
    @SuppressLint("CheckResult")
    private fun initHideTitleBarObserver() {
        // The event payload is a type string, so each instance reacts only to finishes of its own
        // type, including finishes posted by other instances through closeCallback.
        finishDisposable = RxBus.get().receiveEvent("rx_event_nps_finish", String::class.java)
            .observeOn(SchedulerProvider.mainThread())
            .doOnNext { t ->
                if (t == npsType) {
                    // Records the finish in the view model before the delayed collapse the timer
                    // performs.
                    viewModel.updateNpsFinishCache()
                    timer?.start()
                }
            }
            .subscribe(Functions.emptyConsumer())
    }

    private fun initView() {

        // Posts the finish event before hiding, so the observer starts the timer; hide("") then
        // cancels every dialog of this instance.
        viewModel.closeCallback = {
            RxBus.get().sendEvent("rx_event_nps_finish", viewModel.npsType)
            hide("")
        }
        // Replaces any params from XML; setViewVisible later switches the height of this object
        // between 0 and WRAP_CONTENT.
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
        )

        // Starts collapsed. npsType is still empty here, so only the size and visibility change.
        setViewVisible(false)
        // Dispatches on the current npsType. An unrecognised or empty type shows nothing, and a
        // null appService leaves the dialog null.
        viewModel.showCallback = {
            when (npsType) {
                NpsType.CATEGORY.type -> {
                    if (categoryDialog == null) {
                        categoryDialog = appService?.createWebViewDialog(
                            context, getCategoryNpsUrl(), npsType
                        ) {

                        }
                    }
                    categoryDialog?.show()
                }

                NpsType.SEARCH.type -> {
                    if (searchDialog == null) {
                        searchDialog = appService?.createWebViewDialog(
                            context, getSearchNpsUrl(), npsType
                        ) {

                        }

                    }
                    searchDialog?.show()
                }

                NpsType.HOME.type -> {
                    if (homeDialog == null) {
                        homeDialog = appService?.createWebViewDialog(
                            context, getHomeNpsUrl(), npsType
                        ) {

                        }
                    }
                    homeDialog?.show()
                }

            }

        }

    }

    private fun setViewVisible(visible: Boolean) {
        // Styling is applied again on each call so the bar matches the type set by the latest
        // show.
        if (npsType == NpsType.CATEGORY.type) {
            binding.clNpsPadding.setPadding(
                DensityUtils.dpToPx(2f),
                DensityUtils.dpToPx(24f),
                DensityUtils.dpToPx(2f),
                DensityUtils.dpToPx(0f)
            )
            binding.clNps.background =
                ResourceHelper.getDrawable(R.drawable.bg_category_white_8)

        } else if (npsType == NpsType.SEARCH.type) {
            binding.clNpsPadding.setPadding(
                DensityUtils.dpToPx(0f),
                DensityUtils.dpToPx(0f),
                DensityUtils.dpToPx(0f),
                DensityUtils.dpToPx(0f)
            )
            binding.clNps.background =
                ResourceHelper.getDrawable(R.drawable.search_product_item_bg)
        } else if (npsType == NpsType.HOME.type) {
            binding.clNpsPadding.setPadding(
                DensityUtils.dpToPx(16f),
                DensityUtils.dpToPx(24f),
                DensityUtils.dpToPx(16f),
                DensityUtils.dpToPx(24f)
            )
            binding.clNps.background =
                ResourceHelper.getDrawable(R.drawable.bg_home_f6f6f6_8)

        }
        // Hiding sets the height to 0 as well as GONE. Showing restores WRAP_CONTENT only if the
        // height was 0, so any other height a caller set is kept.
        if (!visible) {
            layoutParams.height = 0
            requestLayout()
        } else if (layoutParams.height == 0) {
            layoutParams.height = LayoutParams.WRAP_CONTENT
            requestLayout()
        }
        visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Hides the bar. For a known type it then cancels and forgets only that type's dialog; any
     * other value, such as the empty string used internally, clears all three.
     */
    fun hide(type: String) {
        setViewVisible(false)
        when (type) {
            NpsType.CATEGORY.type -> {
                categoryDialog?.hide()
                categoryDialog?.cancel()
                categoryDialog = null
            }

            NpsType.SEARCH.type -> {
                searchDialog?.hide()
                searchDialog?.cancel()
                searchDialog = null

            }

            NpsType.HOME.type -> {
                homeDialog?.hide()
                homeDialog?.cancel()
                homeDialog = null

            }

            else -> {
                categoryDialog?.hide()
                categoryDialog?.cancel()
                categoryDialog = null

                searchDialog?.hide()
                searchDialog?.cancel()
                searchDialog = null

                homeDialog?.hide()
                homeDialog?.cancel()
                homeDialog = null
            }
        }

    }

    fun show(type: String) {
        // When the helper reports NPS as off, nothing happens, and the type is not recorded.
        if (!NpsWindsViewHelper().isOpenNps()) {
            return
        }
        // Exceptions from the view model are printed and swallowed, leaving the bar as it was.
        try {
            npsType = type
            viewModel.setNpsTypeAndData(type)
            // The local expiry check gates the server call; if it is false, nothing more happens.
            if (isNpsExpiryDate()) {
                fetchNpsSetting()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun isNpsExpiryDate(): Boolean {
        return viewModel.isNpsExpiryDate()
    }

    /**
     * Order matters: the binding needs viewModel before initView sets the callbacks, and the timer
     * is built here so the finish observer has one to start.
     */
    init {
        binding.data = viewModel
        initView()
        initHideTitleBarObserver()
        npsFinishTimer()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // True when no subscription exists or detach disposed it; the first attach after init
        // keeps the one init made.
        if (finishDisposable?.isDisposed != false) {
            initHideTitleBarObserver()
        }
    }

    override fun onDetachedFromWindow() {
        finishDisposable?.dispose()
        super.onDetachedFromWindow()
    }

    private fun npsFinishTimer() {
        // The timer runs three seconds with one-second ticks that do nothing; only onFinish acts.
        timer = object : CountDownTimer(3000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                // Dismisses the category and search dialogs if they are still showing; hide("")
                // then cancels and clears all three.
                if (categoryDialog != null && categoryDialog!!.isShowing) {
                    categoryDialog?.dismiss()
                }
                if (searchDialog != null && searchDialog!!.isShowing) {
                    searchDialog?.dismiss()
                }
                hide("")
            }
        }
    }

    private fun showNps() {
        setViewVisible(true)
    }

    /**
     * Replaces only the container background; the next setViewVisible call restyles it for the
     * current type.
     */
    fun setBackgroundWhite() {
        binding.clNps.background =
            ResourceHelper.getDrawable(R.drawable.search_product_item_bg)

    }

    fun setQueryWord(word: String) {
        this.queryWord = word
    }
}
