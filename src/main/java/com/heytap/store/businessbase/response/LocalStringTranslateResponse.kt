/*
 * Holds the app's user-visible texts in one Gson-mapped object, each with an English default. When
 * Gson builds an instance it calls the implicit no-argument constructor, so every initializer runs
 * first. Each key present in the JSON then overwrites its property, while missing keys keep the
 * English text. Properties with @SerializedName bind to that exact, case-sensitive key, and the
 * others bind under Gson's default naming to the property name itself. Many values are format
 * patterns whose %d and %s slots a caller fills in order, and every property is a public var, so
 * single texts can also be replaced after construction.
 */
package com.heytap.store.businessbase.response

import com.google.gson.annotations.SerializedName

/**
 * Built directly with no JSON, an instance carries the complete English set. Nothing in the class
 * loads, caches or validates texts, so callers decide when to deserialize and which instance to
 * read.
 */
class LocalStringTranslateResponse {
    /**
     * Gson writes a JSON null into non-primitive fields, so "picker_confirm": null leaves this
     * property null instead of "Confirm". The nullable types throughout allow that, so readers
     * need their own fallback.
     */
    @SerializedName("picker_confirm")
    var pickerConfirm: String? = "Confirm"

    @SerializedName("picker_hint")
    var pickerHint: String? = "Please choose to update your country/region, language."

    @SerializedName("picker_title")
    var pickerTitle: String? = "Country/Region"

    @SerializedName("warning")
    var warning: String? = "Warning"

    /**
     * Bound to "confirm", a separate key from "picker_confirm" above, so the two texts can receive
     * different values even though their defaults match.
     */
    @SerializedName("confirm")
    var confirm: String? = "Confirm"

    @SerializedName("no")
    var no: String? = "No"

    @SerializedName("sure_clear_cache")
    var sureClearCache: String? = "Do you really want to clear the cache?"

    @SerializedName("yes")
    var yes: String? = "Yes"

    /**
     * vip
     */
    @SerializedName("vip_membership_title_new")
    var vipMemberShipTitleNew: String? = "Welcome to Acme Shop!"

    /**
     * One integer slot: String.format with 3 yields "...Your membership level is Lv.3. Check your
     * benefits now." A String argument for %d throws IllegalFormatConversionException, and a stray
     * % in a replacement value also breaks formatting, so texts from the JSON must keep the same
     * slots.
     */
    @SerializedName("vip_membership_msg_new")
    var vipMemberShipMsgNew: String? = "You’ve signed up your Acme account. Your membership level is Lv.%d. Check your benefits now."

    /**
     * With 20 the result is "+20 Experience points"; the plus sign belongs to the pattern, not to
     * the argument.
     */
    @SerializedName("vip_membership_point_new")
    var vipMemberShipPointNew: String? = "+%d Experience points"

    @SerializedName("vip_membership_action_new")
    var vipMemberShipActionNew: String? = "Check my membership benefits"

    @SerializedName("vip_membership_title_old")
    var vipMemberShipTitleOld: String? = "Acme Membership launched!"

    /**
     * The integer comes first, then the text: arguments (2, "Gold") give "...Lv.2 Gold member...".
     * A translation that needs the words in another order must use positional slots such as %2$s,
     * or the arguments fill the wrong places.
     */
    @SerializedName("vip_membership_msg_old")
    var vipMemberShipMsgOld: String? = "Congratulations! You’ve became Lv.%d %s member. Check your membership benefits now."

    @SerializedName("vip_membership_title_upgrade")
    var vipMemberShipTitleUpgrade: String? = "Membership upgraded!"

    /**
     * Same slot order as the message above, so the same argument pair fits both patterns.
     */
    @SerializedName("vip_membership_msg_upgrade")
    var vipMemberShipMsgUpgrade: String? = "Congrats! You’ve reached Lv.%d %s member. Check your new benefits now."

    @SerializedName("vip_membership_action_upgrade")
    var vipMemberShipActionUpgrade: String? = "Check my new benefits"

    /**
     * filter 过滤相关字符串
     */
    @SerializedName("filter_cancel")
    var filterCancel: String? = "Reset"

