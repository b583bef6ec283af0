/*
 * Shows a section made of a title, two cards and a horizontal list of text cells, and keeps it
 * hidden until data asks for it. setData switches visibility, attaches the entity as the binding's
 * viewModel, resizes either the title alone or the cards and title together based on the entity's
 * flags, and then fills the list adapter. A scroll listener keeps the most recent horizontal delta
 * and, once scrolling stops, tells the entity's onScroll callback whether the list moved forward.
 * Because init assigns this view to the binding, the layout can call clickBack, which passes the
 * click on to the entity's callback.
 */
package com.heytap.store.home.component.newbie

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.heytap.store.base.core.util.SplitUtils
import com.heytap.store.base.core.widget.databinding.bindSizeDimension
import com.heytap.store.home.R
import com.heytap.store.platform.tools.DensityUtils
import com.heytap.store.platform.tools.DeviceInfoUtils
import com.heytap.store.platform.tools.ResourceHelper
import home.databinding.NewBieLayoutBinding2

class NewBieView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {


    private var binding: NewBieLayoutBinding2? = null
    /**
     * Holds only the dx from the latest onScrolled call, not a running total for the gesture.
     */
    private var scrollDx = 0
    private var adapter: NewBieItemAdapter? = null

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.new_bie, this, true)
        setupRecyclerView()
        applyResponsivePadding()
        // The view stays hidden until setData receives an entity whose showNew is true.
        visibility = View.GONE
        binding?.newBieView = this
        // Sets default params so that setViewVisible always has a layoutParams.height to read and
        // write.
        this.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    }

    private fun applyResponsivePadding() {
        val padding = if (SplitUtils.isPad()) {
            DensityUtils.dpToPx(24f)
        } else {
            DensityUtils.dpToPx(16f)
        }
        (binding?.tvTitle?.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            // The title gets this value as both margin and padding, so on a phone its text sits 16
            // + 16 = 32 dp from each edge.
            leftMargin = padding
            rightMargin = padding
        }
        binding?.llContent?.setPadding(padding, 0, padding, 0)
        binding?.tvTitle?.setPadding(padding, 0, padding, 0)
        // The card row is inset 3 dp less than the other parts, which gives 13 dp on a phone and
        // 21 dp on a tablet.
        binding?.llCards?.setPadding(padding - DensityUtils.dpToPx(3f), 0, padding - DensityUtils.dpToPx(3f), 0)
    }

    private fun setupRecyclerView() {
        binding?.rvItems?.apply {
            val linearLayoutManager = LinearLayoutManager(this.context)
            linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
            layoutManager = linearLayoutManager
            // Creates the adapter only once, and the item decoration below is given that same
            // instance.
            if (this.adapter == null) {
                this@NewBieView.adapter = NewBieItemAdapter()
                this.adapter = this@NewBieView.adapter
            }
            addItemDecoration(NewBieItemDecoration(this@NewBieView.adapter))
        }
        // When scrolling stops, report whether the last scroll moved forward
        binding?.rvItems?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    binding?.viewModel?.let {
                        // A final delta of zero reports false, the same as a backward scroll.
                        if (scrollDx > 0) {
                            it.onScroll?.invoke(true)
                        } else {
                            it.onScroll?.invoke(false)
                        }
                    }

                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                scrollDx = dx

            }
        })
    }

    private fun updateCardSizes() {
        val drawable = if (SplitUtils.isPad()) {
            ResourceHelper.getDrawable(R.drawable.new_bie_three_pad)
        } else {
            ResourceHelper.getDrawable(R.drawable.new_bie_two)
        }
        binding?.llFirstCard?.background = drawable
        binding?.llSecondCard?.background = drawable
        val (width, height) = if (SplitUtils.isPad()) {
            val width = DensityUtils.dpToPx(201f)
            val height = (width * 86) / 201
            width to height
        } else {
            // Two cards share the screen width less 26 dp, with a height ratio of 166:76. For
            // example, on a 1080 px screen at density 3, width is (1080 - 78) / 2 = 501 and height
            // is 501 * 76 / 166 = 229.
            val width = (DeviceInfoUtils.getScreenWidth() - DensityUtils.dpToPx(26f)) / 2
            val height = (width * 76) / 166
            width to height
        }

        binding?.llFirstCard?.let { it.bindSizeDimension(width, height) }
        binding?.llSecondCard?.let { it.bindSizeDimension(width, height) }

        val (widthS, heightS) = if (SplitUtils.isPad()) {
            val widthS = DensityUtils.dpToPx(120f)
            val heightS = (width * 86) / 201
            widthS to heightS
        } else {
            // The inner text takes 113/166 of the card width, which is 341 px in the same example.
            // On both device types its height equals the card height.
            val widthS = (((DeviceInfoUtils.getScreenWidth() - DensityUtils.dpToPx(26f)) / 2) * 113) / 166
            val heightS = (width * 76) / 166
            widthS to heightS
        }

        binding?.tvFirstCard?.let { it.bindSizeDimension(widthS, heightS) }
        binding?.tvSecondCard?.let { it.bindSizeDimension(widthS, heightS) }
        // The title is resized here as well, so the two-card layout also refreshes the title size.
        updateTitleSize()
    }

    private fun updateTitleSize() {
        val width = if (SplitUtils.isPad()) {
            DensityUtils.dpToPx(240f)
        } else {
            // For example, (1080 - 96) * 32 / 328 = 96 px on a 1080 px screen, while a tablet
            // title is 240 by 32 dp.
            DeviceInfoUtils.getScreenWidth() - DensityUtils.dpToPx(32f)
        }
        val height = if (SplitUtils.isPad()) {
            val height = (width * 32) / 240
            height
        } else {
            val height = (width  * 32) / 328
            height
        }
        binding?.tvTitle?.let { it.bindSizeDimension(width, height) }
    }

    private fun setViewVisible(show: Boolean) {
        if (!show) {
            layoutParams.height = 0
            requestLayout()
        } else {
            // WRAP_CONTENT is restored only when the height is 0, so any other explicit height is
            // left as it is.
            if (layoutParams.height == 0) {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                requestLayout()
            }
        }
        visibility = if (show) View.VISIBLE else View.GONE
    }

    fun setData(newBieEntity: NewBieEntity) {
        // When showNew is false, the earlier viewModel and list items stay in place and the view
        // is only hidden.
        setViewVisible(newBieEntity.showNew)
        if (newBieEntity.showNew) {
            binding?.viewModel = newBieEntity
            setWidthAndHeight(newBieEntity)
            // A null items list leaves the adapter's current list unchanged.
            newBieEntity.items?.let {
                adapter?.setList(it)
            }
        }
    }

    private fun setWidthAndHeight(entity: NewBieEntity) {
        // showMoreViews is checked first, so when both flags are true only the title is resized.
        // When neither flag is true, no sizes change.
        when {
            entity.showMoreViews == true -> updateTitleSize()
            entity.showTwoView == true -> updateCardSizes()
        }
    }

    fun clickBack() {
        // If no viewModel is bound, nothing is invoked, but the log line is still written.
        binding?.viewModel?.clickCallBack?.invoke()
        Log.e("NewBieView", "clickBack: ---")
    }
}
