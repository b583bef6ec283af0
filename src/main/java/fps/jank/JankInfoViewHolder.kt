/*
 * Renders one JankInfoData row. It sets the occurrence time, frame cost and first stack tag. It
 * also chooses a resolved or alarm icon, shows or hides the delete icon, and adds one tag view per
 * section string. The time is formatted by the AppEnvironment2 implementation fetched from
 * ImplLocator on every bind.
 */
package fps.jank

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.silencedut.fpsviewer.R
import com.silencedut.fpsviewer.datashow.TagLayout
import albenix.AppEnvironment2
import holder.BaseViewHolder
import service.ImplLocator

class JankInfoViewHolder protected constructor() : BaseViewHolder<JankInfoData>(null, null) {

    private lateinit var timeView: TextView
    private lateinit var costView: TextView
    private lateinit var firstTagView: TextView
    private lateinit var statusIcon: ImageView
    private lateinit var deleteIcon: ImageView
    private lateinit var tagLayout: TagLayout

    override fun getItemViewId(): Int {
        return JankInfoData.layoutId
    }

    override fun bind(data: JankInfoData, position: Int) {
        timeView.text = getContext().getString(
            R.string.occurrence_time,
            ImplLocator[AppEnvironment2::class.java].ms2Date(data.jankInfo.occurredTime)
        )
        costView.text =
            getContext().getString(R.string.cost_time, data.jankInfo.frameCost.toString())
        // firstTagView is written only when there is at least one entry. Otherwise it keeps the
        // text it already had.
        if (data.jankInfo.stackWitchCount.isNotEmpty()) {
            firstTagView.text = data.jankInfo.stackWitchCount[0].first
        }
        if (data.jankInfo.resolved) {
            statusIcon.setImageResource(R.mipmap.fps_done)
        } else {
            statusIcon.setImageResource(R.mipmap.fps_alarm)
        }
        deleteIcon.visibility = if (data.showDelete) {
            View.VISIBLE
        } else {
            View.GONE
        }


        // The holder is reused across rows, so old tag views are cleared first. Without this, tags
        // would pile up over successive binds.
        tagLayout.removeAllViews()
        data.jankInfo.section.forEach {
            // Visibility is set only inside the loop. With an empty section, tagLayout keeps its
            // previous visibility.
            tagLayout.visibility = View.VISIBLE
            val tagView: View = getInflater()
                .inflate(R.layout.fps_section_tagview, null, false)
            val tagTextView = tagView.findViewById<View>(R.id.tagTextView) as TextView
            tagTextView.text = it
            tagLayout.addView(tagView)
        }

    }
}
