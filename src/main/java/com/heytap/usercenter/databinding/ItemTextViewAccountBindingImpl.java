/*
 * Binds one FooterTextView model onto a single TextView, tracking which inputs changed in a bit
 * set so each rebind touches only the affected view properties. Eight observable model fields each
 * own one low bit: four margins, two paddings, a background colour and a visibility flag.
 * Replacing the model sets 0x100 and a full reset sets 0x200. Observable callbacks and setData
 * only set bits and request a rebind; executeBindings later takes and clears the bits, re-reads
 * the matching model values, re-registers listeners and pushes the values into the view. The
 * plain, non-observable model getters are read only when the model is replaced or everything is
 * invalidated.
 */
package com.heytap.usercenter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.heytap.store.base.core.widget.databinding.TextBindingAdapter;
import com.heytap.store.base.core.widget.databinding.ViewBindingAdapter;
import com.heytap.store.businessbase.font.OppoFont;
import com.heytap.usercenter.BR;
import com.heytap.usercenter.view.FooterTextView;

import font.FontBindingAdapter;

public class ItemTextViewAccountBindingImpl extends ItemTextViewAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // view fields
    @NonNull
    private final TextView textView;

    /**
     * Starts as all ones, but the constructor's invalidateAll overwrites it with 0x200 before any
     * pass runs, so the first pass sees only the reset bit, which every mask in executeBindings
     * includes.
     */
    private long mDirtyFlags = -1L;

    public ItemTextViewAccountBindingImpl(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's single bound view (count 1) into the array read by the
        // private constructor; with no includes and no id table, index 0 is the root TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemTextViewAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable local slots, matching ids 0 to 7 used by onFieldChange and
        // updateRegistration.
        super(bindingComponent, root, 8
                );
        this.textView = (TextView) bindings[0];
        this.textView.setTag(null);
        setRootTag(root);
        // Schedules the first full binding pass so the view reflects the model as soon as one is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x200 alone matches every section mask, so any earlier
                // partial bits would add nothing.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit still has to be handled by executeBindings, whether it came from a field
            // change, a new model or a reset.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the data variable is known here; any other id leaves the binding unchanged and
        // returns false so the caller can tell it was not applied.
        if (BR.data == variableId) {
            setData((FooterTextView) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable FooterTextView Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x100 belongs to the model itself and is part of every section mask, so swapping
            // the model re-reads and rebinds every property, including the non-observable ones.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot an observable was registered under in executeBindings; slots
        // map to dirty bits 0x1 through 0x80 in slot order, and a true result tells the base class
        // a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeDataMarginTop((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeDataPaddingBottom((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeDataBgColorRes((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeDataPaddingTop((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeDataMarginBottom((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeDataIsShow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeDataMarginRight((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeDataMarginLeft((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataMarginTop(androidx.databinding.ObservableInt Data, int fieldId) {
        // Observable primitives report a new value with BR._all; any other property id leaves the
        // flags untouched and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataPaddingBottom(androidx.databinding.ObservableInt Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataBgColorRes(androidx.databinding.ObservableInt Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataPaddingTop(androidx.databinding.ObservableInt Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataMarginBottom(androidx.databinding.ObservableInt Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsShow(androidx.databinding.ObservableBoolean Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataMarginRight(androidx.databinding.ObservableInt Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataMarginLeft(androidx.databinding.ObservableInt Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // marginLeft owns 0x80; together with 0x1, 0x10 and 0x40 it forms the margin
                    // mask 0x3d1 used in executeBindings.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the same lock the setters use, so a change
            // arriving during this pass sets a fresh bit and triggers another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FooterTextView data = mData;
        ObservableInt dataMarginTop = null;
        ObservableInt dataMarginBottom = null;
        ObservableInt dataMarginRight = null;
        ObservableInt dataMarginLeft = null;
        ObservableInt dataPaddingBottom = null;
        ObservableInt dataPaddingTop = null;
        ObservableInt dataBgColorRes = null;
        ObservableBoolean dataIsShow = null;
        int dataMarginTopGet = 0;
        int dataMarginBottomGet = 0;
        int dataMarginRightGet = 0;
        int dataMarginLeftGet = 0;
        int dataPaddingBottomGet = 0;
        int dataPaddingTopGet = 0;
        int dataBgColorResGet = 0;
        boolean dataIsShowGet = false;
        int textGravity = 0;
        java.lang.String dataContent = null;
        int viewWidth = 0;
        OppoFont textFamily = null;
        int leftIconRes = 0;
        int rightIconRes = 0;
        int iconPadding = 0;
        int textColor = 0;
        int textSize = 0;

        // 0x3ff covers every bit; within it, each section re-reads only when its own mask overlaps
        // the snapshot.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // 0x3d1 is the four margin bits plus model and reset. Example: if only marginLeft
            // fires, flags are 0x80, which matches here (margins re-read, bindMargin called) but
            // not 0x30a or 0x304, so padding and background stay as they are.
            if ((dirtyFlags & 0x3d1L) != 0) {

                if (data != null) {
                    // read data.marginTop
                    dataMarginTop = data.getMarginTop();
                    // read data.marginBottom
                    dataMarginBottom = data.getMarginBottom();
                    // read data.marginRight
                    dataMarginRight = data.getMarginRight();
                    // read data.marginLeft
                    dataMarginLeft = data.getMarginLeft();
                }
                // Re-registering each slot with the current observable moves listening to the new
                // model's fields; with no model the observables are null and the slots end up with
                // nothing to listen to.
                updateRegistration(0, dataMarginTop);
                updateRegistration(4, dataMarginBottom);
                updateRegistration(6, dataMarginRight);
                updateRegistration(7, dataMarginLeft);

                // A null model or observable leaves the value at 0, so margins fall back to zero
                // rather than keeping earlier values.
                if (dataMarginTop != null) {
                    // read data.marginTop.get()
                    dataMarginTopGet = dataMarginTop.get();
                }
                if (dataMarginBottom != null) {
                    // read data.marginBottom.get()
                    dataMarginBottomGet = dataMarginBottom.get();
                }
                if (dataMarginRight != null) {
                    // read data.marginRight.get()
                    dataMarginRightGet = dataMarginRight.get();
                }
                if (dataMarginLeft != null) {
                    // read data.marginLeft.get()
                    dataMarginLeftGet = dataMarginLeft.get();
                }
            }
            // 0x30a is paddingBottom (0x2) and paddingTop (0x8) plus the model and reset bits.
            if ((dirtyFlags & 0x30aL) != 0) {

                if (data != null) {
                    // read data.paddingBottom
                    dataPaddingBottom = data.getPaddingBottomValue();
                    // read data.paddingTop
                    dataPaddingTop = data.getPaddingTopValue();
                }
                updateRegistration(1, dataPaddingBottom);
                updateRegistration(3, dataPaddingTop);

                if (dataPaddingBottom != null) {
                    // read data.paddingBottom.get()
                    dataPaddingBottomGet = dataPaddingBottom.get();
                }
                if (dataPaddingTop != null) {
                    // read data.paddingTop.get()
                    dataPaddingTopGet = dataPaddingTop.get();
                }
            }
            // 0x304 is the background colour bit 0x4 plus model and reset; its value defaults to 0
            // without a model.
            if ((dirtyFlags & 0x304L) != 0) {

                if (data != null) {
                    // read data.bgColorRes
                    dataBgColorRes = data.getBgColorRes();
                }
                updateRegistration(2, dataBgColorRes);

                if (dataBgColorRes != null) {
                    // read data.bgColorRes.get()
                    dataBgColorResGet = dataBgColorRes.get();
                }
            }
            // These getters return plain values with no listener, so changing them on the same
            // model has no effect until setData or invalidateAll sets 0x100 or 0x200.
            if ((dirtyFlags & 0x300L) != 0) {

                if (data != null) {
                    // read data.textGravity
                    textGravity = data.getTextGravity();
                    // read data.content
                    dataContent = data.getContent();
                    // read data.viewWidth
                    viewWidth = data.getViewWidth();
                    // read data.textFamily
                    textFamily = data.getTextFamily();
                    // read data.leftIconRes
                    leftIconRes = data.getLeftIconRes();
                    // read data.rightIconRes
                    rightIconRes = data.getRightIconRes();
                    // read data.iconPadding
                    iconPadding = data.getIconPadding();
                    // read data.textColor
                    textColor = data.getTextColor();
                    // read data.textSize
                    textSize = data.getTextSize();
                }
            }
            // 0x320 is the visibility bit 0x20 plus model and reset; with no model or observable
            // the flag stays false.
            if ((dirtyFlags & 0x320L) != 0) {

                if (data != null) {
                    // read data.isShow
                    dataIsShow = data.isShow();
                }
                updateRegistration(5, dataIsShow);

                if (dataIsShow != null) {
                    // read data.isShow.get()
                    dataIsShowGet = dataIsShow.get();
                }
            }
        }
        // View updates use the same masks as the reads above, so a property is pushed only when
        // its values were just recomputed in this pass.
        if ((dirtyFlags & 0x304L) != 0) {
                ViewBindingAdapter.bindBackgroundColorResource(this.textView, dataBgColorResGet);
        }
        if ((dirtyFlags & 0x300L) != 0) {
                TextBindingAdapter.bindTextColorResource(this.textView, textColor);
                FontBindingAdapter.bindFont(this.textView, textFamily);
                this.textView.setCompoundDrawablePadding(iconPadding);
                this.textView.setGravity(textGravity);
                TextViewBindingAdapter.setText(this.textView, dataContent);
                TextBindingAdapter.bindTextDrawableResource(this.textView, leftIconRes, 0, rightIconRes, 0);
                TextBindingAdapter.bindTextSizeResource(this.textView, 0, textSize);
                ViewBindingAdapter.bindSizeDimension(this.textView, viewWidth, null);
        }
        if ((dirtyFlags & 0x320L) != 0) {
                ViewBindingAdapter.bindVisibleOrGone(this.textView, dataIsShowGet);
        }
        if ((dirtyFlags & 0x3d1L) != 0) {
                // Order is left, top, right, bottom; all four are sent together even when only one
                // margin changed, using the defaults for any unread side.
                ViewBindingAdapter.bindMargin(this.textView, dataMarginLeftGet, dataMarginTopGet, dataMarginRightGet, dataMarginBottomGet);
        }
        if ((dirtyFlags & 0x30aL) != 0) {
                // Only top and bottom padding are bound; null is passed for left and right.
                ViewBindingAdapter.bindPadding(this.textView, null, dataPaddingTopGet, null, dataPaddingBottomGet);
        }
    }
}