    @SerializedName("filter_more")
    var filterMore: String? = "Filter"

    @SerializedName("sort_by")
    var sortBy: String? = "Sort by"

    @SerializedName("double_click_exit")
    var doubleClickExit: String? = "Double clicks to exit app"

    @SerializedName("product_new_tag")
    var productNewTag: String? = "New"

    @SerializedName("storage_permission_denied")
    var storagePermissionDenied: String? = "Permission denied"

    /**
     * One %s slot that takes an already formatted price, e.g. "$199" gives "From $199"; no
     * currency handling happens here.
     */
    @SerializedName("surprise_top_product_price")
    var surpriseTopProductPrice: String? = "From %s"

    @SerializedName("open_notification_tip")
    var openNotificationTip: String? = "Allow APP notification permission, be the first to obtain Orders/Logistics and the latest event information"

    /**
     * The JSON key "str_btn_open" differs from the property name, so renaming the property does
     * not affect binding, while the key string must match the JSON exactly.
     */
    @SerializedName("str_btn_open")
    var btnOpen: String? = "Allow Notification Permission"

    @SerializedName("notification")
    var notification: String? = "Notification"

    @SerializedName("network_error")
    var networkError: String? = "No Internet connection"

    @SerializedName("refresh")
    var refresh: String? = "Refresh"

    @SerializedName("download_title")
    var downloadTitle: String? = "Download..."

    @SerializedName("cellular_network_hint")
    var cellularNetworkHint: String? = "We notice that you are using cellular data to download the file, would you like to continue to download?"

    @SerializedName("download_cancel")
    var downloadCancel: String? = "Cancel"

    @SerializedName("download_continue")
    var downloadContinue: String? = "Continue"

    @SerializedName("download_failed_hint")
    var downloadFailedHint: String? = "Fail to download, please try again"

    @SerializedName("download_retry")
    var downloadRetry: String? = "Retry"

    @SerializedName("preview")
    var preview: String? = "Preview"

    @SerializedName("download_complete")
    var downloadComplete: String? = "Download Completed"

    /**
     * base
     */
    @SerializedName("bottom_line")
    var bottomLine: String? = "———— You've reached the bottom ————"

    @SerializedName("page_load_failed")
    var pageLoadFailed: String? = "Page failed to load"

    @SerializedName("refresh_page")
    var refreshPage: String? = "Refresh Page"

    /**
     * Declared non-nullable, unlike its neighbours, so Kotlin callers read it without a null
     * check; the JSON should therefore hold a string for this key. The \' escape is just an
     * apostrophe in Kotlin.
     */
    @SerializedName("tap_screen_tip")
    var tapScreenTip: String = "Please make sure you\'re connected to the internet and tap the screen to reload."

    @SerializedName("vip_unauthorized")
    var vipUnAuthorized: String? = "Unauthorized user, please try to sign-in again."

    @SerializedName("vip_unidentified")
    var vipUnidentified: String? = "Unidentified user, please try to sign-in again."

    @SerializedName("vip_limited")
    var vipLimited: String? = "This account is partial function-limited, please contact customer service for support."

    /**
     * trade in
     */
    @SerializedName("trade_in_main_title")
    var tradeInMainTitle: String? = ""

    /**
     * gift
     */
    @SerializedName("gift")
    var gift: String? = "Gift"

    @SerializedName("coming_soon")
    var comingSoon: String? = "Coming soon"

    @SerializedName("home_store_coupon_start_in")
    var homeStoreCouponStartIn: String? = "Starts on %s"

    /**
     * Two slots filled in order, the first before the dash: ("start", "end") gives "Valid start -
     * end".
     */
    @SerializedName("home_store_coupon_desc")
    var homeStoreCouponDesc: String? = "Valid %s - %s"

    @SerializedName("home_store_coupon_picked_up")
    var homeStoreCouponPickedUp: String? = "All coupons have been picked up"

    @SerializedName("home_store_coupon_use_now")
    var homeStoreCouponUseNow: String? = "Use now"

    @SerializedName("home_store_coupon_brought_up")
    var homeStoreCouponBroughtUp: String? = "All gone"

    @SerializedName("out_stock")
    var outStock: String? = "Out of stock"

