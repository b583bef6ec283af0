// Stand-in for AndRatingBar (per.wsj.library.AndRatingBar): not served by Maven Central; only the members this app calls.
package per.wsj.library;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRatingBar;

/** A rating bar view; the app uses the RatingBar members it inherits (rating, change listener). */
public class AndRatingBar extends AppCompatRatingBar {

    public AndRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
