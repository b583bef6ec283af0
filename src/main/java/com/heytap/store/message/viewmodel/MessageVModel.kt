/*
 * Loads message categories and paged message lists, turns server modules into one ordered list of
 * display entities, and marks messages read. fetchMessageList requests a page. On a refresh of the
 * ALL category it first fetches a notice config so that a promotion entry can lead the list. Both
 * routes end in buildMessageList, which remembers per category the style of the last module it
 * built, and reports responses that lack fields.
 */
package com.heytap.store.message.viewmodel

import com.heytap.store.base.core.datareport.DataReportHelper
import com.heytap.store.businessbase.helpers.HttpParameterHelper
import com.heytap.store.businessbase.http.response.HttpMallResponse
import com.heytap.store.businessbase.services.AppService
import com.heytap.store.message.api.MessageService
import com.heytap.store.message.data.CommonConfigResponse
import com.heytap.store.message.data.MessageCategoryResponse
import com.heytap.store.message.data.UserMessageModule
import com.heytap.store.message.enums.CategoryId
import com.heytap.store.message.enums.MessageStyle
import com.heytap.store.message.impl.R
import com.heytap.store.platform.mvvm.BaseViewModel
import com.heytap.store.platform.tools.AppContextHolder
import com.heytap.store.platform.tools.ValueStringifier
import io.reactivex.Observable
import locator.ServiceLocator
import schedulers.SchedulerProvider
import message.MessageEntity
import app.network.RetrofitManager
import schedulers.IoScheduler

class MessageVModel : BaseViewModel() {

    companion object

    /**
     * Resolved on first access of appService; fetchMessageList and markMessageRead use it with !!,
     * so they throw NullPointerException if the locator returns no AppService.
     */
    private val appServiceLazy = lazy {
        ServiceLocator.holder.getInstance().getService(AppService::class.java)
    }

    private val appService: AppService?
        get() = appServiceLazy.value

    /**
     * Cleared and refilled by each fetchMessageCategories emission, so it holds only the latest
     * response and is left empty when that response has no data.
     */
    var messageCategories = ArrayList<MessageCategoryResponse>()
        private set

    //去重UI相关
    private var unreadCounts: HashMap<String, Int>? = HashMap()

    /**
     * The cache update runs inside map on the io scheduler before the data, which may be null, is
     * passed on.
     */
    fun fetchMessageCategories(): Observable<List<MessageCategoryResponse>?> {
        return RetrofitManager.create2(MessageService::class.java).getMessageCategoryNew()
            .subscribeOn(IoScheduler.io())
            .map { response ->
                messageCategories.clear()
                response.data?.let { messageCategories.addAll(it) }
                response.data
            }
    }

    fun fetchMessageList(categoryId: String, page: Int, isRefresh: Boolean): Observable<LinkedHashSet<MessageEntity>> {
        // Results move to the main scheduler before flatMap, so the non-config branch builds its
        // list there.
        return RetrofitManager.create2(MessageService::class.java)
            .getMessageListNew(
                appService!!.createRequestParameters(
                    Pair("categoryId", categoryId), Pair("currentPage", page)
                )
            )
            .subscribeOn(IoScheduler.io())
            .observeOn(SchedulerProvider.main())
            .flatMap { response ->
                if (CategoryId.ALL.value == categoryId && isRefresh) {
                    loadCommonConfigThenMessages(response, categoryId)
                } else {
                    buildMessageList(response, null, categoryId, false, false)
                }
            }
    }

    private fun loadCommonConfigThenMessages(
        response: HttpMallResponse<List<UserMessageModule>>?,
        categoryId: String
    ): Observable<LinkedHashSet<MessageEntity>> {
        // The promotion entry appears only if the storeNoticeConfig result has switchOn true.
        return RetrofitManager.create2(MessageService::class.java).getCommonConfig(
            HttpParameterHelper.buildRequestBody(Pair("configKey", "storeNoticeConfig"))
        )
            .subscribeOn(IoScheduler.background())
            .flatMap { commonConfigResponse ->
                buildMessageList(response, commonConfigResponse.data, categoryId, true, true)
            }
    }

    private fun buildMessageList(
        response: HttpMallResponse<List<UserMessageModule>>?,
        commonConfig: CommonConfigResponse?,
        categoryId: String,
        includePromotion: Boolean,
        includePromotionUnread: Boolean
    ): Observable<LinkedHashSet<MessageEntity>> {
        // LinkedHashSet keeps insertion order: the optional promotion entry, then for each module
        // an optional title row followed by its messages.
        val messageEntityList = LinkedHashSet<MessageEntity>()
        if (includePromotion && commonConfig?.switchOn == true) {
            val promotionEntity = MessageEntity().apply {
                moduleTitle = AppContextHolder.appContext.resources.getString(R.string.str_Promotion_title)
                style = MessageStyle.WHATSAPP_PROMOTION.value
                commonConfigResponse = commonConfig
            }
            messageEntityList.add(promotionEntity)
        }

        //去重UI相关
        response?.data?.apply data@ {
            this@data.forEach { module ->
                if (unreadCounts?.get(categoryId) != module.style || includePromotionUnread) {
                    if (!module.moduleTitle.isNullOrEmpty()) {
                        val titleEntity = MessageEntity().apply {
                            moduleTitle = module.moduleTitle
                            style = MessageStyle.TITLE.value
                        }
                        messageEntityList.add(titleEntity)
                    }
                }
                // Stored after the title check so the next module, even on a later page, is
                // compared with this one; a null style keeps the previous value.
                module.style?.apply {
                    unreadCounts?.put(categoryId, this@apply)
                }

                module.messages?.forEach { item ->
                    messageEntityList.add(MessageEntity(
                        item?.action,
                        item?.content,
                        item?.image,
                        item?.messageId,
                        item?.status,
                        createTime = item?.createTime,
                        title = item?.title
                    ).apply {
                        this.moduleTitle = module.moduleTitle
                        this.style = module.style
                    })
                }
            }
        }
        reportMissingFields(response)
        return Observable.just(messageEntityList)
    }

    /**
     * Each flag is set if any module has a null style or any message has a null or empty id, so
     * each event is sent at most once per response, with the whole response stringified.
     */
    private fun reportMissingFields(response: HttpMallResponse<List<UserMessageModule>>?) {
        var stylePresent = false
        var messageIdPresent = false

        response?.data?.forEach { module ->
            if (module.style == null) {
                stylePresent = true
            }
            module.messages?.forEach { item ->
                if (item?.messageId.isNullOrEmpty()) {
                    messageIdPresent = true
                }
            }
        }
        if (stylePresent) {
            DataReportHelper.getDataReporter()?.onEvent(
                "app_platform_apm",
                "message_style_non",
                mapOf("message_data" to ValueStringifier.stringify(response))
            )
        }
        if (messageIdPresent) {
            DataReportHelper.getDataReporter()?.onEvent(
                "app_platform_apm",
                "message_message_id_non",
                mapOf("message_data" to ValueStringifier.stringify(response))
            )
        }
    }

    /**
     * Sends the message id and emits only the data payload of the response.
     */
    fun markMessageRead(messageId: String): Observable<Any?> {
        return RetrofitManager.create2(MessageService::class.java)
            .setMessageRead(
                appService!!.createRequestParameters(Pair("messageId", messageId))
            ).subscribeOn(IoScheduler.io())
            .map { it.data }
    }
}
