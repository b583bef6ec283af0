/*
 * Drives the review-editing screen: it loads order items for given order numbers, fetches tack
 * entries, and submits reviews along with any attached pictures. Submitting runs as a chain. It
 * collects the local image URIs that are not yet uploaded, asks the server for one upload URL per
 * image, uploads every file, and records each local URI against its uploaded address. It then
 * swaps those addresses into the reviews and posts them. Every stage reports through the status
 * codes in `submitStatus`, and `imageUploadedMap` persists across calls so that a retry skips
 * images already uploaded.
 */
package com.heytap.store.order.viewmodels

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.heytap.store.businessbase.bean.BaseResponse
import com.heytap.store.businessbase.bean.appService
import com.heytap.store.businessbase.common.BaseObserver
import com.heytap.store.platform.tools.FileUtils
import com.heytap.store.order.models.bean.OrderItem
import com.heytap.store.order.models.bean.Review
import com.heytap.store.order.models.bean.TackInfo
import com.heytap.store.order.models.repository.OrderRepository
import com.heytap.store.order.models.repository.ReviewSubmitRepository
import com.heytap.store.order.models.repository.TackQueryRepository
import com.heytap.store.order.utils.ImageUploadException
import com.heytap.store.order.utils.ReviewSubmitException
import com.heytap.store.platform.mvvm.BaseViewModel
import com.heytap.store.platform.tools.AppLogger
import io.reactivex.Observable
import java.io.File

class ReviewEditViewModel : BaseViewModel() {
    /**
     * Filled from the order repository reply for the requested order numbers; it stays null until
     * `getOrderItemsByOrderNo` succeeds, and `GET_ORDER_CONTENT` is posted only after it is set.
     */
    var orderDetail: Map<String, List<OrderItem>>? = null
    var tackInfoList = MutableLiveData<java.util.ArrayList<TackInfo>>()

    private val submitRepository: ReviewSubmitRepository by lazy { ReviewSubmitRepository() }
    private val orderRepository: OrderRepository by lazy { OrderRepository() }
    private val tackQueryRepository: TackQueryRepository by lazy { TackQueryRepository() }

    companion object {
        private const val TAG = "ReviewEditViewModel"
        const val GET_ORDER_CONTENT = 0
        const val START_SUBMITTING = 1
        const val SUCCESS_UPLOADED_IMAGES = 2
        const val FAIL_UPLOADED_IMAGES = 3
        const val FAIL_SUBMITTED = 4
        const val SUCCESS_SUBMITTED = 5
    }

    /**
     * Starts at -1, which matches none of the companion codes, so observers can tell that no stage
     * has run yet.
     */
    val submitStatus = MutableLiveData(-1)

    /**
     * Keys are local image URIs and values are uploaded addresses without their query part. It
     * outlives a single submit, so a failed submit followed by a retry only uploads the images
     * that are missing.
     */
    private val imageUploadedMap: HashMap<String, String> = HashMap()

    fun getOrderItemsByOrderNo(vararg orderNo: String) {
        orderRepository.getOrderByOrderNo(orderNos = *orderNo)
            .subscribe(object : BaseObserver<BaseResponse<Map<String, List<OrderItem>>>>() {
                override fun onSuccess(t: BaseResponse<Map<String, List<OrderItem>>>) {
                    orderDetail = t.data
                    submitStatus.postValue(GET_ORDER_CONTENT)
                }

                override fun onFailure(e: Throwable?) {
                    super.onFailure(e)
                }
            })
    }

    fun queryReviewedTack() {
        tackQueryRepository.queryReviewedTack()
            .subscribe(object : BaseObserver<BaseResponse<java.util.ArrayList<TackInfo>>>() {
                override fun onSuccess(it: BaseResponse<java.util.ArrayList<TackInfo>>) {
                    // Only a non-empty list is posted, so an empty or null reply leaves the
                    // previously posted list in place.
                    if (it.data != null && (it.data?.size ?: 0) > 0) {
                        tackInfoList.postValue(it.data)
                    }
                }
            })
    }

