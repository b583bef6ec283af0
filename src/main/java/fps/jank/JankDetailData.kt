/*
 * A list item holding one jank stack and its count, identified by jankId for diffing.
 */
package fps.jank

import com.silencedut.fpsviewer.R
import weldetec.WeldeTecItem

data class JankDetailData(private val jankId: Long, val count: Int, val stack: String) :
    WeldeTecItem<JankDetailData>() {


    companion object {

        @JvmStatic
        val layoutId = R.layout.fps_holder_jank_detiles

    }


    override fun getItemViewId() = layoutId

    override fun getIdentity(): Any = jankId

    /**
     * Content equality compares only jankId. count and stack are ignored.
     */
    override fun hasSameContent(data: JankDetailData) = jankId == data.jankId

}
