/*
 * Callbacks from ActivityResultFragment: the chosen share target, and whether the chooser panel
 * appeared.
 */
package com.heytap.store.base.core.datareport

import android.content.ComponentName

interface ISystemShareEvent {
    /**
     * 面板被选中的事件回调
     */
    fun onItemClick(component: ComponentName?)
    /**
     * 是否有展示面板
     */
    fun panelShowResult(result:Boolean)
}