    @SerializedName("category_nps_title")
    var categoryNpsTitle: String? = "Encounter issues?"

    @SerializedName("category_nps_describe")
    var categoryNpsDescribe: String? = "Look forward to your feedback."

    @SerializedName("category_nps_next")
    var categoryNpsNext: String? = "Write feedback"


    /**
     * online survey
     */

    @SerializedName("home_interval_time")
    var homeIntervalTime: Long? = 90

    /**
     * The literal 90 becomes a Long because of the declared type. A JSON number overrides it,
     * while a non-numeric value makes Gson throw for the whole object rather than skip this field.
     * The home, category and search intervals are separate keys that share this default.
     */
    @SerializedName("category_interval_time")
    var categoryIntervalTime: Long? = 90

    @SerializedName("search_interval_time")
    var searchIntervalTime: Long? = 90

    /**
     * Only a default: a string under "category_nps_url" in the JSON replaces it, and a JSON null
     * leaves the property null.
     */
    @SerializedName("category_nps_url")
    var categoryNpsUrl: String? = "https://survey.example/v2/front/answerSurvey/1zDqM3"

    @SerializedName("search_nps_url")
    var searchNpsUrl: String? = "https://survey.example/v2/front/answerSurvey/yky5kQ"

    @SerializedName("home_nps_url")
    var homeNpsUrl: String? = "https://survey.example/v2/front/answerSurvey/aNmxbe"

    @SerializedName("nps_rate_now")
    var npsRateNow: String? = "Rate now"

    @SerializedName("nps_desc")
    var npsDesc: String? = "How would you rate your experience on this page?"

    var learnMore = "Learn more"

    var buy = "Buy"

    var buyNow = "Buy now"

    @SerializedName("refresh_hint")
    var refreshHint: String? = "Page refreshed"

    /**
     * splash
     */
    @SerializedName("splash_skip")
    var splashSkip: String? = "Skip"

    /**
     * tab
     */
    @SerializedName("tab_discovery")
    var discovery: String? = "Discover"

    @SerializedName("tab_category")
    var tabCategory: String? = "Category"

    @SerializedName("tab_home")
    var tabHome: String? = "Home"

    @SerializedName("tab_me")
    var tabMe: String? = "Me"

    /**
     * home
     */
    @SerializedName("back_top")
    var backTop: String? = "BackTop"

    @SerializedName("sign_up")
    var signUp: String? = "Sign Up"

    @SerializedName("to_get_gift")
    var toGetGift: String? = "to get a gift!"

    @SerializedName("get_started")
    var getStarted: String? = "Get Started"

    /**
     * The key is "From" with a capital F. Gson matches keys case-sensitively, so a JSON "from"
     * would not bind here and the default would stay.
     */
    @SerializedName("From")
    var from: String? = "From"

    // $/mo for $ mo
    @SerializedName("installmentMo")
    var installmentMo: String? = "%s/mo for %s mo"

    @SerializedName("reward_points")
    var rewardPoints: String? = "Reward Points"

    @SerializedName("experience_points")
    var experiencePoints: String? = "Experience points"

    /**
     * %s accepts any object, so an Int or a String works: 50 gives "Check in to earn 50 points".
     */
    @SerializedName("check_in_points")
    var checkInPoints: String? = "Check in to earn %s points"

    @SerializedName("points_worth")
    var pointsWorth: String? = "Your points worth %s"

    @SerializedName("check_in_coupon")
    var checkInCoupon: String? = "Check in to earn exclusive coupon"

    // offer
    @SerializedName("bank_offer")
    var bankOffer: String? = "Bank offer bonus"

    @SerializedName("points_discount")
    var pointsDiscount: String? = "Points discount"

    @SerializedName("exchange_bonus")
    var exchangeBonus: String? = "Exchange bonus"

    /**
     * me 相关字符串
     */

    var couponReceiveSuccessfully: String? = "Received successfully."

    var couponReceiveFailed: String? = "Failed to received."

    var claimNow: String? = "Claim now"

    var claimed: String? = "Claimed"

    var details: String? = "Details"

    var expired: String? = "Expired"

    var coupon: String? = "Coupon"

