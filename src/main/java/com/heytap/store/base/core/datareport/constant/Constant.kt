/*
 * Defines string constants for data reporting, grouped in nested objects under Constant: parameter
 * keys in Params, sub-property keys in Property, event identifiers in EventID, and small value
 * sets such as VideoType, PanelType, Platform and SDKName. Every entry is a const val String, so
 * its value is fixed at compile time and inlined into each caller; editing one means rebuilding
 * every module that reads it. There is no state, no method and no required call order. IMEI_ERROR
 * and SN_ERROR exist in both Params and EventID with different values, so references should stay
 * qualified by their nested object.
 */
package com.heytap.store.base.core.datareport.constant

/**
 * Holds only nested objects, never an instance field. Access goes through the full path, for
 * example Constant.EventID.CHECKOUT_START resolves to "page_start_checkout_start".
 */
object Constant {
    /**
     * 每个参数定义一个常量
     */
    object Params {
        // 事件组
        const val EVENT_GROUP = "eventGroup"

        /**
         * Keys in Params mix snake_case (page_name, context_id) and camelCase (eventGroup,
         * isCache). Each value must be copied exactly, because string keys are matched case by
         * case.
         */
        const val PAGE_NAME = "page_name"

        const val CONTEXT_ID = "context_id"

        //渠道来源
        const val SOURCE_FROM = "source_from"

        // push
        const val PUSH_DATA = "push_data"
        const val MESSAGE_ID = "message_id"
        const val MESSAGE_TITLE = "message_title"
        const val LANDING_PAGE = "landing_page"


        // rx
        const val STACK = "stack"

        // video
        const val VIDEO_URL = "video_url"
        const val TYPE = "type"
        const val IMAGE_URL = "image_url"

        const val TOKEN = "token"

        // 事件属性
        const val IS_NEED_REPORT = "isNeedReport"
        const val IS_CACHE = "isCache"
        /**
         * The constant's name differs from its value. The key written is "count", not
         * "view_count".
         */
        const val VIEW_COUNT = "count"

        /**
         * The Platform object further down lists the names WhatsApp, Instagram, Facebook and
         * Twitter. Those names sit in this file beside this key.
         */
        const val PLATFORM = "platform"
        const val METHOD = "method"
        const val FIRST_LOAD_URL = "firstLoadUrl"

        const val COMPARE_URL = "compare_url"

        const val INSURANCE_ID = "insurance_id"

        // page_start_bankOffer_start  page_start_bankOffer_succeed
        const val BANK_ID = "bank_id"

        // page_start_feedback_start page_start_feedback_succeed
        const val FEEDBACK_URL = "feedback_url"

        // share
        const val IS_PANEL_SHOW = "isPanelShow"
        const val PANEL_TYPE = "panelType"

        // user login
        const val CURRENT_TIME_MILLIS = "currentTimeMillis"
        const val INTERFACE = "interface"
        const val ERROR_CODE = "err_code"
        const val ERROR_MESSAGE = "error_message"

        // third party sdk
        const val SDK_NAME = "sdk_name"

        /**
         * Unlike the surrounding keys, this group through ANDROID_ID_NULL_ERROR holds readable
         * sentences with spaces. Params.IMEI_ERROR is "imei is error", while EventID.IMEI_ERROR is
         * "system_property_error_imei_error". An unqualified IMEI_ERROR is ambiguous when both
         * objects are imported.
         */
        const val IMEI_ERROR = "imei is error"
        const val SERIAL_NUMBER_ERROR = "serialNumber is error"
        const val SN_ERROR = "sn is error"
        const val VERSION_NAME_ERROR = "versionName is error"
        const val VERSION_CODE_ERROR = "versionCode is error"
        const val DEVICE_UUID_ERROR = "device UUID is error"
        const val ANDROID_ID_ERROR = "android id is error id"
        const val OS_VERSION_ERROR = "osVersion is error"
        const val PERMISSIONS_ERROR = "permissions is error"
        const val ANDROID_ID_NULL_ERROR = "android id is null"

        // MALL API
        const val RESPONSE_ID = "responseId"
        /**
         * The constant name and its string value do not match letter for letter. Callers get
         * exactly "error_field_ist".
         */
        const val ERROR_FIELD_LIST = "error_field_ist"
        const val WHITE_LIST = "whiteList"
        const val PROPERTY = "property"
        const val DEVICE_ID = "deviceId"

