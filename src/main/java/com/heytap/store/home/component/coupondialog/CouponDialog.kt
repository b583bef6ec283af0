/*
 * Shows a bottom-styled coupon dialog for a homepage module response, centred with a fixed width.
 * showDialog builds a CouponDialogVModule, fetches coupon details, and shows the dialog only when
 * the model reports success through stateListener. It then fills the list and sizes it by coupon
 * count. Clicks on the close and action views send the same event to AppService and HomeAnalytics,
 * and the view event is sent when the dialog appears. The binding is inflated when the dialog is
 * built, so showDialog can wire it before onCreate runs on the first show().
 */
package com.heytap.store.home.component.coupondialog

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.heytap.store.base.core.util.SplitUtils
import com.heytap.store.businessbase.services.AppService
import com.heytap.store.businessbase.utils.HomeAnalytics
import com.heytap.store.home.R
import com.heytap.store.home.component.coupon.CouponEntity
import com.heytap.store.home.http.response.HomepageModuleResponse
import com.heytap.store.platform.tools.DensityUtils
import com.heytap.store.platform.tools.DeviceInfoUtils
import com.heytap.store.platform.tools.ResourceHelper
import com.oplus.nearx.track.autoevent.autotrack.aop.AutoTrackHelper
import locator.ServiceLocator
import home.databinding.CouponDialogBinding

class CouponDialog(mContext: Context) : Dialog(mContext, R.style.Dialog_Bottom) {

