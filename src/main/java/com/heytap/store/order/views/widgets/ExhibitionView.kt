/*
 * Horizontal strip of picked review photos. It inflates its layout into itself and sets up the
 * RecyclerView with an ImageAdapter. It passes the selected image URIs and the photo-preview
 * callback straight through to that adapter.
 */
package com.heytap.store.order.views.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.heytap.store.base.core.manager.LinearWrapperLayoutManager
import com.heytap.store.order.R
import com.heytap.store.platform.tools.DensityUtils
import decoration.SpaceItemDecoration

class ExhibitionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private var picsRv: RecyclerView
    /**
     * Lazy, but first created in initRv during construction. The adapter's constructor throws
     * unless the context implements IActivityResultObservable.
     */
    private val imageAdapter: ImageAdapter by lazy { ImageAdapter(context) }

    init {
        LayoutInflater.from(context).inflate(R.layout.order_exhibition_layout, this)
        picsRv = findViewById(R.id.pic_exhibition_rv)
        initRv()
    }

    private fun initRv() {
        picsRv.layoutManager = LinearWrapperLayoutManager(picsRv.context, RecyclerView.HORIZONTAL, false)
        picsRv.addItemDecoration(SpaceItemDecoration(DensityUtils.dpToPx(6f)))
        // Keeps up to ten off-screen item views without rebinding, more than the adapter's
        // nine-item maximum.
        picsRv.setItemViewCacheSize(10)
        picsRv.adapter = imageAdapter
    }

    fun getSelectedPics(): List<String> {
        return imageAdapter.getSelectedPics()
    }

    fun setCheckPhotosOperation(operation: ((List<String>, Int) -> Unit)?){
        imageAdapter.checkPhotosOperation = operation
    }
}
