/*
 * Shows the rewards for a bound device in a dialog whose window size and position are set by hand.
 * showDialog is the entry point: it sizes the window, attaches a new BindDeviceAwardViewModel
 * whose close action dismisses the dialog, fills the list through setData and then shows the
 * dialog. Calls made while the dialog is already showing do nothing. The list adapter is created
 * once and reused, and tapping a row runs the points or experience action of the module item,
 * according to that row's reward type.
 */
package com.heytap.store.home.component.binddevicedialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.heytap.store.base.core.manager.LinearWrapperLayoutManager
import com.heytap.store.base.core.util.SplitUtils
import com.heytap.store.businessbase.bean.ActionResponse
import com.heytap.store.home.R
import com.heytap.store.home.http.response.DeviceBindResponse
import com.heytap.store.home.http.response.HomepageModuleResponse
import com.heytap.store.home.http.response.UserDeviceRewardResponse
import com.heytap.store.platform.tools.DensityUtils
import com.heytap.store.platform.tools.DeviceInfoUtils
import home.databinding.AbstractBindDeviceDialogBinding

class BindDeviceAwardDialog(mContext: Context) : Dialog(mContext, R.style.Dialog_Bottom) {

    private val binding: AbstractBindDeviceDialogBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.bind_device_award_dialog_layout, null, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before setContentView, because the platform requires window features to be
        // requested before content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
        // The background is transparent so that only the layout's own drawing shows around the
        // content.
        window!!.setBackgroundDrawableResource(android.R.color.transparent)

    }

    private fun closeDialog() {
        dismiss()
        cancel()
    }

    private fun configureWindow() {
        val params: WindowManager.LayoutParams? = window?.attributes
        // Left gravity makes params.x an offset from the left edge, which the margin below uses to
        // center the dialog horizontally.
        window?.setGravity(Gravity.LEFT or Gravity.CENTER_VERTICAL)

        val width =
            if (SplitUtils.isPad()) DensityUtils.dpToPx(450f)
            else DensityUtils.dpToPx(328f)
        // For example, a 1080 px screen at density 3 gives a phone width of 984 px and a margin of
        // (1080 - 984) / 2 = 48 px.
        val margin = (DeviceInfoUtils.getScreenWidth() - width) / 2

        params?.x = margin
        params?.y = DensityUtils.dpToPx(20f)
        params?.width = width
        window?.attributes = params
        val ivParams = binding.closeIcon.layoutParams as LinearLayout.LayoutParams
        ivParams.width = width
        // This fixes the close icon's aspect to 160:328 on phones, so 984 px wide gives 480 px
        // high, and to 220:450 on pads.
        ivParams.height =
            if (SplitUtils.isPad()) width * 220 / 450
            else width * 160 / 328
    }

    private fun setData(userDeviceRewardList: ArrayList<UserDeviceRewardResponse>, item: HomepageModuleResponse) {
        // The layout manager and adapter are set up on the first call only; later calls just
        // replace the data and the callback.
        if (binding.deviceRecyclerView.adapter == null) {
            binding.deviceRecyclerView.layoutManager = LinearWrapperLayoutManager(
                binding.deviceRecyclerView.context, RecyclerView.VERTICAL, false)
            binding.deviceRecyclerView.adapter = BindDeviceAwardAdapter()
        }
        val adapter = binding.deviceRecyclerView.adapter as BindDeviceAwardAdapter
        adapter.updateRewards(userDeviceRewardList) { position ->
            val rewardType = userDeviceRewardList.getOrNull(position)?.rewardType
            if (rewardType == RewardType.INTEGRAL.value) {
                // 积分
                ActionResponse.createActionCallback(item.pointsRewardAction, context).invoke()
            } else if (rewardType == RewardType.GROWTH_VALUE.value) {
                // 成长值
                ActionResponse.createActionCallback(item.expRewardAction, context).invoke()
            }
        }
    }

    fun showDialog(response: DeviceBindResponse?, item: HomepageModuleResponse) {
        if (!isShowing){
            configureWindow()
            val vModel = BindDeviceAwardViewModel(item)
            vModel.setCloseAction {
                closeDialog()
            }
            binding.viewModel = vModel
            // This applies the new view model right away rather than at the next frame, before the
            // dialog is shown.
            binding.executePendingBindings()

            // A null response or a null list leaves the adapter holding whatever an earlier call
            // gave it.
            response?.userDeviceRewardList?.let {
                setData(it, item)
            }
            show()
        }
    }

}
