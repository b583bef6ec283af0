/*
 * A list item that wraps one JankInfo plus a flag deciding whether the delete icon is shown.
 */
package fps.jank

import com.silencedut.fpsviewer.R
import app.jank.JankInfo
import weldetec.WeldeTecItem

data class JankInfoData(val jankInfo: JankInfo, val showDelete: Boolean = false) : WeldeTecItem<JankInfoData>() {


    companion object {

        @JvmStatic
        val layoutId = R.layout.fps_holder_jank_info

    }


    override fun getItemViewId() = layoutId

    /**
     * Identity is the occurrence time, so records sharing an occurredTime are treated as the same
     * item.
     */
    override fun getIdentity(): Any = jankInfo.occurredTime

    /**
     * Uses data-class equality, so toggling showDelete alone counts as a content change.
     */
    override fun hasSameContent(data: JankInfoData) = this == data

}
