/*
 * Displays one JankDetailData row by writing its count and its stack into two text views.
 */
package fps.jank

import android.widget.TextView
import holder.BaseViewHolder

class JankDetailViewHolder protected constructor() : BaseViewHolder<JankDetailData>(null, null) {

    /**
     * These lateinit views must be assigned before bind runs, or reading them throws.
     */
    private lateinit var countView: TextView
    private lateinit var stackView: TextView

    override fun getItemViewId(): Int {
        return JankDetailData.layoutId
    }

    override fun bind(data: JankDetailData, position: Int) {
        countView.text = data.count.toString()
        stackView.text = data.stack

    }
}