    var stackableCoupon: String? = "Stackable Coupon"

    var giftCode: String? = "Gift Code"

    var cashCoupon: String? = "Cash Coupon"

    var tradein: String? = "Trade in"

    var appExclusive: String? = "APP Exclusive"

    var cancel: String? = "Cancel"

    var conditionUse: String? = "Condition of use"

    var validityPeriod: String? = "Validity Period"

    var scopeApplication: String? = "Applied Products"

    var couponDescription: String? = "Coupon Description"


    var employee: String? = "Employee"

    /**
     * support
     */
    @SerializedName("tab_support")
    var tabSupport: String? = "Support"

    @SerializedName("clear_cache")
    var clearCache: String? = "Clear cache"

    @SerializedName("clearance_to_complete")
    var clearanceToComplete: String? = "Cache cleaning completed"

    @SerializedName("file_upload_permission_error")
    var fileUploadPermissionError: String? = "Storage permission is needed to upload files"

    @SerializedName("message")
    var message: String? = "Messages"

    @SerializedName("no_cache")
    var noCache: String? = "No cache"

    @SerializedName("region_language")
    var regionLanguage: String? = "Country / Region and Language"

    @SerializedName("setting")
    var setting: String? = "Setting"

    @SerializedName("setting_country_current_visit")
    var settingCountryCurrentVisit: String? = "Current visiting"

    @SerializedName("setting_message_notification")
    var settingMessageNotification: String? = "Message Notifications"

    @SerializedName("setting_new")
    var settingNew: String? = "Update is available"

    @SerializedName("sign_in_sign_up")
    var signInSignUp: String? = "Sign in/Sign up"

    @SerializedName("version")
    var version: String? = "Version"

    @SerializedName("copyright")
    var copyright: String? = "© 2021 Acme Shop All rights reserved"

    @SerializedName("copyright2025")
    var copyright2025: String? = "© 2025 Acme Shop All rights reserved"

    /**
     * order
     */

    @SerializedName("view_all")
    var viewAll: String? = "View All"

    /**
     * Two slots in order: (120, 5) gives "Joined 120 days ago | 5 Orders".
     */
    @SerializedName("user_info")
    var userInfo: String? = "Joined %s days ago | %s Orders"

    /**
     * A camelCase key among snake_case ones, so the JSON must use "paymentIncompleteHint" exactly.
     * The same holds for order status keys below such as "orderShipped".
     */
    @SerializedName("paymentIncompleteHint")
    var paymentIncompleteHint: String? = "Payment Incomplete"

    @SerializedName("order_preparing")
    var orderPreparing: String? = "Order Preparing"

    @SerializedName("pay_in")
    var payIN: String? = "Pay in %s"

    @SerializedName("review_points")
    var reviewPoints: String? = "Review and Get Points"

    @SerializedName("order_again")
    var orderAgain: String? = "Order Again"


    @SerializedName("orderShipped")
    var orderShipped: String? = "Order Shipped"

    @SerializedName("orderDelivered")
    var orderDelivered: String? = "Order Delivered"

    @SerializedName("orderRejection")
    var orderRejection: String? = "Package Returned"

    @SerializedName("orderCancelled")
    var orderCancelled: String? = "Order Cancelled"

    /**
     * With 3 the text reads "View More (3)".
     */
    @SerializedName("orderViewMore")
    var orderViewMore: String? = "View More (%s)"

    @SerializedName("view_order")
    var viewOrder: String? = "View order"

    @SerializedName("order_placed")
    var orderPlaced: String? = "Order Placed"

    @SerializedName("shipping_time_text")
    var shippingTimeText: String? = "Estimated delivery"

    @SerializedName("failed_load")
    var failedLoad: String? = "Failed to load"

    /**
     * One slot for a formatted amount: "$120" gives "Exchange value up to $120". includedBonus
     * below follows the same shape.
     */
    @SerializedName("device_value_exchange")
    var deviceValueExchange: String? = "Exchange value up to %s"

    @SerializedName("included_bonus")
    var includedBonus: String? = "Included extra bonus up to %s"

