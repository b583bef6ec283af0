/*
 * Flattens a home-page module list by merging each run of consecutive banner-operation modules
 * into one banner-list module. groupModules first splits the input into runs of equal moduleId.
 * Runs of other modules are emitted unchanged. Each banner run is replaced by its first module,
 * whose moduleList then holds every module of the run wrapped as a ProductModuleViewModel.
 */
package com.heytap.store.home.util

import com.heytap.store.home.enums.ModuleType
import com.heytap.store.home.http.response.HomepageModuleResponse
import com.heytap.store.home.viewmodels.ProductModuleViewModel

class ModuleGrouper {

    fun groupModules(list: ArrayList<HomepageModuleResponse>?): ArrayList<HomepageModuleResponse> {
        val groupedResult = arrayListOf<ArrayList<HomepageModuleResponse>>()
        // A null input gives an empty list, and so does an empty one.
        if (list == null) return arrayListOf()
        for (item in list) {
            if (groupedResult.isEmpty()) {
                startNewGroup(groupedResult, item)
                continue
            }
            addToLastGroup(groupedResult, item)
        }
        val itemList = arrayListOf<HomepageModuleResponse>()
        for (group in groupedResult) {
            val first = group.first()
            // Example: ids B, B, X, B give three runs and the output banner-list(2), X,
            // banner-list(1); banner modules separated by other modules are not merged.
            if (first?.moduleId == ModuleType.BANNER_OPERATION_MODULE.value) {
                val secondList = arrayListOf<ProductModuleViewModel>()
                for (item in group) {
                    val secondItem = wrapModule(item)
                    secondList.add(secondItem)
                }
                // The id is rewritten only after the loop above has wrapped every module of the
                // run, including this first one.
                first.moduleId = ModuleType.BANNER_OPERATION_LIST_MODULE.value
                first.moduleList = secondList
                itemList.add(first)
                continue
            }
            itemList.addAll(group)
        }
        return itemList
    }

    private fun wrapModule(item: HomepageModuleResponse): ProductModuleViewModel {
        return ProductModuleViewModel(item)
    }

    private fun addToLastGroup(result: ArrayList<ArrayList<HomepageModuleResponse>>, item: HomepageModuleResponse) {
        val lastGroup = result[result.size - 1]
        // All members of a group share one moduleId, so this matches only when the item continues
        // the current run.
        if (lastGroup.find { it?.moduleId == item.moduleId } != null) {
            lastGroup.add(item)
        } else {
            // 不连续同组
            startNewGroup(result, item)
        }
    }

    private fun startNewGroup(result: ArrayList<ArrayList<HomepageModuleResponse>>, item: HomepageModuleResponse) {
        val newGroup = arrayListOf<HomepageModuleResponse>()
        newGroup.add(item)
        result.add(newGroup)
    }
}
