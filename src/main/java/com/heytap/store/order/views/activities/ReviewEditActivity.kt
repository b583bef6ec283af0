package com.heytap.store.order.views.activities

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog.ConfirmDialog2
import com.heytap.store.base.core.activity.OppoStoreBaseActivity
import com.heytap.store.base.core.activitylifecycle.ActivityHelper
import com.heytap.store.base.core.manager.LinearWrapperLayoutManager
import com.heytap.store.businessbase.bean.appService
import com.heytap.store.businessbase.widgets.BaseWarningPopup
import com.heytap.store.order.R
import com.heytap.store.order.databinding.OrderReviewEditActivityBinding
import com.heytap.store.order.interfaces.IActivityResultObservable
import com.heytap.store.order.interfaces.IActivityResultObserver
import com.heytap.store.order.interfaces.IReviewUploadObservable
import com.heytap.store.order.interfaces.IReviewUploadObserver
import com.heytap.store.order.models.bean.OrderItem
import com.heytap.store.order.models.bean.Review
import com.heytap.store.order.models.bean.convertString2ProductDetail
import com.heytap.store.order.viewmodels.ReviewEditViewModel
import com.heytap.store.order.views.adapters.ReviewEditAdapter
import com.heytap.store.order.views.widgets.ReviewSuccessDialog
import com.heytap.store.order.views.widgets.photoshow.PhotoLoader
import com.heytap.store.platform.htrouter.facade.annotations.Route
import com.heytap.store.platform.tools.DensityUtils
import com.heytap.store.platform.tools.DeviceInfoUtils
import com.heytap.store.platform.tools.ToastUtils
import java.lang.ref.WeakReference
import photo.PhotoInfo
import decoration.SpaceItemDecoration

