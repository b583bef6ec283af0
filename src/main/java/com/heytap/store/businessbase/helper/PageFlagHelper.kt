/*
 * Reports whether a page is supported for an app flag; a missing flag, list or page gives false.
 */
package com.heytap.store.businessbase.helper

object PageFlagHelper {

    fun isPageEnabled(mAppFlag: AppFlag?, page: String): Boolean {
        if (mAppFlag == null) return false
        val dataList = ConfigManagerDataHelper.getRnPageConfigs()
        val list = dataList?.get(mAppFlag.value)
        return list?.firstOrNull { it.page == page }?.support ?: false
    }
}
