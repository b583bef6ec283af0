/*
 * Full-screen dialog for a Laku exchange result. The JSONObject passed to the constructor goes
 * straight into DialogLakuTestResultVModel, which backs the exchange result layout; onViewAttached
 * adds no behaviour.
 */
package com.heytap.mall.view

import android.content.Context
import android.view.ViewGroup
import com.heytap.mall.R
import com.heytap.mall.databinding.DialogLakuExchangeResultBinding
import com.heytap.mall.viewmodel.DialogLakuTestResultVModel
import io.galvafen.mvvm.core.view.ViewModelDialog
import org.json.JSONObject

class LakuTestResultDialog(context: Context, private val jsonObject: JSONObject) : ViewModelDialog<DialogLakuExchangeResultBinding, DialogLakuTestResultVModel>(
    context,
    R.style.CommentFullScreenDialog
) {

    override fun getWindowWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getWindowHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun onViewAttached(viewModel: DialogLakuTestResultVModel) {

    }

    override fun createViewModel(): DialogLakuTestResultVModel {
        // The JSON is passed as given, with no parsing or validation at this level.
        return DialogLakuTestResultVModel(jsonObject)
    }
}
