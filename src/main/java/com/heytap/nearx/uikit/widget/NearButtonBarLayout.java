/*
 * Arranges an alert dialog's positive, negative and neutral buttons and two dividers either as an
 * equal-width row or as a full-width stack, and decides again on every measure pass. onMeasure
 * first measures normally, then caches the buttons, the dividers and the parent's title, content
 * and custom panels. It stacks when forced to, or when any visible label cannot fit its share of
 * the row. Switching orientation reorders and resizes the children, while the padding, divider and
 * background updates run on every pass; a final measure then applies all of them. The public
 * setters only store values, which take effect on a later measure.
 */
package com.heytap.nearx.uikit.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.heytap.nearx.uikit.R;

public class NearButtonBarLayout extends LinearLayout {
    /**
     * Base minimum height of a stacked button; stacked variants add one or two padding offsets to
     * it.
     */
    private int mButtonHeight;
    private int mButtonHorizontalPadding;
    private int mButtonVerticalPadding;
    private Context mContext;
    /**
     * Divider thickness: used as a divider's width in the row and its height in the stack, and
     * subtracted once per gap when testing whether labels fit.
     */
    private int mDividerHeight;
    private View mFirstDivider;
    private int mHorButDividerVerMargin;
    private int mHorButtonHeight;
    /**
     * Top and bottom padding of a stacked button; loaded from resources but replaced by
     * setVerButVerPadding.
     */
    private int mListItemPaddingTop;
    private Button mNegativeButton;
    private Button mNeutralButton;

    private Button mPositiveButton;
    private View mSecondDivider;
    /**
     * When set, the stack is used regardless of label widths, and stacked padding, dividers and
     * corner backgrounds also depend on whether the surrounding panels are visible.
     */
    private boolean mVerForceFlag;
    private int mVerButDividerHorMargin;
    private int mVerButDividerVerMargin;
    private int mVerButPaddingOffset;
    /**
     * Extra padding for the negative button when it is stacked together with other content under
     * forced stacking; stays 0 unless its setter is called.
     */
    private int mVerNegButVerPaddingOffset;
    /**
     * Bottom padding applied only in stacked mode; 0 unless set, and reset to 0 whenever the row
     * is used.
     */
    private int mVerPaddingBottom;
    /**
     * Parent of this layout, plus its sibling panels looked up by id in that parent, so stacked
     * styling can check whether any title, content or custom area is showing.
     */
    private View mParentPanel;
    private View mTopPanel;
    private View mContentPanel;
    private View mCustomPanel;

    public NearButtonBarLayout(Context context) {
        this(context, null);
    }

