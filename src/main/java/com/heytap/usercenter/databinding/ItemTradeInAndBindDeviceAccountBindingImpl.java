/*
 * Binds an ItemTradeInAndBindDeviceView to the account item layout. executeBindings reads the
 * data's mainTitle and moreText observable fields, fills the title and more-text views, ties each
 * group's visibility to whether its text is non-empty, and routes clicks on the more button to
 * data.actionClick. A long of dirty bits links the pieces: the two onChange handlers, setData and
 * invalidateAll each set a bit and request a rebind. executeBindings takes and clears those bits
 * under the lock and touches only the views whose bits are set. updateRegistration re-subscribes
 * to whichever ObservableField objects the current data returns, so replacing the data moves the
 * listeners.
 */
package com.heytap.usercenter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.heytap.store.base.core.util.Strings;
import com.heytap.store.base.core.widget.databinding.ViewBindingAdapter;
import com.heytap.store.businessbase.font.OppoFont;
import com.heytap.usercenter.BR;
import com.heytap.usercenter.R;
import com.heytap.usercenter.generated.callback.OnClickListener;
import com.heytap.usercenter.view.ItemTradeInAndBindDeviceView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import font.FontBindingAdapter;

public class ItemTradeInAndBindDeviceAccountBindingImpl extends ItemTradeInAndBindDeviceAccountBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The one click listener, created in the constructor and attached to btnMore on the
     * full-refresh pass; its clicks return as _internalCallbackOnClick with source id 1.
     */
    @Nullable
    private final View.OnClickListener mCallback14;
    /**
     * Bit 1 means the moreText field changed, bit 2 the mainTitle field, bit 4 the data was
     * replaced and bit 8 a full refresh; every read and write happens inside synchronized(this).
     */
    private long mDirtyFlags;
    /**
     * mboundView0 is the root, mboundView4 the more-text label and mboundView5 the image beside
     * it; these have no ids, so they are kept here rather than in the public fields.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final AppCompatTextView mboundView4;
    @NonNull
    private final ImageView mboundView5;

    /**
     * Handles slot 1: only a BR._all notification sets the mainTitle bit and returns true, which
     * makes the base class request a rebind; any other field id is ignored and returns false.
     */
    private boolean onChangeDataMainTitle(ObservableField<String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Handles slot 0 the same way but sets bit 1, so only the more-text label and its image
     * refresh on the next pass.
     */
    private boolean onChangeDataMoreText(ObservableField<String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    static {
        // The two banner views have ids but no expressions, so they take slots 6 and 7 after the
        // six tagged views 0 to 5; the array size of 8 in the constructor covers them all.
        sViewsWithIds.put(R.id.banner_device, 6);
        sViewsWithIds.put(R.id.banner_indicator, 7);
    }

    /**
     * This class has one listener, so sourceId is not checked; a click while no data is set does
     * nothing.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        ItemTradeInAndBindDeviceView data = this.mData;
        boolean hasData;
        if (data != null) {
            hasData = true;
        } else {
            hasData = false;
        }

        if (hasData) {
            data.actionClick();
        }

    }

    /**
     * True while any dirty bit is still waiting for executeBindings.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public ItemTradeInAndBindDeviceAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemTradeInAndBindDeviceAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 2 matches the two ObservableField slots used by updateRegistration
        // and onFieldChange.
        super(bindingComponent, root, 2, (Banner)bindings[6], (CircleIndicator)bindings[7], (LinearLayout)bindings[3], (ConstraintLayout)bindings[1], (AppCompatTextView)bindings[2]);
        // invalidateAll at the end of the constructor replaces this value with bit 8 alone.
        this.mDirtyFlags = -1L;
        // Clearing the tags removes the markers mapBindings used to find these views, leaving each
        // view's tag unset.
        this.btnMore.setTag((Object)null);
        this.clTitle.setTag((Object)null);
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.mboundView4 = (AppCompatTextView)bindings[4];
        this.mboundView4.setTag((Object)null);
        this.mboundView5 = (ImageView)bindings[5];
        this.mboundView5.setTag((Object)null);
        this.tvTitle.setTag((Object)null);
        this.setRootTag(root);
        this.mCallback14 = new OnClickListener(this, 1);
        // Schedules the first pass with bit 8, which reads both fields and sets the listener and
        // fonts.
        this.invalidateAll();
    }

    /**
     * Example: the moreText field gets a new value, so bit 1 alone is dirty; 1 & 13 is non-zero
     * but 1 & 14 and 1 & 8 are zero, so only the more-text label and its image are rewritten and
     * the title row keeps its state.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ItemTradeInAndBindDeviceView data = this.mData;
        String mainTitle = null;
        boolean hasMainTitle = false;
        String moreText;
        boolean hasMoreText;
        // 15 is any of the four bits; 13 adds bits 4 and 8 to the moreText bit and 14 adds them to
        // the mainTitle bit, so new data or a full refresh rereads both fields.
        if ((dirtyFlags & 15L) != 0L) {
            if ((dirtyFlags & 13L) != 0L) {
                ObservableField<String> moreTextField;
                if (data != null) {
                    moreTextField = data.getMoreText();
                } else {
                    moreTextField = null;
                }

                // Slot 0 now follows the current moreText field; with null data the slot is
                // cleared and the label gets null text.
                this.updateRegistration(0, moreTextField);
                if (moreTextField != null) {
                    moreText = moreTextField.get();
                } else {
                    moreText = null;
                }

                hasMoreText = Strings.isNotEmpty(moreText);
            } else {
                moreText = null;
                hasMoreText = false;
            }

            if ((dirtyFlags & 14L) != 0L) {
                ObservableField<String> mainTitleField;
                if (data != null) {
                    mainTitleField = data.getMainTitle();
                } else {
                    mainTitleField = null;
                }

                this.updateRegistration(1, mainTitleField);
                if (mainTitleField != null) {
                    mainTitle = mainTitleField.get();
                }

                hasMainTitle = Strings.isNotEmpty(mainTitle);
            }
        } else {
            moreText = null;
            hasMoreText = false;
        }

        // Bit 8 is set only by invalidateAll, so the listener and fonts, which depend on no data,
        // are applied only on a full refresh and not on each data change.
        if ((8L & dirtyFlags) != 0L) {
            this.btnMore.setOnClickListener(this.mCallback14);
            FontBindingAdapter.setFont(this.mboundView4, OppoFont.SANS_TEXT_REGULAR_NORMAL);
            FontBindingAdapter.setFont(this.tvTitle, OppoFont.SANS_TEXT_REGULAR_NORMAL);
        }

        if ((14L & dirtyFlags) != 0L) {
            // The whole title row, not just the text view, follows hasMainTitle.
            ViewBindingAdapter.bindVisibleOrGone(this.clTitle, hasMainTitle);
            TextViewBindingAdapter.setText(this.tvTitle, mainTitle);
        }

        if ((dirtyFlags & 13L) != 0L) {
            // The label and the image beside it share hasMoreText, so an empty moreText hides
            // both.
            ViewBindingAdapter.bindVisibleOrGone(this.mboundView4, hasMoreText);
            TextViewBindingAdapter.setText(this.mboundView4, moreText);
            ViewBindingAdapter.bindVisibleOrGone(this.mboundView5, hasMoreText);
        }

    }

    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs because bit 8 alone already matches every mask in
            // executeBindings.
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.data is accepted; any other variable id returns false and changes nothing.
        if (BR.data == variableId) {
            this.setData((ItemTradeInAndBindDeviceView)variable);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Stores the data first, then sets bit 4 so the next pass rereads both fields and moves both
     * registrations to the new object's ObservableFields.
     */
    public void setData(@Nullable ItemTradeInAndBindDeviceView data) {
        this.mData = data;
        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    /**
     * Dispatches by the slot numbers passed to updateRegistration: 0 is moreText, 1 is mainTitle,
     * and any other slot returns false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            } else {
                return this.onChangeDataMainTitle((ObservableField)object, fieldId);
            }
        } else {
            return this.onChangeDataMoreText((ObservableField)object, fieldId);
        }
    }
}
