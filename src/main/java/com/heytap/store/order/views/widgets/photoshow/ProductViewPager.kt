package com.heytap.store.order.views.widgets.photoshow

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import photo.PhotoInfo

/**
 * Full-screen viewer of the review photos: hidden until watch(index) shows the pictures given to
 * viewData, paged sideways; a tap on a picture closes it.
 */
class ProductViewPager @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var overlayStatusBar = false
    private var loader: PhotoLoader = PhotoLoader()
    private var enterAnim = true
    private var exitAnim = true
    private var photos: List<PhotoInfo> = emptyList()
    private val pager = ViewPager2(context)

    init {
        setBackgroundColor(Color.BLACK)
        visibility = GONE
        addView(pager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        pager.adapter = PhotoAdapter()
    }

    fun overlayStatusBar(overlay: Boolean) = apply { overlayStatusBar = overlay }

    fun imageLoader(imageLoader: PhotoLoader) = apply { loader = imageLoader }

    fun playEnterAnim(play: Boolean) = apply { enterAnim = play }

    fun playExitAnim(play: Boolean) = apply { exitAnim = play }

    fun viewData(data: List<PhotoInfo>): ProductViewPager? = apply {
        photos = data
        pager.adapter?.notifyDataSetChanged()
    }

    /** Shows the viewer at picture index; the boolean asks for the enter animation. */
    fun watch(index: Int, animate: Boolean) {
        if (photos.isEmpty()) return
        visibility = VISIBLE
        if (animate && enterAnim) {
            alpha = 0f
            animate().alpha(1f).start()
        }
        pager.setCurrentItem(index.coerceIn(0, photos.size - 1), false)
    }

    /** Closes the viewer; returns whether it was open. */
    fun close(): Boolean {
        if (visibility != VISIBLE) return false
        visibility = GONE
        return true
    }

    private inner class PhotoAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val image = ImageView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                scaleType = ImageView.ScaleType.FIT_CENTER
                setOnClickListener { close() }
            }
            return object : RecyclerView.ViewHolder(image) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            loader.load(holder.itemView as ImageView, photos[position])
        }

        override fun getItemCount(): Int = photos.size
    }
}
