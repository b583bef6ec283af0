package com.heytap.store.message.impl.view.categorynavigation

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.heytap.store.message.impl.R
import com.heytap.store.message.impl.databinding.CustomNavigationTabItemBinding

class CustomNavigationTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Tab height is fixed by the dp_30 dimension, converted to pixels and truncated to an int.
     */
    private val tabHeight = resources.getDimension(R.dimen.dp_30).toInt()

    private var height : Int =  0

    private var width : Int =  0

    private val binding: CustomNavigationTabItemBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.custom_navigation_tab_item, this, true
    )

    init {
        // Width wraps the content and height stays fixed; a parent that adds this view with its
        // own params replaces these.
        setLayoutParams(ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,tabHeight))
    }

    private fun measureImage(url: String) {
        // The load is asynchronous, so width and height stay 0 until onResourceReady runs and keep
        // the last loaded values after that.
        Glide.with(context).load(url).into(object : CustomTarget<Drawable?>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable?>?) {
                width = resource.intrinsicWidth

                height = resource.intrinsicHeight
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
    }

    fun setData(data: CategoryNavigationItem) {
        binding.categoryNavigationItemData = data
        // Applies the new item to the views right away instead of on the next frame.
        binding.executePendingBindings()
        measureImage(data.getIcon())
        binding.ivIcon.visibility = if (data.getIcon().isEmpty()) View.GONE else View.VISIBLE
    }

}
