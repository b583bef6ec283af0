/*
 * Binds an AccountTopMeView model onto a header made of a cover image, a title text and a message
 * button inside a root ConstraintLayout. Five observable model fields each own a dirty bit from
 * 0x1 to 0x10, replacing the model sets 0x20 and a full reset sets 0x40. Field callbacks and
 * setData only mark bits and request a rebind. executeBindings then snapshots and clears them,
 * re-reads and re-registers just the affected observables and applies alpha, content description,
 * top padding, visibility and title text. The fixed title font is applied only on a full reset.
 */
package com.heytap.usercenter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.heytap.store.base.core.widget.databinding.ViewBindingAdapter;
import com.heytap.store.businessbase.font.OppoFont;
import com.heytap.usercenter.BR;
import com.heytap.usercenter.view.AccountTopMeView;

import font.FontBindingAdapter;

public class ItemTopMeAccountBindingImpl extends ItemTopMeAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // view fields
    @NonNull
    private final ConstraintLayout layoutRoot;
    @NonNull
    private final AppCompatTextView titleView;

    private long mDirtyFlags = -1L;

    public ItemTopMeAccountBindingImpl(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four bound views: index 0 root layout, 1 cover image, 2 title, 3 message button,
        // matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemTopMeAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observable slots, ids 0 to 4 as dispatched in onFieldChange.
        super(bindingComponent, root, 5
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1], (com.heytap.store.businessbase.view.MsgButtonView) bindings[3]);
        this.ivCover.setTag(null);
        this.llMsg.setTag(null);
        this.layoutRoot = (ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.titleView = (AppCompatTextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 matches every section mask and is the only bit that applies the fixed title
                // font.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((AccountTopMeView) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable AccountTopMeView Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x20 is in every section mask except the font one, so a new model rebinds all
            // observable-driven properties but does not reapply the font.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids map to bits in order: isShowMe 0x1, mePaddingTop 0x2, topMe 0x4, coverAlpha
        // 0x8, messageButton 0x10; a true result makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDataIsShowMe((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeDataMePaddingTop((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeDataTopMe((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDataCoverAlpha((androidx.databinding.ObservableFloat) object, fieldId);
            case 4 :
                return onChangeDataMessageButton((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataIsShowMe(androidx.databinding.ObservableBoolean Data, int fieldId) {
        // Only whole-value notifications (BR._all) mark the slot dirty; other property ids return
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataMePaddingTop(androidx.databinding.ObservableInt Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataTopMe(androidx.databinding.ObservableField<java.lang.String> Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataCoverAlpha(androidx.databinding.ObservableFloat Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataMessageButton(androidx.databinding.ObservableField<java.lang.String> Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the setters' lock, so changes during this pass set new bits
            // and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AccountTopMeView data = mData;
        ObservableBoolean dataIsShowMe = null;
        ObservableInt dataMePaddingTop = null;
        ObservableField<java.lang.String> dataTopMe = null;
        ObservableFloat dataCoverAlpha = null;
        ObservableField<java.lang.String> dataMessageButton = null;
        boolean dataIsShowMeGet = false;
        int dataMePaddingTopGet = 0;
        java.lang.String dataTopMeGet = null;
        float dataCoverAlphaGet = 0.0F;
        java.lang.String dataMessageButtonGet = null;

        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is isShowMe plus model and reset. Example: after coverAlpha alone changes,
            // flags are 0x8; only the 0x68 section matches, so just the two setAlpha calls run.
            if ((dirtyFlags & 0x61L) != 0) {

                if(data != null) {
                    // read data.isShowMe
                    dataIsShowMe = data.isShowMe();
                }
                // Moves the slot's listener to the current model's observable; without a model the
                // slot is given null.
                updateRegistration(0, dataIsShowMe);


                // Without a model or observable the defaults are used: false here, 0 padding, null
                // text and 0.0F alpha.
                if (dataIsShowMe != null) {
                    // read data.isShowMe.get()
                    dataIsShowMeGet = dataIsShowMe.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                if(data != null) {
                    // read data.mePaddingTop
                    dataMePaddingTop = data.getMePaddingTop();
                }
                updateRegistration(1, dataMePaddingTop);


                if (dataMePaddingTop != null) {
                    // read data.mePaddingTop.get()
                    dataMePaddingTopGet = dataMePaddingTop.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                if(data != null) {
                    // read data.topMe
                    dataTopMe = data.getTopMe();
                }
                updateRegistration(2, dataTopMe);


                if (dataTopMe != null) {
                    // read data.topMe.get()
                    dataTopMeGet = dataTopMe.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                if(data != null) {
                    // read data.coverAlpha
                    dataCoverAlpha = data.getCoverAlpha();
                }
                updateRegistration(3, dataCoverAlpha);


                if (dataCoverAlpha != null) {
                    // read data.coverAlpha.get()
                    dataCoverAlphaGet = dataCoverAlpha.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                if(data != null) {
                    // read data.messageButton
                    dataMessageButton = data.getMessageButton();
                }
                updateRegistration(4, dataMessageButton);


                if (dataMessageButton != null) {
                    // read data.messageButton.get()
                    dataMessageButtonGet = dataMessageButton.get();
                }
            }
        }
        // Cover and title share one alpha value; with no model that value is 0.0F, which makes
        // both fully transparent.
        if ((dirtyFlags & 0x68L) != 0) {
            // api target 11

            if (getBuildSdkInt() >= 11) {
                    this.ivCover.setAlpha(dataCoverAlphaGet);
                    this.titleView.setAlpha(dataCoverAlphaGet);
            }
        }
        // The messageButton string is set as the button's content description, not as visible
        // text.
        if ((dirtyFlags & 0x70L) != 0) {
            // api target 4

            if (getBuildSdkInt() >= 4) {
                    this.llMsg.setContentDescription(dataMessageButtonGet);
            }
        }
        // The same top padding goes to both the message button and the title; null is passed for
        // the other three sides.
        if ((dirtyFlags & 0x62L) != 0) {
                ViewBindingAdapter.bindPadding(this.llMsg, null, dataMePaddingTopGet, null, null);
                ViewBindingAdapter.bindPadding(this.titleView, null, dataMePaddingTopGet, null, null);
        }
        // Reached only through bit 0x40, set by invalidateAll, which the constructor also calls;
        // setData alone never reapplies the font.
        if ((dirtyFlags & 0x40L) != 0) {
                FontBindingAdapter.bindFont(this.titleView, OppoFont.SANS_TEXT_REGULAR_NORMAL);
        }
        if ((dirtyFlags & 0x61L) != 0) {
                ViewBindingAdapter.bindVisibleOrGone(this.titleView, dataIsShowMeGet);
        }
        // A null model or topMe field passes null text to the title.
        if ((dirtyFlags & 0x64L) != 0) {
                TextViewBindingAdapter.setText(this.titleView, dataTopMeGet);
        }
    }
}
