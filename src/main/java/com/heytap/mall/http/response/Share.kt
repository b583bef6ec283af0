/*
 * Holds share-related texts, one nullable string per snake_case JSON key, such as the dialog
 * title, platform names and success or failure messages.
 */
package com.heytap.mall.http.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson can use. Keys
 * missing from the JSON therefore stay empty strings, but a key sent as JSON null still sets the
 * field to null.
 */
data class Share(
    @SerializedName("copy_link")
    var copyLink: String? = "",
    @SerializedName("dialog_copy_success")
    var dialogCopySuccess: String? = "",
    @SerializedName("dialog_title")
    var dialogTitle: String? = "",
    @SerializedName("facebook")
    var facebook: String? = "",
    @SerializedName("instagram")
    var instagram: String? = "",
    @SerializedName("instagram_not_installed")
    var instagramNotInstalled: String? = "",
    @SerializedName("share")
    var share: String? = "",
    @SerializedName("share_failed")
    var shareFailed: String? = "",
    @SerializedName("share_successful")
    var shareSuccessful: String? = "",
    @SerializedName("share_to_instagram")
    var shareToInstagram: String? = "",
    @SerializedName("share_to_whatsapp")
    var shareToWhatsapp: String? = "",
    @SerializedName("twitter")
    var twitter: String? = "",
    @SerializedName("whatsapp")
    var whatsapp: String? = "",
    @SerializedName("whatsapp_not_installed")
    var whatsappNotInstalled: String? = ""
)
