/*
 * Holds the state of the "more filter" window: it splits server filter groups into sort groups and
 * other filter groups, preselects the RECOMMENDED sort option and builds the sort request list.
 * setData appends and never clears, so calling it twice duplicates groups and options. It calls
 * setSortFilterRequest, which walks sortList, so a group must be added to sortList before its
 * option is selected. Titles come from localized strings at construction.
 */
package com.heytap.store.product.viewmodels.category

import androidx.databinding.ObservableField
import com.heytap.store.businessbase.services.AppService
import com.heytap.store.platform.mvvm.BaseViewModel
import com.heytap.store.platform.tools.AppLogger
import com.heytap.store.product.http.request.ProductFilterRequest
import com.heytap.store.product.http.response.category.CategoryFilterGroupResponse
import com.heytap.store.product.http.response.category.CategoryFilterOptionResponse
import locator.ServiceLocator

class CategoryMoreFilterWindowVModel : BaseViewModel() {

    private val appService: AppService? by lazy {
        ServiceLocator.Companion.getInstance().getService(AppService::class.java)
    }

    val title = ObservableField<String>()

    val sortTitle = ObservableField<String>()

    val sortList = arrayListOf<CategoryFilterGroupResponse>()

    val filterList = arrayListOf<CategoryFilterGroupResponse>()

    /**
     * Rebuilt by setSortFilterRequest on each call; holds requests only for the currently checked
     * sort option.
     */
    var sortFilterRequest = arrayListOf<ProductFilterRequest>()

    var sortFilterOptions = arrayListOf<CategoryFilterOptionResponse>()

    init {
        title.set(appService?.getLocalString()?.filterMore)
        sortTitle.set(appService?.getLocalString()?.sortBy)
    }

    /**
     * 根据服务端返回的 过滤器 的数据，初始化
     */
    fun setData(filterGroups: ArrayList<CategoryFilterGroupResponse>?) {
        filterGroups?.forEach {
            AppLogger.log("filterGroups=$it")
            // SORT and PRICESORT groups are sort groups; every other type goes to filterList.
            if (it.groupType == "SORT" || it.groupType == "PRICESORT") {
                sortList.add(it)
                it.filterOptions?.apply {
                    var index = 0
                    for (sf in this) {
                        index++
                        //默认选择 推荐（RECOMMENDED）
                        if (sf.optCode == "RECOMMENDED") {
                            // The option is removed and put back at the same index after checking
                            // it; the loop breaks right after, so the list is not iterated again
                            // once changed. Only the first RECOMMENDED option is checked.
                            this.removeAt(index - 1)
                            sf.isChecked = true
                            this.add(index - 1, sf)
                            setSortFilterRequest(sf)
                            break
                        }
                    }
                    // Options of every sort group, checked or not, are collected here.
                    sortFilterOptions.addAll(this)
                }
            } else {
                filterList.add(it)
            }
        }
    }


    /**
     * 点击排序 的选项，生成 排序筛选的项目
     */
    fun setSortFilterRequest(response: CategoryFilterOptionResponse) {
        // Starts from empty each time; if the given option is not checked, the list stays empty.
        sortFilterRequest.clear()
        sortList.forEachIndexed { _, categoryFilterGroupResponse ->
            val productFilterRequest = ProductFilterRequest(
                categoryFilterGroupResponse.groupType ?: "",
                arrayListOf(),
                categoryFilterGroupResponse.groupName,
                arrayListOf()
            )
            // Each sort group holding an option with the same optCode gets a request containing
            // only that option's code and object.
            categoryFilterGroupResponse.filterOptions?.forEachIndexed { _, categoryFilterOptionResponse ->
                if (categoryFilterOptionResponse.optCode == response.optCode
                    && response.isChecked
                ) {
                    //选中的按钮添加到筛选里面 保存参数 设置筛选
                    productFilterRequest.filterOptions.add(response.optCode)
                    productFilterRequest.options.add(response)
                    sortFilterRequest.add(productFilterRequest)
                }
            }
        }
    }

}