    public NearButtonBarLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NearButtonBarLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDimens(context);
    }

    /**
     * Width in pixels of a visible button's label, or 0 for a null or hidden button so that it
     * never forces stacking; the cast truncates the float width.
     */
    private int measureButtonText(Button button) {
        if (button == null || button.getVisibility() != VISIBLE) {
            return 0;
        }

        int textWidth;
        // On API 28 and later an all-caps button is measured upper-cased, so the width reflects
        // the capitalised label; earlier versions measure the raw text.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && button.isAllCaps()) {
            textWidth = (int) button.getPaint().measureText(
                    button.getText().toString().toUpperCase());
        } else {
            textWidth = (int) button.getPaint().measureText(button.getText().toString());
        }

        return textWidth;
    }

    private boolean isVisible(View view) {
        return view.getVisibility() == VISIBLE;
    }

    /**
     * Loads pixel sizes once at construction; several of them can later be replaced through the
     * public setters, which do not reload resources.
     */
    private void initDimens(Context context) {
        mContext = context;
        mButtonHorizontalPadding = mContext.getResources().getDimensionPixelSize(
                R.dimen.nx_alert_dialog_button_horizontal_padding);
        mButtonVerticalPadding = mContext.getResources().getDimensionPixelSize(
                R.dimen.nx_alert_dialog_button_vertical_padding);
        mDividerHeight = mContext.getResources().getDimensionPixelSize(
                R.dimen.nx_delete_alert_dialog_divider_height);
        mButtonHeight = mContext.getResources().getDimensionPixelSize(
                R.dimen.nx_delete_alert_dialog_button_height);

        mVerButPaddingOffset = mContext.getResources().getDimensionPixelSize(
                R.dimen.nx_alert_dialog_item_padding_offset);
        mListItemPaddingTop = mContext.getResources().getDimensionPixelSize(
                R.dimen.nx_alert_dialog_list_item_padding_top);
        mVerButDividerHorMargin = mContext.getResources().getDimensionPixelSize(
                R.dimen.nx_alert_dialog_vertical_button_divider_horizontal_margin);

        mVerButDividerVerMargin = mContext.getResources().getDimensionPixelSize(
                R.dimen.nx_alert_dialog_vertical_button_divider_vertical_margin);
        mHorButDividerVerMargin = mContext.getResources().getDimensionPixelSize(
                R.dimen.nx_alert_dialog_horizontal_button_divider_vertical_margin);
        mHorButtonHeight = mContext.getResources().getDimensionPixelSize(
                R.dimen.nx_alert_dialog_button_height);
    }

    /**
     * The lookup runs again while any cached view is null, so a panel the parent does not contain
     * is searched for on every measure. The parent must be a View, since it is cast before its
     * panels are found.
     */
    private void findViews() {
        if (mPositiveButton == null || mNegativeButton == null || mNeutralButton == null
                || mFirstDivider == null || mSecondDivider == null || mParentPanel == null
                || mTopPanel == null || mContentPanel == null || mCustomPanel == null) {
            mPositiveButton = findViewById(android.R.id.button1);
            mNegativeButton = findViewById(android.R.id.button2);
            mNeutralButton = findViewById(android.R.id.button3);
            mFirstDivider = findViewById(R.id.nx_dialog_button_divider_1);
            mSecondDivider = findViewById(R.id.nx_dialog_button_divider_2);
            mParentPanel = ((View) getParent());
            mTopPanel = mParentPanel.findViewById(R.id.topPanel);
            mContentPanel = mParentPanel.findViewById(R.id.contentPanel);
            mCustomPanel = mParentPanel.findViewById(R.id.customPanel);
        }
    }

    private boolean isVertical() {
        return getOrientation() == VERTICAL;
    }

    // True when any visible button's label is wider than its share of the row.
    private boolean needsVerticalStack(int width) {
        int visibleCount = getButtonCount();
        // With no visible buttons the row is kept, which also avoids a division by zero below.
        if (visibleCount == 0) {
            return false;
        }

        // Example: width 900, three visible buttons, divider 2 and padding 24 give 896 for the
        // buttons, 298 each and 250 for text, so any label wider than 250 px triggers the stack.
        int dividersWidth = (visibleCount - 1) * mDividerHeight;
        int widthAvailable = width - dividersWidth;
        int singleWidthAvailable = widthAvailable / visibleCount;
        int totalPadding = mButtonHorizontalPadding * 2;
        int singleRoomAvailable = singleWidthAvailable - totalPadding;
        int positiveButtonTextWidth = measureButtonText(mPositiveButton);
        int negativeButtonTextWidth = measureButtonText(mNegativeButton);
        int neutralButtonTextWidth = measureButtonText(mNeutralButton);
        return positiveButtonTextWidth > singleRoomAvailable
                || negativeButtonTextWidth > singleRoomAvailable
                || neutralButtonTextWidth > singleRoomAvailable;
    }

    /**
     * Only on API 19 and below, gives row buttons edge-specific backgrounds; a single button gets
     * the centre drawable, chosen positive first, then neutral, then negative.
     */
    private void updateBackgroundsLegacy() {
        Button left;
        Button right;
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            if (getButtonCount() == 1) {
                Button center = isVisible(mPositiveButton) ? mPositiveButton :
                        isVisible(mNeutralButton) ? mNeutralButton : mNegativeButton;
                center.setBackgroundResource(
                        R.drawable.nx_alert_dialog_item_center_background);
            } else if (getButtonCount() == 2) {
                // With two buttons, negative is preferred on the left and positive on the right,
                // with neutral filling whichever side is missing; with three, neutral keeps its
                // existing background.
                left = isVisible(mNegativeButton) ? mNegativeButton : mNeutralButton;
                right = isVisible(mPositiveButton) ? mPositiveButton : mNeutralButton;
                left.setBackgroundResource(R.drawable.nx_alert_dialog_item_left_background);
                right.setBackgroundResource(R.drawable.nx_alert_dialog_item_right_background);
            } else if (getButtonCount() == 3) {
                left = mNegativeButton;
                right = mPositiveButton;
                left.setBackgroundResource(R.drawable.nx_alert_dialog_item_left_background);
                right.setBackgroundResource(R.drawable.nx_alert_dialog_item_right_background);
            }
        }
    }

    /**
     * Counts visible buttons, 0 to 3; callers re-evaluate it each time, so visibility changes are
     * picked up on every measure.
     */
    private int getButtonCount() {
        int buttonCount = 0;
        if (isVisible(mPositiveButton)) {
            buttonCount++;
        }
        if (isVisible(mNegativeButton)) {
            buttonCount++;
        }
        if (isVisible(mNeutralButton)) {
            buttonCount++;
        }
        return buttonCount;
    }

    /**
     * Only on API 19 and below, gives the stack's bottom background to negative, else neutral,
     * else positive; negative is the child that setVerticalLayout moves last.
     */
    private void updateBottomBackgroundLegacy() {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            Button bottom = isVisible(mNegativeButton) ? mNegativeButton :
                    isVisible(mNeutralButton) ? mNeutralButton : mPositiveButton;
            bottom.setBackgroundResource(R.drawable.nx_alert_dialog_item_bottom_background);
        }
    }

    /**
     * Row dividers: with positive plus one other button only the second shows; with neutral and
     * negative only the first; with three both; with zero or one neither.
     */
    private void updateDividers() {
        if (getButtonCount() == 2) {
            if (isVisible(mPositiveButton)) {
                mFirstDivider.setVisibility(View.GONE);
                mSecondDivider.setVisibility(View.VISIBLE);
            } else {
                mFirstDivider.setVisibility(View.VISIBLE);
                mSecondDivider.setVisibility(View.GONE);
            }
        } else if (getButtonCount() == 3) {
            mFirstDivider.setVisibility(View.VISIBLE);
            mSecondDivider.setVisibility(View.VISIBLE);
        } else {
            mFirstDivider.setVisibility(View.GONE);
            mSecondDivider.setVisibility(View.GONE);
        }
    }

    /**
     * Clears bottom padding so a value set for the stack does not carry into the row.
     */
    private void updateBottomPadding() {
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), 0);
    }

    /**
     * Under forced stacking with no title, content or custom panel visible, one button gets the
     * corner drawable: the only one when single, positive or else neutral when two, positive when
     * three. The other buttons keep whatever background they already had.
     */
    private void updateCornerBackgrounds() {
        if (mVerForceFlag && !isVisible(mTopPanel) && !isVisible(mContentPanel)
                && !isVisible(mCustomPanel)) {
            if (getButtonCount() == 1) {
                Button b = isVisible(mPositiveButton) ? mPositiveButton :
                        isVisible(mNeutralButton) ? mNeutralButton : mNegativeButton;
                b.setBackgroundResource(R.drawable.nx_alert_bottom_dialog_corner_button_background);
            } else if (getButtonCount() == 2) {
                Button b = isVisible(mPositiveButton) ? mPositiveButton : mNeutralButton;
                b.setBackgroundResource(R.drawable.nx_alert_bottom_dialog_corner_button_background);
            } else if (getButtonCount() == 3) {
                mPositiveButton.setBackgroundResource(R.drawable.nx_alert_bottom_dialog_corner_button_background);
            }
        }
    }

    /**
     * Sets each stacked button's vertical padding to mListItemPaddingTop plus an offset on
     * selected edges, and raises its minimum height by the same total offset so the offset adds
     * height rather than squeezing the label. Example: height 48, padding 12, offset 8, forced,
     * positive alone with no panels gives top 20, bottom 12 and minimum 56.
     */
    private void updateButtonPaddings() {
        if (mVerForceFlag) {
            if (isVisible(mNegativeButton)) {
                if (isVisible(mPositiveButton) || isVisible(mNeutralButton) || isVisible(mTopPanel)
                        || isVisible(mContentPanel) || isVisible(mCustomPanel)) {
                    // A negative button beside other buttons or panels gets
                    // mVerNegButVerPaddingOffset on both edges instead of the shared offset, so if
                    // that setter is never called it has no offset at all.
                    mNegativeButton.setPaddingRelative(mButtonVerticalPadding, mListItemPaddingTop + mVerNegButVerPaddingOffset,
                            mButtonVerticalPadding, mListItemPaddingTop + mVerNegButVerPaddingOffset);
                    mNegativeButton.setMinHeight(mButtonHeight + 2 * mVerNegButVerPaddingOffset);
                } else {
                    // Negative as the only thing shown gets the offset on top only.
                    mNegativeButton.setPaddingRelative(mButtonVerticalPadding, mListItemPaddingTop + mVerButPaddingOffset,
                            mButtonVerticalPadding, mListItemPaddingTop);
                    mNegativeButton.setMinHeight(mButtonHeight + mVerButPaddingOffset);
                }
            }
            // Neutral gets the offset on the bottom when negative is visible and something else is
            // shown, on both edges when only neutral and negative are shown, on neither when
            // negative is hidden but something else shows, and on top when it is shown alone.
            if (isVisible(mNeutralButton)) {
                if (isVisible(mNegativeButton)) {
                    if (isVisible(mPositiveButton) || isVisible(mTopPanel) || isVisible(mContentPanel)
                            || isVisible(mCustomPanel)) {
                        mNeutralButton.setPaddingRelative(mButtonVerticalPadding, mListItemPaddingTop,
                                mButtonVerticalPadding, mListItemPaddingTop + mVerButPaddingOffset);
                        mNeutralButton.setMinHeight(mButtonHeight + mVerButPaddingOffset);
                    } else {
                        mNeutralButton.setPaddingRelative(mButtonVerticalPadding, mListItemPaddingTop + mVerButPaddingOffset,
                                mButtonVerticalPadding, mListItemPaddingTop + mVerButPaddingOffset);
                        mNeutralButton.setMinHeight(mButtonHeight + 2 * mVerButPaddingOffset);
                    }
                } else {
                    if (isVisible(mPositiveButton) || isVisible(mTopPanel) || isVisible(mContentPanel)
                            || isVisible(mCustomPanel)) {
                        mNeutralButton.setPaddingRelative(mButtonVerticalPadding, mListItemPaddingTop,
                                mButtonVerticalPadding, mListItemPaddingTop);
                        mNeutralButton.setMinHeight(mButtonHeight);
                    } else {
                        mNeutralButton.setPaddingRelative(mButtonVerticalPadding, mListItemPaddingTop + mVerButPaddingOffset,
                                mButtonVerticalPadding, mListItemPaddingTop);
                        mNeutralButton.setMinHeight(mButtonHeight + mVerButPaddingOffset);
                    }
                }
            }
            // With a panel showing, positive never gets a top offset and gets a bottom one only
            // when exactly one of negative or neutral is visible; with no panel it always gets a
            // top offset, plus a bottom one when exactly one of them is visible.
            if (isVisible(mPositiveButton)) {
                if (isVisible(mTopPanel) || isVisible(mContentPanel) || isVisible(mCustomPanel)) {
                    if (isVisible(mNegativeButton)) {
                        if (isVisible(mNeutralButton)) {
                            mPositiveButton.setPaddingRelative(mButtonVerticalPadding, mListItemPaddingTop,
                                    mButtonVerticalPadding, mListItemPaddingTop);
                            mPositiveButton.setMinHeight(mButtonHeight);
                        } else {
                            mPositiveButton.setPaddingRelative(mButtonVerticalPadding, mListItemPaddingTop,
                                    mButtonVerticalPadding, mListItemPaddingTop + mVerButPaddingOffset);
                            mPositiveButton.setMinHeight(mButtonHeight + mVerButPaddingOffset);
                        }
                    } else {
                        if (isVisible(mNeutralButton)) {
                            mPositiveButton.setPaddingRelative(mButtonVerticalPadding, mListItemPaddingTop,
                                    mButtonVerticalPadding, mListItemPaddingTop + mVerButPaddingOffset);
                            mPositiveButton.setMinHeight(mButtonHeight + mVerButPaddingOffset);
                        } else {
                            mPositiveButton.setPaddingRelative(mButtonVerticalPadding, mListItemPaddingTop,
                                    mButtonVerticalPadding, mListItemPaddingTop);
                            mPositiveButton.setMinHeight(mButtonHeight);
                        }
                    }
                } else {
                    if (isVisible(mNegativeButton)) {
                        if (isVisible(mNeutralButton)) {
                            mPositiveButton.setPaddingRelative(mButtonVerticalPadding, mListItemPaddingTop + mVerButPaddingOffset,
                                    mButtonVerticalPadding, mListItemPaddingTop);
                            mPositiveButton.setMinHeight(mButtonHeight + mVerButPaddingOffset);
                        } else {
                            mPositiveButton.setPaddingRelative(mButtonVerticalPadding, mListItemPaddingTop + mVerButPaddingOffset,
                                    mButtonVerticalPadding, mListItemPaddingTop + mVerButPaddingOffset);
                            mPositiveButton.setMinHeight(mButtonHeight + 2 * mVerButPaddingOffset);
                        }
                    } else {
                        if (isVisible(mNeutralButton)) {
                            mPositiveButton.setPaddingRelative(mButtonVerticalPadding, mListItemPaddingTop + mVerButPaddingOffset,
                                    mButtonVerticalPadding, mListItemPaddingTop + mVerButPaddingOffset);
                            mPositiveButton.setMinHeight(mButtonHeight + 2 * mVerButPaddingOffset);
                        } else {
                            mPositiveButton.setPaddingRelative(mButtonVerticalPadding, mListItemPaddingTop + mVerButPaddingOffset,
                                    mButtonVerticalPadding, mListItemPaddingTop);
                            mPositiveButton.setMinHeight(mButtonHeight + mVerButPaddingOffset);
                        }
                    }
                }
            }
        } else {
            // Without forcing, panels are ignored: positive gets a bottom offset only when it is
            // the sole button, neutral only when negative is hidden, and negative always gets one.
            if (isVisible(mPositiveButton)) {
                if (isVisible(mNeutralButton) || isVisible(mNegativeButton)) {
                    mPositiveButton.setPaddingRelative(mButtonVerticalPadding, mListItemPaddingTop,
                            mButtonVerticalPadding, mListItemPaddingTop);
                    mPositiveButton.setMinHeight(mButtonHeight);
                } else {
                    mPositiveButton.setPaddingRelative(mButtonVerticalPadding, mListItemPaddingTop,
                            mButtonVerticalPadding, mListItemPaddingTop + mVerButPaddingOffset);
                    mPositiveButton.setMinHeight(mButtonHeight + mVerButPaddingOffset);
                }
            }
            if (isVisible(mNeutralButton)) {
                if (isVisible(mPositiveButton)) {
                    if (isVisible(mNegativeButton)) {
                        mNeutralButton.setPaddingRelative(mButtonVerticalPadding, mListItemPaddingTop,
                                mButtonVerticalPadding, mListItemPaddingTop);
                        mNeutralButton.setMinHeight(mButtonHeight);
                    } else {
                        mNeutralButton.setPaddingRelative(mButtonVerticalPadding, mListItemPaddingTop,
                                mButtonVerticalPadding, mListItemPaddingTop + mVerButPaddingOffset);
                        mNeutralButton.setMinHeight(mButtonHeight + mVerButPaddingOffset);
                    }
                } else {
                    if (isVisible(mNegativeButton)) {
                        mNeutralButton.setPaddingRelative(mButtonVerticalPadding, mListItemPaddingTop,
                                mButtonVerticalPadding, mListItemPaddingTop);
                        mNeutralButton.setMinHeight(mButtonHeight);
                    } else {
                        mNeutralButton.setPaddingRelative(mButtonVerticalPadding, mListItemPaddingTop,
                                mButtonVerticalPadding, mListItemPaddingTop + mVerButPaddingOffset);
                        mNeutralButton.setMinHeight(mButtonHeight + mVerButPaddingOffset);
                    }
                }
            }
            if (isVisible(mNegativeButton)) {
                mNegativeButton.setPaddingRelative(mButtonVerticalPadding, mListItemPaddingTop,
                        mButtonVerticalPadding, mListItemPaddingTop + mVerButPaddingOffset);
                mNegativeButton.setMinHeight(mButtonHeight + mVerButPaddingOffset);
            }
        }
    }

    /**
     * Under forcing, the first divider is always hidden, and the second shows only when negative
     * is visible together with another button or a panel.
     */
    private void updateDividerVisibility() {
        if (mVerForceFlag) {
            if (getButtonCount() == 0) {
                mFirstDivider.setVisibility(View.GONE);
                mSecondDivider.setVisibility(View.GONE);
            } else {
                if (isVisible(mNegativeButton)) {
                    if (isVisible(mNeutralButton) || isVisible(mPositiveButton) || isVisible(mTopPanel)
                            || isVisible(mContentPanel) || isVisible(mCustomPanel)) {
                        mFirstDivider.setVisibility(View.GONE);
                        mSecondDivider.setVisibility(View.VISIBLE);
                    } else {
                        mFirstDivider.setVisibility(View.GONE);
                        mSecondDivider.setVisibility(View.GONE);
                    }
                } else {
                    mFirstDivider.setVisibility(View.GONE);
                    mSecondDivider.setVisibility(View.GONE);
                }
            }
        } else {
            if (getButtonCount() == 0) {
                mFirstDivider.setVisibility(View.GONE);
                mSecondDivider.setVisibility(View.GONE);
            } else {
                // INVISIBLE rather than GONE keeps the divider's height and top margin as spacing
                // in the stack while drawing nothing.
                mFirstDivider.setVisibility(View.INVISIBLE);
                mSecondDivider.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Uses mVerPaddingBottom, which is 0 unless setVerPaddingBottom was called.
     */
    private void applyVerticalBottomPadding() {
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), mVerPaddingBottom);
    }

    /**
     * bringChildToFront moves a child to the end of the child list, so these calls leave the row
     * ending in first divider, neutral, second divider, positive, negative, after any other
     * children. The buttons match the parent's height, so the fixed minimum here sets the row
     * height.
     */
    private void setHorizontalLayout() {
        setOrientation(HORIZONTAL);
        setMinimumHeight(mHorButtonHeight);
        configureFirstDividerHorizontal();
        configureNeutralButtonHorizontal();

        configureSecondDividerHorizontal();

        configurePositiveButtonHorizontal();

        configureNegativeButtonHorizontal();
    }

    /**
     * A zero minimum height lets the stack size to its buttons. Only neutral, second divider and
     * negative are moved to the end, in that order, so negative ends up last, while positive and
     * the first divider keep their earlier places ahead of them.
     */
    private void setVerticalLayout() {
        setOrientation(VERTICAL);
        setMinimumHeight(0);
        configureNeutralButtonVertical();

        configureSecondDividerVertical();

        configureNegativeButtonVertical();

        configureFirstDividerVertical();

        configurePositiveButtonVertical();
    }

    /**
     * -1 is MATCH_PARENT, so the divider spans the row's height minus equal top and bottom
     * margins, with its thickness as its width.
     */
    private void configureFirstDividerHorizontal() {
        LinearLayout.LayoutParams lp = (LayoutParams) mFirstDivider.getLayoutParams();
        lp.width = mDividerHeight;
        lp.height = -1;

        lp.setMarginStart(0);
        lp.setMarginEnd(0);
        lp.bottomMargin = lp.topMargin = mHorButDividerVerMargin;

        mFirstDivider.setLayoutParams(lp);
        bringChildToFront(mFirstDivider);
    }

    private void configureSecondDividerHorizontal() {
        LinearLayout.LayoutParams lp = (LayoutParams) mSecondDivider.getLayoutParams();
        lp.width = mDividerHeight;
        lp.height = -1;

        lp.setMarginStart(0);
        lp.setMarginEnd(0);
        lp.bottomMargin = lp.topMargin = mHorButDividerVerMargin;

        mSecondDivider.setLayoutParams(lp);
        bringChildToFront(mSecondDivider);
    }

    /**
     * Weight 1 with width 0 splits the row equally among visible buttons; the minimum height is
     * reset so a stacked minimum does not inflate the row.
     */
    private void configureNegativeButtonHorizontal() {
        LinearLayout.LayoutParams lp = (LayoutParams) mNegativeButton.getLayoutParams();
        lp.weight = 1;
        lp.width = 0;
        lp.height = -1;

        mNegativeButton.setLayoutParams(lp);

        mNegativeButton.setPaddingRelative(mButtonHorizontalPadding, 0, mButtonHorizontalPadding, 0);
        mNegativeButton.setMinHeight(0);
    }

    /**
     * -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving a full-width button sized by its content
     * and the minimum set here, which updateButtonPaddings may overwrite later in the same pass.
     */
    private void configureNegativeButtonVertical() {
        LinearLayout.LayoutParams lp = (LayoutParams) mNegativeButton.getLayoutParams();
        lp.weight = 0;
        lp.width = -1;
        lp.height = -2;

        mNegativeButton.setLayoutParams(lp);

        mNegativeButton.setPaddingRelative(mButtonVerticalPadding, mListItemPaddingTop,
                mButtonVerticalPadding, mListItemPaddingTop + mVerButPaddingOffset);
        mNegativeButton.setMinHeight(mButtonHeight + mVerButPaddingOffset);

        bringChildToFront(mNegativeButton);
    }

    private void configureNeutralButtonHorizontal() {
        LinearLayout.LayoutParams lp = (LayoutParams) mNeutralButton.getLayoutParams();

        lp.weight = 1;
        lp.width = 0;
        lp.height = -1;

        mNeutralButton.setLayoutParams(lp);

        mNeutralButton.setPaddingRelative(mButtonHorizontalPadding, 0, mButtonHorizontalPadding, 0);
        mNeutralButton.setMinHeight(0);
        bringChildToFront(mNeutralButton);
    }

    private void configureNeutralButtonVertical() {
        LinearLayout.LayoutParams lp = (LayoutParams) mNeutralButton.getLayoutParams();

        lp.weight = 0;
        lp.width = -1;
        lp.height = -2;

        mNeutralButton.setLayoutParams(lp);

        mNeutralButton.setPaddingRelative(mButtonVerticalPadding, mListItemPaddingTop,
                mButtonVerticalPadding, mListItemPaddingTop);
        mNeutralButton.setMinHeight(mButtonHeight);
        bringChildToFront(mNeutralButton);
    }

    private void configurePositiveButtonHorizontal() {
        LinearLayout.LayoutParams lp = (LayoutParams) mPositiveButton.getLayoutParams();

        lp.weight = 1;
        lp.width = 0;
        lp.height = -1;

        mPositiveButton.setLayoutParams(lp);

        mPositiveButton.setPaddingRelative(mButtonHorizontalPadding, 0, mButtonHorizontalPadding, 0);
        mPositiveButton.setMinHeight(0);
        bringChildToFront(mPositiveButton);
    }

    /**
     * Unlike the other stacked buttons, positive is not moved to the end, so it stays ahead of
     * neutral and negative in the stack.
     */
    private void configurePositiveButtonVertical() {
        LinearLayout.LayoutParams lp = (LayoutParams) mPositiveButton.getLayoutParams();

        lp.weight = 0;
        lp.width = -1;
        lp.height = -2;

        mPositiveButton.setLayoutParams(lp);

        mPositiveButton.setPaddingRelative(mButtonVerticalPadding, mListItemPaddingTop + mVerButPaddingOffset,
                mButtonVerticalPadding, mListItemPaddingTop);
        mPositiveButton.setMinHeight(mButtonHeight + mVerButPaddingOffset);
    }

    /**
     * The first divider is also left in place; its top margin takes mVerButDividerVerMargin as it
     * stands when the layout switches to the stack.
     */
    private void configureFirstDividerVertical() {
        LinearLayout.LayoutParams lp = (LayoutParams) mFirstDivider.getLayoutParams();

        lp.width = -1;
        lp.height = mDividerHeight;

        lp.setMarginStart(mVerButDividerHorMargin);
        lp.setMarginEnd(mVerButDividerHorMargin);
        lp.topMargin = mVerButDividerVerMargin;
        lp.bottomMargin = 0;

        mFirstDivider.setLayoutParams(lp);
    }

    /**
     * The second divider has no vertical margins, unlike the first.
     */
    private void configureSecondDividerVertical() {
        LinearLayout.LayoutParams lp = (LayoutParams) mSecondDivider.getLayoutParams();

        lp.width = -1;
        lp.height = mDividerHeight;

        lp.setMarginStart(mVerButDividerHorMargin);
        lp.setMarginEnd(mVerButDividerHorMargin);
        lp.topMargin = 0;
        lp.bottomMargin = 0;

        mSecondDivider.setLayoutParams(lp);
        bringChildToFront(mSecondDivider);
    }

    /**
     * The first super.onMeasure supplies the width used by the fit test; orientation, layout
     * parameters and padding change afterwards, so the second super.onMeasure is needed for the
     * result to reflect them.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        findViews();
        if (!mVerForceFlag && !needsVerticalStack(getMeasuredWidth())) {
            // Children are reconfigured only when the orientation actually changes; the update
            // steps after this run on every pass.
            if (isVertical()) {
                setHorizontalLayout();
            }

            updateBackgroundsLegacy();
            updateDividers();
            updateBottomPadding();
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            if (!isVertical()) {
                setVerticalLayout();
            }

            updateBottomBackgroundLegacy();
            updateButtonPaddings();
            updateCornerBackgrounds();
            updateDividerVisibility();
            applyVerticalBottomPadding();
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * Read on the next measure; when set, the label-width test is skipped entirely.
     */
    public void setForceVertical(boolean mForceVertical) {
        this.mVerForceFlag = mForceVertical;
    }

    /**
     * Read only by configureFirstDividerVertical, which runs on a switch into the stack, so a
     * change made while already stacked waits for the next switch.
     */
    public void setVerButDividerVerMargin(int verButDividerVerMargin) {
        this.mVerButDividerVerMargin = verButDividerVerMargin;
    }

    /**
     * Shared offset that updateButtonPaddings reads on every stacked measure.
     */
    public void setVerButPaddingOffset(int verButPaddingOffset) {
        this.mVerButPaddingOffset = verButPaddingOffset;
    }

    /**
     * Replaces the resource value in mListItemPaddingTop, which sets the top and bottom padding of
     * stacked buttons.
     */
    public void setVerButVerPadding(int verButVerPadding) {
        this.mListItemPaddingTop = verButVerPadding;
    }

    /**
     * Affects only the negative button under forced stacking, and only when it is not the only
     * thing shown.
     */
    public void setVerNegButVerPaddingOffset(int verNegButVerPaddingOffset) {
        this.mVerNegButVerPaddingOffset = verNegButVerPaddingOffset;
    }

    public void setVerPaddingBottom(int verPaddingBottom) {
        this.mVerPaddingBottom = verPaddingBottom;
    }
}
