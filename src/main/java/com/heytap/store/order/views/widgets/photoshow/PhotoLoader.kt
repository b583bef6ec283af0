package com.heytap.store.order.views.widgets.photoshow

import android.widget.ImageView
import com.bumptech.glide.Glide
import photo.PhotoInfo

/**
 * Loads the pictures of the review photo viewer with Glide (URLs and content URIs alike).
 */
class PhotoLoader {
    fun load(imageView: ImageView, data: PhotoInfo) {
        Glide.with(imageView).load(data.url).into(imageView)
    }
}
