/*
 * Callback passing a view, its new text, and the start, before and count of the change.
 */
package app.view.listener;

import android.view.View;

public interface OnTextChangedListener {
    public void onTextChanged(View view, CharSequence s, int start, int before, int count);
}
