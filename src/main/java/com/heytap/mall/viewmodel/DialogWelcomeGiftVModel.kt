/*
 * Drives the welcome gift dialog from one homepage module. The cover URL and up to two action
 * buttons are read in init. The cover's aspect ratio and the button backgrounds need the bound
 * views, so they are applied in onViewAttached. Each click handler runs its action only when its
 * appUri is non-blank, then dismisses the dialog regardless.
 */
package com.heytap.mall.viewmodel

import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.heytap.mall.R
import com.heytap.mall.databinding.DialogWelcomeGiftBinding
import com.heytap.store.businessbase.bean.ActionResponse
import com.heytap.store.businessbase.bean.action
import com.heytap.store.businessbase.bean.getFontColor
import com.heytap.mall.http.response.mall.home.HomepageModuleResponse
import dialog.core.view.binding.holder.DialogBindingHolder
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import top.defaults.drawabletoolbox.DrawableBuilder

class DialogWelcomeGiftVModel(private val module: HomepageModuleResponse) :
    BaseViewModel<DialogBindingHolder<DialogWelcomeGiftBinding>>() {

    override val layoutId: Int by lazy { R.layout.dialog_welcome_gift }

    val coverUrl = ObservableField<String>()
    val cancelText = ObservableField<String>()
    val acceptText = ObservableField<String>()

    val cancelTextColor = ObservableInt()
    val acceptTextColor = ObservableInt()

    private var cancelAction: ActionResponse? = null
    private var acceptAction: ActionResponse? = null

    /**
     * Lazy, so the binding is first read in applyCoverRatio, after the views exist, not at
     * construction.
     */
    private val coverView: AppCompatImageView by lazy { viewIF.binding.ivCover }

    init {
        coverUrl.set(module.media?.mediaUrl ?: "")
        bindActions(module)
    }

    private fun bindActions(module: HomepageModuleResponse) {
        val actions = module.actions
        // Null or empty actions leave both buttons with no text, colour or action.
        if (actions.isNullOrEmpty()) return

        // With two or more actions the first is cancel and the second accept, and any further ones
        // are ignored. A single action fills only accept, so cancelAction stays null.
        if (actions.size > 1) {
            cancelAction = actions[0]
            acceptAction = actions[1]
        } else {
            acceptAction = actions[0]
        }

        cancelAction?.let {
            cancelText.set(it.text.orEmpty())
            // Style 1 gets white text because its background is filled with the action's colour
            // (see buildButtonBackground). Other styles use getFontColor with delfi_z passed in.
            cancelTextColor.set(
                if (it.style == 1) getColor(R.color.delfi_white)
                else it.getFontColor(R.color.delfi_z)
            )
        }

        acceptAction?.let {
            acceptText.set(it.text.orEmpty())
            acceptTextColor.set(
                if (it.style == 1) getColor(R.color.delfi_white)
                else it.getFontColor(R.color.delfi_z)
            )
        }
    }

    private fun applyCoverRatio() {
        val media = module.media ?: return
        val mediaWidth = media.mediaWidth
        // Both sizes must be non-blank or the params are left untouched; e.g. width "750" and
        // height "1000" give the ratio "750:1000".
        if (mediaWidth.isNullOrBlank()) return
        val mediaHeight = media.mediaHeight
        if (mediaHeight.isNullOrBlank()) return

        // The cast requires the cover's parent to be a ConstraintLayout; the params object is
        // changed in place.
        val params = coverView.layoutParams as ConstraintLayout.LayoutParams
        params.dimensionRatio = "$mediaWidth:$mediaHeight"
    }

    /**
     * Gives a dp_4 rounded outline of dp_2 width with an e4e5e6 ripple; the filled variant below
     * differs only in a solid fill instead of the stroke.
     */
    private fun buildOutlinedBackground(@ColorInt strokeColor: Int): Drawable {
        val builder = DrawableBuilder()
            .cornerRadius(getDimensionPixelSize(R.dimen.dp_4))
            .strokeColor(strokeColor)
            .strokeWidth(getDimensionPixelSize(R.dimen.dp_2))
        builder.ripple()
        builder.rippleColor(getColor(R.color.e4e5e6))
        return builder.build()
    }

    private fun buildFilledBackground(@ColorInt fillColor: Int): Drawable {
        val builder = DrawableBuilder()
            .cornerRadius(getDimensionPixelSize(R.dimen.dp_4))
            .solidColor(fillColor)
        builder.ripple()
        builder.rippleColor(getColor(R.color.e4e5e6))
        return builder.build()
    }

    /**
     * Style 1 is filled with getFontColor (delfi_y passed in), under the white text from
     * bindActions. Any other style is outlined using getFontColor with delfi_z, the same call that
     * colours its text.
     */
    private fun buildButtonBackground(action: ActionResponse): Drawable {
        return when (action.style) {
            1 -> buildFilledBackground(action.getFontColor(R.color.delfi_y))
            else -> buildOutlinedBackground(action.getFontColor(R.color.delfi_z))
        }
    }

    private fun applyButtonBackgrounds() {
        cancelAction?.let { action ->
            viewIF.binding.tvCancel.background = buildButtonBackground(action)
        }
        acceptAction?.let { action ->
            viewIF.binding.tvAccept.background = buildButtonBackground(action)
        }
    }

    override fun onViewAttached(view: View) {
        applyCoverRatio()
        applyButtonBackgrounds()
    }

    fun onAcceptClick(view: View) {
        acceptAction?.let {
            if (!it.appUri.isNullOrBlank()) {
                it.action(context)?.invoke()
            }
        }
        // Dismissal happens even without an accept action or with a blank appUri.
        viewIF.dialog.dismiss()
    }

    fun onCancelClick(view: View) {
        cancelAction?.let {
            if (!it.appUri.isNullOrBlank()) {
                it.action(context)?.invoke()
            }
        }
        viewIF.dialog.dismiss()
    }

    fun onCloseClick(view: View) {
        viewIF.dialog.dismiss()
    }

    /**
     * Uses the module's background action instead of a button action; the dialog is dismissed in
     * every case.
     */
    fun onBackgroundClick(view: View) {
        module.backgroundImageAction?.let {
            if (!it.appUri.isNullOrBlank()) {
                it.action(context).invoke()
            }
        }
        viewIF.dialog.dismiss()
    }
}
