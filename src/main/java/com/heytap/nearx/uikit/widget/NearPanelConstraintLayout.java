package com.heytap.nearx.uikit.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The NearX panel body: a drag handle on top, the content, then a divider and up to three
 * buttons at the bottom (a button shows only when it has text).
 */
public class NearPanelConstraintLayout extends ConstraintLayout {

	private final ImageView dragView;
	private final FrameLayout contentContainer;
	private final View divider;
	private final LinearLayout buttonBar;
	private final Button[] buttons = new Button[3];
	private final String[] buttonTexts = new String[3];
	private final View.OnClickListener[] buttonListeners = new View.OnClickListener[3];
	private boolean dividerVisible = true;

	public NearPanelConstraintLayout(Context context) {
		this(context, null);
	}

	public NearPanelConstraintLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		float density = context.getResources().getDisplayMetrics().density;

		dragView = new ImageView(context);
		dragView.setId(View.generateViewId());
		LayoutParams dragLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		dragLp.topToTop = LayoutParams.PARENT_ID;
		dragLp.startToStart = LayoutParams.PARENT_ID;
		dragLp.endToEnd = LayoutParams.PARENT_ID;
		dragLp.topMargin = (int) (8 * density);
		addView(dragView, dragLp);

		buttonBar = new LinearLayout(context);
		buttonBar.setId(View.generateViewId());
		buttonBar.setOrientation(LinearLayout.HORIZONTAL);
		LayoutParams barLp = new LayoutParams(LayoutParams.MATCH_CONSTRAINT, LayoutParams.WRAP_CONTENT);
		barLp.bottomToBottom = LayoutParams.PARENT_ID;
		barLp.startToStart = LayoutParams.PARENT_ID;
		barLp.endToEnd = LayoutParams.PARENT_ID;
		addView(buttonBar, barLp);
		for (int i = 0; i < buttons.length; i++) {
			buttons[i] = new Button(context, null, android.R.attr.borderlessButtonStyle);
			buttonBar.addView(buttons[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
		}

		divider = new View(context);
		divider.setId(View.generateViewId());
		divider.setBackgroundColor(0x1F000000);
		LayoutParams dividerLp = new LayoutParams(LayoutParams.MATCH_CONSTRAINT, Math.max(1, (int) (0.33f * density)));
		dividerLp.bottomToTop = buttonBar.getId();
		dividerLp.startToStart = LayoutParams.PARENT_ID;
		dividerLp.endToEnd = LayoutParams.PARENT_ID;
		addView(divider, dividerLp);

		contentContainer = new FrameLayout(context);
		contentContainer.setId(View.generateViewId());
		LayoutParams contentLp = new LayoutParams(LayoutParams.MATCH_CONSTRAINT, LayoutParams.WRAP_CONTENT);
		contentLp.topToBottom = dragView.getId();
		contentLp.bottomToTop = divider.getId();
		contentLp.startToStart = LayoutParams.PARENT_ID;
		contentLp.endToEnd = LayoutParams.PARENT_ID;
		contentLp.constrainedHeight = true;
		addView(contentContainer, contentLp);
		refreshButtons();
	}

	public ImageView getDragView() {
		return dragView;
	}

	public void setDragViewDrawable(Drawable drawable) {
		dragView.setImageDrawable(drawable);
	}

	public void setContent(View content) {
		contentContainer.removeAllViews();
		if (content != null) {
			contentContainer.addView(content);
		}
	}

	public void setDividerVisibility(boolean visible) {
		dividerVisible = visible;
	}

	public void setFirstButton(String text, View.OnClickListener listener) {
		buttonTexts[0] = text;
		buttonListeners[0] = listener;
	}

	public void setSecondButton(String text, View.OnClickListener listener) {
		buttonTexts[1] = text;
		buttonListeners[1] = listener;
	}

	public void setThirdButton(String text, View.OnClickListener listener) {
		buttonTexts[2] = text;
		buttonListeners[2] = listener;
	}

	/** Shows the buttons that have text, and the divider above them when asked for. */
	public void refreshButtons() {
		boolean any = false;
		for (int i = 0; i < buttons.length; i++) {
			boolean shown = !TextUtils.isEmpty(buttonTexts[i]);
			buttons[i].setText(buttonTexts[i]);
			buttons[i].setOnClickListener(buttonListeners[i]);
			buttons[i].setVisibility(shown ? View.VISIBLE : View.GONE);
			any |= shown;
		}
		buttonBar.setVisibility(any ? View.VISIBLE : View.GONE);
		divider.setVisibility(any && dividerVisible ? View.VISIBLE : View.GONE);
	}

	/** Lets the panel fill the whole sheet height, the content taking the room left. */
	public void expandToFullScreen() {
		ViewGroup.LayoutParams lp = getLayoutParams();
		if (lp != null) {
			lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
			setLayoutParams(lp);
		}
		LayoutParams contentLp = (LayoutParams) contentContainer.getLayoutParams();
		contentLp.height = LayoutParams.MATCH_CONSTRAINT;
		contentContainer.setLayoutParams(contentLp);
	}
}
