/*
 * Describes a clickable action received as JSON and passes it between Android components as a
 * Parcelable. The companion's executeAction runs it. It first checks login when the action asks
 * for it, then sends control by type to the system browser, an in-app web page or an app page,
 * each through the service returned by getAppService(). writeToParcel and Creator.createFromParcel
 * must handle the fields in the same order, because a Parcel has no field names and is read back
 * strictly in sequence.
 */
package com.heytap.store.businessbase.bean

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.heytap.store.base.core.util.doAsync
import com.heytap.store.base.core.util.runOnUiThread
import com.heytap.store.businessbase.analytics.LoginSourceFrom
import com.heytap.store.platform.tools.AppLogger

class ActionResponse(
    @SerializedName("fontColor")
    var fontColor: String? = "",
    @SerializedName("type")
    var type: String? = "",
    @SerializedName("uri")
    var uri: String? = "",
    @SerializedName("appUri")
    var appUri: String? = "",
    @SerializedName("otherUri")
    var otherUri: String? = "",
    @SerializedName("params")
    val params: Map<String, Any>? = null,
    @SerializedName("img")
    val img: String? = "",
    @SerializedName("text")
    var text: String? = "",
    @SerializedName("summeryText")
    val summeryText: String? = "",
    @SerializedName("eventKey")
    val eventKey: String? = "",
    @SerializedName("checkLogin")
    var checkLogin: Boolean? = false,
    @SerializedName("isNew")
    var isNew: Boolean? = false,
    @SerializedName("style")
    val style: Int? = 0,
    @SerializedName("messageId")
    var messageId: String? = "",
    //主图按钮的显示类型
    @SerializedName("buttonType")
    val buttonType: String? = "0",
    @SerializedName("buttonStyle")
    val buttonStyle: String? = "0",
    //统一使用 MediaResponse 类型
    @SerializedName("picture")
    val picture: MediaResponse? = null,
    //主按钮颜色
    @SerializedName("buttonColor")
    var buttonColor: String? = "",
    /**
     * 区分跳转来源
     */
    @SerializedName("sourceFrom")
    var sourceFrom: String? = "",
    /**
     * 消息报文数据
     */
    @SerializedName("pushData")
    var pushData: String? = "",
    /**
     * 消息类型
     */
    @SerializedName("category")
    var category: String? = ""
) : Parcelable {

    /**
     * For APP actions the target is appUri and for every other type it is uri; a null target
     * becomes an empty string, so callers never get null.
     */
    fun getUrl(): String = if (type == ActionType.APP.value) appUri ?: "" else uri ?: ""

    /**
     * Strings are written directly because writeString accepts null, but each nullable map,
     * Boolean, Int or MediaResponse gets a 0/1 presence int first. For example, checkLogin = true
     * writes 1 then 1, while null writes a single 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(fontColor)
        writeString(type)
        writeString(uri)
        writeString(appUri)
        writeString(otherUri)
        // The map is written as the presence flag, its size, and then key/value pairs. writeValue
        // can only write values whose types Parcel recognises.
        if (params == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(params.size)
            for ((key, value) in params) {
                writeString(key)
                writeValue(value)
            }
        }

        writeString(img)
        writeString(text)
        writeString(summeryText)
        writeString(eventKey)
        if (checkLogin == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (checkLogin == true) 1 else 0)
        }
        if (isNew == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (isNew == true) 1 else 0)
        }
        if (style == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(style)
        }
        writeString(messageId)
        writeString(buttonType)
        writeString(buttonStyle)
        // The picture writes itself into the same Parcel, and Creator reads it back with
        // MediaResponse.CREATOR right after its presence flag.
        if (picture == null) {
            writeInt(0)
        } else {
            writeInt(1)
            picture.writeToParcel(dest, flags)
        }
        writeString(buttonColor)
        writeString(sourceFrom)
        writeString(pushData)
        writeString(category)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActionResponse> = Creator()

        /**
         * A null response does nothing, and a type matching none of the three branches also does
         * nothing. When checkLogin is true and the user is not logged in, login is started and
         * this call returns without running the action. isNoticeMsg only reaches the in-app web
         * branch, where it turns on URL certification.
         */
        internal fun executeAction(context: Context, response: ActionResponse?, isNoticeMsg: Boolean = false) {
            if (response == null) {
                return
            }
            if (response.checkLogin == true) {
                val hasLogin = getAppService()?.isLogin()!!
                if (!hasLogin) {
                    getAppService()?.login(context, "", LoginSourceFrom.ACTION.type)
                    return
                }
            }
            when (response.type) {
                ActionType.H5_OUT.value -> startSystemBrowse(response, context)
                ActionType.H5_INNER.value -> startInnerWebView(response, context, isNoticeMsg)
                ActionType.APP.value -> startAppPage(response)
            }
        }

        /**
         * appUri takes priority over uri, and when both are null or empty no page is opened.
         * Exceptions from the service call are printed, not rethrown.
         */
        private fun startAppPage(response: ActionResponse?) {
            try {
                if (response?.appUri.isNullOrEmpty().not()) {
                    getAppService()?.startAppPage(response?.appUri ?: "")
                } else if (response?.uri.isNullOrEmpty().not()) {
                    getAppService()?.startAppPage(response?.uri ?: "")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * The session refresh runs inside doAsync, and the choice of page happens afterwards in
         * runOnUiThread. The first matching branch wins: otherUri (also requires login), then uri,
         * then appUri. With isCheckCertified false, isUrlCertified returns true for every URL, so
         * only emptiness and login decide.
         */
        private fun startInnerWebView(actionEntity: ActionResponse, context: Context, isCheckCertified: Boolean = false) {
            try {
                doAsync {
                    getAppService()?.refreshSession(context, false)
                    runOnUiThread {
                        when {
                            actionEntity.otherUri.isNullOrEmpty().not() && isUrlCertified(
                                actionEntity.otherUri,
                                isCheckCertified
                            ) && getAppService()?.isLogin() == true -> getAppService()?.startCommonWebActivity(context, actionEntity.otherUri ?: "")
                            actionEntity.uri.isNullOrEmpty().not() && isUrlCertified(actionEntity.uri, isCheckCertified) -> getAppService()?.startCommonWebActivity(context, actionEntity.uri ?: "")
                            actionEntity.appUri.isNullOrEmpty().not() && isUrlCertified(actionEntity.appUri, isCheckCertified) -> getAppService()?.startCommonWebActivity(context, actionEntity.appUri ?: "")
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Unlike startAppPage, this method tries uri before appUri. FLAG_ACTIVITY_NEW_TASK is
         * needed when the context is not an Activity, because Android refuses to start an activity
         * from such a context without it.
         */
        private fun startSystemBrowse(response: ActionResponse, context: Context) {
            try {
                when {
                    response.uri.isNullOrEmpty().not() -> {
                        val actionView = Intent(Intent.ACTION_VIEW, Uri.parse(response.uri))
                        actionView.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        context.startActivity(actionView)
                    }
                    response.appUri.isNullOrEmpty().not() -> {
                        val actionView = Intent(Intent.ACTION_VIEW, Uri.parse(response.appUri))
                        actionView.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        context.startActivity(actionView)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                AppLogger.logError("openInBrowse error")
            }
        }

        /**
         * Outside notice messages this returns true without asking the service. For notice
         * messages it returns the service's answer, or false when getAppService() gives null.
         */
        internal fun isUrlCertified(url: String?, isNoticeMsg: Boolean): Boolean {
            var isCer = !isNoticeMsg
            if (isNoticeMsg)
                isCer = getAppService()?.isUrlCertified(url) ?: false
            return isCer
        }

        /**
         * Wraps executeAction so it runs later, for example in a click handler. The callback keeps
         * references to the given action and context until it is called.
         */
        fun createActionCallback(action: ActionResponse?, context: Context, isCheckCertified: Boolean = false): () -> Unit {
            return { executeAction(context, action, isCheckCertified) }
        }

        /**
         * Returns null when getAppService() gives null; otherwise the service builds the Intent
         * from this action.
         */
        fun getIntentForNotification(actionEntity: ActionResponse, context: Context): Intent? = getAppService()?.getIntentForNotification(actionEntity, context)

    }

    class Creator : Parcelable.Creator<ActionResponse> {
        /**
         * Each constructor argument reads the next value, in exactly the order writeToParcel wrote
         * it. Adding or reordering a field means changing both methods together.
         */
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            ActionResponse(
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                if (readInt() == 0) null
                else {
                    // The size comes right after the presence flag. A LinkedHashMap keeps the
                    // pairs in the order they were written, and ActionResponse's class loader is
                    // given to readValue so it can rebuild Parcelable values.
                    val size = readInt()
                    LinkedHashMap<String?, Any?>(size).also {
                        for (i in 0 until size) {
                            it[readString()] = readValue(ActionResponse::class.java.classLoader)
                        }
                    } as Map<String, Any>
                },
                readString(),
                readString(),
                readString(),
                readString(),
                if (readInt() == 0) null else {
                    // A presence flag of 0 gives null; otherwise the next int gives true when it
                    // is nonzero. For example, the pair 1,0 reads back as false.
                    readInt() != 0
                },
                if (readInt() == 0) null else {
                    readInt() != 0
                },
                if (readInt() == 0) null else readInt(),
                readString(),
                readString(),
                readString(),
                if (readInt() == 0) null else MediaResponse.CREATOR.createFromParcel(this),
                readString(),
                readString(),
                readString(),
                readString()
            )
        }

        /**
         * Android uses this to size arrays of ActionResponse read from a Parcel; every slot starts
         * as null.
         */
        override fun newArray(size: Int): Array<ActionResponse?> = arrayOfNulls(size)
    }

}
