/*
 * Shows the activity's add-score animation view only while an animation runs. The view becomes
 * visible when the animation starts and invisible, keeping its layout space, when it ends. Repeats
 * change nothing.
 */
package app.credit;

import android.view.View;
import android.view.animation.Animation;

import com.platform.usercenter.credits.ui.CreditSignMainActivity;

public class SignMainAnimationListener implements Animation.AnimationListener {

    public final CreditSignMainActivity activity;

    public SignMainAnimationListener(CreditSignMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        activity.addScoreAnimView.setVisibility(View.VISIBLE);

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.addScoreAnimView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
