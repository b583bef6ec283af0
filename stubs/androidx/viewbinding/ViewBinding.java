// Stand-in for androidx.databinding:viewbinding: not served by Maven Central; only the members this app calls.
package androidx.viewbinding;

import android.view.View;

/** A binding of a layout: gives the layout's root view. */
public interface ViewBinding {
    View getRoot();
}