@Route(path = "/order/review/edit")
class ReviewEditActivity : OppoStoreBaseActivity<ReviewEditViewModel, OrderReviewEditActivityBinding>(),
    IActivityResultObservable, IReviewUploadObservable {
    override val pageName: String by lazy {
        javaClass.simpleName
    }
    override val layoutId: Int by lazy {
        R.layout.order_review_edit_activity
    }
    override val needAppBar: Boolean by lazy {
        true
    }
    override val needLoadingView: Boolean by lazy {
        false
    }
    override val showStatusBar: Boolean = true
    override val navigationBarColor: Int = R.color.color_ffffff

    init {
        ActivityHelper.bindLifecycle(this)
    }

    var points = 0
    private var isPoints = false
    private var orderNo: String? = null
    private var hasInitView: Boolean = false
    private val orderItems = ArrayList<OrderItem>()
    private val reviewEditAdapter: ReviewEditAdapter by lazy {
        ReviewEditAdapter().apply {
            checkPhotosOperation = { photos, index ->
                checkPhotos(photos, index)
            }
        }
    }

    //使用弱引用监听方式避免内存泄漏
    override val resultObservers = ArrayList<WeakReference<IActivityResultObserver>>()
    override val uploadObservers = ArrayList<WeakReference<IReviewUploadObserver>>()

    private val exitDialog: ConfirmDialog2 by lazy {
        ConfirmDialog2(this).apply {
            setTitle(appService?.getLocalString()?.orderReviewEditExitTitle ?: "")
            setTip(appService?.getLocalString()?.orderReviewEditExitContent ?: "")
            setLeftButton(appService?.getLocalString()?.splashSkip ?: "") {
                this.dismiss()
                finish()
            }
            setRightButton(appService?.getLocalString()?.downloadContinue ?: "") {
                this.dismiss()
            }
        }
    }
    private val submitDialog: ConfirmDialog2 by lazy {
        ConfirmDialog2(this).apply {
            setLeftButton(appService?.getLocalString()?.splashSkip ?: "") {
            }
            setRightButton(appService?.getLocalString()?.downloadContinue ?: "") {
                this.dismiss()
            }
        }
    }
    private val warningPopup: BaseWarningPopup by lazy {
        BaseWarningPopup(this)
    }

    //查看大图
    internal fun checkPhotos(photos: List<String>?, index: Int) {
        // Null or empty input opens nothing.
        if(photos == null || photos.isEmpty()) return

        // Each photo gets the full screen width and a 200dp height as its display frame.
        var paths = Array<PhotoInfo>(photos.size, init = {
            PhotoInfo(photos[it],
                0f,
                0f,
                DeviceInfoUtils.getScreenWidth(),
                DensityUtils.dpToPx(200f))
        })

        // index selects which photo the gallery opens on.
        binding.imageGallery
            .viewData(paths.toList())
            ?.watch(index, false)
    }

    /**
     * Collects the review from each upload observer that is still alive. Collected observers, and
     * ones with no review, are skipped.
     */
    private fun getAllReview(): List<Review> {
        val reviews = ArrayList<Review>()

        // Entries whose observers were garbage-collected stay in the list but return null here.
        uploadObservers.forEach {
            it.get()?.getReview()?.let { review -> reviews.add(review) }
        }

        return reviews
    }

    private fun handleSubmitBtClick() {
        // The button is hidden while an upload runs, so taps on the area during upload do nothing
        // and cannot resubmit.
        if (binding.reviewSubmitBt.visibility == View.VISIBLE) {
            submitReview()
        }
    }

    /**
     * Sets the default tip text, then watches the task info. The header only shows when a positive
     * point reward is found.
     */
    private fun initHeardView() {
        try {
            val orderReviewEditTipHeader = binding.orderReviewEditTipHeader
            val reviewTip = binding.reviewTip
            reviewTip.text = appService?.getLocalString()?.commentExperience
            viewModel.tackInfoList.observe(this) { infos ->
                try {
                    // An empty task list throws here. The catch below swallows it, and the header
                    // ends up hidden.
                    val info = infos[0]
                    if (info.rewardVal != null && info.rewardVal.isNotEmpty()) {
                        // Example: rewardVal "10" gives 10 points. If userFinishedTaskNum is 0 and
                        // rewardFirstVal is "5", 5 more is added below, so the total is 15. A
                        // value that is not a number throws, and the header is hidden.
                        points = info.rewardVal.toInt()
                    }
                    var firstPoints = 0
                    if (info.userFinishedTaskNum == 0 && info.rewardFirstVal != null && info.rewardFirstVal.isNotEmpty()) {
                        firstPoints = info.rewardFirstVal.toInt()
                    }

                    points += firstPoints
                    // Returning here keeps the header visible. Any other path falls through to
                    // GONE below.
                    if (points > 0) {
                        isPoints = true
                        reviewTip.text = "Write a ${info.reviewWordsNum}-word review with a photo to get $points points."
                        orderReviewEditTipHeader.visibility = View.VISIBLE
                        return@observe
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Reached when the total is zero or less, or when parsing failed.
                orderReviewEditTipHeader.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun initPhotoView() {
        binding.imageGallery
            .overlayStatusBar(false)
            .imageLoader(PhotoLoader())
            .playEnterAnim(false)
            .playExitAnim(false)
    }

    override fun onCreateActivityFragment() {
        initView()
    }

    private fun initView() {
        binding.actionBar.setCenterTitle(appService?.getLocalString()?.writeReviews ?: "")
        binding.actionBar.backClickListener = { onBackPressed() }

        binding.apply {
            orderContentList.run {
                layoutManager = LinearWrapperLayoutManager(this@ReviewEditActivity,
                    LinearLayoutManager.VERTICAL,
                    false)
                addItemDecoration(SpaceItemDecoration(0, DensityUtils.dpToPx(8F), false))
                adapter = reviewEditAdapter
                reviewEditAdapter.setList(orderItems)
                // Keeps 20 item views cached so off-screen review editors are not rebound while
                // scrolling.
                setItemViewCacheSize(10 * 2)
            }
            reviewSubmitBtArea.setOnClickListener {
                handleSubmitBtClick()
            }
        }

        initPhotoView()
        // Marks the view as built so showData only refreshes the adapter from then on.
        hasInitView = true

        initHeardView()

    }

    private val orderNoFromIntent: String?
        get() = intent.extras?.getString("orderNo")

    private fun loadData() {
        val orderNo = orderNoFromIntent

        // Without an order number there is nothing to load, so the screen closes.
        if (orderNo.isNullOrEmpty()) {
            finish()
            return
        }

        this.orderNo = orderNo
        // The non-empty check above makes the assertion hold.
        viewModel.getOrderItemsByOrderNo(*arrayOf(orderNo!!))
        viewModel.queryReviewedTack()
    }

    private fun submitReview() {
        viewModel.uploadReviews(getAllReview())
    }

    private fun reviewSubmitSuccessDialog() {
        val orderSuccessDialog = ReviewSuccessDialog(this).apply {
            topButtonClickListener = {
                dismiss()
                // Result code 789 tells the caller the review was submitted.
                setResult(789)
                finish()
            }
            bottomButtonClickListener = {
                dismiss()
                // Opens the reviews list and closes this editor.
                startActivity(Intent(this@ReviewEditActivity, ReviewsActivity::class.java))
                finish()
            }
        }
        orderSuccessDialog.show()
        if (isPoints) {
            orderSuccessDialog.setSuccessTip(appService?.getLocalString()?.orderReviewPointsSubmitSuccessContent
                ?: "")
        } else {
            orderSuccessDialog.setSuccessTip(appService?.getLocalString()?.orderReviewSubmitSuccessContent
                ?: "")
        }
    }

    /**
     * Called when submitStatus posts 0, which may happen before or after initView has run.
     */
    private fun showData() {
        // getActivityScopeViewModel returns the activity-scoped model, so this reads the same
        // orderDetail the loaded data was written to.
        val orderDetailSource = createViewModel().orderDetail
        // orderDetail is keyed by order number. A missing map or a missing entry leaves the list
        // null.
        var orderDetail = orderDetailSource?.let { source -> orderNo?.let { source[it] } }
        var filterList = orderDetail?.let {
            ArrayList<OrderItem>().apply {
                for (item in it) {
                    // Only items with reviewStatus 0 are kept for editing.
                    if (item.reviewStatus == 0) {
                        add(item)
                    }
                }
            }
        }

        // With nothing left to review the screen closes instead of showing an empty list.
        if (filterList.isNullOrEmpty()) {
            finish()
            return
        }

        orderDetail = filterList
        orderDetail.convertString2ProductDetail()
        orderItems.clear()
        orderItems.addAll(filterList)

        // If the data arrives before the view is built, this builds it now; initView then hands
        // orderItems to the adapter. Otherwise only the adapter is refreshed.
        if (!hasInitView) {
            onCreateActivityFragment()
        } else {
            reviewEditAdapter.setList(orderItems)
        }

    }

    /**
     * Codes from submitStatus: 1 means uploading, 0 means order items loaded, 3 means image upload
     * failed, 4 means submit failed, and 5 means submit succeeded.
     */
    private fun toggleLayout(flag: Int) {
        when (flag) {
            1 -> {
                updateSubmitBtStatus(true)
            }

            0 -> {
                showData()
            }

            3 -> {
                updateSubmitBtStatus(false)
                warningPopup.showMessage(appService?.getLocalString()?.orderWarningTipImageUploadFail
                    ?: "")
            }

            4 -> {
                updateSubmitBtStatus(false)
                warningPopup.showMessage(appService?.getLocalString()?.orderWarningTipReviewSubmitFail
                    ?: "")
            }

            5 -> {
                updateSubmitBtStatus(false)
                reviewSubmitSuccessDialog()
            }
        }
    }

    /**
     * true means an upload is in progress: the button is hidden and the progress bar shown.
     */
    private fun updateSubmitBtStatus(flag: Boolean) {
        if (flag) {
            binding.reviewSubmitBt.visibility = View.GONE
            binding.reviewSubmitProgressBar.visibility = View.VISIBLE
        } else {
            binding.reviewSubmitBt.visibility = View.VISIBLE
            binding.reviewSubmitProgressBar.visibility = View.GONE
        }
    }

    override fun addObserver(observer: IActivityResultObserver) {
        resultObservers.add(WeakReference(observer))
    }

    /**
     * Forwards every result to the registered observers that are still alive.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        resultObservers.forEach {
            it.get()?.notifyResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // bindViewData must run before loadData so that status posts from the load are observed.
        super.onCreate(savedInstanceState)
        binding.reviewSubmitBt.text = appService?.getLocalString()?.submit
        bindViewData()
        loadData()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Request code 123 is the permission request whose denial is reported by a toast.
        if (requestCode == 123) {
            if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                ToastUtils.showToast(appService?.getLocalString()?.permissionDenied ?: "")
            }
        }
    }

    override fun addObserver(observer: IReviewUploadObserver) {
        uploadObservers.add(WeakReference(observer))
    }

    override fun createViewModel(): ReviewEditViewModel {
        return getActivityScopeViewModel(ReviewEditViewModel::class.java)
    }

    /**
     * Back never leaves directly. The exit dialog's left button finishes the activity, and its
     * right button only closes the dialog.
     */
    override fun onBackPressed() {
        exitDialog.show()
    }

    private fun bindViewData() {
        // Every status change from the view model goes through toggleLayout.
        viewModel.submitStatus.observe(this, Observer { toggleLayout(it) })
    }

}
