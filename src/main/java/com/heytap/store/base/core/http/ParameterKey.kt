/*
 * Holds string constants used as parameter names, so every caller spells each key the same way.
 */
package com.heytap.store.base.core.http

/**
 * The values mix snake_case and camelCase and must match the receiving side exactly. Because they
 * are const val, they are inlined into callers, so a changed value only takes effect where callers
 * are recompiled.
 */
object ParameterKey {
    const val TOKEN = "token"
    const val REGION = "region"
    const val SIGN = "sign"
    const val SIGN_TYPE = "sign_type"
    const val VERSION = "version"
    const val CHARSET = "charset"
    const val ACCESS_TOKEN = "access_token"
    const val BIZ_CONTENT = "biz_content"
    const val COUNTRY_CODE = "countryCode"
    const val PACKAGE_NAME = "packageName"
    const val ANDROID_VERSION = "androidVersion"
    const val ROM_VERSION = "romVersion"
    const val LANG = "lang"
    /**
     * The value is all lowercase, unlike the camelCase values around it.
     */
    const val PIN_CODE = "pincode"
    const val METHOD = "method"
    const val TOPIC_ID = "topicId"
    const val LAST_TOPIC_ID = "lastTopicId"
    const val PAGE_SIZE = "pageSize"
    const val STATUS = "status"
    /**
     * Written with an underscore, while CLIENT below has none.
     */
    const val CLIENT_ID = "client_id"
    const val CATEGORY_ID = "categoryId"
    const val ACTIVITY_TYPE = "activityType"
    const val APP = "app"
    const val USER_NAME = "userName"
    const val SETTLE_CHANNEL = "settleChannel"
    const val DEVICE_NAME = "deviceName"
    const val DEVICE_MODE = "deviceMode"
    const val STORE_VIEW_CODE = "storeViewCode"
    const val ONE_PLUS_PHONE = "oneplusPhone"
    const val IMEI = "imei"
    /**
     * A different key from IMEI_WITH_SIGNATURE, whose value is "imeiWithSignature".
     */
    const val IMEI_SIGN = "imeiSignature"
    const val ID="id"
    const val FILTER_GROUP_QUERY="filterGroupQuery"
    const val MODULE_KEY="moduleKey"
    const val ACTIVITY_ID = "activityId"
    const val LAST_INDEX = "lastIndex"
    const val DEVICE_TYPE = "deviceType"
    const val USER_ID= "userId"
    const val DEVICE_ID= "deviceId"
    const val DEVICE_STRING = "deviceString"
    const val CLIENT = "client"

    const val TOPIC_MODULE_TYPE = "topicModuleType"

    const val TOPIC_CONTENT_URL = "topicContentUrl"

    const val THUMBS_UP_COUNT = "thumbsUpCount"
    const val VIEW_COUNT = "viewCount"

    const val IMEI_WITH_SIGNATURE = "imeiWithSignature"

    const val LAT = "lat"
    const val LNG = "lng"
    const val THEME_MODE = "themeMode"
    const val MESSAGE_IDS="messageIds"

    const val CURRENT_TIME = "currentTime"
    const val LAST_MESSAGE_ID = "lastMessageId"
    const val RECEIVE_MESSAGE = "receiveMessage"

    const val STORE_TYPE = "storeType"
}
