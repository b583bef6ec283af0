/*
 * Turns a BrandSupportContentResponse into the rows of a vertical list: quick service menu rows
 * first, then one service center card. buildItems does the mapping, and setData passes a freshly
 * built list to the adapter on each call. The two row kinds are tagged with the ordinals of
 * MENU_MODULE and SERVICE_CENTERS_MODULE as their moduleId.
 */
package com.heytap.store.support.component.quickServices

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import model.CardModel
import app.home.databinding.RecyclerBaseBinding
import app.quickservice.QuickServiceAdapter
import app.quickservice.QuickServiceEntity
import entity.ServiceCenterEntity

import com.heytap.store.support.api.response.BrandSupportContentResponse
import com.heytap.store.support.component.SupportItemModuleType
import com.heytap.store.support.impl.R

class QuickServicesView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0):
    ConstraintLayout(context, attrs, defStyleAttr) {

    private var brandSupportContent: BrandSupportContentResponse? = null
    private val adapter = QuickServiceAdapter()
    private val binding: RecyclerBaseBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.support_item_quick_services_view,this, true)


    init {
        setupRecyclerView()
    }

    /**
     * Example: a title "Services" with three services yields five entries: the header, three
     * service rows and the service center card.
     */
    private fun buildItems(response: BrandSupportContentResponse?): ArrayList<QuickServiceEntity> {
        val list = arrayListOf<QuickServiceEntity>()
        response?.quickServices?.let { data ->
            if (data.title.isNullOrEmpty()){
                data.services?.forEach { item ->
                    list.add(QuickServiceEntity().also {
                        it.moduleId = SupportItemModuleType.MENU_MODULE.ordinal
                        it.data = CardModel().also { card ->
                            card.title = item.text
                            // The whole service item is stored as the row's action, with its text
                            // as the title.
                            card.rightAction = item
                        }
                    })
                }
            } else {
                // The header row shows the section title, the right action's text and an arrow; a
                // null rightAction leaves both action fields null.
                list.add(QuickServiceEntity().also {
                    it.moduleId = SupportItemModuleType.MENU_MODULE.ordinal
                    it.data = CardModel().also { card ->
                        card.title = data.title
                        card.rightActionText = data.rightAction?.text
                        card.rightAction = data.rightAction
                        card.showArrow = true
                    }
                })
                data.services?.forEach { item ->
                    list.add(QuickServiceEntity().also {
                        it.moduleId = SupportItemModuleType.MENU_MODULE.ordinal
                        it.data = CardModel().also { card ->
                            card.title = item.text
                            card.rightAction = item
                        }
                    })
                }
            }
        }
        // This part runs even for a null response or null quickServices, so the list always ends
        // with exactly one service center entry, whose fields stay null when no data exists.
        val serviceCenters = response?.serviceCenters
        val element = QuickServiceEntity().also {
            it.moduleId = SupportItemModuleType.SERVICE_CENTERS_MODULE.ordinal
            it.data = ServiceCenterEntity().also { data ->
                data.title  = serviceCenters?.title
                data.rightAction = serviceCenters?.rightAction
                // only the first service center is shown
                serviceCenters?.serviceCenterDetails?.takeIf { it.isNotEmpty() }?.let { centerDetails ->
                    data.address = centerDetails[0].address
                    data.image = centerDetails[0].image
                    data.centerName = centerDetails[0].centerName
                    data.contactNO = centerDetails[0].contactNO
                    data.openTime = centerDetails[0].openTime
                    data.viewDetailsAction = centerDetails[0].viewDetailsAction
                }
            }
        }
        list.add(element)
        return list
    }


    private fun setupRecyclerView() {
        // A vertical LinearLayoutManager stacks the menu rows above the service center card in
        // list order.
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = RecyclerView.VERTICAL
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
    }

    /**
     * Each call builds a new row list from the given response, so a null argument still yields the
     * single empty service center card.
     */
    fun setData(brandSupportContent: BrandSupportContentResponse?){
        this.brandSupportContent = brandSupportContent
        adapter.setList(buildItems(brandSupportContent))
    }
}
