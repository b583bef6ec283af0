/*
 * A banner view with a title, a subtitle, an icon, an action label and a close button. init
 * inflates the layout into this view, gives the action a rounded background coloured from the
 * theme, and starts hidden. dismiss, also run by the close button, either fades the view out over
 * 180 ms or hides it at once, and in both cases removes it from parent when one is set. On every
 * layout pass the title is limited to two lines, and the subtitle is hidden when it is empty or
 * the title wraps. Detaching from the window clears parent.
 */
package com.heytap.nearx.uikit.widget.snackbar;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;
import androidx.annotation.StringRes;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.view.animation.PathInterpolatorCompat;

import com.heytap.nearx.uikit.R;
import com.heytap.nearx.uikit.utils.ThemeUtils;
import com.oplus.anim.EffectiveAnimationView;

/**
 * <p>自定义的 SnackBar</p>
 *
 */
public class NearCustomSnackBar extends FrameLayout {

    /**
     * Easing curve shared by all instances for the dismiss fade.
     */
    private final static Interpolator interpolator = PathInterpolatorCompat.create(0.10f, 0, 0.10f, 1);

    static {
        PathInterpolatorCompat.create(0.10f, 0, 0.10f, 1);
    }

    private View rootView;
    private TextView titleView;
    private TextView subTitleView;
    private TextView actionView;
    private EffectiveAnimationView iconView;
    private ImageView closeView;
    /**
     * When true, dismiss fades the view out; when false, it hides it at once.
     */
    private boolean dismissWithAnim = true;
    /**
     * Container the view removes itself from when dismissed. When null, dismiss only hides the
     * view.
     */
    private ViewGroup parent;

    public NearCustomSnackBar(Context context) {
        super(context);
        init(context, null);
    }

    public NearCustomSnackBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * Fades alpha from 1 to 0 over 180 ms. At the end the view is hidden and alpha is reset to 1,
     * so a later show is not left invisible, and the view is removed from parent if one is set.
     */
    private void animateDismiss() {

        ObjectAnimator animator = ObjectAnimator.ofFloat(rootView, "alpha", 1.0f, 0.0f);
        animator.setInterpolator(interpolator);
        animator.setDuration(180);
        animator.addListener(new ObjectAnimator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                rootView.setVisibility(GONE);
                rootView.setAlpha(1.0f);
                if (parent != null)
                    parent.removeView(rootView);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();
    }

    private void init(Context context, AttributeSet attrs) {

        // Because this view is passed as the root, the layout's children are attached to it and
        // inflate returns this view, so rootView is the banner itself.
        rootView = inflate(context, R.layout.nx_snack_custom_bar_item, this);
        titleView = rootView.findViewById(R.id.tv_title);
        subTitleView = rootView.findViewById(R.id.tv_sub_title);
        actionView = rootView.findViewById(R.id.tv_action);
        iconView = rootView.findViewById(R.id.iv_icon);
        closeView = rootView.findViewById(R.id.iv_close);

        new ViewGroup.MarginLayoutParams(context, attrs);

        // 圆角矩形背景
        com.heytap.nearx.uikit.widget.drawable.RoundRectDrawable background = new com.heytap.nearx.uikit.widget.drawable.RoundRectDrawable();
        background.setRadius(context.getResources().getDimension(R.dimen.nx_snack_custom_bar_action_radius));
        // The action's background colour follows the theme's nxTintControlNormal attribute.
        background.setColor(ThemeUtils.getAttrColor(context, R.attr.nxTintControlNormal));
        actionView.setBackground(background);
        setBackgroundResource(R.drawable.nx_custom_snack_background);
        // The banner starts hidden and shows nothing until it is made visible.
        setVisibility(View.GONE);

        closeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void setParent(ViewGroup parent) {
        this.parent = parent;
    }

    /**
     * Rules: an empty subtitle is hidden. A title of two or more lines is held at two and the
     * subtitle is hidden. Example: a title that wraps to three lines shows two lines and no
     * subtitle, while a one-line title with a non-empty subtitle shows both.
     */
    private void updateTextLines() {
        if (TextUtils.isEmpty(subTitleView.getText())) {
            subTitleView.setVisibility(GONE);
        } else {
            subTitleView.setVisibility(VISIBLE);
        }

        if (titleView.getLineCount() >= 2) {
            titleView.setLines(2);
            subTitleView.setVisibility(GONE);
        } else {
            titleView.setLines(1);
        }
    }

    public void setIconDrawable(@DrawableRes int resId) {
        setIconDrawable(AppCompatResources.getDrawable(getContext(), resId));
    }

    /**
     * A null drawable hides the icon instead of leaving an empty slot.
     */
    public void setIconDrawable(Drawable drawable) {
        if (drawable == null) {
            iconView.setVisibility(GONE);
        } else {
            iconView.setVisibility(VISIBLE);
            iconView.setImageDrawable(drawable);
        }
    }

    public void setIconRawDrawable(@RawRes int resId) {
    }

    public void setTitleText(@StringRes int resId) {
        setTitleText(getResources().getString(resId));
    }

    public void setTitleText(String text) {
        titleView.setText(text);
    }

    public void setSubTitleText(@StringRes int resId) {
        setSubTitleText(getResources().getString(resId));
    }

    public void setSubTitleText(String text) {
        subTitleView.setText(text);
    }

    private void setActionText(String text) {
        actionView.setText(text);
    }

    /**
     * The action text is returned as a String.
     */
    public String getActionText() {
        return String.valueOf(actionView.getText());
    }

    public TextView getActionView() {
        return actionView;
    }

    public void dismiss() {
        if (dismissWithAnim) {
            animateDismiss();
        } else {
            rootView.setVisibility(GONE);
            if (parent != null)
                parent.removeView(rootView);
        }
    }

    /**
     * 设置消失时是否需要动画
     *
     * @param animate 为true是，表示dismiss的时候需要动画效果
     */
    public void setDismissWithAnim(boolean animate) {
        this.dismissWithAnim = animate;
    }

    /**
     * Dropping parent means a later dismiss only hides the view, and the icon animation is
     * stopped.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        parent = null;
        iconView.clearAnimation();
    }

    /**
     * Runs after the children have been placed, so the title's line count reflects its current
     * width.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        updateTextLines();
    }
}
