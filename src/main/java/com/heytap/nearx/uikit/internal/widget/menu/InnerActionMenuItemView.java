/*
 * Sets the height, background and padding of a toolbar action item each time it is bound to a menu
 * item. The constructor reads two padding pairs from dimension resources and keeps them in fields.
 * initialize then picks one pair and one background based only on whether the bound item has an
 * icon.
 */
package com.heytap.nearx.uikit.internal.widget.menu;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.view.menu.MenuItemImpl;

import com.heytap.nearx.uikit.R;

/**
 * Action menu item view that applies the toolbar menu background, height and padding
 * depending on whether the item has an icon or only text.
 */
public class InnerActionMenuItemView extends ActionMenuItemView {

    /**
     * These paddings apply to items that have an icon, and the text paddings below apply to
     * text-only items.
     */
    private int horizontalPadding;
    private int verticalPadding;

    private int textHorizontalPadding;
    private int textVerticalPadding;

    public InnerActionMenuItemView(Context context) {
        this(context, null);
    }

    public InnerActionMenuItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Resolves all four paddings up front, so that each later bind only picks one pair from the
     * fields.
     */
    public InnerActionMenuItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        horizontalPadding = context.getResources().getDimensionPixelSize(R.dimen.nx_toolbar_menu_bg_padding_horizontal);
        verticalPadding = context.getResources().getDimensionPixelSize(R.dimen.nx_toolbar_menu_bg_padding_vertical);

        textHorizontalPadding = context.getResources().getDimensionPixelSize(R.dimen.nx_toolbar_text_menu_bg_padding_horizontal);
        textVerticalPadding = context.getResources().getDimensionPixelSize(R.dimen.nx_toolbar_text_menu_bg_padding_vertical);
    }

    @Override
    public void initialize(MenuItemImpl itemData, int menuType) {
        // Calls super first, so the height, background and padding set below replace any set
        // there.
        super.initialize(itemData, menuType);

        boolean noIcon = itemData.getIcon() == null;

        // Needs layout params to be already attached here. An icon item fills its parent's height,
        // while a text-only item wraps its content.
        final ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.height = noIcon ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT;
        setLayoutParams(layoutParams);

        // On API levels below 21 this step is skipped, and the view keeps whatever background it
        // already had.
        if (Build.VERSION.SDK_INT >= 21) {
            setBackgroundResource(noIcon ? R.drawable.nx_toolbar_text_menu_bg : R.drawable.nx_toolbar_menu_bg);
        }

        if (!noIcon) {
            setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        } else {
            setPadding(textHorizontalPadding, textVerticalPadding, textHorizontalPadding, textVerticalPadding);
        }

    }
}
