/*
 * Holds the context of a search action and sends it as click or exposure tracking events. Each
 * event is a JSONObject built with the fixed keys from the companion object. The three word
 * setters keep at most one of the input, suggestion and history words. reportClick clears searchId
 * after sending, while reportExpose leaves it unchanged. clone gives a shallow copy, so one
 * snapshot can be reported while the original keeps changing.
 */
package com.heytap.store.product.bean.analytics

import com.heytap.store.businessbase.analytics.NearxAnalytics
import com.oplus.nearx.track.TrackApi
import org.json.JSONObject

class SearchBean : Cloneable {

    var searchWord:String?=null
    /**
     * These three are private and change only through the setters below, each of which nulls the
     * other two.
     */
    private var inputWord: String?=null
    private var sugWord: String?=null
    private var historyWord: String?=null
    var positionId: String?=null
    var searchId: String?=null
    /**
     * The list is put into the payload as is under experiment_id.
     */
    var experimentId: List<String>?=null
    var sceneId: String?=null//类型
    var itemId: String?=null//商品ID
    var skuId: String?=null//商品SkuId


    companion object{
        /**
         * Payload keys shared by reportClick and reportExpose.
         */
        const val SEARCH_WORD_KEY = "search_words"
        const val INPUT_WORD_KEY = "input_words"
        const val SUG_WORD_KEY = "sug_words"
        const val HISTORY_WORD_KEY = "history_words"
        const val POSITION_ID_KEY = "position_id"
        const val SEARCH_ID_KEY = "search_id"
        const val EXPERIMENT_ID_KEY = "experiment_id"
        const val SCENE_ID_KEY = "scene_id"
        const val ITEM_ID_KEY = "item_id"
        const val SKU_ID_KEY = "sku_id"
        const val EXPOSE_TIME_KEY = "expose_time"


    }
    /*统计点击事件**/
    fun reportClick(){
        // The event's type id is also placed in the payload, with the event id as its value.
        val analytics = NearxAnalytics.SEARCH_CLICK
        // With org.json, putting a null value removes the key, so unset fields are left out of the
        // payload.
        val map = JSONObject()
            .put(analytics.typeId, analytics.eventId)
            .put(SEARCH_WORD_KEY,searchWord)
            .put(INPUT_WORD_KEY,inputWord)
            .put(SUG_WORD_KEY,sugWord)
            .put(HISTORY_WORD_KEY,historyWord)
            .put(POSITION_ID_KEY,positionId)
            .put(SEARCH_ID_KEY,searchId)
            .put(EXPERIMENT_ID_KEY,experimentId)
            .put(SCENE_ID_KEY,sceneId)
            .put(ITEM_ID_KEY,itemId)
            .put(SKU_ID_KEY,skuId)
        // Sent through a tracker instance taken by a fixed numeric id.
        TrackApi.z.getInstance(20330L).trackEvent(analytics.typeId, analytics.eventId, map)
        // Cleared after each click, so the next report carries this id only if it is set again.
        searchId = ""
    }
    /*统计曝光事件**/
    fun reportExpose(){
        // Sends the same fields as reportClick, but keeps searchId, so repeated exposures share
        // one id.
        val analytics = NearxAnalytics.SEARCH_EXPOSE
        val map = JSONObject()
            .put(analytics.typeId, analytics.eventId)
            .put(SEARCH_WORD_KEY,searchWord)
            .put(INPUT_WORD_KEY,inputWord)
            .put(SUG_WORD_KEY,sugWord)
            .put(HISTORY_WORD_KEY,historyWord)
            .put(SEARCH_ID_KEY,searchId)
            .put(EXPERIMENT_ID_KEY,experimentId)
            .put(SCENE_ID_KEY,sceneId)
            .put(ITEM_ID_KEY,itemId)
            .put(SKU_ID_KEY,skuId)
            .put(POSITION_ID_KEY,positionId)
        TrackApi.z.getInstance(20330L).trackEvent(analytics.typeId, analytics.eventId, map)
    }

    /**
     * For example, setInputWord("a") then setSugWord("b") leaves only sug_words in the next
     * payload.
     */
    fun setHistoryWord(word: String){
        historyWord = word
        sugWord = null
        inputWord = null
    }
    fun setInputWord(word: String){
        inputWord = word
        sugWord = null
        historyWord = null
    }
    fun setSugWord(word: String){
        sugWord = word
        inputWord = null
        historyWord = null
    }


    /**
     * Lists every field, including the private words, for logging.
     */
    override fun toString(): String {
        return "SearchBean(" +
                "searchWord=$searchWord, " +
                "inputWord=$inputWord, " +
                "sugWord=$sugWord, " +
                "historyWord=$historyWord, " +
                "positionId=$positionId, " +
                "searchId=$searchId, " +
                "experimentIds=$experimentId, " +
                "sceneId=$sceneId, " +
                "itemId=$itemId, " +
                "skuId=$skuId" +
                ")"
    }

    public override fun clone(): SearchBean {
        // Object.clone copies fields shallowly, so the experimentId list is shared, and a failed
        // cast falls back to an empty bean.
        return (super.clone() as? SearchBean) ?: SearchBean()
    }

    /**
     * Returns the same shallow copy as clone.
     */
    fun cloneSearchBean(): SearchBean {
        return clone()
    }

}
