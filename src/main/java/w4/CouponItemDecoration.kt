package w4

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.heytap.store.home.R

/**
 * Space between the coupons of the home's horizontal coupon list: after each coupon but the last.
 */
class CouponItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        if (position < (parent.adapter?.itemCount ?: 0) - 1) {
            outRect.right = view.resources.getDimensionPixelSize(R.dimen.dp_8)
        }
    }
}
