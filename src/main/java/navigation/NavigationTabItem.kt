package navigation

/**
 * One category tab of the earlier message module's MessageFragment: name, text colours when
 * selected and not, and an optional icon URL.
 */
class NavigationTabItem(
    val name: String,
    val selectedColor: Int,
    val normalColor: Int,
    val iconUrl: String? = ""
)
