/*
 * Binds one campaign message row from an ItemSystemMessageVModel. The title, content and time
 * strings go to three text views, imageUrl goes to the cover image, unreadFlag and visibleFlag go
 * to iconView and view, and a click on the root calls the model's onClick. Seven observable slots
 * are used: the model sits in slot 3 and each observable field it exposes has its own slot, and
 * each slot's change handler sets one dirty bit. executeBindings tests every view group against a
 * mask made of its field bit, the model bit 0x8 and the full-invalidation bit 0x80, so a single
 * field change refreshes only that group.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.heytap.mall.generated.callback.ClickCallback;
import com.heytap.store.businessbase.font.OppoFont;

import io.galvafen.databinding.ViewBindingAdapters;

public class ItemCampaignMessageBindingImpl extends ItemCampaignMessageBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id; mapBindings fills all seven entries without an id table,
        // with the root at 0 and six child views at 1 to 6.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.view.View view;
    /**
     * Built once in the constructor with source id 1 and attached to the root only in a
     * full-invalidation pass, so the same listener instance serves every later model.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemCampaignMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent,root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemCampaignMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here 7 is the number of observable slots, 0 to 6, used by updateRegistration and
        // onFieldChange, and not the view count, although both are 7.
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.coverImage.setTag(null);
        this.iconView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.view = (android.view.View) bindings[6];
        this.view.setTag(null);
        this.subtitleView.setTag(null);
        this.dateView.setTag(null);
        this.contentView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone marks every view group dirty, because each mask tested in
                // executeBindings includes 0x80.
                mDirtyFlags = 0x80L;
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
        if (2 == variableId) {
            setModel((com.heytap.mall.viewmodel.me.message.ItemSystemMessageVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.heytap.mall.viewmodel.me.message.ItemSystemMessageVModel Model) {
        // Slot 3 is the model's own registration. Moving it drops notifications from the previous
        // model, and bit 0x8 makes all six field groups re-read from the new model.
        updateRegistration(3, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Reports variable id 2 as changed to listeners on this binding before the pass is
        // scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateRegistration calls in executeBindings, not the handler
        // names: slot 0 is model.title, 1 is model.content, 2 is model.visibleFlag, 3 is the
        // model, 4 is model.unreadFlag, 5 is model.time and 6 is model.imageUrl.
        switch (localFieldId) {
            case 0 :
                return onChangeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeUnread((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeModel((com.heytap.mall.viewmodel.me.message.ItemSystemMessageVModel) object, fieldId);
            case 4 :
                return onChangeVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeName(androidx.databinding.ObservableField<java.lang.String> Name, int fieldId) {
        // Each handler reacts only to property id 0, the id an observable field reports when its
        // own value changes; other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeSubtitle(androidx.databinding.ObservableField<java.lang.String> Subtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    /**
     * Reached for slot 2, the visibleFlag observable, so its bit 0x4 drives the visibility branch
     * under mask 0x8c.
     */
    private boolean onChangeUnread(androidx.databinding.ObservableBoolean Unread, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeModel(com.heytap.mall.viewmodel.me.message.ItemSystemMessageVModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    /**
     * Reached for slot 4, the unreadFlag observable, so its bit 0x10 drives the icon branch under
     * mask 0x98.
     */
    private boolean onChangeVisible(androidx.databinding.ObservableBoolean Visible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeDate(androidx.databinding.ObservableField<java.lang.String> Date, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeImage(androidx.databinding.ObservableField<java.lang.String> Image, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a field that changes while this pass
        // runs sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelImageUrl = null;
        java.lang.String modelTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelContent = null;
        androidx.databinding.ObservableField<java.lang.String> modelTitle = null;
        androidx.databinding.ObservableField<java.lang.String> modelTime = null;
        java.lang.String modelContentGet = null;
        androidx.databinding.ObservableBoolean modelUnreadFlag = null;
        androidx.databinding.ObservableBoolean modelVisibleFlag = null;
        com.heytap.mall.viewmodel.me.message.ItemSystemMessageVModel model = mModel;
        boolean modelVisibleFlagGet = false;
        java.lang.String modelImageUrlGet = null;
        boolean modelUnreadFlagGet = false;

        // 0xff covers all eight bits, so the reads below are skipped only when nothing is dirty.
        if ((dirtyFlags & 0xffL) != 0) {


            // Example: a change to model.title sets 0x1, and 0x1 & 0x89 is nonzero, so the title
            // is fetched, re-registered in slot 0 and read. Every other mask gives 0, so those
            // views stay as they are.
            if ((dirtyFlags & 0x89L) != 0) {
                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                }
                // Registering again follows the model if it now returns a different
                // ObservableField; with a null model or field the slot is cleared and the text
                // becomes null.
                updateRegistration(0, modelTitle);


                if (modelTitle != null) {
                    // read model.title.get()
                    modelTitleGet = modelTitle.get();
                }
            }
            if ((dirtyFlags & 0x8aL) != 0) {
                if (model != null) {
                    // read model.content
                    modelContent = model.getContent();
                }
                updateRegistration(1, modelContent);


                if (modelContent != null) {
                    // read model.content.get()
                    modelContentGet = modelContent.get();
                }
            }
            // visibleFlag is registered in slot 2 and tested with bit 0x4; a null model or field
            // leaves the boolean false.
            if ((dirtyFlags & 0x8cL) != 0) {
                if (model != null) {
                    // read model.visibleFlag
                    modelVisibleFlag = model.getVisibleFlag();
                }
                updateRegistration(2, modelVisibleFlag);


                if (modelVisibleFlag != null) {
                    // read model.visibleFlag.get()
                    modelVisibleFlagGet = modelVisibleFlag.get();
                }
            }
            // unreadFlag goes to slot 4 and is tested with bit 0x10, so each mask pairs a field
            // with the slot whose handler sets that bit.
            if ((dirtyFlags & 0x98L) != 0) {
                if (model != null) {
                    // read model.unreadFlag
                    modelUnreadFlag = model.getUnreadFlag();
                }
                updateRegistration(4, modelUnreadFlag);


                if (modelUnreadFlag != null) {
                    // read model.unreadFlag.get()
                    modelUnreadFlagGet = modelUnreadFlag.get();
                }
            }
            if ((dirtyFlags & 0xa8L) != 0) {
                if (model != null) {
                    // read model.time
                    modelTime = model.getTime();
                }
                updateRegistration(5, modelTime);


                if (modelTime != null) {
                    // read model.time.get()
                    modelTimeGet = modelTime.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (model != null) {
                    // read model.imageUrl
                    modelImageUrl = model.getImageUrl();
                }
                updateRegistration(6, modelImageUrl);


                if (modelImageUrl != null) {
                    // read model.imageUrl.get()
                    modelImageUrlGet = modelImageUrl.get();
                }
            }
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // The cover is reloaded only when imageUrl or the model changes, or on a full
            // invalidation. The same drawable resource is loaded twice, once for each of the last
            // two arguments, and a null URL is passed on unchanged.
            com.heytap.store.base.core.widget.databinding.ImageBindingAdapter.bindSquareUrl(this.coverImage, modelImageUrlGet, AppCompatResources.getDrawable(coverImage.getContext(), 2131232842), AppCompatResources.getDrawable(coverImage.getContext(), 2131232842));
        }
        if ((dirtyFlags & 0x98L) != 0) {
            // A null model or unreadFlag passes false to setInvisible.
            ViewBindingAdapters.setInvisible(this.iconView, modelUnreadFlagGet);
        }
        // The click listener and the three fonts depend on no model value, so they are set only on
        // a full invalidation.
        if ((dirtyFlags & 0x80L) != 0) {
            this.rootLayout.setOnClickListener(mCallback1);
            font.FontBindingAdapter.setFont(this.subtitleView, OppoFont.SANS_TEXT_REGULAR_NORMAL);
            font.FontBindingAdapter.setFont(this.dateView, OppoFont.SANS_TEXT_REGULAR_NORMAL);
            font.FontBindingAdapter.setFont(this.contentView, OppoFont.SANS_TEXT_MEDIUM_500);
        }
        if ((dirtyFlags & 0x8cL) != 0) {
            // Uses the visibleFlag value read above, which is false when the model or the field is
            // null.
            ViewBindingAdapters.setGone(this.view, modelVisibleFlagGet);
        }
        if ((dirtyFlags & 0x8aL) != 0) {
            // model.content feeds subtitleView, model.time below feeds dateView, and model.title
            // feeds contentView.
            TextViewBindingAdapter.setText(this.subtitleView, modelContentGet);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            TextViewBindingAdapter.setText(this.dateView, modelTimeGet);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            TextViewBindingAdapter.setText(this.contentView, modelTitleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked because mCallback1, with id 1, is the only ClickCallback this
        // class creates. mModel is read at click time, so the current model receives the click,
        // and a click with no model does nothing.
        com.heytap.mall.viewmodel.me.message.ItemSystemMessageVModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;

        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {
            model.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.title
        flag 1 (0x2L): model.content
        flag 2 (0x4L): model.visibleFlag
        flag 3 (0x8L): model
        flag 4 (0x10L): model.unreadFlag
        flag 5 (0x20L): model.time
        flag 6 (0x40L): model.imageUrl
        flag 7 (0x80L): null
    flag mapping end*/
}
