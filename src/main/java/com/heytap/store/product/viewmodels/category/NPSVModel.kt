/*
 * Decides, per survey type, whether an NPS prompt may show again, and records when one was
 * finished. Call setNpsTypeAndData first: it sets npsType, picks the interval in days from the
 * general config and copies a legacy untyped end time to the typed key. isNpsExpiryDate checks the
 * stored end time against that interval, and isNpsExpiryFromNet checks a server time the same way.
 * updateNpsFinishCache stores the current time and uploads it when the user is logged in.
 */
package com.heytap.store.product.viewmodels.category

import android.annotation.SuppressLint
import androidx.databinding.ObservableField
import com.heytap.store.base.core.bean.HttpMallResponse
import com.heytap.store.base.core.datastore.EasyDataStore
import com.heytap.store.base.core.rx.RxAction
import com.heytap.store.businessbase.helpers.HttpParameterHelper
import com.heytap.store.businessbase.services.AppService
import com.heytap.store.platform.mvvm.BaseViewModel
import com.heytap.store.product.bean.NpsType
import com.heytap.store.product.http.api.CategoryService
import com.heytap.user.UserService
import schedulers.SchedulerProvider
import io.reactivex.Observable
import io.reactivex.internal.functions.Functions
import schedulers.IoScheduler
import locator.ServiceLocator
import app.network.RetrofitManager
import java.util.Date

class NPSVModel : BaseViewModel() {

    companion object {
        const val NPS_END_TIME = "nps_end_time"

        const val DEFAULT_INTERVAL_TIME = 30L

        /**
         * Shared by all instances and types; it holds the last upload time in ms for the
         * one-second throttle.
         */
        var requestTime: Long = 0L
    }


    val title = ObservableField<String>()
    val desc = ObservableField<String>()
    val uriText = ObservableField<String>()
    private val describe = ObservableField<String>()
    private val nextButtonText = ObservableField<String>()

    var closeCallback: (() -> Unit)? = null
    var showCallback: (() -> Unit)? = null

    private val appService by lazy {
        ServiceLocator.getInstance().getService(AppService::class.java)
    }

    private val userService by lazy {
        ServiceLocator.getInstance().getService(UserService::class.java)
    }

    /**
     * Interval in days; unknown types keep the previous value.
     */
    private var intervalTime = DEFAULT_INTERVAL_TIME

    var npsType = ""

    init {
        title.set(appService?.getGeneral()?.categoryNpsTitle)
        describe.set(appService?.getGeneral()?.categoryNpsDescribe)
        nextButtonText.set(appService?.getGeneral()?.categoryNpsNext)
        uriText.set(appService?.getGeneral()?.npsRateNow)
        desc.set(appService?.getGeneral()?.npsDesc)
    }

    private fun getIntervalTime(npsType: String) {
        if (npsType == NpsType.HOME.type) {
            // A null config value falls back to 30 days.
            intervalTime = appService?.getGeneral()?.homeIntervalTime ?: DEFAULT_INTERVAL_TIME
        } else if (npsType == NpsType.CATEGORY.type) {
            intervalTime = appService?.getGeneral()?.categoryIntervalTime ?: DEFAULT_INTERVAL_TIME
        } else if (npsType == NpsType.SEARCH.type) {
            intervalTime = appService?.getGeneral()?.searchIntervalTime ?: DEFAULT_INTERVAL_TIME
        }
    }

    /**
     * 老数据缓存迁移数据至新
     */
    private fun oldToNewData() {
        //新数据是空的，老数据有值，则把老数据迁移到新数据中
        val oldTime = EasyDataStore.getLongData(NPS_END_TIME, 0L)
        // Each type has its own key, the base name plus npsType, so this needs npsType set first.
        val newTime = EasyDataStore.getLongData("${NPS_END_TIME}${npsType}", 0L)
        // Copies only into an empty typed key, so an existing typed time is never overwritten; the
        // old key is left as is.
        if (oldTime > 0 && newTime <= 0) {
            EasyDataStore.putLongData("${NPS_END_TIME}${npsType}", oldTime)
        }
    }

