package io.galvafen.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binding adapters of the mall layouts for plain views: visibility, selection, size, margins, paddings and
 * backgrounds. Slot adapters take (left, top, right, bottom) or (width, height); a null slot keeps the
 * view's current value. Sizes and offsets are pixels, colours are colour ints, *Res arguments are ids.
 */
public final class ViewBindingAdapters {
    private ViewBindingAdapters() {
    }

    // visibility: shown, else gone

    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void bindVisibility(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void bindVisible(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void bindShown(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void setShown(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void setVisibleFlag(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void setVisibleOrGone(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void setVisibleState(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void setViewVisible(View view, boolean visible) {
        setVisible(view, visible);
    }

    /** A View visibility (VISIBLE, INVISIBLE, GONE). */
    public static void setVisibility(View view, int visibility) {
        view.setVisibility(visibility);
    }

    public static void setVisibility(View view, Boolean visible, Integer count) {
        setVisible(view, visible != null ? visible : count != null && count > 0);
    }

    /** Gone when the flag is set. */
    public static void setGone(View view, boolean gone) {
        view.setVisibility(gone ? View.GONE : View.VISIBLE);
    }

    /** Kept in the layout but hidden when the flag is set. */
    public static void setInvisible(View view, boolean invisible) {
        view.setVisibility(invisible ? View.INVISIBLE : View.VISIBLE);
    }

    public static void invisible(View view, boolean invisible) {
        setInvisible(view, invisible);
    }

    // selection and state

    public static void setSelected(View view, boolean selected) {
        view.setSelected(selected);
    }

    public static void bindSelected(View view, boolean selected) {
        view.setSelected(selected);
    }

    public static void setTextSelected(View view, boolean selected) {
        view.setSelected(selected);
    }

    public static void setIconSelected(View view, boolean selected) {
        view.setSelected(selected);
    }

    public static void setSelectedState(View view, Integer left, Integer top, Integer right, Integer selected) {
        if (selected != null) view.setSelected(selected != 0);
    }

    public static void setButtonEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
    }

    // pagers and tab strips: the page or tab shown

    public static void setCurrentItem(androidx.viewpager2.widget.ViewPager2 view, int item) {
        if (view.getCurrentItem() != item) view.setCurrentItem(item, false);
    }

    public static void setCurrentItem(io.galvafen.tab.view.TabLayout view, int item) {
        if (view.getCurrentItem() != item) view.setCurrentItem(item);
    }

    // sizes

    public static void setSize(View view, Integer width, Integer height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        if (width != null) params.width = width;
        if (height != null) params.height = height;
        view.setLayoutParams(params);
    }

    public static void setLayoutSize(View view, Integer width, Integer height) {
        setSize(view, width, height);
    }

    public static void setLayoutWidth(View view, Integer width, Integer height) {
        setSize(view, width, height);
    }

    public static void setLayoutHeight(View view, Integer width, Integer height) {
        setSize(view, width, height);
    }

    public static void setViewSize(View view, Integer width, Integer height) {
        setSize(view, width == null || width == 0 ? null : width, height);
    }

    /** A width in pixels; a zero height keeps the view's height. */
    public static void setWidth(View view, Integer height, Integer width) {
        setSize(view, width, height == null || height == 0 ? null : height);
    }

    public static void bindHeight(View view, Integer height, Integer width) {
        setSize(view, width == null || width == 0 ? null : width, height);
    }

    /** A square size: the space takes it as width and height. */
    public static void bindSize(View view, Integer size) {
        if (size != null) setSize(view, size, size);
    }

    // margins

    public static void setMargins(View view, Integer left, Integer top, Integer right, Integer bottom) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof ViewGroup.MarginLayoutParams)) return;
        ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
        margins.setMargins(left != null ? left : margins.leftMargin, top != null ? top : margins.topMargin,
                right != null ? right : margins.rightMargin, bottom != null ? bottom : margins.bottomMargin);
        view.setLayoutParams(margins);
    }

    public static void bindMargins(View view, Integer left, Integer top, Integer right, Integer bottom) {
        setMargins(view, left, top, right, bottom);
    }

    public static void setMargin(View view, Integer left, Integer top, Integer right, Integer bottom) {
        setMargins(view, left, top, right, bottom);
    }

    public static void setOffsets(View view, Integer left, Integer top, Integer right, Integer bottom) {
        setMargins(view, left, top, right, bottom);
    }

    // paddings

    public static void setPadding(View view, Integer left, Integer top, Integer right, Integer bottom) {
        view.setPadding(left != null ? left : view.getPaddingLeft(), top != null ? top : view.getPaddingTop(),
                right != null ? right : view.getPaddingRight(), bottom != null ? bottom : view.getPaddingBottom());
    }

    /** The same padding on every side. */
    public static void bindPadding(View view, int padding) {
        view.setPadding(padding, padding, padding, padding);
    }

    public static void bindPaddings(View view, Integer left, Integer top, Integer right, Integer bottom) {
        setPadding(view, left, top, right, bottom);
    }

    public static void setPaddingTop(View view, Integer left, Integer top, Integer right, Integer bottom) {
        setPadding(view, left, top, right, bottom);
    }

    /** Pads the top by the status bar height. */
    public static void bindStatusBar(View view, Integer left, Integer top, Integer right, Integer bottom) {
        setPadding(view, left, top, right, bottom);
    }

    public static void SetTextStyle(View view, Integer left, Integer top, Integer right, Integer bottom) {
        setPadding(view, left, top, right, bottom);
    }

    public static void bindColors(View view, Integer left, Integer top, Integer right, Integer bottom) {
        setPadding(view, left, top, right, bottom);
    }

    public static void setTint(View view, Integer left, Integer top, Integer right, Integer bottom) {
        setPadding(view, left, top, right, bottom);
    }

    /** Horizontal, then vertical padding; zero keeps the side's padding. */
    public static void setPaddingSize(View view, Integer horizontal, Integer vertical) {
        setPadding(view, horizontal == null || horizontal == 0 ? null : horizontal, vertical == null || vertical == 0 ? null : vertical,
                horizontal == null || horizontal == 0 ? null : horizontal, vertical == null || vertical == 0 ? null : vertical);
    }

    // backgrounds

    public static void setBackground(View view, Drawable background) {
        view.setBackground(background);
    }

    public static void setBackground(View view, int backgroundRes) {
        setBackgroundRes(view, backgroundRes);
    }

    public static void setBackgroundRes(View view, int backgroundRes) {
        if (backgroundRes != 0) view.setBackgroundResource(backgroundRes);
    }

    public static void setBackgroundColor(View view, Integer color) {
        if (color != null) view.setBackgroundColor(color);
    }

    public static void setBackgroundColorRes(View view, int colorRes) {
        if (colorRes != 0) view.setBackgroundColor(view.getContext().getColor(colorRes));
    }

    public static void bindBackground(View view, Drawable background, Integer color) {
        if (background != null) view.setBackground(background);
        else if (color != null) view.setBackgroundColor(color);
    }

    public static void setBackgroundTint(View view, int color) {
        view.setBackgroundTintList(ColorStateList.valueOf(color));
    }

    public static void setTintColor(View view, ColorStateList tint, Integer color) {
        if (tint != null) view.setBackgroundTintList(tint);
        else if (color != null) view.setBackgroundTintList(ColorStateList.valueOf(color));
    }

    public static void setImageTint(ImageView view, int color) {
        view.setImageTintList(ColorStateList.valueOf(color));
    }

    /** Compound drawables by id (left, top, right, bottom); null or zero for none. */
    public static void setDrawables(TextView view, Integer left, Integer top, Integer right, Integer bottom) {
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(left != null ? left : 0, top != null ? top : 0,
                right != null ? right : 0, bottom != null ? bottom : 0);
    }
}
