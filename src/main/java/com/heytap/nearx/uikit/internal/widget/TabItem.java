/*
 * Reads a tab's text, icon and layout resource from its XML attributes once, at construction, into
 * public final fields. The class adds no drawing or behaviour of its own.
 */
package com.heytap.nearx.uikit.internal.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.heytap.nearx.uikit.R;
import com.heytap.nearx.uikit.utils.DrawableAttrs;

public final class TabItem extends View {
	public final CharSequence text;
	public final Drawable icon;
	public final int layoutResId;

	public TabItem(Context context) {
		this(context, null);
	}

	public TabItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TabItem);
		text = a.getText(R.styleable.TabItem_android_text);
		icon = DrawableAttrs.getDrawable(context, a, R.styleable.TabItem_android_icon);
		// The layout id is 0 when the attribute is absent.
		layoutResId = a.getResourceId(R.styleable.TabItem_android_layout, 0);
		// Releases the TypedArray after all three reads, so no further attribute reads can follow.
		a.recycle();
	}
}