    /**
     * Errors become a response with code 1 and null data, so subscribers get an item instead of an
     * error.
     */
    fun fetchNpsSetting(bizScene: String): Observable<HttpMallResponse<String?>> =
        RetrofitManager.create2(CategoryService::class.java)
            .fetchNpsSetting(params = HttpParameterHelper.buildRequestBody("bizScene" to bizScene))
            .subscribeOn(IoScheduler.io())
            .onErrorReturnItem(HttpMallResponse(1, null, "", "", ""))

    private fun saveNpsSetting(bizScene: String, content: String): Observable<HttpMallResponse<Any?>> =
        RetrofitManager.create2(CategoryService::class.java)
            .saveNpsSetting(params = HttpParameterHelper.buildRequestBody("bizScene" to bizScene, "content" to content))
            .subscribeOn(IoScheduler.io())
            .onErrorReturnItem(HttpMallResponse(1, null, "", "", ""))


    @SuppressLint("CheckResult")
    private fun saveSetting(endTime : Long){
        // This is set before the login check, so the throttle advances even when nothing is
        // uploaded.
        requestTime = endTime
        if (userService?.isLogin() == true) {
            // The type is sent as bizScene and the end time in ms as a decimal string.
            saveNpsSetting(npsType, endTime.toString())
                .observeOn(SchedulerProvider.mainThread())
                .doOnNext {
                }
                .subscribe(Functions.emptyConsumer(), RxAction.errorPrint("--saveNpsSetting--"))
        }
    }

    /**
     * 更新NPS反馈完毕的数据
     */
    private fun updateNpsEndData() {
        val endTime = Date().time
        EasyDataStore.putLongData("${NPS_END_TIME}${npsType}", endTime)

        // 1秒内不重复上报
        if (endTime - requestTime > 1000){
            saveSetting(endTime)
        }
    }

    /**
     * 设置NPS的类型，及获取对应负数据
     */
    fun setNpsTypeAndData(type: String) {
        npsType = type
        getIntervalTime(npsType)
        oldToNewData()
    }

    /**
     * 判断NPS是否过期，通过缓存本地的时间进行判断
     *
     * @return true 已过期，反之
     */
    fun isNpsExpiryDate(): Boolean {
        val oldDate = EasyDataStore.getLongData("${NPS_END_TIME}${npsType}", 0L)
        // A missing or zero time counts as expired, so the first prompt can show.
        if(oldDate <= 0) return true

        val nowDate = System.currentTimeMillis()
        val diffTime = nowDate - oldDate
        // Days are converted to ms in Long arithmetic: 30 days is 2592000000 ms. The check is
        // strictly greater, so a time exactly at the boundary is not yet expired.
        return diffTime > intervalTime * 24 * 60 * 60 * 1000
    }

    /**
     * 从网络上获取过期的时间判读NPS是否过期
     *
     * @param endTime 网络获取过期的时间
     * @return true 已过期，反之
     */
    fun isNpsExpiryFromNet(endTime: Long): Boolean {
        // Like isNpsExpiryDate, but for a server time; zero or negative counts as expired.
        if (endTime <= 0) return true

        val nowDate = System.currentTimeMillis()
        val diffTime = nowDate - endTime
        return diffTime > intervalTime * 24 * 60 * 60 * 1000
    }

    /**
     * 关闭NPS的弹窗点击
     */
    fun closeClick() {
        closeCallback?.invoke()
    }

    /**
     * 展示NPS的弹窗
     */
    fun showClick() {
        showCallback?.invoke()
    }

    /**
     * 更新完毕，保存数据到本地APP
     */
    fun updateNpsFinishCache() {
        updateNpsEndData()
    }

}
