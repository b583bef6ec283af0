package io.galvafen.app.core.viewmodel.common.widget

import android.view.ViewGroup
import com.galvafen.app.core.R
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import io.galvafen.tab.model.TabModel

/**
 * The model of `widget_tab_layout`: the tabs to show ([tabModel]), the selected one and the size of
 * the strip, all read by its binding.
 */
open class TabLayoutVModel<V : Any>(val tabModel: TabModel) : BaseViewModel<V>() {

    override val layoutId: Int
        get() = R.layout.widget_tab_layout

    var layoutWidth: Int = ViewGroup.LayoutParams.MATCH_PARENT

    var layoutHeight: Int = ViewGroup.LayoutParams.MATCH_PARENT

    var currentItem: Int = 0
}
