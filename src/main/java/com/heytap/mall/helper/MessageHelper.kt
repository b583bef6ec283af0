/*
 * Handles the Firebase Cloud Messaging side of messages. It obtains the device registration token,
 * keeps it in shared preferences, uploads it to the backend, and subscribes or unsubscribes the
 * device from a topic list that the server provides. fetchFcmToken asks Firebase for the instance
 * ID and passes the result to onComplete, which stores the token and uploads it only for a
 * logged-in user. The companion object holds the single instance and a per-user on/off switch in
 * preferences; applySwitchSetting reads that switch and passes it to syncTopics.
 */
package com.heytap.mall.helper

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import com.google.firebase.messaging.FirebaseMessaging
import com.heytap.mall.http.api.impl.MessageServiceImpl
import com.heytap.mall.http.helper.RequestBodyHelper
import com.heytap.mall.http.response.mall.HttpMallResponse
import com.heytap.user.LocalUser
import com.heytap.mall.util.rx.RxErrorHandler
import com.heytap.mall.util.rx.RxTransformers
import io.galvafen.cache.sp.SharedPreHelper
import com.heytap.store.platform.tools.AppLogger as Logger
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * @desc 消息（FCM，通知等）的帮助类
 */
class MessageHelper private constructor() : OnCompleteListener<InstanceIdResult> {
    /**
     * Starts from the stored token, so uploads can work before a new fetch finishes; it is empty
     * when nothing is stored.
     */
    private var fcmToken: String = SharedPreHelper.getString2("fcmToken") ?: ""

    private fun subscribeTopic(topic: String) {
        FirebaseMessaging.getInstance().subscribeToTopic(topic)
            .addOnCompleteListener { Logger.i("subscribe topic $topic success") }
    }

    private fun unsubscribeTopic(topic: String) {
        FirebaseMessaging.getInstance().unsubscribeFromTopic(topic)
            .addOnCompleteListener { Logger.i("unsubscribe topic $topic success") }
    }

    /**
     * Each topic in the server list is subscribed when subscribe is true and unsubscribed when it
     * is false. A null list is treated as empty, so nothing changes.
     */
    fun syncTopics(subscribe: Boolean) {
        MessageServiceImpl.get().getFcmTopics()
            .subscribeOn(Schedulers.io())
            .compose(RxTransformers.handleResponse())
            .compose(RxTransformers.handleResponse())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { response ->
                (response.data ?: listOf()).forEach { topic ->
                    when (subscribe) {
                        true -> subscribeTopic(topic)
                        false -> unsubscribeTopic(topic)
                    }
                }
            }
            .subscribe(Functions.emptyConsumer(), RxErrorHandler.errorPrint("getFcmTopic"))
    }

    private fun uploadFcmToken(loggedIn: Boolean) {
        // A blank token is never sent.
        if (fcmToken.isBlank()) return
        // isEmpty turns the response stream into a single Boolean, so the success log runs once
        // whether or not a response arrived.
        uploadFcmTokenRequest(loggedIn)
            .isEmpty()
            .doOnSuccess(FcmUploadConsumer.instance)
            .subscribe(Functions.emptyConsumer(), RxErrorHandler.errorPrint("uploadFcmToken"))
    }

    fun uploadFcmTokenRequest(loggedIn: Boolean): Observable<HttpMallResponse<Any>> {
        return MessageServiceImpl.get().uploadFcmToken(
            bizContent = fcmToken.let {
                // When loggedIn is false, an empty string is sent in place of the stored token.
                RequestBodyHelper.create("fcmToken" to (if (loggedIn) it else ""))
            }
        )
            .subscribeOn(Schedulers.io())
            .compose(RxTransformers.handleResponse())
    }

    /**
     * Stateless logger shared through a single instance.
     */
    private class FcmUploadConsumer private constructor() : Consumer<Boolean> {
        override fun accept(t: Boolean) {
            Logger.i("upload fcm token success!")
        }

        companion object {
            val instance = FcmUploadConsumer()
        }
    }

    /**
     * 上传当前的 FCM token
     */
    fun refreshFcmToken() {
        // Always passes true, so the current token is sent as is, subject to the blank check.
        uploadFcmToken(true)
    }

    /**
     * 获取 FCM token，结果在 [onComplete] 中处理
     */
    fun fetchFcmToken() {
        //若希望在任意时刻获取 FCM 注册令牌,请调用 getInstanceId() :
        FirebaseInstanceId.getInstance().instanceId
            .addOnCompleteListener(this)
    }

    override fun onComplete(it: Task<InstanceIdResult>) {
        // On failure the error is logged and the stored token is left unchanged.
        if (!it.isSuccessful) {
            it.exception?.printStackTrace()
            Logger.e("refresh firebase token failed, ${it.exception}")
            return
        }
        // Get new FCM registration token
        val token = it.result?.token ?: ""
        fcmToken = token
        // A blank result is not written, so preferences keep the older token while memory holds
        // the blank one and uploads are skipped.
        if (fcmToken.isNotBlank()) {
            SharedPreHelper.putString("fcmToken", fcmToken)
        }
        //上报给服务端
        val loggedIn = LocalUser.get().isLogin()
        // For a logged-out user the token is only stored; refreshFcmToken can send it afterwards.
        if (loggedIn) {
            uploadFcmToken(true)
        }
    }

    companion object {
        private val instanceLazy: Lazy<MessageHelper> =
            lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { MessageHelper() }

        val instance: MessageHelper
            get() = instanceLazy.value

        /**
         * The switch is on by default when no value is stored under the current key.
         */
        @JvmStatic
        fun isSwitchOn(): Boolean = SharedPreHelper.getBoolean2(
            getSwitchKey(),
            true
        )

        @JvmStatic
        fun setSwitchOn(on: Boolean) {
            SharedPreHelper.putBoolean(getSwitchKey(), on)
        }

        @JvmStatic
        fun getSwitchKey(): String {
            // Logged-in users get their own key; for example, user id 123 gives
            // "message_switch_key_123". Logged-out use shares "message_switch_key", so the switch
            // value can change with login state.
            val loggedIn = LocalUser.get().isLogin()
            return if (loggedIn) {
                "message_switch_key_" + LocalUser.get().getUserId()
            } else {
                "message_switch_key"
            }
        }

        @JvmStatic
        fun applySwitchSetting() {
            val switchOn = SharedPreHelper.getBoolean2(
                getSwitchKey(),
                true
            )
            // Reads the switch the same way as isSwitchOn, then subscribes or unsubscribes all
            // server topics to match.
            instance.syncTopics(switchOn)
        }
    }
}
