// Stand-in for the COUI UI library's COUIRecyclerView (the vendor's UI kit, not served by Maven Central): only the
// members this app calls; a RecyclerView whose over-scroll can be switched off.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class COUIRecyclerView extends RecyclerView {

    public COUIRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Whether the list shows the over-scroll effect at its ends. */
    public void setOverScrollEnable(boolean enable) {
        setOverScrollMode(enable ? View.OVER_SCROLL_ALWAYS : View.OVER_SCROLL_NEVER);
    }
}
