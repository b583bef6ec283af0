package model

import androidx.annotation.DimenRes
import com.heytap.store.businessbase.bean.ActionResponse

/**
 * One row of a brand's quick services (an arrow row): its title, the right-hand action text with
 * its arrow, and the action a tap runs.
 */
class CardModel {
    var title: String? = null
    var rightActionText: String? = null
    var rightAction: ActionResponse? = null
    var showArrow: Boolean = false
    var isHighlighted: Boolean = false

    /** Dimension resource of the right-hand text; 0 keeps the layout's size. */
    @DimenRes
    var textSize: Int = 0

    /** Set by the row's provider: runs [rightAction]. */
    var clickCallback: (() -> Unit)? = null

    fun setFontSize(@DimenRes fontSize: Int) {
        textSize = fontSize
    }
}
