/*
 * Builds a three-line list row by inflating a fixed layout into this LinearLayout and filling the
 * title, summary and sub-summary from XML attributes, plus an arrow and a red dot. All
 * constructors chain to the three-argument one, which runs initViews once to look up the child
 * views that the setters later reuse. Summary lines collapse when empty, while the title always
 * stays visible.
 */
package com.platform.usercenter.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.platform.usercenter.account.userinfo.R;

import org.jetbrains.annotations.Nullable;

public class ThreeLineItemView extends LinearLayout {
    private TextView titleView;
    private TextView summaryView;
    private TextView subSummaryView;
    private View redDotView;

    public ThreeLineItemView(Context context) {
        this(context, null);
    }

    public ThreeLineItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ThreeLineItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs);
    }
    private void initViews(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ThreeLineItemView);
        // Attaching to this makes the inflated children reachable through this view's findViewById
        // calls below.
        LayoutInflater.from(context).inflate(R.layout.widget_three_line, this, true);

        redDotView = findViewById(R.id.iv_red_dot);

        String title = typedArray.getString(R.styleable.ThreeLineItemView_title);
        titleView = findViewById(R.id.title);
        titleView.setText(title);

        String summary = typedArray.getString(R.styleable.ThreeLineItemView_summary);
        summaryView = findViewById(R.id.summary);
        summaryView.setText(summary);
        // Empty or null text uses GONE, so the row collapses instead of leaving a blank line.
        summaryView.setVisibility(TextUtils.isEmpty(summary) ? GONE : VISIBLE);
        String subSummary = typedArray.getString(R.styleable.ThreeLineItemView_sub_summary);
        subSummaryView = findViewById(R.id.sub_summary);
        subSummaryView.setText(subSummary);
        subSummaryView.setVisibility(TextUtils.isEmpty(subSummary) ? GONE : VISIBLE);

        // When the attribute is absent, the arrow is shown.
        boolean showArrow = typedArray.getBoolean(R.styleable.ThreeLineItemView_is_show_arrow, true);
        View arrowBg = findViewById(R.id.is_show_arrow);
        arrowBg.setVisibility(showArrow ? VISIBLE : GONE);
        typedArray.recycle();
    }

    public void setRedDotVisible(boolean isVisible) {
        redDotView.setVisibility(isVisible ? VISIBLE : GONE);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Only the title view receives the state; super.setEnabled is not called, so this
        // container's own enabled flag stays as it was.
        titleView.setEnabled(enabled);
    }

    /**
     * Follows the same rule as initViews: null or empty text hides the line, and any text shows it
     * again.
     */
    public void setSubSummary(String summary) {
        subSummaryView.setText(summary);
        subSummaryView.setVisibility(TextUtils.isEmpty(summary) ? GONE : VISIBLE);
    }

    public void setSummary(String summary) {
        summaryView.setText(summary);
        summaryView.setVisibility(TextUtils.isEmpty(summary) ? GONE : VISIBLE);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }
}