        /**
         * Here the values carry a "store_" prefix that the constant names lack. URL yields
         * "store_url" and IS_DEEP_LINK yields "store_isDeepLink", while SCHEME is plain "scheme".
         */
        const val URL = "store_url"
        const val SCHEME = "scheme"
        const val IS_DEEP_LINK = "store_isDeepLink"
        const val PERMISSION_LIST = "permissionList"

        const val PHONE_MODEL = "phone_model"

        const val PRODUCT_CODE = "product_code"
    }

    /**
     * 每个参数下的属性定义一个常量
     */
    object Property {
        /**
         * Property keys are camelCase, except that VERSION_NAME and VERSION_CODE start with a
         * capital letter ("VersionName", "VersionCode"). Each string must be used exactly as
         * written.
         */
        const val IMEI = "imei"
        const val SN = "sn"
        const val SERIAL_NUMBER = "serialNumber"
        /**
         * The capital V is part of the value, so "versionName" would be a different key from this
         * one.
         */
        const val VERSION_NAME = "VersionName"
        const val VERSION_CODE = "VersionCode"
        const val DEVICE_UUID = "deviceUuid"
        const val ANDROID_ID = "androidId"
        const val OS_VERSION = "osVersion"
        const val PERMISSIONS = "permissions"
    }

    /**
     * 事件ID定义一个常量
     */
    object EventID {
        //page_start_checkout_start
        const val CHECKOUT_START = "page_start_checkout_start"

        //page_start_checkout_succeed
        const val CHECKOUT_SUCCEED = "page_start_checkout_succeed"

        // page_start_productDetailPage_start
        const val PRODUCTDETAIL_PAGE_START = "page_start_productDetailPage_start"

        // page_start_productDetailPage_resume
        const val PRODUCTDETAIL_PAGE_RESUME = "page_start_productDetailPage_resume"

        // page_start_homePage_start
        const val HOMEPAGE_START = "page_start_homePage_start"

        // page_start_homePage_resume
        const val HOMEPAGE_RESUME = "page_start_homePage_resume"

        // page_start_categoryPage_start
        const val CATEGORY_PAGE_START = "page_start_categoryPage_start"

        // page_start_categoryPage_resume
        const val CATEGORY_PAGE_RESUME = "page_start_categoryPage_resume"

        // page_start_spec_start
        const val SPEC_START = "page_start_spec_start"

        // page_start_spec_succeed
        const val SPEC_SUCCEED = "page_start_spec_succeed"

        // page_start_compare_start
        const val COMPARE_START = "page_start_compare_start"

        // page_start_compare_succeed
        const val COMPARE_SUCCEED = "page_start_compare_succeed"

        // page_start_addCart_start
        const val ADDCART_START = "page_start_addCart_start"

        // page_start_addCart_succeed
        const val ADDCART_SUCCEED = "page_start_addCart_succeed"

        // page_start_insurance_start
        const val INSURANCE_START = "page_start_insurance_start"

        // page_start_insurance_succeed
        const val INSURANCE_SUCCEED = "page_start_insurance_succeed"

        // page_start_bankOffer_start
        const val BANKOFFER_START = "page_start_bankOffer_start"

        // page_start_bankOffer_succeed
        const val BANKOFFER_SUCCEED = "page_start_bankOffer_succeed"

        // page_start_tradeIn_start
        const val TRADEIN_START = "page_start_tradeIn_start"

        // page_start_tradeIn_succeed
        const val TRADEIN_SUCCEED = "page_start_tradeIn_succeed"

        // page_start_feedback_start
        const val FEEDBACK_START = "page_start_feedback_start"

        // page_start_feedback_succeed
        const val FEEDBACK_SUCCEED = "page_start_feedback_succeed"

        // location_business_location_start
        const val LOCATION_START = "location_business_location_start"

        // location_business_location_succeed
        const val LOCATION_SUCCEED = "location_business_location_succeed"

        // location_business_location_failed
        const val LOCATION_FAILED = "location_business_location_failed"

        // third_party_sdk_error_sdk_guid_interface_error
        const val SDK_GUID_INTERFACE_ERROR = "third_party_sdk_error_sdk_guid_interface_error"

        // third_party_sdk_error_sdk_guid_init_error
        const val SDK_GUID_INIT_ERROR = "third_party_sdk_error_sdk_guid_init_error"

