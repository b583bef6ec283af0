package frame.core.widget.tab

/** Told by a [io.galvafen.tab.view.TabLayout] when a tab becomes selected and when it stops being selected. */
interface TabLayoutCallback {
    fun onTabSelected(position: Int)

    fun onTabUnSelected(position: Int)
}
