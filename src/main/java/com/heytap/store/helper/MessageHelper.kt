/*
 * Keeps the device's Firebase Cloud Messaging token in step with the server, and subscribes or
 * unsubscribes Firebase topics according to a per-user message switch. A single lazily created
 * instance loads the persisted token when it is built. refreshFirebaseToken then fetches a fresh
 * token, persists it, and, when it differs, runs checkAndSendFcmToken on the UI thread. That
 * method makes sure an access token exists and has not expired, requesting one first if needed,
 * before sendFcmToken posts the token to an upload endpoint chosen by app type. Separately,
 * syncTopicsWithSwitch reads the stored switch and fetches the topic list, then subscribes to or
 * unsubscribes from each topic.
 */
package com.heytap.store.helper

import android.annotation.SuppressLint
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.heytap.store.base.core.datastore.EasyDataStore
import com.heytap.store.base.core.rx.RxAction
import com.heytap.store.base.core.util.runOnUiThread
import com.heytap.store.http.api.service.MessageService
import com.heytap.store.http.helper.AccessTokenHelper
import com.heytap.store.http.helper.DefaultRequestBody
import com.heytap.store.http.response.mall.HttpMallResponse
import com.heytap.store.platform.tools.AppLogger
import com.heytap.store.util.rx.RxFilter
import com.heytap.user.UserService
import app.dispatch.DispatcherHolder
import io.reactivex.Observable
import io.reactivex.internal.functions.Functions
import locator.ServiceLocator
import app.network.RetrofitManager
import okhttp3.RequestBody
import schedulers.IoScheduler
import schedulers.SchedulerProvider

class MessageHelper private constructor() {
    private var fcmToken = ""

    init {
        // Seeding from storage lets getFcmToken and checkAndSendFcmToken use the last saved token
        // before any refresh has completed.
        fcmToken = EasyDataStore.getStringData("fcmToken") ?: ""
    }

    /**
     * 获取Firebase Token
     */
    fun refreshFirebaseToken() {
        // The listener runs asynchronously once Firebase finishes, so fcmToken keeps its previous
        // value until then.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                AppLogger.debug("firebase token：${task.result}")
                fcmToken = task.result ?: ""
                if (fcmToken.isNotBlank()) {
                    // The token is compared with the stored one before it is written.
                    val changed = fcmToken != EasyDataStore.getStringData("fcmToken", "")
                    EasyDataStore.putStringData("fcmToken", fcmToken)
                    // Only a new or changed token is uploaded.
                    if (changed) {
                        runOnUiThread { checkAndSendFcmToken() }
                    }
                }
            } else {
                AppLogger.error("refresh firebase token failed, ${task.exception}")
            }
        }
    }

    // Uploads the token, requesting an access token first when it is missing or expired
    fun checkAndSendFcmToken() {
        // Without a token there is nothing to upload, so no access-token request or network call
        // is made.
        if (fcmToken.isBlank()) return
        val tokenInfo = AccessTokenHelper
        if (tokenInfo.getToken().isEmpty()) {
            getAccessToken()
        } else {
            if (tokenInfo.isExpired()) {
                getAccessToken()
            } else {
                sendFcmToken()
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun getAccessToken() {
        // 请求token接口
        AccessTokenHelper.getInstance()
            .requestToken()
            .subscribeOn(IoScheduler.io())
            .observeOn(SchedulerProvider.mainThread())
            .doOnNext { sendFcmToken() }
            .doOnError { }
            .subscribe(Functions.emptyConsumer(), RxAction.errorPrint("getAccessToken"))
    }

    private fun buildUploadTokenObservable(): Observable<HttpMallResponse<Any>> =
        if (DispatcherHolder.getDispatcher().getAppType() == 0) {
            RetrofitManager.create(MessageService::class.java).uploadFcmToken(
                buildTokenBody(
                    fcmToken
                )
            )
                .subscribeOn(IoScheduler.io())
                .compose(RxFilter.filterCommon())
        } else {
            RetrofitManager.create(MessageService::class.java).uploadFcmTokenNew(
                buildTokenBody(
                    fcmToken
                )
            )
                .subscribeOn(IoScheduler.io())
                .compose(RxFilter.filterCommon())
        }


    @SuppressLint("CheckResult")
    private fun sendFcmToken() {
        buildUploadTokenObservable()
            .isEmpty.doOnSuccess { AppLogger.info("upload fcm token success!") }
            .subscribe(Functions.emptyConsumer(), RxAction.errorPrint("uploadFcmToken"))
    }

    @SuppressLint("CheckResult")
    fun handleFcmTopicsSubscribe(isOn: Boolean) {
        RetrofitManager.create(MessageService::class.java)
            .getFcmTopics()
            .subscribeOn(IoScheduler.io())
            .compose(RxFilter.filterResponse())
            .compose(RxFilter.filterResponseNotNull())
            .observeOn(SchedulerProvider.mainThread())
            .doOnNext {
                // A null data list leaves every topic subscription unchanged.
                it.data?.forEach { topic ->
                    if (isOn) {
                        subscribeTopic(topic)
                    } else {
                        unsubscribeTopic(topic)
                    }
                }
            }
            .subscribe(Functions.emptyConsumer(), RxAction.errorPrint("getFcmTopic"))
    }

    private fun subscribeTopic(topic: String) {
        // The try only covers exceptions thrown while starting the Firebase call. The outcome of
        // the task itself arrives later in the completion listener.
        try {
            FirebaseMessaging.getInstance().subscribeToTopic(topic)
                .addOnCompleteListener { onSubscribeComplete(topic, it) }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun unsubscribeTopic(topic: String) {
        try {
            FirebaseMessaging.getInstance().unsubscribeFromTopic(topic)
                .addOnCompleteListener { onUnsubscribeComplete(topic, it) }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun getFcmToken(): String = fcmToken

    companion object {

        /**
         * Creation is locked, so concurrent first accesses still share one instance.
         */
        val instance: MessageHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            MessageHelper()
        }

        @JvmStatic
        val switchKey: String get() {
            return ServiceLocator.getInstance().getService(UserService::class.java)?.let {
                if (!it.isLogin()) {
                    "message_switch_key"
                } else{
                    "message_switch_key_${ServiceLocator.getInstance().getService(UserService::class.java)?.getUserId()}"
                }
            }.orEmpty()
        }

        @JvmStatic
        val isSwitchOn: Boolean
            get() = EasyDataStore.getBooleanData(switchKey, true)

        @JvmStatic
        fun setSwitchOn(value: Boolean) {
            EasyDataStore.putBooleanData(switchKey, value)
        }

        @JvmStatic
        fun syncTopicsWithSwitch() {
            // This reads the same value as isSwitchOn. On means subscribe to every fetched topic,
            // and off means unsubscribe from them.
            val switchOn = EasyDataStore.getBooleanData(switchKey, true)

            instance.handleFcmTopicsSubscribe(switchOn)
        }

        private fun onSubscribeComplete(topic: String, task: Task<Void>) {
            AppLogger.info("subscribe topic $topic success")
        }

        private fun onUnsubscribeComplete(topic: String, task: Task<Void>) {
            AppLogger.info("unsubscribe topic $topic success")
        }

        /**
         * The body carries one field, "fcmToken", holding the token passed in.
         */
        private fun buildTokenBody(fcmToken: String): RequestBody =
            DefaultRequestBody.of("fcmToken" to fcmToken)
    }
}