        // third_party_sdk_error_sdk_opush_interface_error
        const val SDK_OPUSH_INTERFACE_ERROR = "third_party_sdk_error_sdk_opush_interface_error"

        // third_party_sdk_error_sdk_opush_init_error
        const val SDK_OPUSH_INIT_ERROR = "third_party_sdk_error_sdk_opush_init_error"

        // third_party_sdk_error_sdk_account_interface_error
        const val SDK_ACCOUNT_INTERFACE_ERROR = "third_party_sdk_error_sdk_account_interface_error"

        // third_party_sdk_error_sdk_account_init_error
        const val SDK_ACCOUNT_INIT_ERROR = "third_party_sdk_error_sdk_account_init_error"

        // third_party_sdk_error_sdk_risk_control_interface_error
        const val SDK_RISK_CONTROL_INTERFACE_ERROR =
            "third_party_sdk_error_sdk_risk_control_interface_error"

        // third_party_sdk_error_sdk_risk_control_init_error
        const val SDK_RISK_CONTROL_INIT_ERROR = "third_party_sdk_error_sdk_risk_control_init_error"

        // third_party_sdk_error_sdk_obus_interface_error
        const val SDK_OBUS_INTERFACE_ERROR = "third_party_sdk_error_sdk_obus_interface_error"

        // third_party_sdk_error_sdk_obus_init_error
        const val SDK_OBUS_INIT_ERROR = "third_party_sdk_error_sdk_obus_init_error"

        // message_push_message_received
        const val MESSAGE_RECEIVED = "message_push_message_received"

        // message_push_message_landing_page_resume
        const val MESSAGE_LANDING_PAGE_RESUME = "message_push_message_landing_page_resume"

        // ui_web_error_non_https
        const val WEB_ERROR_NON_HTTPS = "ui_web_error_non_https"

        // ui_web_error_non_whitelist
        const val WEB_ERROR_NON_WHITELIST = "ui_web_error_non_whitelist"

        // ui_web_error_cross_domain
        const val WEB_ERROR_CROSS_DOMAIN = "ui_web_error_cross_domain"

        // ui_web_error_ssl_error
        const val WEB_ERROR_SSL_ERROR = "ui_web_error_ssl_error"

        // ui_web_error_web_error
        const val WEB_ERROR_WEB_ERROR = "ui_web_error_web_error"

        // ui_native_error_image_load_error
        const val IMAGE_LOAD_ERROR = "ui_native_error_image_load_error"

        // ui_native_error_video_load_error
        const val VIDEO_LOAD_ERROR = "ui_native_error_video_load_error"

        // ui_native_error_page_empty
        const val PAGE_EMPTY = "ui_native_error_page_empty"

        // rx_action_error
        const val RX_ACTION_ERROR = "rx_action_error"

        // image_pick_pick_start
        const val PICK_START = "image_pick_pick_start"

        // image_pick_pick_succeed
        const val PICK_SUCCEED = "image_pick_pick_succeed"

        // image_pick_pick_failed
        const val PICK_FAILED = "image_pick_pick_failed"

        // login
        const val USER_LOGIN_ACCOUNT_SUCCEED = "user_login_account_succeed"
        /**
         * The login events share the "user_login_" prefix. USER_LOGIN_FETCH_USERINFO_* drops the
         * underscore that its value has ("fetch_user_info").
         */
        const val USER_LOGIN_ACCOUNT_CANCELED = "user_login_account_canceled"
        const val USER_LOGIN_ACCOUNT_FAILED = "user_login_account_failed"
        const val USER_LOGIN_START = "user_login_start"
        const val USER_LOGIN_START_ACCOUNT_APP = "user_login_start_account_app"
        const val USER_LOGIN_TOKEN_EMPTY = "user_login_token_empty"
        const val USER_LOGIN_FETCH_USERINFO_SUCCEED = "user_login_fetch_user_info_succeed"
        const val USER_LOGIN_FETCH_USERINFO_FAILED = "user_login_fetch_user_info_failed"

        // download
        const val DOWNLOAD_START = "download_file_download_start"
        /**
         * The download, share and location IDs each come as a start/succeed/failed set under one
         * prefix. Share also adds canceled and panel_showed.
         */
        const val DOWNLOAD_SUCCEED = "download_file_download_succeed"
        const val DOWNLOAD_FAILED = "download_file_download_failed"