    /**
     * 批量上传评大评列表
     * @param reviews 评大评列表
     */
    fun uploadReviews(reviews: List<Review>) {
        submitStatus.postValue(START_SUBMITTING)
        val mUri: List<String> = getUploadUris(reviews)
        // With no pending images, for example text-only reviews or a retry after every image was
        // already uploaded, the URL request and upload steps are skipped entirely.
        if (mUri.isEmpty()) {
            batchUploadReviews(reviews)
        } else {
            requestImageUploadUrls(formatImageName(mUri))
                .subscribe(object : BaseObserver<BaseResponse<List<String>>>() {
                    override fun onSuccess(t: BaseResponse<List<String>>) {
                        // The URLs are later paired with `mUri` by index, so any count mismatch is
                        // treated as an upload failure rather than risking a wrong pairing.
                        if (t.data == null || t.data!!.size != mUri.size) {
                            onFailure(ImageUploadException(appService?.getLocalString()?.responseSW3Request
                                    ?: ""))
                        } else {
                            batchUploadImages(reviews, mUri, t.data!!)
                        }
                    }

                    override fun onFailure(e: Throwable?) {
                        super.onFailure(e)
                        failToUploadImage(e)
                    }
                })
        }
    }

    /**
     * 批量上传图片
     * @param uploadUris 图片本地uri
     * @param urls 图片上传链接
     */
    private fun batchUploadImages(
        reviews: List<Review>,
        uploadUris: List<String>,
        urls: List<String>
    ) {
        val uploadObservables = ArrayList<Observable<Pair<String, String>>>()
        val files = ArrayList<File?>(uploadUris.size)
        // All URIs are resolved to files before any upload starts, so a single unreadable URI
        // aborts the batch without sending anything.
        for (uri in uploadUris) {
            files.add(FileUtils.uriToFile(Uri.parse(uri)))
        }

        for ((index, file) in files.withIndex()) {
            if (file == null) {
                failToUploadImage(ImageUploadException(appService?.getLocalString()?.uploadImagesFail + " [${uploadUris[index]}]"))
                return
            }
            uploadObservables.add(createUploadObservable(uploadUris[index], file, urls[index]))
        }
        if (uploadObservables.isEmpty() && uploadUris.isNotEmpty()) {
            failToUploadImage(ImageUploadException(String.format(appService?.getMe()?.uploadImagesFailSize ?: "",
                uploadObservables.size, uploadUris.size)))
            return
        }
        // The delay-error merge lets every upload run to its end even when one of them errors, and
        // the counters below tally the results of this one subscription.
        Observable.mergeArrayDelayError(
            *uploadObservables.toTypedArray()
        ).subscribe(object : BaseObserver<Pair<String, String>>() {
            var successCount = 0
            var failCount = 0
            override fun onSuccess(t: Pair<String, String>) {
                // `createUploadObservable` turns a non-successful HTTP response into an empty
                // string, so that case is counted as a failure here instead of arriving as an
                // error.
                if (t.second.isNotEmpty()) {
                    imageUploadedMap[t.first] = getImageUrl(t.second)
                    successCount++
                } else failCount++
            }

            override fun onFailure(e: Throwable?) {
                super.onFailure(e)
                failCount++
                failToUploadImage(e)
            }

            override fun onComplete() {
                super.onComplete()
                // The reviews are submitted only when every pending image succeeded. With 3 URIs,
                // 2 successes and 1 empty result, this reports fail count 1 and success count 2.
                if (failCount == 0 && successCount == uploadUris.size) {
                    submitStatus.postValue(SUCCESS_UPLOADED_IMAGES)
                    batchUploadReviews(reviews)
                } else {
                    failToUploadImage(
                        ImageUploadException(
                            String.format(
                                appService?.getMe()?.uploadImagesFailFailCount ?: "",
                                failCount, successCount
                            )
                        )
                    )
                }
            }
        })
    }

