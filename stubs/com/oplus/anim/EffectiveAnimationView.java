// Stand-in for the vendor animation view (com.oplus.anim): not served by Maven Central; only the members this app calls.
package com.oplus.anim;

import android.content.Context;
import android.util.AttributeSet;

import com.airbnb.lottie.LottieAnimationView;

/** The vendor's JSON-animation view, played by Lottie (setAnimation from a raw resource, playAnimation). */
public class EffectiveAnimationView extends LottieAnimationView {
    public EffectiveAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
