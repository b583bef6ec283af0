// Stand-in for spanny (Spanny): not served by Maven Central; only the members this app calls.
package com.binaryfork.spanny;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

/** A SpannableStringBuilder whose append(text, span) applies the span to the appended text. */
public class Spanny extends SpannableStringBuilder {

    public Spanny() {
        super("");
    }

    public Spanny(CharSequence text) {
        super(text == null ? "" : text);
    }

    @Override
    public Spanny append(CharSequence text) {
        super.append(text);
        return this;
    }

    public Spanny append(CharSequence text, Object span) {
        int start = length();
        append(text == null ? "" : text);
        if (span != null) {
            setSpan(span, start, length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }
}