    private val binding: CouponDialogBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.coupon_dialog, null, false)

    /**
     * Lazy lookup through ServiceLocator; every event call uses ?. so a missing service only skips
     * that event.
     */
    private val appService by lazy {
        ServiceLocator.getInstance().getService(
            AppService::class.java
        )
    }

    /**
     * Set only on the first setupRecyclerView call, when the RecyclerView has no adapter yet, and
     * reused on later calls.
     */
    private var adapter: CouponAdapter? = null

    fun showDialog(response: HomepageModuleResponse?, showCallBack: ((Boolean) -> Unit)) {
        // When the dialog is already showing or there is no response, nothing is fetched and the
        // callback reports true at once.
        if (!isShowing && response != null) {
            setupRecyclerView()
            applyWindowParams()

            val vModel = CouponDialogVModule(response)
            // Both listeners are assigned before getCouponDetail is called, so a result the model
            // reports from that call reaches them.
            vModel.completeListener = {
                dismissAndCancel()
                trackClick("close","",response)
            }
            // The dialog is shown and filled only on true, but showCallBack receives the state in
            // either case.
            vModel.stateListener = {
                if (it) {
                    show()
                    adapter?.setList(vModel.coupons)

                    updateListLayout(vModel.coupons)
                    trackView()

                }
                showCallBack.invoke(it)
            }
            vModel.getCouponDetail()

            // The click handler and vModule are set after the fetch call. The shown code does not
            // require the state listener to fire before this. The button is the view that shows
            // buttonText (the action's text): subtitleText (CouponDialogBinding2).
            binding.subtitleText.setOnClickListener { view ->
                vModel.onButtonClick(context)
                val action = vModel.action
                // The page content sent is the action's uri, or an empty string when the model has
                // no action.
                trackClick("Claim now", action?.uri ?: "",response)
                AutoTrackHelper.trackViewOnClick(view)
            }
            binding.data = vModel
            binding.executePendingBindings()
        } else {
            showCallBack.invoke(true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        // Touches outside the dialog do not close it, so it closes through the model's
        // completeListener.
        setCanceledOnTouchOutside(false)
        // A transparent window background lets the layout's own background shape show through.
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        // setContentView of a floating dialog theme resets the window to wrap_content, so the
        // width set before the first show() is applied again.
        applyWindowParams()

    }

    private fun applyWindowParams() {
        val props = window?.attributes
        window?.setGravity(Gravity.CENTER)
        // Sizes are worked out in pixels from dp at call time: 328dp on phones and 450dp on pads.
        var width = DensityUtils.dpToPx(328f)//弹框宽度
        if(SplitUtils.isPad()){
            width = DensityUtils.dpToPx(450f)
        }
        val marginX = (DeviceInfoUtils.getScreenWidth() - width) / 2
        // Gravity is CENTER, so y moves the window 20dp away from its centred position.
        props?.y = DensityUtils.dpToPx(20f)
        props?.width = width
        window?.attributes = props
    }

    private fun setupRecyclerView() {
        val recyclerView = binding.recyclerView
        val linearLayoutManager = LinearLayoutManager(recyclerView.context)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        recyclerView.layoutManager = linearLayoutManager
        if (recyclerView.adapter == null) {
            adapter = CouponAdapter()
            recyclerView.adapter = adapter
        }
    }

    private fun updateListLayout(data: ArrayList<CouponEntity>) {
        var recyclerViewHeight = 0
        //每个item的高度
        val recyclerViewItemHeight = DensityUtils.dpToPx(90f)
        // Branches are checked in order, so a count of 2 matches the first branch. Each item is
        // 90dp: 1 or 2 coupons give 180dp, 3 give 270dp, and 4 or more give 315dp (3.5 items) with
        // scrolling.
        when (data.size) {
            in 1..2 -> {
                binding.iconImage.visibility = View.GONE
                binding.recyclerView.isVerticalScrollBarEnabled = false
                recyclerViewHeight = recyclerViewItemHeight * 2
            }
            in 2..3 -> {
                binding.iconImage.visibility = View.GONE
                binding.recyclerView.isVerticalScrollBarEnabled = false
                recyclerViewHeight = recyclerViewItemHeight * data.size
            }
            else -> {
                recyclerViewHeight = (recyclerViewItemHeight * 3.5).toInt()
                binding.iconImage.visibility = View.VISIBLE
                // A custom scrollbar thumb drawable needs API 29 (Q). On older versions the
                // default thumb stays and an error is logged.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    binding.recyclerView.verticalScrollbarThumbDrawable =
                        ResourceHelper.getDrawable(R.drawable.custom_scrollbar_thumb)
                    // With a fade duration of 0 and fading turned off, the thumb stays visible,
                    // which shows the list scrolls.
                    binding.recyclerView.scrollBarFadeDuration = 0
                    binding.recyclerView.isScrollbarFadingEnabled = false
                } else {
                    Log.e("duandroid", "无法设置setVerticalScrollbarThumbDrawable")
                }

                binding.recyclerView.isVerticalScrollBarEnabled = true
            }
        }
        // The cast requires the RecyclerView's parent in coupon_dialog to be a FrameLayout; any
        // other parent throws here.
        val layoutParams =
            binding.recyclerView.layoutParams as FrameLayout.LayoutParams
        layoutParams.height = recyclerViewHeight
        //超过3项时底部间距更大
        layoutParams.bottomMargin =
            if (data.size > 3) DensityUtils.dpToPx(90f) else DensityUtils.dpToPx(78f)
        binding.recyclerView.layoutParams = layoutParams

        val isPad = SplitUtils.isPad()
        //平板与手机使用不同的左右内边距
        val paddingLeft = if (isPad) DensityUtils.dpToPx(21f) else DensityUtils.dpToPx(13f)
        val paddingRight = if (isPad) DensityUtils.dpToPx(13f) else DensityUtils.dpToPx(5f)
        // Only the left and right padding are set: 21dp/13dp on pads and 13dp/5dp on phones. Top
        // and bottom padding are reset to 0.
        binding.recyclerView.setPadding(paddingLeft, 0,paddingRight,0)

    }


    private fun dismissAndCancel() {
        dismiss()
        cancel()
    }

    /**
     * The same button name and page content go to AppService and HomeAnalytics. HomeAnalytics also
     * receives the response's moduleId, or an empty string when it is null.
     */
    private fun trackClick(buttonName: String, pageContent: String, response: HomepageModuleResponse) {
        appService?.onEvent("Home_Pop_Up_Click", mutableMapOf("current_screen" to "Homepage",
            "module" to "COMMON_POP_UP_COUPON",
            "button_name" to buttonName,
            "page_content" to pageContent
        ))

        HomeAnalytics.trackButtonClick(buttonName, pageContent, response.moduleId ?: "")
    }

    // 数据统计 曝光量 COMMON_POP_UP_COUPON
    private fun trackView() {
        // Sent only from stateListener after show(), so a failed fetch sends no view event.
        appService?.onEvent("Home_Pop_Up_View", mutableMapOf("current_screen" to "Homepage",
            "module" to "COMMON_POP_UP_COUPON"))
        HomeAnalytics.trackExposure("COMMON_POP_UP_COUPON")
    }

}
