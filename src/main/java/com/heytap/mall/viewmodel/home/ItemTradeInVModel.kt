/*
 * Shows one trade-in banner built from a homepage module response. The constructor copies the
 * module's text and media URL into observable fields. When the view attaches, the code picks a
 * tracking name from the page, sizes the image to the screen width, and loads the image with
 * Glide. Once the bitmap arrives, its share of dark pixels sets the overlay text to white or
 * black. A click sends two analytics events and then runs the module's action. The click tracking
 * reads the name set on attach, so that name stays empty until the view has attached.
 */
package com.heytap.mall.viewmodel.home

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import androidx.databinding.ObservableField
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.heytap.mall.R
import com.heytap.mall.bean.analytics.NearxAnalytics
import com.heytap.mall.databinding.ItemTradeInBannerBinding
import com.heytap.store.businessbase.bean.ActionResponse
import com.heytap.mall.http.response.mall.home.HomepageModuleResponse
import com.heytap.mall.util.AnalyticsHelper
import com.heytap.mall.util.ModuleType
import com.heytap.mall.util.resoure.LocalStringUtil
import com.heytap.nearx.track.internal.common.event.builder.TrackEventBuilder
import mvvm.core.view.binding.item.BindingItem
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import io.galvafen.screen.ScreenHelper
import io.galvafen.utils.runOnMainThread