    /**
     * With "phone" the result is "Upgrade your phone now!"; upgradeYourDevice below is a fixed
     * text without a slot.
     */
    @SerializedName("upgrade_your")
    var upgradeYour: String? = "Upgrade your %s now!"

    @SerializedName("upgrade_your_device")
    var upgradeYourDevice: String? = "Upgrade your device now!"

    /**
     * The \n splits the title from the body, so a view showing it gets two lines. A replacement
     * from the JSON needs its own escaped \n to keep that split.
     */
    @SerializedName("service_error")
    var serviceError: String? = "Server Error\nSorry, the server has encountered an error. Please try again later."

    /**
     * share 相关字符串
     */
    @SerializedName("copy_link")
    var copyLink: String? = "Copy link"

    @SerializedName("dialog_copy_success")
    var dialogCopySuccess: String? = "Link copied. Share it with your friends!"

    @SerializedName("dialog_title")
    var dialogTitle: String? = "Share with friends"

    /**
     * With 10 the title reads "Share to Get 10 Points".
     */
    @SerializedName("dialog_integral_title")
    var dialogIntegralTitle: String? = "Share to Get %s Points"

    @SerializedName("facebook")
    var facebook: String? = "Facebook"

    @SerializedName("instagram")
    var instagram: String? = "Instagram"

    @SerializedName("share")
    var share: String? = "Share"

    @SerializedName("share_failed")
    var shareFailed: String? = "Share failed"

    @SerializedName("share_successful")
    var shareSuccessful: String? = "Shared successfully"

    @SerializedName("whatsapp")
    var whatsapp: String? = "WhatsApp"

    @SerializedName("x")
    var x: String? = "X"


    /**
     * Unannotated, so it binds to "supportTitle"; unlike most texts here, its default is lower
     * case.
     */
    var supportTitle: String? = "support"

    @SerializedName("whatsapp_not_installed")
    var whatsappNotInstalled: String? = "Please install WhatsApp"

    var enterPhoneNumber: String? = "Enter phone number"

    var enterEmail: String? = "Enter email address"

    var notifyMePolicy: String? = "By subscribing, I agree to the Acme"

    var privacyPolicy: String? = "Privacy Policy"

    var sms: String? = "SMS"

    var email: String? = "Email"

    var invalidSms: String? = "Invalid phone number"

    var invalidEmail: String? = "Invalid email address"

    var subscribed: String? = "You’re subscribed!"

    var sendNotification: String? = "We’ll send you a notification when the event is about to start."

    var sendNotificationCoupon: String? = "A coupon has just been sent to you"

    var gotIt: String? = "Got it"

    /**
     * From here on most properties have no declared type, so Kotlin infers non-null String and
     * callers use them without null checks.
     */
    var phoneUsedSubscribe = "This phone number has been used to subscribe."

    var emailUsedSubscribe = "This email address has been used to subscribe."

    var toBeReviewed = "To be Reviewed"

    var reviews = "Reviews"

    var reviewed = "Reviewed"

    var writeReviews = "Write reviews"

    var viewDetails = "View Details"

    var writeReview = "Write Review"

    var commentExperience = "Comment on this item with your own experience!"

    var submit = "Submit"

    var public = "Public"

    var identityTip = "Publish with username and profile photo"

    var noReviews = "No Reviews Yet"

    var goShopping = "Go Shopping"

    var unsatisfactory = "Unsatisfactory"

    var mediocre = "Mediocre"

    var good = "Good"

    var great = "Great"

    var excellent = "Excellent"

    var publishingYourReviews = "Publishing Your Reviews"

    var profilePublic = "Make Your Profile Public"

    /**
     * The two pieces are joined at compile time into one string, with a line break after the first
     * point. A JSON replacement must carry its own \n to keep the points on separate lines.
     */
    var orderReviewProfileContent = "1. Select the “Public” checkbox to show you username and your profile photo on the review page with your reviews.\n" +
            "2. This will help make your reviews more believable and more helpful to other users."

    var anonymousReviewProfileTitle = "Stay Anonymous"

    var anonymousReviewProfileContent = "1. Deselect the “Public” checkbox to hide your username and profile photo from your review."

    var orderReviewEditExitTitle = "Discard Review?"

