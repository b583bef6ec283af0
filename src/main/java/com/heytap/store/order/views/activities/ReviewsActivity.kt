package com.heytap.store.order.views.activities

import android.content.Intent
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.heytap.store.base.core.activity.OppoStoreBaseActivity
import com.heytap.store.order.R
import com.heytap.store.order.databinding.OrderReviewsActivtyBinding
import com.heytap.store.order.models.bean.LoadState
import com.heytap.store.order.viewmodels.ReviewsViewModel
import com.heytap.store.order.views.fragments.ReviewedFragment
import com.heytap.store.order.views.fragments.ReviewingFragment
import com.heytap.store.order.views.widgets.AmountTabView
import com.heytap.store.order.views.widgets.photoshow.PhotoLoader
import com.heytap.store.order.views.widgets.photoshow.ProductViewPager
import photo.PhotoInfo

/**
 * "My reviews": two tabs, the orders still to review (with their count) and the reviews written.
 * A review finished from here (result 789 of ReviewEditActivity) reloads both tabs.
 */
class ReviewsActivity : OppoStoreBaseActivity<ReviewsViewModel, OrderReviewsActivtyBinding>() {
    override val pageName: String by lazy { javaClass.simpleName }
    override val layoutId: Int by lazy { R.layout.order_reviews_activty }
    override val needAppBar: Boolean by lazy { false }
    override val needLoadingView: Boolean by lazy { false }

    private val tabs by lazy {
        listOf(getString(R.string.order_reviews_tab_pending), getString(R.string.order_reviews_tab_reviewed))
    }

    /** The full-screen viewer of a written review's photos (over the page, hidden until a photo is tapped). */
    private val imageGallery by lazy {
        ProductViewPager(this).imageLoader(PhotoLoader()).playEnterAnim(false).playExitAnim(false).also {
            addContentView(it, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
    }

    override fun createViewModel(): ReviewsViewModel = getActivityScopeViewModel(ReviewsViewModel::class.java)

    override fun onCreateActivityFragment() {
        binding.reviewsTitleTv.setText(R.string.order_reviews_title)
        binding.reviewsBackIv.setOnClickListener { finish() }
        binding.reviewsViewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = tabs.size
            override fun createFragment(position: Int): Fragment =
                if (position == 0) ReviewingFragment() else ReviewedFragment()
        }
        // The selected tab's name shows enabled, the other's not (AmountTabView.setCheckStatus).
        binding.reviewsTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = (tab.customView as AmountTabView).setCheckStatus(true)
            override fun onTabUnselected(tab: TabLayout.Tab) = (tab.customView as AmountTabView).setCheckStatus(false)
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        TabLayoutMediator(binding.reviewsTabLayout, binding.reviewsViewPager) { tab, position ->
            tab.customView = AmountTabView(this).apply {
                setTabContent(tabs[position])
                setCheckStatus(position == binding.reviewsViewPager.currentItem)
            }
        }.attach()
        viewModel.loadState.observe(this) {
            if (it == LoadState.LOADED) {
                val pending = binding.reviewsTabLayout.getTabAt(0)?.customView as? AmountTabView
                pending?.setTabContentAmount(viewModel.orderResponseInfo?.unReviewCount)
            }
        }
    }

    /** The reviewed tab's fragment, new or restored after a recreate: a tapped photo of a review opens the viewer on that photo. */
    @Deprecated("FragmentActivity's hook, called for restored fragments too")
    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        if (fragment is ReviewedFragment) fragment.checkPhotosOperation = { photos, index ->
            imageGallery.viewData(photos.orEmpty().map { PhotoInfo(it, 0f, 0f, 0, 0) })?.watch(index, false)
        }
    }

    /** Back closes the photo viewer first, when it is open. */
    override fun onBackPressed() {
        if (!imageGallery.close()) super.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_REVIEW && resultCode == RESULT_REVIEWED) {
            viewModel.notifySubmitSuccess()
        }
    }

    companion object {
        const val REQUEST_REVIEW = 124
        /** What ReviewEditActivity returns once a review is submitted. */
        const val RESULT_REVIEWED = 789
    }
}