class ItemTradeInVModel(
    private val module: HomepageModuleResponse
) : BaseViewModel<BindingItem<ItemTradeInBannerBinding>>() {
    override val layoutId: Int by lazy { R.layout.item_trade_in_banner }

    val mainTitle = ObservableField<String>()

    private val subTitle = ObservableField<String>()
    val desc = ObservableField<String>()
    val amountDesc = ObservableField<String>()

    var bonusTitle2 = ObservableField<String>(LocalStringUtil.getGeneral().bonusTitle)
        private set

    val mediaUrl = ObservableField<String>()

    val upgradeVisible = ObservableField<Boolean>()

    /**
     * Null module fields become empty strings, so bound views never receive null. bonusTitle2 gets
     * the fixed label "BONUS" here, replacing the localized value it was declared with.
     */
    init {
        mainTitle.set(module.mainTitle ?: "")
        subTitle.set(module.subTitle ?: "")
        desc.set(module.desc ?: "")
        amountDesc.set(module.amountDesc ?: "")
        mediaUrl.set(module.media?.mediaUrl ?: "")
        bonusTitle2.set("BONUS")
    }

    private var moduleName: String = ""
        set(value) {
            field = value
        }

    private fun reportTradeInClick() {
        val brandModule = module.brandModule
        // A blank or null brandModule reports only mainModule. For example, mainModule "Homepage"
        // with brandModule " X " gives "Homepage+X", because the brand is trimmed.
        val currentScreen = if (brandModule.isNullOrBlank()) {
            module.mainModule ?: ""
        } else {
            "${module.mainModule ?: ""}+${brandModule.trim()}"
        }
        val params = mapOf(
            "current_screen" to currentScreen,
            "trade_in_name" to "Trade_In_Click+${subTitle.get() ?: ""}"
        )
        AnalyticsHelper.trackEventMap("Trade_In_Click", params)
    }

    private fun trackHomeFunClick() {
        val analytics = NearxAnalytics.HOME_FUN_CLICK
        TrackEventBuilder.create(analytics.typeId, analytics.eventId).apply {
            add("module", moduleName)
            add("subpage", module.brandModule ?: "")
            add("module_id", ModuleType.TRADE_IN_MODULE.value)
        }.commit()
    }

    override fun onViewAttached(view: View) {
        // Only these three mainModule values set moduleName. Any other value leaves moduleName
        // empty and upgradeVisible unset.
        when (module.mainModule) {
            "Homepage" -> {
                moduleName = "home_operation"
                upgradeVisible.set(false)
            }
            "Support Page" -> {
                moduleName = "support_operation"
                showUpgradeText()
            }
            "Me Page" -> {
                moduleName = "me_operation"
                showUpgradeText()
            }
        }

        // The available width is the screen width minus size_16 on each side.
        val baseWidth = ScreenHelper.getScreenWidth(context) - context.resources.getDimensionPixelSize(R.dimen.size_16) * 2

        val width = module.media?.mediaWidth
        val height = module.media?.mediaHeight
        if (width != null && height != null && width.toInt() != 0) {
            viewIF.binding.ivImage.apply {
                // Keeps the image's aspect ratio at the available width. With baseWidth 1000,
                // media 750x300 gives 400. Integer division rounds down; a zero mediaWidth
                // leaves the height as it is.
                val baseHeight = baseWidth * height.toInt() / width.toInt()
                layoutParams.height = baseHeight
            }
        }

        Glide.with(context)
            .asBitmap()
            .load(mediaUrl.get())
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // The darkness scan runs inside the Glide callback. Only the view changes are
                    // posted to the main thread.
                    val isDark = isDarkBitmap(resource)
                    runOnMainThread {
                        if (isDark) {
                            viewIF.binding.originalPriceView.setTextColor(Color.WHITE)
                            viewIF.binding.tagView.setTextColor(Color.WHITE)
                        } else {
                            viewIF.binding.originalPriceView.setTextColor(Color.BLACK)
                            viewIF.binding.tagView.setTextColor(Color.BLACK)
                        }
                        viewIF.binding.ivImage.setImageBitmap(resource)
                    }
                }

                // Nothing is cleared here, so the bitmap set earlier stays on ivImage.
                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }

    /**
     * Counts pixels whose weighted luminance is below 150 and calls the image dark when they are
     * at least 45% of all pixels. For a 100x100 bitmap, 4500 dark pixels are enough. A grey pixel
     * (100,100,100) counts as dark, while (200,200,200) does not.
     */
    fun isDarkBitmap(bitmap: Bitmap): Boolean {
        return try {
            val COLOR_THRESHOLD = 0.45f
            val threshold = bitmap.width * bitmap.height * COLOR_THRESHOLD
            var darkPixels = 0
            // The array holds one ARGB int per pixel. It is filled row by row, with the stride
            // equal to the bitmap width.
            val pixels = IntArray(bitmap.width * bitmap.height)
            bitmap.getPixels(
                pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height
            )
            // The loop visits every pixel, the last one included.
            for (index in pixels.indices) {
                val pixel = pixels[index]
                val redLow: Int = Color.red(pixel)
                val greenLow: Int = Color.green(pixel)
                val blueLow: Int = Color.blue(pixel)
                // low is always 0.0, so adding it does not change the sum.
                var low = 0.0
                val COLOR_BLACK = 150
                // weighted luminance of the pixel
                if (redLow * 0.299 + low
                    + greenLow * 0.587 + low
                    + blueLow * 0.114 + low < COLOR_BLACK
                ) {
                    darkPixels++
                }
            }
            darkPixels >= threshold
        } catch (e: Exception) {
            // Any exception while reading pixels counts the image as dark, which leads to white
            // text.
            true
        }
    }

    /**
     * Both analytics events are sent before the action runs, in the order shown.
     */
    fun onTradeInClick(){
        reportTradeInClick()
        trackHomeFunClick()
        ActionResponse.createActionCallback(module.action, context).invoke()
    }

    private fun showUpgradeText() {
        upgradeVisible.set(true)
        val action = module.action
        // A null action gives an empty string, and the span then covers the range 0 to 0.
        val spannableString = SpannableString(action?.text ?: "")
        val underlineSpan = UnderlineSpan()
        // The underline covers the whole text. Flags 0 are passed as given.
        spannableString.setSpan(underlineSpan, 0, spannableString.length, 0)
        viewIF.binding.tvUpgrade.text = spannableString
    }
}
