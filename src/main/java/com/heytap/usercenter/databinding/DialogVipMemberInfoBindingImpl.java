/*
 * Binds a membership-info dialog layout to a VipMemberInfoDialogVModel. It copies five observable
 * fields from the model into three text views, a button label and the visibility of a
 * LinearLayout. It also sends clicks on the close image and on the button back to the model.
 * Changes are tracked as bits in mDirtyFlags: field callbacks and setData set bits and request a
 * rebind, and executeBindings takes and clears the bits, then re-reads and re-applies only the
 * views those bits cover. invalidateAll, which the constructor calls, sets the bit that forces
 * every view, font and click listener to be applied, and both click listeners share one dispatch
 * method that tells them apart by a source id.
 */
package com.heytap.usercenter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.heytap.store.businessbase.font.OppoFont;
import com.heytap.usercenter.BR;
import com.heytap.usercenter.R;
import com.heytap.usercenter.generated.callback.OnClickListener;

import font.FontBindingAdapter;

public class DialogVipMemberInfoBindingImpl extends DialogVipMemberInfoBinding implements OnClickListener.Listener {

    /**
     * No included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.vip_background_id, 7);
        sViewsWithIds.put(R.id.iv_vip, 8);
    }

    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final AppCompatTextView mboundView2;
    @NonNull
    private final AppCompatTextView mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final AppCompatTextView mboundView5;
    @NonNull
    private final AppCompatButton mboundView6;
    @Nullable
    private final View.OnClickListener mCallback12;
    @Nullable
    private final View.OnClickListener mCallback13;
    /**
     * Bits: 0x1 title, 0x2 message, 0x4 benefitsPoints, 0x8 isBenefitsVisible, 0x10
     * actionButtonMsg, 0x20 the data variable, 0x40 full invalidation. The constructor's
     * invalidateAll replaces this starting value with 0x40, and every access is inside
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public DialogVipMemberInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        // 9 is the size of the bindings array, slots 0 to 8, matching the highest slot used in the
        // private constructor.
        this(bindingComponent, root,
            mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private DialogVipMemberInfoBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // 5 is the number of observable fields tracked, local ids 0 to 4 as used in onFieldChange
        // and updateRegistration; slot 1 becomes ivClose, slot 8 the iv_vip image and slot 7 the
        // vip_background_id layout.
        super(bindingComponent, root, 5, (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8], (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]);
        // Clears the binding tags that mapBindings has already read from these views.
        this.ivClose.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatButton) bindings[6];
        this.mboundView6.setTag(null);
        // Tags the root with this binding so the binding can be looked up again from the view.
        setRootTag(root);
        // listeners
        mCallback12 = new OnClickListener(this, 1);
        // Source ids 1 and 2 are the case labels in _internalCallbackOnClick: 1 for the close
        // image, 2 for the button.
        mCallback13 = new OnClickListener(this, 2);
        // Schedules the first pass, so every view gets its fonts and listeners even before setData
        // is called.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, because 0x40 is part of every mask tested in
            // executeBindings, so this one bit re-applies everything.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.data is accepted; any other id returns false and changes nothing.
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.heytap.usercenter.viewmodel.VipMemberInfoDialogVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.heytap.usercenter.viewmodel.VipMemberInfoDialogVModel Data) {
        // The field is written before the bit is set, so the pass the bit triggers reads the new
        // model.
        this.mData = Data;
        synchronized (this) {
            // 0x20 is in all five field masks, so every observable field is re-read and
            // re-registered against the new model; fonts and click listeners are not reapplied,
            // since 0x40 stays clear.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding's data property that it changed.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that was given to updateRegistration for that observable, so 0 to
        // 4 map to the handlers below; returning true means a bit was set and a rebind is wanted.
        switch (localFieldId) {
            case 0:
                return onChangeDataTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeDataMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeDataBenefitsPoints((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeDataIsBenefitsVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4:
                return onChangeDataActionButtonMsg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDataTitle(
        androidx.databinding.ObservableField<java.lang.String> Data, int fieldId) {
        // Only a whole-object change id marks the field dirty; any other property id returns false
        // and causes no rebind. The four handlers below follow the same rule with their own bits.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataMessage(
        androidx.databinding.ObservableField<java.lang.String> Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataBenefitsPoints(
        androidx.databinding.ObservableField<java.lang.String> Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataIsBenefitsVisible(
        androidx.databinding.ObservableField<java.lang.Boolean> Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x8 drives only the visibility of mboundView4.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataActionButtonMsg(
        androidx.databinding.ObservableField<java.lang.String> Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change that arrives during this pass sets
            // fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitleGet = null;
        // Read once, so all five fields below come from the same model even if setData runs
        // meanwhile.
        com.heytap.usercenter.viewmodel.VipMemberInfoDialogVModel data = mData;
        androidx.databinding.ObservableField<java.lang.String> dataTitle = null;
        java.lang.String dataMessageGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataMessage = null;
        java.lang.String dataActionButtonMsgGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataActionButtonMsg = null;
        java.lang.String dataBenefitsPointsGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataBenefitsPoints = null;
        java.lang.Boolean dataIsBenefitsVisibleGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> dataIsBenefitsVisible = null;

        // Skips all model reads when no bit is set.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is the title bit 0x1 plus data 0x20 plus invalidation 0x40. For example, a
            // title change alone leaves dirtyFlags at 0x1, which matches here and at the
            // mboundView2 text step but at no other mask, so only the title text is redone.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (data != null) {
                        // read data.title
                        dataTitle = data.getTitle();
                    }
                    // Moves the listener for local id 0 onto the current title field; with a null
                    // model it passes null, and the previous field stops being observed.
                    updateRegistration(0, dataTitle);


                // A null model or field leaves dataTitleGet null, and that null is what gets set
                // as the text.
                if (dataTitle != null) {
                    // read data.title.get()
                    dataTitleGet = dataTitle.get();
                }
            }
            // Same pattern for the message field: mask 0x62, local id 1.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (data != null) {
                        // read data.message
                        dataMessage = data.getMessage();
                    }
                    updateRegistration(1, dataMessage);


                if (dataMessage != null) {
                    // read data.message.get()
                    dataMessageGet = dataMessage.get();
                }
            }
            // actionButtonMsg uses bit 0x10, mask 0x70 and local id 4, even though it is handled
            // before benefitsPoints and isBenefitsVisible.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (data != null) {
                        // read data.actionButtonMsg
                        dataActionButtonMsg = data.getActionButtonMsg();
                    }
                    updateRegistration(4, dataActionButtonMsg);


                if (dataActionButtonMsg != null) {
                    // read data.actionButtonMsg.get()
                    dataActionButtonMsgGet = dataActionButtonMsg.get();
                }
            }
            // benefitsPoints: mask 0x64, local id 2.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (data != null) {
                        // read data.benefitsPoints
                        dataBenefitsPoints = data.getBenefitsPoints();
                    }
                    updateRegistration(2, dataBenefitsPoints);


                if (dataBenefitsPoints != null) {
                    // read data.benefitsPoints.get()
                    dataBenefitsPointsGet = dataBenefitsPoints.get();
                }
            }
            // isBenefitsVisible: mask 0x68, local id 3; the Boolean stays null if the model or
            // field is missing.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (data != null) {
                        // read data.isBenefitsVisible
                        dataIsBenefitsVisible = data.isBenefitsVisible();
                    }
                    updateRegistration(3, dataIsBenefitsVisible);


                if (dataIsBenefitsVisible != null) {
                    // read data.isBenefitsVisible.get()
                    dataIsBenefitsVisibleGet = dataIsBenefitsVisible.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {
            // Work that no model field affects (click listeners and fixed fonts), done only on
            // full invalidation.
            this.ivClose.setOnClickListener(mCallback12);
            FontBindingAdapter.setFont(this.mboundView2, OppoFont.SANS_TEXT_MEDIUM_500);
            FontBindingAdapter.setFont(this.mboundView3, OppoFont.SANS_TEXT_REGULAR_NORMAL);
            FontBindingAdapter.setFont(this.mboundView5, OppoFont.SANS_TEXT_REGULAR_NORMAL);
            this.mboundView6.setOnClickListener(mCallback13);
        }
        // Each view is written under the same mask as the field it shows, so every read above
        // pairs with exactly one write here.
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataTitleGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataMessageGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // Passes the Boolean as read, which can be null when the model or the field is absent.
            com.heytap.store.base.core.widget.databinding.ViewBindingAdapter.bindVisibleOrGone(this.mboundView4, dataIsBenefitsVisibleGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataBenefitsPointsGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataActionButtonMsgGet);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data
                com.heytap.usercenter.viewmodel.VipMemberInfoDialogVModel data = mData;



                // Clicks made while no model is set do nothing.
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    // Close image (source 1) asks the model to close.
                    data.actionClose();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data
                com.heytap.usercenter.viewmodel.VipMemberInfoDialogVModel data = mData;



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    // Button (source 2) forwards to the model's membership action.
                    data.actionCheckMemberShip();
                }
                break;
            }
        }
    }
}
