/*
 * A tab for a category navigation bar that shows either a remote icon or a text label. The tab
 * inflates a data-bound item layout into itself. setData stores the item, applies it to the
 * binding at once, and starts a Glide load when an icon address is present. It hides the text
 * label whenever that address is non-empty. The Glide target only records the drawable's intrinsic
 * size. A separate listener reports load failures to ImageLoadListenerHolder and leaves Glide's
 * normal handling in place.
 */
package com.heytap.store.message.component.categorynavigation

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.heytap.store.message.impl.R
import message.databinding.CustomNavigationTabItemBinding
import o5.ImageLoadListenerHolder
import navigation.NavigationTabItem

class CustomNavigationTabView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Passing true as attachToRoot adds the inflated layout as a child of this FrameLayout.
     */
    private val binding: CustomNavigationTabItemBinding =
        DataBindingUtil.inflate<CustomNavigationTabItemBinding>(
            LayoutInflater.from(context), R.layout.custom_navigation_tab_item, this, true
        )
    /**
     * The dimension is converted to pixels and truncated to a whole number for the fixed tab
     * height.
     */
    private val tabHeight: Int = resources.getDimension(R.dimen.dp_30).toInt()
    /**
     * imageWidth and imageHeight are set only when an icon finishes loading and stay 0 until then.
     */
    private var imageWidth: Int = 0
    private var imageHeight: Int = 0
    private var currentData: NavigationTabItem? = null

    init {
        // Sets a wrap-content width with the fixed height; a parent that adds this view with its
        // own params can replace them.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, tabHeight)
    }

    private fun loadIcon(icon: String) {
        // The listener is called before the target, so a failure is reported even though the
        // target never shows an error.
        Glide.with(context).load(icon)
            .listener(LoadListener(icon))
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable, transition: Transition<in Drawable>?
                ) {
                    imageWidth = resource.intrinsicWidth
                    imageHeight = resource.intrinsicHeight
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    // 这里暂时先不处理
                }
            })
    }

    fun setData(data: NavigationTabItem) {
        currentData = data
        binding.setItem(data)
        // Applying the binding now, instead of on the next frame, makes the views show the new
        // item before later steps run.
        binding.executePendingBindings()
        // A null address skips the load. An empty string still reaches Glide, while the text label
        // stays visible.
        data.iconUrl?.let { loadIcon(it) }
        binding.tabTextView.apply {
            // shown only when the icon address is missing or empty
            visibility = if (data.iconUrl.isNullOrEmpty()) VISIBLE else GONE
        }
    }

    /**
     * Both callbacks return false, so Glide goes on to notify the target as it would without a
     * listener.
     */
    class LoadListener constructor(private val url: String) : RequestListener<Drawable?> {

        override fun onLoadFailed(
            e: GlideException?, model: Any?, target: Target<Drawable?>, isFirstResource: Boolean
        ): Boolean {
            ImageLoadListenerHolder.getImageLoadListener()?.onFailure(e, url)
            return false
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable?>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            return false
        }

    }
}
