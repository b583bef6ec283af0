/*
 * Styles the home pull-to-refresh header. getRefreshHeader builds a RefreshLoadingVModel whose
 * drag distance fades the page title out and the header content in. loadBlurBitmap fetches an
 * image by URL. Passing that bitmap to updateRefreshHeaderStyle blurs a strip of it off the main
 * thread, sets it as the header background, and picks white or black hint and progress colours
 * according to how dark the blurred image is.
 */
package com.heytap.store.home.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.heytap.store.base.core.util.BitmapUtils
import com.heytap.store.base.core.util.doAsync
import com.heytap.store.base.core.util.runOnUiThread
import com.heytap.store.base.core.widget.resources.ResourcesHelper
import com.heytap.store.businessbase.viewmodel.RefreshLoadingVModel
import com.heytap.store.home.R
import com.heytap.store.platform.tools.AppContextHolder
import com.mikhaellopez.circularprogressbar.CircularProgressBar
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import android.widget.TextView
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class RefreshHeaderUtil {

    /**
     * Despite the name, this returns the unblurred bitmap. The callback runs only on a successful
     * load; a failed or cleared load is ignored. Loading uses the application context, so the
     * request is not tied to any screen's lifecycle.
     */
    fun loadBlurBitmap(url: String?, callback: ((bitmap: Bitmap) -> Unit)?) {
        Glide.with(AppContextHolder.getAppContext())
            .asBitmap()
            .load(url)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    bitmap: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    callback?.invoke(bitmap)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {

                }
            })
    }

    fun getRefreshHeader(
        context: Context,
        alphaCallBack: ((alpha: Float) -> Unit)?
    ): RefreshLoadingVModel {
        val refreshLoadingVModel = RefreshLoadingVModel(context, 1)
        refreshLoadingVModel.apply {
            setOnMovingListener { moving ->
                if (moving > 0) {
                    // The fade completes at 400: moving 100 gives refresh alpha 0.25 and title
                    // alpha 0.75, while moving 500 gives 1.25, which is clamped to content alpha 1
                    // and title alpha 0.
                    val refreshAlpha = moving / (400 / 1f)
                    val titleAlpha = 1 - refreshAlpha
                    if (titleAlpha < 0) {
                        alphaCallBack?.invoke(0f)
                    } else {
                        alphaCallBack?.invoke(titleAlpha)
                    }
                    if (refreshAlpha > 1) {
                        setContentAlpha(1f)
                    } else {
                        setContentAlpha(refreshAlpha)
                    }
                }
            }
        }
        return refreshLoadingVModel
    }

    fun updateRefreshHeaderStyle(
        context: Context,
        refreshLoadingVModel: RefreshLoadingVModel,
        smartRefreshLayout: SmartRefreshLayout?,
        bitmap: Bitmap
    ) {
        // Cropping and blurring run in the background, and only the view updates go back to the UI
        // thread. Example: a 30-row source gives a 10-row strip starting at row 20, and a 6-row
        // source gives the whole image from row 0.
        doAsync {
            // Takes a strip starting at row 40 that is at most 10 rows high; on a source shorter
            // than 40 plus the strip height, the strip is moved up to end at the bottom row.
            val bitmap = Bitmap.createBitmap(
                bitmap,
                0,
                minOf(40, bitmap.height - (if (10 > bitmap.height) bitmap.height else 10)),
                bitmap.width,
                if (10 > bitmap.height) bitmap.height else 10
            )
            val blurBitmap = BitmapUtils.blurBitMap(
                bitmap, AppContextHolder.getAppContext(), 1, 25f
            )
            runOnUiThread {
                val bitmapDrawable = BitmapDrawable(context.resources, blurBitmap)
                refreshLoadingVModel.setContentBackground(bitmapDrawable)
                // Both views are looked up inside the refresh layout; with a null layout only the
                // background changes.
                val hintTextView: TextView? = smartRefreshLayout?.findViewById(R.id.tv_hint)
                val progressBar: CircularProgressBar? = smartRefreshLayout?.findViewById(R.id.pb)
                if (BitmapUtils.isDark(blurBitmap)) {
                    hintTextView?.setTextColor(ResourcesHelper.getAppColor(R.color.color_ffffff))
                    progressBar?.progressBarColor = ResourcesHelper.getAppColor(R.color.color_ffffff)
                } else {
                    hintTextView?.setTextColor(ResourcesHelper.getAppColor(R.color.color_000000))
                    progressBar?.progressBarColor = ResourcesHelper.getAppColor(R.color.color_000000)
                }
            }
        }
    }
}