        //share
        const val SHARE_START = "share_business_share_start"
        const val SHARE_SUCCEED = "share_business_share_succeed"
        const val SHARE_FAILED = "share_business_share_failed"
        const val SHARE_CANCELED = "share_business_share_canceled"
        const val SHARE_PANEL_SHOWED = "share_business_share_panel_showed"

        // system_property_error_imei_error
        const val IMEI_ERROR = "system_property_error_imei_error"

        // system_property_error_sn_error
        const val SN_ERROR = "system_property_error_sn_error"

        // system_property_error_permission_error
        const val PERMISSION_ERROR = "system_property_error_permission_error"

        // system_property_error_other_property_error
        const val OTHER_PROPERTY_ERROR = "system_property_error_other_property_error"

        // mallapi_data_error_data_field_error
        const val DATA_FIELD_ERROR = "mallapi_data_error_data_field_error"

        // mallapi_data_error_data_result_empty
        const val DATA_RESULT_EMPTY = "mallapi_data_error_data_result_empty"

        // mallapi_data_error_data_token_expired
        const val DATA_TOKEN_EXPIRED = "mallapi_data_error_data_token_expired"

        // net_request_error_result_error
        const val RESULT_ERROR = "net_request_error_result_error"

        /**
         * This is the only event ID here without a comment above it. Its name is its value
         * upper-cased.
         */
        const val UI_NATIVE_ERROR_RN_PAGE = "ui_native_error_rn_page"

    }

    object EventGroup{
        /**
         * This is the single value defined next to the Params.EVENT_GROUP key, which is
         * "eventGroup".
         */
        const val APP_PLATFORM_APM = "app_platform_apm"
    }

    object VideoType {
        /**
         * The constant names end in _PLAY, but the values are only the short lowercase tokens
         * "tbl" and "youtube".
         */
        const val TBL_PLAY = "tbl"
        const val YOUTUBE_PLAY = "youtube"
    }

    object ViewCountType {
        /**
         * There are two values, one for the fragment case and one for the activity case, both in
         * lowercase.
         */
        const val FRAGMENT = "fragment"
        const val ACTIVITY = "activity"
    }

    object PushSourceType {
        /**
         * This value is all upper case, "PUSH_SERVICE", unlike the lowercase values in the other
         * small objects here.
         */
        const val PUSH_SERVICE = "PUSH_SERVICE"
    }

    object SDKName {
        /**
         * Each value equals the middle segment of a pair of third_party_sdk_error event IDs. For
         * example, "opush" appears in third_party_sdk_error_sdk_opush_interface_error and
         * third_party_sdk_error_sdk_opush_init_error. The same match holds for risk_control, guid,
         * obus and account.
         */
        const val RISK_CONTROL = "risk_control"
        const val GUID = "guid"
        const val OPUSH = "opush"
        const val OBUS = "obus"
        /**
         * NAME_ACCOUNT is the only entry here with a NAME_ prefix. Its value is still just
         * "account".
         */
        const val NAME_ACCOUNT = "account"
    }

    object LocationMsg {
        /**
         * There are three outcomes here, and EventID also defines three location events (start,
         * succeed, failed). The two GET_* values separate failing to get a position from failing
         * to get address info.
         */
        const val LOCATION_SUCCESS = "location_success"
        const val GET_LOCATION_FAILED = "get_location_failed"
        const val GET_ADDRESS_INFO_FAILED = "get_address_info_failed"
    }

    object PanelType {
        /**
         * Two lowercase values, "system" and "custom", are defined beside the Params.PANEL_TYPE
         * key ("panelType").
         */
        const val SYSTEM = "system"
        const val CUSTOM = "custom"
    }

    object Platform {
        /**
         * These names are written in mixed case, not upper case, and each value equals its name
         * exactly. Because comparisons on these strings are case-sensitive, "whatsapp" would not
         * equal WhatsApp.
         */
        const val WhatsApp = "WhatsApp"
        const val Instagram = "Instagram"
        const val Facebook = "Facebook"
        const val Twitter = "Twitter"
    }

    object ShareFailedError {
        /**
         * The three values follow different styles. One is snake_case, one is a sentence with
         * spaces ("img is empty"), and one has a capitalized brand segment
         * ("Instagram_un_install").
         */
        const val IMAGE_LOAD_FAILED = "image_load_failed"
        const val IMG_IS_EMPTY = "img is empty"
        const val INSTAGRAM_UN_INSTALL = "Instagram_un_install"
    }
}
