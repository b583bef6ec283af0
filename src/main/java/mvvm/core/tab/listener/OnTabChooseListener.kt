package mvvm.core.tab.listener

/** Told the position of the tab the user chose. */
interface OnTabChooseListener {
    fun onChooseTab(position: Int)
}
