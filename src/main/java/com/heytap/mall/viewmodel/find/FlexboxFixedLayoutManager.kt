package com.heytap.mall.viewmodel.find

import android.content.Context
import com.google.android.flexbox.FlexboxLayoutManager

/**
 * Lays the filter options out in wrapping rows ([flexDirection] as in [com.google.android.flexbox.FlexDirection])
 * at their full height: the list does not scroll itself, the drawer that holds it does.
 */
class FlexboxFixedLayoutManager(context: Context, flexDirection: Int) : FlexboxLayoutManager(context, flexDirection) {

    override fun canScrollVertically(): Boolean = false

    override fun canScrollHorizontally(): Boolean = false
}
