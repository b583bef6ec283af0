/*
 * A subclass of SmartRefreshLayout that exposes its protected mKernel to outside callers. Through
 * the kernel's refresh content it also exposes the content view and the scrollable view.
 */
package io.galvafen.widget.appcompat.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshContent
import com.scwang.smart.refresh.layout.api.RefreshKernel

class SmartRefreshWrapLayout : SmartRefreshLayout {
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)


    fun getRefreshKernel(): RefreshKernel {
        return mKernel
    }

    /**
     * Each public getter below goes through the kernel on every call, so it reflects whatever
     * content the kernel holds at that moment.
     */
    private fun getRefreshContent(): RefreshContent {
        return getRefreshKernel().refreshContent
    }


    fun getRefreshContentView(): View {
        return getRefreshContent().view
    }

    fun getRefreshScrollableView(): View {
        return getRefreshContent().scrollableView
    }


}