    var orderReviewEditExitContent = "Your review has not been published yet. Are you sure to discard the draft and skip?"

    var permissionDenied = "Permission Denied!"

    var orderWarningTipReviewSubmitFail = "Review submission failed,please submit again."

    var orderWarningTipImageUploadFail = "Failed to upload the photo(s),please check and submit again."

    var reviewSubmitted = "Review Submitted"

    var orderReviewSubmitSuccessContent = "Thanks for your review! Your review(s) will be processed in 24 hours."

    var orderReviewPointsSubmitSuccessContent = "Thanks for your review, Your review(s) and points will be processed in 24 hours."

    var viewMyReview = "View My Review(s)"

    var oPPOStoreStaff = "Reply by Acme Shop Staff"

    var membershipCentre = "Membership Centre"

    var joinToBenefits = "Join to enjoy exclusive benefits"

    var likeProduct = "How do you like this product?"

    /**
     * Has no format slots, unlike the two upload messages after it, so it needs no arguments.
     */
    var responseSW3Request = "Response SW3 pre-signed urls no equal to request"

    var uploadImagesFail = "Upload review images fail,cannot get file from"

    /**
     * Two slots in order: (3, 2) gives "...uploadObservable size is 3, fileUris size is 2".
     */
    var uploadImagesFailSize = "Upload review images fail, uploadObservable size is %s, fileUris size is %s"

    /**
     * Same shape: (1, 4) gives "...failCount is 1, successCount is 4".
     */
    var uploadImagesFailFailCount = "Upload review images fail, failCount is %s, successCount is %s"

    var addPhoto = "Add Photo"

    /**
     * The four privacy texts from here are nullable String again and bind to their property names,
     * e.g. "privacyTitle".
     */
    var privacyDesc: String? = "We have updated our Privacy Notice. These changes aim to provide you with more information about how your data is used."

    var privacyLinkText: String? = "Privacy Notice"

    var privacyButtonText: String? = "GOT IT"

    var privacyTitle: String? = "Privacy Notice Update"

    var signInJoinFree= "Sign in / Join Free"

    var helloFriend= "Hello, friend"

       var dialogBtnText = "Stay connected"
       var stayConnectedContent = "Turn on notifications to never miss out on great offers."
       var dialogMessage = "Turn on notifications to receive messages on order changes and other important updates."
       /**
        * Same default as saasDialogTerms and messageTypeDesc, but each is its own property and
        * key, so replacing one leaves the other two unchanged.
        */
       var eaDialogTerms: String = "Special offers, new products, activities and other marketing messages"
       var saasDialogContent = "Turn on your message notification and stay connected with new product releases, exclusive offers and more Stay cornected."
       var saasDialogDesc = "You can turn off at: Setting---notification at any time."
       var saasDialogTerms = "Special offers, new products, activities and other marketing messages"
       var messageNotification = "Message notification"
       /**
        * The bracketed words are literal text, not format slots. Nothing here fills them from
        * messageChannel or messageType, so this string needs no arguments.
        */
       var messageNotificationDesc = "Please keep the [Message channel] open, or you may miss the [Message type] you need."
        var messageChannel = "Message channel"

        var push = "Push"

        var messageType = "Message type"

        var messageTypeDesc = "Special offers, new products, activities and other marketing messages"

       var toastDesc = "Setting saved. Please allow 24 hours for processing."
       var cart = "cart"

    var back = "Return to previous page"
    var closeStr = "Close"
    var nextPage = "Click to jump to Next Page"
    /**
     * One slot each: "$99" gives "Current Price: $99", and originalPrice below works the same way.
     */
    var currentPrice = "Current Price: %s"
    var originalPrice = "Original Price: %s"
    var sortArrowCollapse = "Collapse list"
    var sortArrowExpand = "Expand list"

    var googlePlayDownloadSuccessTips = "An update has just been downloaded."
    var googlePlayDownloadSuccessRestart = "RESTART"

    /**
     * Unannotated like the rest of this block, so these three bind to "messageEmptyHint",
     * "signInTip" and "signIn".
     */
    var messageEmptyHint = "No messages yet"
    var signInTip = "Sign in to see your messages"
    var signIn = "Sign in"
}
