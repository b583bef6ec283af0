package io.galvafen.app.core.viewmodel.common.widget

import com.galvafen.app.core.R
import io.galvafen.mvvm.core.viewmodel.BaseViewModel

/** The model of `widget_smart_refresh_layout`, a pull-to-refresh container; its binding reads nothing. */
open class SmartRefreshVModel<V : Any> : BaseViewModel<V>() {

    override val layoutId: Int
        get() = R.layout.widget_smart_refresh_layout
}
