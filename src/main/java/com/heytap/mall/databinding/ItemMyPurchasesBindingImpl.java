/*
 * Binds one purchases card layout to an ItemMyPurchasesVModel. It maps 31 views and listens on 27
 * observable slots: the model itself plus 26 of its ObservableInt, ObservableBoolean and
 * ObservableField<String> properties. It pushes their values into view text, visibility and fonts.
 * A signal on any slot sets one bit in mDirtyFlags under this object's lock and requests a rebind;
 * executeBindings then takes and clears the bits, re-reads only the properties whose masks match,
 * re-registers on what it read, and updates only the matching views. Clicks on eight views reach
 * the model's click handlers by source id through _internalCallbackOnClick, and do nothing until
 * setViewModel supplies a model.
 */
package com.heytap.mall.databinding;

import font.FontBindingAdapter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.mall.R;

/**
 * Its superclass fields such as allLayout and tvCustomer are filled by the super call below. It
 * implements ClickCallback.Listener so the eight listeners built in the constructor, each holding
 * this binding, can route clicks back into _internalCallbackOnClick.
 */
public class ItemMyPurchasesBindingImpl extends ItemMyPurchasesBinding implements com.heytap.mall.generated.callback.ClickCallback.Listener {

    /**
     * No other layouts are included, so mapBindings gets null here and walks only this layout's
     * own views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives a bindings-array slot to each view that has an id but no binding expression, so it can
     * still be handed to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views 0 to 23 are located by their binding tags, so these id-only views take the next
        // slots, 24 to 30. That is why the constructor asks mapBindings for 31 entries, and any
        // slot number changed here must match the bindings[n] cast in the constructor.
        sViewsWithIds.put(R.id.line_3, 24);
        sViewsWithIds.put(R.id.line_1, 25);
        sViewsWithIds.put(R.id.view_to_ship, 26);
        sViewsWithIds.put(R.id.view_un_comment, 27);
        sViewsWithIds.put(R.id.view_to_pickup, 28);
        sViewsWithIds.put(R.id.line, 29);
        sViewsWithIds.put(R.id.line_2, 30);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    /**
     * mboundView1 is wired to callback 1, so a click on it calls onAllClicked, the same as
     * allLayout.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * mboundView11 takes its text from toPayText (bit 0x10) and its visibility from toPayNum (bit
     * 0x1), so either can update without the other.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView11;
    /**
     * Shows toShipText, refreshed on bit 0x2000000.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView14;
    /**
     * Shows pickupText, refreshed on bit 0x20000.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView17;
    /**
     * Shows commentText, refreshed on bit 0x100.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView20;
    /**
     * Shows canceledText, refreshed on bit 0x800.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView23;
    /**
     * Only its visibility is bound, from commentDotSelectType on bit 0x20.
     */
    @NonNull
    private final android.view.View mboundView4;
    /**
     * Wired to callback 2, which calls onToPayClicked, the same handler as toPayLayout.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * Shows allText, refreshed on bit 0x200.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * The suffix of each listener's name is the source id it was built with and the case it hits
     * in _internalCallbackOnClick; 5 belongs to toShipLayout and calls onToShipClicked.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Id 3, attached to allLayout, calls onAllClicked.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Id 6, attached to myRegionLayout, calls onToShipClicked.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Id 4, attached to toPayLayout, calls onToPayClicked.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Id 7, attached to idRegionLayout, calls onCommentClicked.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    /**
     * Id 1, attached to mboundView1, calls onAllClicked.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Id 8, attached to canceledLayout, calls onCancelClicked.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    /**
     * Public entry point: mapBindings walks the inflated root and fills a 31-entry array with
     * tagged views in slots 0 to 23 and id-only views in 24 to 30, then the private constructor
     * consumes it.
     */
    public ItemMyPurchasesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * Hands the superclass its views, caches the remaining bound views in the mboundView fields,
     * clears their tags, builds the click listeners and schedules the first full bind. The indexes
     * used here must agree with sViewsWithIds and the layout's tags.
     */
    private ItemMyPurchasesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 27 is the number of observable slots, 0 to 26, used by updateRegistration and
        // onFieldChange. Adding an observed property needs a new slot, a new dirty bit and a
        // larger count here.
        super(bindingComponent, root, 27
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Each bound view carried a tag only so mapBindings could find it; the tag is cleared once
        // the view has been found.
        this.allLayout.setTag(null);
        this.canceledLayout.setTag(null);
        this.idRegionLayout.setTag(null);
        this.toPayLayout.setTag(null);
        this.myRegionLayout.setTag(null);
        this.toShipLayout.setTag(null);
        // The root card sits in slot 0 of the array.
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (androidx.appcompat.widget.AppCompatTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView17 = (androidx.appcompat.widget.AppCompatTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView20 = (androidx.appcompat.widget.AppCompatTextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView23 = (androidx.appcompat.widget.AppCompatTextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mergePayStateText.setTag(null);
        this.stateUnUsedText.setTag(null);
        this.tvCommentCount.setTag(null);
        this.tvCouponLabel.setTag(null);
        this.tvCustomer.setTag(null);
        this.tvInStock.setTag(null);
        this.tvPayPoints.setTag(null);
        this.tvReturnPoints.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback2 = new com.heytap.mall.generated.callback.ClickCallback(this, 2);
        // Each ClickCallback is built with this binding and its source id; the listeners are
        // attached to their views only inside executeBindings, under bit 27.
        mCallback5 = new com.heytap.mall.generated.callback.ClickCallback(this, 5);
        mCallback3 = new com.heytap.mall.generated.callback.ClickCallback(this, 3);
        mCallback6 = new com.heytap.mall.generated.callback.ClickCallback(this, 6);
        mCallback4 = new com.heytap.mall.generated.callback.ClickCallback(this, 4);
        mCallback7 = new com.heytap.mall.generated.callback.ClickCallback(this, 7);
        mCallback1 = new com.heytap.mall.generated.callback.ClickCallback(this, 1);
        mCallback8 = new com.heytap.mall.generated.callback.ClickCallback(this, 8);
        // Sets only bit 27, which every mask in executeBindings contains. The first pass therefore
        // reads every property, registers every observable, and also attaches the listeners and
        // fonts, which run under bit 27 alone.
        invalidateAll();
    }

    /**
     * Forces a full rebind of every property, listener and font on the next executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are dropped. Nothing is lost,
                // because bit 27 is part of every mask and re-runs every block.
                mDirtyFlags = 0x8000000L;
        }
        // Asks for executeBindings to run rather than running it on this call.
        requestRebind();
    }

    /**
     * Reports whether any change is still waiting for executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero between a change being flagged and the next executeBindings, which zeroes
            // mDirtyFlags. No included bindings exist to check as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets callers set the model by variable id without knowing the concrete type.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            // The cast throws ClassCastException if the object is not an ItemMyPurchasesVModel;
            // null passes through to setViewModel.
            setViewModel((com.heytap.mall.viewmodel.me.homepage.ItemMyPurchasesVModel) variable);
        }
        else {
            // Any other id is not a variable of this layout, and the caller learns that from the
            // false result.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted: slot 7 drops its registration, and the next pass reads nothing from a
     * model, so every view gets its default value.
     */
    public void setViewModel(@Nullable com.heytap.mall.viewmodel.me.homepage.ItemMyPurchasesVModel ViewModel) {
        // Registers on the new model before storing it, so any whole-object change it signals from
        // now on sets bit 0x80 through onChangeViewModel.
        updateRegistration(7, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in all 26 read masks but is not bit 27. All property blocks re-run for
            // the new model, while listeners and fonts stay as they are; the listeners read
            // mViewModel at click time anyway.
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding that variable 2, the view model, changed.
        notifyPropertyChanged(2);
        // Schedules the pass that applies bit 0x80.
        super.requestRebind();
    }

    /**
     * Called when an observable registered on slot localFieldId signals. The slot selects the
     * bit-setting method, and true means a bit was set and a rebind is wanted. Slot numbers match
     * the first argument of each updateRegistration call; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Each cast relies on the slot only ever holding the type registered for it in
                // executeBindings.
                return onChangeViewModelToPayNum((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelToPayDotText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAllOrderInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAllDotSelectType((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelToPayText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelCommentDotSelectType((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelAllDotText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModel((com.heytap.mall.viewmodel.me.homepage.ItemMyPurchasesVModel) object, fieldId);
            case 8 :
                return onChangeViewModelCommentText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelAllText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelToShipDotSelectType((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelCanceledText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelCanceledNum((androidx.databinding.ObservableInt) object, fieldId);
            case 13 :
                return onChangeViewModelCanceledDotSelectType((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeViewModelMyRegionText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelMyRegionNum((androidx.databinding.ObservableInt) object, fieldId);
            case 16 :
                return onChangeViewModelPickupDotText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelPickupText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeViewModelToShipDotText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeViewModelPickupSelectType((androidx.databinding.ObservableBoolean) object, fieldId);
            case 20 :
                return onChangeViewModelIdRegionNum((androidx.databinding.ObservableInt) object, fieldId);
            case 21 :
                return onChangeViewModelCommentDotVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 22 :
                return onChangeViewModelToPayDotSelectType((androidx.databinding.ObservableBoolean) object, fieldId);
            case 23 :
                return onChangeViewModelToShipNum((androidx.databinding.ObservableInt) object, fieldId);
            case 24 :
                return onChangeViewModelToPayDotVisible((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 25 :
                return onChangeViewModelToShipText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 26 :
                return onChangeViewModelCanceledDotVisible((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0: a whole-value change (fieldId 0, which ObservableInt.set sends) sets bit 0x1, and
     * any other field id is ignored. In executeBindings, bit 0x1 re-reads toPayNum and re-applies
     * it as mboundView11's visibility.
     */
    private boolean onChangeViewModelToPayNum(androidx.databinding.ObservableInt ViewModelToPayNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2: re-reads toPayDotText and sets it as tvCommentCount's text.
     */
    private boolean onChangeViewModelToPayDotText(androidx.databinding.ObservableField<java.lang.String> ViewModelToPayDotText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4: re-reads allOrderInfo into tvCouponLabel's text.
     */
    private boolean onChangeViewModelAllOrderInfo(androidx.databinding.ObservableField<java.lang.String> ViewModelAllOrderInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8: re-reads allDotSelectType, which decides mergePayStateText's visibility.
     */
    private boolean onChangeViewModelAllDotSelectType(androidx.databinding.ObservableBoolean ViewModelAllDotSelectType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10: refreshes only mboundView11's text; its visibility waits on bit 0x1.
     */
    private boolean onChangeViewModelToPayText(androidx.databinding.ObservableField<java.lang.String> ViewModelToPayText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20: refreshes mboundView4's visibility from commentDotSelectType.
     */
    private boolean onChangeViewModelCommentDotSelectType(androidx.databinding.ObservableBoolean ViewModelCommentDotSelectType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40: refreshes mergePayStateText's text, kept apart from its visibility on bit
     * 0x8.
     */
    private boolean onChangeViewModelAllDotText(androidx.databinding.ObservableField<java.lang.String> ViewModelAllDotText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 holds the model object itself. Only a whole-object notification (fieldId 0) sets bit
     * 0x80, which re-reads all 26 properties; a notification naming a single property returns
     * false and marks nothing here.
     */
    private boolean onChangeViewModel(com.heytap.mall.viewmodel.me.homepage.ItemMyPurchasesVModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100: re-reads commentText into mboundView20.
     */
    private boolean onChangeViewModelCommentText(androidx.databinding.ObservableField<java.lang.String> ViewModelCommentText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200: re-reads allText into mboundView8.
     */
    private boolean onChangeViewModelAllText(androidx.databinding.ObservableField<java.lang.String> ViewModelAllText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400: refreshes tvPayPoints' visibility from toShipDotSelectType.
     */
    private boolean onChangeViewModelToShipDotSelectType(androidx.databinding.ObservableBoolean ViewModelToShipDotSelectType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, bit 0x800: re-reads canceledText into mboundView23.
     */
    private boolean onChangeViewModelCanceledText(androidx.databinding.ObservableField<java.lang.String> ViewModelCanceledText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, bit 0x1000: re-reads canceledNum, applied directly as canceledLayout's visibility
     * value.
     */
    private boolean onChangeViewModelCanceledNum(androidx.databinding.ObservableInt ViewModelCanceledNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, bit 0x2000: refreshes stateUnUsedText's visibility.
     */
    private boolean onChangeViewModelCanceledDotSelectType(androidx.databinding.ObservableBoolean ViewModelCanceledDotSelectType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, bit 0x4000: re-reads myRegionText into tvReturnPoints.
     */
    private boolean onChangeViewModelMyRegionText(androidx.databinding.ObservableField<java.lang.String> ViewModelMyRegionText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15, bit 0x8000: re-reads myRegionNum, applied as myRegionLayout's visibility value.
     */
    private boolean onChangeViewModelMyRegionNum(androidx.databinding.ObservableInt ViewModelMyRegionNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16, bit 0x10000: re-reads pickupDotText into tvInStock's text.
     */
    private boolean onChangeViewModelPickupDotText(androidx.databinding.ObservableField<java.lang.String> ViewModelPickupDotText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17, bit 0x20000: re-reads pickupText into mboundView17.
     */
    private boolean onChangeViewModelPickupText(androidx.databinding.ObservableField<java.lang.String> ViewModelPickupText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18, bit 0x40000: re-reads toShipDotText into tvPayPoints' text.
     */
    private boolean onChangeViewModelToShipDotText(androidx.databinding.ObservableField<java.lang.String> ViewModelToShipDotText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19, bit 0x80000: refreshes tvInStock's visibility from pickupSelectType.
     */
    private boolean onChangeViewModelPickupSelectType(androidx.databinding.ObservableBoolean ViewModelPickupSelectType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20, bit 0x100000: re-reads idRegionNum, applied as idRegionLayout's visibility value.
     */
    private boolean onChangeViewModelIdRegionNum(androidx.databinding.ObservableInt ViewModelIdRegionNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21, bit 0x200000: refreshes tvCommentCount's visibility from commentDotVisible.
     */
    private boolean onChangeViewModelCommentDotVisible(androidx.databinding.ObservableBoolean ViewModelCommentDotVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 22, bit 0x400000: refreshes tvCustomer's visibility from toPayDotSelectType.
     */
    private boolean onChangeViewModelToPayDotSelectType(androidx.databinding.ObservableBoolean ViewModelToPayDotSelectType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 23, bit 0x800000: re-reads toShipNum, applied as toShipLayout's visibility value.
     */
    private boolean onChangeViewModelToShipNum(androidx.databinding.ObservableInt ViewModelToShipNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 24, bit 0x1000000: updates tvCustomer's text. The field registered on this slot is
     * obtained in executeBindings through getToPayDotText(), the same getter slot 1 uses.
     */
    private boolean onChangeViewModelToPayDotVisible(androidx.databinding.ObservableField<java.lang.String> ViewModelToPayDotVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 25, bit 0x2000000: re-reads toShipText into mboundView14.
     */
    private boolean onChangeViewModelToShipText(androidx.databinding.ObservableField<java.lang.String> ViewModelToShipText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 26, bit 0x4000000: updates stateUnUsedText's text from the field obtained through
     * getCanceledDotText().
     */
    private boolean onChangeViewModelCanceledDotVisible(androidx.databinding.ObservableField<java.lang.String> ViewModelCanceledDotVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First it reads each flagged property from the model and moves its
     * slot's registration to what it read; then it writes the values into the views whose masks
     * match. Every mask is bit 27 (full rebind) plus bit 7 (model, 0x80) plus the property's own
     * bit.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step. A change signalled while this pass runs
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every block in this pass works on the same model even if setViewModel runs
        // meanwhile.
        com.heytap.mall.viewmodel.me.homepage.ItemMyPurchasesVModel viewModel = mViewModel;
        // These initial values are what the views receive when the model or a property is null: 0
        // for ints, false for booleans, null for strings.
        androidx.databinding.ObservableInt viewModelToPayNum = null;
        int viewModelToPayNumGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelToPayDotText = null;
        java.lang.String viewModelToPayDotTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAllOrderInfo = null;
        java.lang.String viewModelAllOrderInfoGet = null;
        androidx.databinding.ObservableBoolean viewModelAllDotSelectType = null;
        boolean viewModelAllDotSelectTypeGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelToPayText = null;
        java.lang.String viewModelToPayTextGet = null;
        androidx.databinding.ObservableBoolean viewModelCommentDotSelectType = null;
        boolean viewModelCommentDotSelectTypeGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelAllDotText = null;
        java.lang.String viewModelAllDotTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCommentText = null;
        java.lang.String viewModelCommentTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAllText = null;
        java.lang.String viewModelAllTextGet = null;
        androidx.databinding.ObservableBoolean viewModelToShipDotSelectType = null;
        boolean viewModelToShipDotSelectTypeGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelCanceledText = null;
        java.lang.String viewModelCanceledTextGet = null;
        androidx.databinding.ObservableInt viewModelCanceledNum = null;
        int viewModelCanceledNumGet = 0;
        androidx.databinding.ObservableBoolean viewModelCanceledDotSelectType = null;
        boolean viewModelCanceledDotSelectTypeGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelMyRegionText = null;
        java.lang.String viewModelMyRegionTextGet = null;
        androidx.databinding.ObservableInt viewModelMyRegionNum = null;
        int viewModelMyRegionNumGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelPickupDotText = null;
        java.lang.String viewModelPickupDotTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPickupText = null;
        java.lang.String viewModelPickupTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelToShipDotText = null;
        java.lang.String viewModelToShipDotTextGet = null;
        androidx.databinding.ObservableBoolean viewModelPickupSelectType = null;
        boolean viewModelPickupSelectTypeGet = false;
        androidx.databinding.ObservableInt viewModelIdRegionNum = null;
        int viewModelIdRegionNumGet = 0;
        androidx.databinding.ObservableBoolean viewModelCommentDotVisible = null;
        boolean viewModelCommentDotVisibleGet = false;
        androidx.databinding.ObservableBoolean viewModelToPayDotSelectType = null;
        boolean viewModelToPayDotSelectTypeGet = false;
        androidx.databinding.ObservableInt viewModelToShipNum = null;
        int viewModelToShipNumGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelToPayDotVisible = null;
        java.lang.String viewModelToPayDotVisibleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelToShipText = null;
        java.lang.String viewModelToShipTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCanceledDotVisible = null;
        java.lang.String viewModelCanceledDotVisibleGet = null;

        // Worked case: if only toPayNum fired, dirtyFlags is 0x1. Then 0x1 & 0x8000081 is non-zero
        // and this block runs, while 0x1 & 0x8000082 is zero, so the toPayDotText block is
        // skipped.
        if ((dirtyFlags & 0x8000081L) != 0) {


                if (viewModel != null) {
                    // read viewModel.toPayNum
                    viewModelToPayNum = viewModel.getToPayNum();
                }
                // Called even when the value is null, so the slot drops its listener on a field
                // from a previous model; with a different object it moves the listener to that
                // object.
                updateRegistration(0, viewModelToPayNum);


                if (viewModelToPayNum != null) {
                    // read viewModel.toPayNum.get()
                    viewModelToPayNumGet = viewModelToPayNum.get();
                }
        }
        // 0x8000082 is 0x8000000 + 0x80 + 0x2: full rebind, new model, or toPayDotText itself.
        if ((dirtyFlags & 0x8000082L) != 0) {


                if (viewModel != null) {
                    // read viewModel.toPayDotText
                    viewModelToPayDotText = viewModel.getToPayDotText();
                }
                updateRegistration(1, viewModelToPayDotText);


                if (viewModelToPayDotText != null) {
                    // read viewModel.toPayDotText.get()
                    viewModelToPayDotTextGet = viewModelToPayDotText.get();
                }
        }
        if ((dirtyFlags & 0x8000084L) != 0) {


                if (viewModel != null) {
                    // read viewModel.allOrderInfo
                    viewModelAllOrderInfo = viewModel.getAllOrderInfo();
                }
                updateRegistration(2, viewModelAllOrderInfo);


                if (viewModelAllOrderInfo != null) {
                    // read viewModel.allOrderInfo.get()
                    viewModelAllOrderInfoGet = viewModelAllOrderInfo.get();
                }
        }
        if ((dirtyFlags & 0x8000088L) != 0) {


                if (viewModel != null) {
                    // read viewModel.allDotSelectType
                    viewModelAllDotSelectType = viewModel.getAllDotSelectType();
                }
                updateRegistration(3, viewModelAllDotSelectType);


                if (viewModelAllDotSelectType != null) {
                    // read viewModel.allDotSelectType.get()
                    viewModelAllDotSelectTypeGet = viewModelAllDotSelectType.get();
                }
        }
        if ((dirtyFlags & 0x8000090L) != 0) {


                if (viewModel != null) {
                    // read viewModel.toPayText
                    viewModelToPayText = viewModel.getToPayText();
                }
                updateRegistration(4, viewModelToPayText);


                if (viewModelToPayText != null) {
                    // read viewModel.toPayText.get()
                    viewModelToPayTextGet = viewModelToPayText.get();
                }
        }
        // 0x80000a0 is 0x8000000 + 0x80 + 0x20; the hex digit a holds the model bit and the
        // commentDotSelectType bit together.
        if ((dirtyFlags & 0x80000a0L) != 0) {


                if (viewModel != null) {
                    // read viewModel.commentDotSelectType
                    viewModelCommentDotSelectType = viewModel.getCommentDotSelectType();
                }
                updateRegistration(5, viewModelCommentDotSelectType);


                if (viewModelCommentDotSelectType != null) {
                    // read viewModel.commentDotSelectType.get()
                    viewModelCommentDotSelectTypeGet = viewModelCommentDotSelectType.get();
                }
        }
        if ((dirtyFlags & 0x80000c0L) != 0) {


                if (viewModel != null) {
                    // read viewModel.allDotText
                    viewModelAllDotText = viewModel.getAllDotText();
                }
                updateRegistration(6, viewModelAllDotText);


                if (viewModelAllDotText != null) {
                    // read viewModel.allDotText.get()
                    viewModelAllDotTextGet = viewModelAllDotText.get();
                }
        }
        // Bits above 0xff start here: 0x8000180 is 0x8000000 + 0x100 (commentText) + 0x80.
        if ((dirtyFlags & 0x8000180L) != 0) {


                if (viewModel != null) {
                    // read viewModel.commentText
                    viewModelCommentText = viewModel.getCommentText();
                }
                updateRegistration(8, viewModelCommentText);


                if (viewModelCommentText != null) {
                    // read viewModel.commentText.get()
                    viewModelCommentTextGet = viewModelCommentText.get();
                }
        }
        if ((dirtyFlags & 0x8000280L) != 0) {


                if (viewModel != null) {
                    // read viewModel.allText
                    viewModelAllText = viewModel.getAllText();
                }
                updateRegistration(9, viewModelAllText);


                if (viewModelAllText != null) {
                    // read viewModel.allText.get()
                    viewModelAllTextGet = viewModelAllText.get();
                }
        }
        if ((dirtyFlags & 0x8000480L) != 0) {


                if (viewModel != null) {
                    // read viewModel.toShipDotSelectType
                    viewModelToShipDotSelectType = viewModel.getToShipDotSelectType();
                }
                updateRegistration(10, viewModelToShipDotSelectType);


                if (viewModelToShipDotSelectType != null) {
                    // read viewModel.toShipDotSelectType.get()
                    viewModelToShipDotSelectTypeGet = viewModelToShipDotSelectType.get();
                }
        }
        if ((dirtyFlags & 0x8000880L) != 0) {


                if (viewModel != null) {
                    // read viewModel.canceledText
                    viewModelCanceledText = viewModel.getCanceledText();
                }
                updateRegistration(11, viewModelCanceledText);


                if (viewModelCanceledText != null) {
                    // read viewModel.canceledText.get()
                    viewModelCanceledTextGet = viewModelCanceledText.get();
                }
        }
        // canceledNum is read as a plain int and later passed straight to setVisibility, so its
        // value serves as a visibility constant.
        if ((dirtyFlags & 0x8001080L) != 0) {


                if (viewModel != null) {
                    // read viewModel.canceledNum
                    viewModelCanceledNum = viewModel.getCanceledNum();
                }
                updateRegistration(12, viewModelCanceledNum);


                if (viewModelCanceledNum != null) {
                    // read viewModel.canceledNum.get()
                    viewModelCanceledNumGet = viewModelCanceledNum.get();
                }
        }
        if ((dirtyFlags & 0x8002080L) != 0) {


                if (viewModel != null) {
                    // read viewModel.canceledDotSelectType
                    viewModelCanceledDotSelectType = viewModel.getCanceledDotSelectType();
                }
                updateRegistration(13, viewModelCanceledDotSelectType);


                if (viewModelCanceledDotSelectType != null) {
                    // read viewModel.canceledDotSelectType.get()
                    viewModelCanceledDotSelectTypeGet = viewModelCanceledDotSelectType.get();
                }
        }
        if ((dirtyFlags & 0x8004080L) != 0) {


                if (viewModel != null) {
                    // read viewModel.myRegionText
                    viewModelMyRegionText = viewModel.getMyRegionText();
                }
                updateRegistration(14, viewModelMyRegionText);


                if (viewModelMyRegionText != null) {
                    // read viewModel.myRegionText.get()
                    viewModelMyRegionTextGet = viewModelMyRegionText.get();
                }
        }
        if ((dirtyFlags & 0x8008080L) != 0) {


                if (viewModel != null) {
                    // read viewModel.myRegionNum
                    viewModelMyRegionNum = viewModel.getMyRegionNum();
                }
                updateRegistration(15, viewModelMyRegionNum);


                if (viewModelMyRegionNum != null) {
                    // read viewModel.myRegionNum.get()
                    viewModelMyRegionNumGet = viewModelMyRegionNum.get();
                }
        }
        if ((dirtyFlags & 0x8010080L) != 0) {


                if (viewModel != null) {
                    // read viewModel.pickupDotText
                    viewModelPickupDotText = viewModel.getPickupDotText();
                }
                updateRegistration(16, viewModelPickupDotText);


                if (viewModelPickupDotText != null) {
                    // read viewModel.pickupDotText.get()
                    viewModelPickupDotTextGet = viewModelPickupDotText.get();
                }
        }
        if ((dirtyFlags & 0x8020080L) != 0) {


                if (viewModel != null) {
                    // read viewModel.pickupText
                    viewModelPickupText = viewModel.getPickupText();
                }
                updateRegistration(17, viewModelPickupText);


                if (viewModelPickupText != null) {
                    // read viewModel.pickupText.get()
                    viewModelPickupTextGet = viewModelPickupText.get();
                }
        }
        if ((dirtyFlags & 0x8040080L) != 0) {


                if (viewModel != null) {
                    // read viewModel.toShipDotText
                    viewModelToShipDotText = viewModel.getToShipDotText();
                }
                updateRegistration(18, viewModelToShipDotText);


                if (viewModelToShipDotText != null) {
                    // read viewModel.toShipDotText.get()
                    viewModelToShipDotTextGet = viewModelToShipDotText.get();
                }
        }
        if ((dirtyFlags & 0x8080080L) != 0) {


                if (viewModel != null) {
                    // read viewModel.pickupSelectType
                    viewModelPickupSelectType = viewModel.getPickupSelectType();
                }
                updateRegistration(19, viewModelPickupSelectType);


                if (viewModelPickupSelectType != null) {
                    // read viewModel.pickupSelectType.get()
                    viewModelPickupSelectTypeGet = viewModelPickupSelectType.get();
                }
        }
        if ((dirtyFlags & 0x8100080L) != 0) {


                if (viewModel != null) {
                    // read viewModel.idRegionNum
                    viewModelIdRegionNum = viewModel.getIdRegionNum();
                }
                updateRegistration(20, viewModelIdRegionNum);


                if (viewModelIdRegionNum != null) {
                    // read viewModel.idRegionNum.get()
                    viewModelIdRegionNumGet = viewModelIdRegionNum.get();
                }
        }
        if ((dirtyFlags & 0x8200080L) != 0) {


                if (viewModel != null) {
                    // read viewModel.commentDotVisible
                    viewModelCommentDotVisible = viewModel.getCommentDotVisible();
                }
                updateRegistration(21, viewModelCommentDotVisible);


                if (viewModelCommentDotVisible != null) {
                    // read viewModel.commentDotVisible.get()
                    viewModelCommentDotVisibleGet = viewModelCommentDotVisible.get();
                }
        }
        if ((dirtyFlags & 0x8400080L) != 0) {


                if (viewModel != null) {
                    // read viewModel.toPayDotSelectType
                    viewModelToPayDotSelectType = viewModel.getToPayDotSelectType();
                }
                updateRegistration(22, viewModelToPayDotSelectType);


                if (viewModelToPayDotSelectType != null) {
                    // read viewModel.toPayDotSelectType.get()
                    viewModelToPayDotSelectTypeGet = viewModelToPayDotSelectType.get();
                }
        }
        if ((dirtyFlags & 0x8800080L) != 0) {


                if (viewModel != null) {
                    // read viewModel.toShipNum
                    viewModelToShipNum = viewModel.getToShipNum();
                }
                updateRegistration(23, viewModelToShipNum);


                if (viewModelToShipNum != null) {
                    // read viewModel.toShipNum.get()
                    viewModelToShipNumGet = viewModelToShipNum.get();
                }
        }
        // The toPayDotVisible slot is filled from getToPayDotText(), the getter slot 1 also reads.
        // The value read here becomes tvCustomer's text.
        if ((dirtyFlags & 0x9000080L) != 0) {


                if (viewModel != null) {
                    // read viewModel.toPayDotVisible
                    viewModelToPayDotVisible = viewModel.getToPayDotText();
                }
                updateRegistration(24, viewModelToPayDotVisible);


                if (viewModelToPayDotVisible != null) {
                    // read viewModel.toPayDotVisible.get()
                    viewModelToPayDotVisibleGet = viewModelToPayDotVisible.get();
                }
        }
        // 0xa000080 is 0x8000000 + 0x2000000 (toShipText) + 0x80; here the hex digit a comes from
        // bits 27 and 25.
        if ((dirtyFlags & 0xa000080L) != 0) {


                if (viewModel != null) {
                    // read viewModel.toShipText
                    viewModelToShipText = viewModel.getToShipText();
                }
                updateRegistration(25, viewModelToShipText);


                if (viewModelToShipText != null) {
                    // read viewModel.toShipText.get()
                    viewModelToShipTextGet = viewModelToShipText.get();
                }
        }
        // 0xc000080 is 0x8000000 + 0x4000000 + 0x80. This slot is filled from
        // getCanceledDotText(), and its value becomes stateUnUsedText's text.
        if ((dirtyFlags & 0xc000080L) != 0) {


                if (viewModel != null) {
                    // read viewModel.canceledDotVisible
                    viewModelCanceledDotVisible = viewModel.getCanceledDotText();
                }
                updateRegistration(26, viewModelCanceledDotVisible);


                if (viewModelCanceledDotVisible != null) {
                    // read viewModel.canceledDotVisible.get()
                    viewModelCanceledDotVisibleGet = viewModelCanceledDotVisible.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8000000L) != 0) {

            // Runs only on a full rebind, that is the first pass after construction or any later
            // invalidateAll. Each listener reads mViewModel when clicked, so swapping models needs
            // no reattaching.
            this.allLayout.setOnClickListener(mCallback3);
            this.canceledLayout.setOnClickListener(mCallback8);
            this.idRegionLayout.setOnClickListener(mCallback7);
            this.toPayLayout.setOnClickListener(mCallback4);
            this.myRegionLayout.setOnClickListener(mCallback6);
            this.toShipLayout.setOnClickListener(mCallback5);
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView5.setOnClickListener(mCallback2);
            // The font constant is fixed, so tvCouponLabel and tvReturnPoints get it only on a
            // full rebind.
            font.FontBindingAdapter.setFont(this.tvCouponLabel, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_REGULAR_NORMAL);
            font.FontBindingAdapter.setFont(this.tvReturnPoints, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_REGULAR_NORMAL);
        }
        if ((dirtyFlags & 0x8001080L) != 0) {

            // The int goes to setVisibility as is. With no model it is 0, which is View.VISIBLE,
            // so the layout shows by default.
            this.canceledLayout.setVisibility(viewModelCanceledNumGet);
        }
        if ((dirtyFlags & 0x8100080L) != 0) {

            // Same rule as canceledLayout: idRegionNum is the raw visibility value, and 0 without
            // a model shows the layout.
            this.idRegionLayout.setVisibility(viewModelIdRegionNumGet);
        }
        if ((dirtyFlags & 0x8008080L) != 0) {

            // myRegionNum is likewise applied as the raw visibility value.
            this.myRegionLayout.setVisibility(viewModelMyRegionNumGet);
        }
        if ((dirtyFlags & 0x8800080L) != 0) {

            // toShipNum is likewise applied as the raw visibility value.
            this.toShipLayout.setVisibility(viewModelToShipNumGet);
        }
        if ((dirtyFlags & 0x8000090L) != 0) {

            // mboundView11's text follows bit 0x10 here, and its visibility follows bit 0x1 just
            // below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelToPayTextGet);
        }
        if ((dirtyFlags & 0x8000081L) != 0) {

            // toPayNum serves directly as mboundView11's visibility; a missing model gives 0,
            // visible.
            this.mboundView11.setVisibility(viewModelToPayNumGet);
        }
        if ((dirtyFlags & 0xa000080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelToShipTextGet);
        }
        if ((dirtyFlags & 0x8020080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, viewModelPickupTextGet);
        }
        if ((dirtyFlags & 0x8000180L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, viewModelCommentTextGet);
        }
        if ((dirtyFlags & 0x8000880L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, viewModelCanceledTextGet);
        }
        if ((dirtyFlags & 0x80000a0L) != 0) {

            // Boolean flags go through ViewBindingAdapters.setVisible; without a model the value
            // passed is false.
            io.galvafen.databinding.ViewBindingAdapters.setVisible(this.mboundView4, viewModelCommentDotSelectTypeGet);
        }
        if ((dirtyFlags & 0x8000280L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelAllTextGet);
        }
        if ((dirtyFlags & 0x8000088L) != 0) {

            // mergePayStateText takes visibility from a boolean (allDotSelectType) and text from a
            // string (allDotText) on separate bits. stateUnUsedText, tvCommentCount, tvCustomer,
            // tvInStock and tvPayPoints are paired the same way.
            io.galvafen.databinding.ViewBindingAdapters.setVisible(this.mergePayStateText, viewModelAllDotSelectTypeGet);
        }
        if ((dirtyFlags & 0x80000c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mergePayStateText, viewModelAllDotTextGet);
        }
        if ((dirtyFlags & 0x8002080L) != 0) {

            io.galvafen.databinding.ViewBindingAdapters.setVisible(this.stateUnUsedText, viewModelCanceledDotSelectTypeGet);
        }
        if ((dirtyFlags & 0xc000080L) != 0) {

            // The string read through getCanceledDotText() on slot 26 becomes this view's text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stateUnUsedText, viewModelCanceledDotVisibleGet);
        }
        if ((dirtyFlags & 0x8200080L) != 0) {

            io.galvafen.databinding.ViewBindingAdapters.setVisible(this.tvCommentCount, viewModelCommentDotVisibleGet);
        }
        if ((dirtyFlags & 0x8000082L) != 0) {

            // tvCommentCount's text comes from toPayDotText on bit 0x2, while its visibility above
            // comes from commentDotVisible on bit 0x200000.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentCount, viewModelToPayDotTextGet);
        }
        if ((dirtyFlags & 0x8000084L) != 0) {

            // tvCouponLabel's text follows allOrderInfo; its font is set only under bit 27.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCouponLabel, viewModelAllOrderInfoGet);
        }
        if ((dirtyFlags & 0x8400080L) != 0) {

            io.galvafen.databinding.ViewBindingAdapters.setVisible(this.tvCustomer, viewModelToPayDotSelectTypeGet);
        }
        if ((dirtyFlags & 0x9000080L) != 0) {

            // tvCustomer's text is the string read on slot 24 through getToPayDotText().
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomer, viewModelToPayDotVisibleGet);
        }
        if ((dirtyFlags & 0x8080080L) != 0) {

            io.galvafen.databinding.ViewBindingAdapters.setVisible(this.tvInStock, viewModelPickupSelectTypeGet);
        }
        if ((dirtyFlags & 0x8010080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInStock, viewModelPickupDotTextGet);
        }
        if ((dirtyFlags & 0x8000480L) != 0) {

            io.galvafen.databinding.ViewBindingAdapters.setVisible(this.tvPayPoints, viewModelToShipDotSelectTypeGet);
        }
        if ((dirtyFlags & 0x8040080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayPoints, viewModelToShipDotTextGet);
        }
        if ((dirtyFlags & 0x8004080L) != 0) {

            // tvReturnPoints shows myRegionText; this pass binds no visibility for it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReturnPoints, viewModelMyRegionTextGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.heytap.mall.viewmodel.me.homepage.ItemMyPurchasesVModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Checked once per click; with no model set, every click is dropped without error.
        viewModelJavaLangObjectNull = (viewModel) != (null);

        // sourceId is the id each ClickCallback was built with in the constructor; an id outside 1
        // to 8 matches no case and does nothing.
        switch(sourceId) {
            // From mboundView1; calls the same handler as case 3 for allLayout.
            case 1: {
                // viewModel.onAllClicked()
                if ((viewModelJavaLangObjectNull)) {
                    viewModel.onAllClicked();
                }
                break;
            }
            // From mboundView5; calls the same handler as case 4 for toPayLayout.
            case 2: {
                // viewModel.onToPayClicked()
                if ((viewModelJavaLangObjectNull)) {
                    viewModel.onToPayClicked();
                }
                break;
            }
            // From allLayout.
            case 3: {
                // viewModel.onAllClicked()
                if ((viewModelJavaLangObjectNull)) {
                    viewModel.onAllClicked();
                }
                break;
            }
            // From toPayLayout.
            case 4: {
                // viewModel.onToPayClicked()
                if ((viewModelJavaLangObjectNull)) {
                    viewModel.onToPayClicked();
                }
                break;
            }
            // From toShipLayout.
            case 5: {
                // viewModel.onToShipClicked()
                if ((viewModelJavaLangObjectNull)) {
                    viewModel.onToShipClicked();
                }
                break;
            }
            // From myRegionLayout, which also calls onToShipClicked, the same as toShipLayout in
            // case 5.
            case 6: {
                // viewModel.onToShipClicked()
                if ((viewModelJavaLangObjectNull)) {
                    viewModel.onToShipClicked();
                }
                break;
            }
            // From idRegionLayout, which calls onCommentClicked.
            case 7: {
                // viewModel.onCommentClicked()
                if ((viewModelJavaLangObjectNull)) {
                    viewModel.onCommentClicked();
                }
                break;
            }
            // From canceledLayout, which calls onCancelClicked.
            case 8: {
                // viewModel.onCancelClicked()
                if ((viewModelJavaLangObjectNull)) {
                    viewModel.onCancelClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.toPayNum
        flag 1 (0x2L): viewModel.toPayDotText
        flag 2 (0x4L): viewModel.allOrderInfo
        flag 3 (0x8L): viewModel.allDotSelectType
        flag 4 (0x10L): viewModel.toPayText
        flag 5 (0x20L): viewModel.commentDotSelectType
        flag 6 (0x40L): viewModel.allDotText
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): viewModel.commentText
        flag 9 (0x200L): viewModel.allText
        flag 10 (0x400L): viewModel.toShipDotSelectType
        flag 11 (0x800L): viewModel.canceledText
        flag 12 (0x1000L): viewModel.canceledNum
        flag 13 (0x2000L): viewModel.canceledDotSelectType
        flag 14 (0x4000L): viewModel.myRegionText
        flag 15 (0x8000L): viewModel.myRegionNum
        flag 16 (0x10000L): viewModel.pickupDotText
        flag 17 (0x20000L): viewModel.pickupText
        flag 18 (0x40000L): viewModel.toShipDotText
        flag 19 (0x80000L): viewModel.pickupSelectType
        flag 20 (0x100000L): viewModel.idRegionNum
        flag 21 (0x200000L): viewModel.commentDotVisible
        flag 22 (0x400000L): viewModel.toPayDotSelectType
        flag 23 (0x800000L): viewModel.toShipNum
        flag 24 (0x1000000L): viewModel.toPayDotVisible
        flag 25 (0x2000000L): viewModel.toShipText
        flag 26 (0x4000000L): viewModel.canceledDotVisible
        flag 27 (0x8000000L): null
    flag mapping end*/
}