    private fun batchUploadReviews(reviews: List<Review>) {
        // Saved because the loop below overwrites `images` on the same `Review` objects; the
        // caller's list is mutated, not copied.
        val originalImages = reviews.map { it.images }
        val http: List<Review> =
            reviews.map {
                // Each local URI is replaced by its uploaded address, and a URI that has no entry
                // in the map becomes an empty string.
                it.images = it.images?.map { s -> imageUploadedMap[s] ?: "" } as ArrayList<String>?
             it
            }
        submitRepository.uploadReviews(http).subscribe(object : BaseObserver<BaseResponse<Any>>() {
            override fun onSuccess(t: BaseResponse<Any>) {
                // A reply with `ret` other than 1 is sent through `onFailure`, so the original
                // local image lists are restored just as they are for a network error.
                if (t.ret != 1) onFailure(ReviewSubmitException(t.errMsg ?: "")) else handleSubmitStatus(
                    true
                )
            }

            override fun onFailure(e: Throwable?) {
                super.onFailure(e)
                // Restoring the local URIs matters because `getUploadUris` and `imageUploadedMap`
                // are keyed by them; uploaded addresses left in place would be treated as new
                // images on the next attempt.
                reviews.forEachIndexed { i, review -> review.images = originalImages[i] }
                handleSubmitStatus(false, e)
            }
        })
    }

    private fun createUploadObservable(
        fileUri: String,
        file: File,
        url: String
    ): Observable<Pair<String, String>> {
        // Each emission pairs the local URI with the upload URL on success, or with an empty
        // string otherwise, which lets the merged stream tell the images apart.
        return submitRepository.uploadImg(file, url).map { response ->
            fileUri to if (response.isSuccessful) {
                url
            } else ""
        }
    }

    private fun getUploadUris(reviews: List<Review>): List<String> {
        val mSet = HashSet<String>() // 评大评需要上传的图片字符串的集合
        reviews.forEach { mSet.addAll(it.images ?: listOf()) }
        // 过滤掉已上传的图片
        return ArrayList<String>().apply {
            // Iteration follows hash order, not review order, but the same returned list is used
            // for both the name request and the index pairing, so they stay consistent.
            mSet.forEach { uri ->
                if (imageUploadedMap.containsKey(uri).not()) {
                    add(uri)
                }
            }
        }
    }

    private fun requestImageUploadUrls(imageNames: List<String>): Observable<BaseResponse<List<String>>> {
        return submitRepository.requestImageUrls(imageNames)
    }

    private fun formatImageName(imageNames: List<String>): List<String> {
        val uploadImages = ArrayList<String>()
        imageNames.forEach { s ->
            var imageName = s
            if (imageName.contains("/")) {
                // Keeps only the text after the last slash and always appends `.png`, so
                // `content/images/12` becomes `12.png`, and a name with no slash such as `pic`
                // becomes `pic.png`.
                imageName = imageName.substring(imageName.lastIndexOf("/")+1 , imageName.length)
            }
            uploadImages.add("$imageName.png")
        }
        return uploadImages
    }

    /**
     * Logs the error message only on failure, then posts `SUCCESS_SUBMITTED` or `FAIL_SUBMITTED`.
     */
    private fun handleSubmitStatus(submitSuccess: Boolean, e: Throwable? = null) {
        submitStatus.postValue(
            if (submitSuccess) {
                SUCCESS_SUBMITTED
            } else {
                AppLogger.error(TAG, "review submit error is ${e?.message}")
                FAIL_SUBMITTED
            }
        )
    }

    /**
     * Every image-stage failure ends here, so observers see a single `FAIL_UPLOADED_IMAGES` code
     * no matter which step failed.
     */
    private fun failToUploadImage(e: Throwable?) {
        AppLogger.error(TAG, "error message is ${e?.message}")
        submitStatus.postValue(FAIL_UPLOADED_IMAGES)
    }

    private fun getImageUrl(s: String): String {
        var imageUrl = s
        try {
            // For `dir/a.png?sig=1` this gives `dir/a.png`. When there is no `?`, `indexOf`
            // returns -1, `substring` throws, and the catch keeps the input unchanged.
            imageUrl = s.substring(0, s.indexOf("?"))
        } catch (e: Exception) {
            // no query part: keep the url as it is
        }
        return imageUrl
    }
}
