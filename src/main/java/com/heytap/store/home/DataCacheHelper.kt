/*
 * Caches home page data in a key-value store so screens can show the last saved content. Category
 * tabs, module lists and whole home page responses go under keys that include the current store
 * view code, so each store view keeps its own copy. Lists are read back with Gson type tokens, and
 * a missing entry comes back as an empty result rather than null. Per-user boolean flags and the
 * notice dialog settings are stored under keys that do not include the store view code.
 */
package com.heytap.store.home

import com.google.gson.reflect.TypeToken
import com.heytap.store.base.core.datastore.EasyDataStore
import com.heytap.store.businessbase.services.AppService
import com.heytap.store.businessbase.view.messageNotifacation.MessageDialogEntity
import com.heytap.store.home.http.response.GuideConfig
import com.heytap.store.home.http.response.HomePageResponse
import com.heytap.store.home.http.response.HomepageCategoryResponse
import com.heytap.store.home.http.response.HomepageModuleResponse
import com.heytap.store.platform.tools.ValueStringifier
import locator.ServiceLocator

object DataCacheHelper {
    /**
     * If the service cannot be found, the key helpers below build their keys with the literal text
     * "null" in place of the store view code.
     */
    private val appService by lazy { ServiceLocator.Companion.getInstance().getService(AppService::class.java) }

    /**
     * These TypeToken subclasses hold the full generic list type, so stored JSON is read back as
     * lists of the right element type.
     */
    class HomeCategoryListType : TypeToken<List<HomepageCategoryResponse>>()
    class HomeModuleListType : TypeToken<List<HomepageModuleResponse>>()

    /**
     * The user id itself is the key. An id with no stored value reads as false.
     */
    fun hasUserFlag(userId: String): Boolean {
        return EasyDataStore.getBooleanData(userId, false)
    }

    fun setUserFlag(userId: String) {
        EasyDataStore.putBooleanData(userId, true)
    }

    /**
     * Writes an empty list rather than removing the key. It only affects the key that
     * getCategoryModules reads, not the newer key used by getHomePage and saveHomePage.
     */
    fun clearCategory(categoryId: String) {
        EasyDataStore.putObject(categoryKey(categoryId), emptyList<HomepageModuleResponse>())
    }

    fun getCategoryModules(categoryId: String): List<HomepageModuleResponse> {
        val key = categoryKey(categoryId)
        return EasyDataStore.getListObject(key, HomeModuleListType().type) ?: emptyList()
    }

    fun saveStoreTabs(modules: List<HomepageCategoryResponse>) {
        EasyDataStore.putObject(storeTabKey(), modules)
    }

    fun getCategories(): List<HomepageCategoryResponse> {
        val key = storeTabKey()
        return EasyDataStore.getListObject(key, HomeCategoryListType().type) ?: emptyList()
    }

    fun getHomePage(categoryId: String): HomePageResponse {
        val key = newCategoryKey(categoryId)
        // When nothing is cached, this returns a page built from an empty list, so callers never
        // get null.
        return EasyDataStore.getObject(key, HomePageResponse::class.java) ?: HomePageResponse(ArrayList())
    }

    fun saveHomeNoticeDialog(config: GuideConfig) {
        val messageDialogEntity = MessageDialogEntity(
            url = config.imageUrl,
            title = config.text,
            btnText = config.ctaText,
            delayTime = config.showGapDay
        )
        // The key has no store view code, so there is one stored dialog for all store views.
        EasyDataStore.putStringData("home_notice_dialog_info", ValueStringifier.stringify(messageDialogEntity))
    }

    fun saveHomePage(categoryId: String, homePageResponse: HomePageResponse) {
        val key = newCategoryKey(categoryId)
        // A response with a null or empty module list is not written. The previously cached page
        // stays in place, so a blank response cannot overwrite good content.
        if (!homePageResponse.homepageModuleResponse.isNullOrEmpty()) {
            EasyDataStore.putObject(key, homePageResponse)
        }
    }

    private fun newCategoryKey(categoryId: String) =
        "home_category_data_new_${appService?.getCurrentStoreViewCode()}_$categoryId"

    private fun categoryKey(categoryId: String) =
        "home_category_data_${appService?.getCurrentStoreViewCode()}_$categoryId"

    private fun storeTabKey() = "store_tab_data_${appService?.getCurrentStoreViewCode()}"
}
