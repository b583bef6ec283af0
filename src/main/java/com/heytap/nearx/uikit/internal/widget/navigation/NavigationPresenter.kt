/*
 * Connects a BottomNavigationMenuView to the appcompat MenuPresenter contract, passing menu
 * changes on to the view and saving only the selected item id. setMenuView must run before
 * initForMenu, because initForMenu initializes only a view that is already set. After that,
 * updateMenuView either rebuilds or refreshes the items, unless updates are suspended. Submenus,
 * action views and callbacks are not handled: those methods return false or do nothing.
 */
package com.heytap.nearx.uikit.internal.widget.navigation

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.view.ViewGroup
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuItemImpl
import androidx.appcompat.view.menu.MenuPresenter
import androidx.appcompat.view.menu.MenuView
import androidx.appcompat.view.menu.SubMenuBuilder

class NavigationPresenter : MenuPresenter {

    private var menu: MenuBuilder? = null

    private var menuView: BottomNavigationMenuView? = null
    /**
     * While true, updateMenuView returns at once, so menu changes reach the view only through a
     * later update call made after this is cleared.
     */
    private var updateSuspended = false
    private var menuId: Int = 0

    fun setMenuView(menuView: BottomNavigationMenuView) {
        this.menuView = menuView
    }

    fun setMenuId(id: Int) {
        menuId = id
    }

    fun setUpdateSuspended(updateSuspended: Boolean) {
        this.updateSuspended = updateSuspended
    }

    /**
     * The new menu is stored and the view is initialized with it.
     */
    override fun initForMenu(context: Context, menu: MenuBuilder) {
        menuView?.initialize(menu)
        this.menu = menu
    }

    override fun getMenuView(root: ViewGroup): MenuView? = menuView

    override fun updateMenuView(cleared: Boolean) {
        if (updateSuspended) {
            return
        }
        // A cleared menu goes through buildMenuItems; any other change calls updateMenuItems on
        // the items already built.
        if (cleared) {
            menuView?.buildMenuItems()
        } else {
            menuView?.updateMenuItems()
        }
    }

    override fun setCallback(cb: MenuPresenter.Callback) {
    }

    override fun onSubMenuSelected(subMenu: SubMenuBuilder): Boolean {
        return false
    }

    override fun onCloseMenu(menu: MenuBuilder, allMenusAreClosing: Boolean) {
    }

    override fun flagActionItems(): Boolean {
        return false
    }

    override fun expandItemActionView(menu: MenuBuilder, item: MenuItemImpl): Boolean {
        return false
    }

    override fun collapseItemActionView(menu: MenuBuilder, item: MenuItemImpl): Boolean {
        return false
    }

    /**
     * Returns the id given to setMenuId, or 0 if it was never called.
     */
    override fun getId(): Int {
        return menuId
    }

    override fun onSaveInstanceState(): Parcelable {
        val state = SavedState()
        // With no view attached, the saved selection falls back to 0.
        menuView?.let {
            state.selectedId = it.selectedItemId
        } ?: let {
            state.selectedId = 0
        }
        return state
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        // A Parcelable of any other type, or a missing view, leaves the selection unchanged.
        if (state is SavedState) {
            menuView?.setSelectedItem(state.selectedId)
        }
    }

    class SavedState() : Parcelable {
        var selectedId: Int = 0

        /**
         * Reads the single int in the same order that writeToParcel writes it, so adding a field
         * means changing both together.
         */
        constructor(parcel: Parcel) : this() {
            selectedId = parcel.readInt()
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(selectedId)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The companion is named CREATOR so that the Android Parcelable framework can find the
         * static creator field.
         */
        companion object CREATOR : Parcelable.Creator<SavedState> {
            override fun createFromParcel(parcel: Parcel): SavedState {
                return SavedState(parcel)
            }

            override fun newArray(size: Int): Array<SavedState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
