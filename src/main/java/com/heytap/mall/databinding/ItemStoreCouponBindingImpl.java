/*
 * Binds a card holding an image, two text views and an action button to its view model, and passes
 * button clicks on to the model. The model's enabled flag, image label, name, description, button
 * text and visibility each occupy a local slot, and a change to any of them sets one dirty bit.
 * executeBindings then updates only the views whose mask overlaps the pending bits. The model sits
 * in slot 1 with bit 0x2, which every mask includes. invalidateAll sets 0x80, which also applies
 * fixed fonts and the click listener. The enabled flag drives both the button's enabled state and
 * its alpha.
 */
package com.heytap.mall.databinding;

import font.FontBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.heytap.mall.generated.callback.ClickCallback;
import com.heytap.store.businessbase.font.OppoFont;

import com.binaryfork.spanny.Spanny;

/**
 * Implements ClickCallback.Listener so that the callback built in the constructor arrives in
 * _internalCallbackOnClick.
 */
public class ItemStoreCouponBindingImpl extends ItemStoreCouponBinding implements ClickCallback.Listener {

    /**
     * Both stay null because the layout includes no other layouts and maps no views by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // bit set of bindings that still have to be evaluated; all bits set until the first invalidation
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView imageView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener callback;

    /**
     * mapBindings fills a six-element array by index: 0 is the CardView root, 1 the
     * ConstraintLayout, 2 the image view, 3 the button, and 4 and 5 the two text views.
     */
    public ItemStoreCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemStoreCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares seven local observable slots, ids 0 to 6, matching the cases in onFieldChange.
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.actionButton.setTag(null);
        this.llyCoupon.setTag(null);
        this.cardView.setTag(null);
        // The image view is kept in a private field, while the other views are held in the
        // superclass fields.
        this.imageView = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.imageView.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        callback = new ClickCallback(this, 1);
        // Runs last so that the first pass sees only 0x80. Every mask includes that bit, so all
        // views are bound and the fonts and listener are installed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x80 alone already lies in every mask in
                // executeBindings.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means some binding has not been applied yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the only variable id this layout accepts, and any other id returns false.
        if (2 == variableId) {
            setModel((com.heytap.mall.viewmodel.store.home.ItemStoreCouponVModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable com.heytap.mall.viewmodel.store.home.ItemStoreCouponVModel model) {
        // Registers the new model at slot 1 and drops the listener on any previous model.
        updateRegistration(1, model);
        this.mModel = model;
        synchronized(this) {
            // 0x2 appears in every mask (0x83, 0x86, 0x8a, 0x92, 0xa2, 0xc2), so a new model
            // refreshes every view but skips the 0x80 setup.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by slot. Returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onEnabledChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onModelChanged((com.heytap.mall.viewmodel.store.home.ItemStoreCouponVModel) object, fieldId);
            case 2 :
                return onImageUrlChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onSubtitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onButtonStateChanged((androidx.databinding.ObservableField<Spanny>) object, fieldId);
            case 6 :
                return onVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 holds the enabled observable, mapped to bit 0x1. Each handler here marks its bit only
     * for fieldId 0, the whole-value change reported by set(), and returns false for any other id.
     */
    private boolean onEnabledChanged(androidx.databinding.ObservableBoolean model, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 1 is the model itself, mapped to bit 0x2 as in setModel.
     */
    private boolean onModelChanged(com.heytap.mall.viewmodel.store.home.ItemStoreCouponVModel model, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 2 holds the observable registered from getCouponLabel, whose value is used as the image
     * URL; it maps to bit 0x4.
     */
    private boolean onImageUrlChanged(androidx.databinding.ObservableField<java.lang.String> model, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 3 holds the observable registered from getActivityName, mapped to bit 0x8.
     */
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> model, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 4 holds the observable registered from getCouponDescription, mapped to bit 0x10.
     */
    private boolean onSubtitleChanged(androidx.databinding.ObservableField<java.lang.String> model, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 5 holds the button-state observable, mapped to bit 0x20.
     */
    private boolean onButtonStateChanged(androidx.databinding.ObservableField<Spanny> model, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 6 holds the visibility observable, mapped to bit 0x40.
     */
    private boolean onVisibilityChanged(androidx.databinding.ObservableInt model, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a change that arrives during this pass
        // schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With no model, the texts and the image URL are null, visibility is 0, and enabled is
        // false, which leaves the button disabled at alpha 0.6f.
        com.heytap.mall.viewmodel.store.home.ItemStoreCouponVModel model = mModel;
        float modelEnabledActionButtonAndroidBuilderBuildBuildSdkIntInt101f06f = 0;
        androidx.databinding.ObservableBoolean modelEnabled = null;
        java.lang.String modelActivityNameGet = null;
        Spanny modelButtonStateGet = null;
        androidx.databinding.ObservableField<Spanny> modelButtonState = null;
        int modelVisibilityGet = 0;
        boolean modelEnabledGet = false;
        java.lang.String modelCouponLabelGet = null;
        java.lang.String modelCouponDescriptionGet = null;

        // 0xff covers all eight bits. When none of them is set, no model value is read.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0x83 is 0x80 | 0x2 | 0x1, so the enabled flag is re-read on invalidation, on a new
            // model, or when slot 0 changes.
            if ((dirtyFlags & 0x83L) != 0) {
                    // model != null
                    boolean modelJavaLangObjectNull = false;



                    modelJavaLangObjectNull = (model) != (null);
                    if (modelJavaLangObjectNull) {


                        modelEnabled = model.getEnabled();
                    }

                    // Re-registering slot 0 on every pass moves the listener to the current
                    // model's observable, or removes it when the model is null.
                    updateRegistration(0, modelEnabled);


                    if (modelEnabled != null) {
                            // model.getEnabled().get()
                            modelEnabledGet = modelEnabled.get();
                    }
                if((dirtyFlags & 0x83L) != 0) {
                    if(modelEnabledGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // Enabled gives an alpha of 1.0f and disabled gives 0.6f. For example, enabled
                    // false, or no model at all, yields 0.6f on the button.
                    if (modelEnabledGet) {
                        modelEnabledActionButtonAndroidBuilderBuildBuildSdkIntInt101f06f = 1.0f;
                    } else {
                        modelEnabledActionButtonAndroidBuilderBuildBuildSdkIntInt101f06f = 0.6f;
                    }
            }
            // 0x86 is 0x80 | 0x4 | 0x2. The label string read here becomes the image URL.
            if ((dirtyFlags & 0x86L) != 0) {
                    // model != null
                    boolean modelJavaLangObjectNull = false;

                    // model.getCouponLabel()
                    androidx.databinding.ObservableField<java.lang.String> modelCouponLabel = null;

                    modelJavaLangObjectNull = (model) != (null);
                    if (modelJavaLangObjectNull) {
                        modelCouponLabel = model.getCouponLabel();
                    }

                    updateRegistration(2, modelCouponLabel);


                    if (modelCouponLabel != null) {
                            // model.getCouponLabel().get()
                            modelCouponLabelGet = modelCouponLabel.get();
                    }
            }
            // 0x8a is 0x80 | 0x8 | 0x2. The name read here goes to titleText.
            if ((dirtyFlags & 0x8aL) != 0) {
                    // model != null
                    boolean modelJavaLangObjectNull = false;

                    // model.getActivityName()
                    androidx.databinding.ObservableField<java.lang.String> modelActivityName = null;

                    modelJavaLangObjectNull = (model) != (null);
                    if (modelJavaLangObjectNull) {
                        modelActivityName = model.getActivityName();
                    }

                    updateRegistration(3, modelActivityName);


                    if (modelActivityName != null) {
                            // model.getActivityName().get()
                            modelActivityNameGet = modelActivityName.get();
                    }
            }
            // 0x92 is 0x80 | 0x10 | 0x2. The description read here goes to subtitleText.
            if ((dirtyFlags & 0x92L) != 0) {
                    // model != null
                    boolean modelJavaLangObjectNull = false;

                    // model.getCouponDescription()
                    androidx.databinding.ObservableField<java.lang.String> modelCouponDescription = null;

                    modelJavaLangObjectNull = (model) != (null);
                    if (modelJavaLangObjectNull) {
                        modelCouponDescription = model.getCouponDescription();
                    }

                    updateRegistration(4, modelCouponDescription);


                    if (modelCouponDescription != null) {
                            // model.getCouponDescription().get()
                            modelCouponDescriptionGet = modelCouponDescription.get();
                    }
            }
            // 0xa2 is 0x80 | 0x20 | 0x2. The value read here becomes the action button's text.
            if ((dirtyFlags & 0xa2L) != 0) {
                    // model != null
                    boolean modelJavaLangObjectNull = false;



                    modelJavaLangObjectNull = (model) != (null);
                    if (modelJavaLangObjectNull) {

                        modelButtonState = model.getButtonState();
                    }

                    updateRegistration(5, modelButtonState);


                    if (modelButtonState != null) {
                            // model.getButtonState().get()
                            modelButtonStateGet = modelButtonState.get();
                    }
            }
            // 0xc2 is 0x80 | 0x40 | 0x2. The int read here is passed to llyCoupon's visibility
            // adapter.
            if ((dirtyFlags & 0xc2L) != 0) {
                    // model != null
                    boolean modelJavaLangObjectNull = false;
                    // model.getVisibility()
                    androidx.databinding.ObservableInt modelVisibility = null;


                    modelJavaLangObjectNull = (model) != (null);
                    if (modelJavaLangObjectNull) {
                        modelVisibility = model.getVisibility();
                    }

                    updateRegistration(6, modelVisibility);


                    if (modelVisibility != null) {
                            // model.getVisibility().get()
                            modelVisibilityGet = modelVisibility.get();
                    }
            }
        }
        // One-time setup that runs only after invalidateAll: fixed fonts on the button and both
        // text views, and the click listener on the button.
        if ((dirtyFlags & 0x80L) != 0) {
            FontBindingAdapter.setFont(this.actionButton, OppoFont.SANS_TEXT_MEDIUM_500);
            FontBindingAdapter.setFont(this.subtitleText, OppoFont.SANS_TEXT_REGULAR_NORMAL);
            FontBindingAdapter.setFont(this.titleText, OppoFont.SANS_TEXT_MEDIUM_500);
            this.actionButton.setOnClickListener(callback);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            // setAlpha is only called when the build reports SDK 11 or higher. The enabled state
            // is set on every pass through this block, whatever the SDK.
            if(getBuildSdkInt()>=11){this.actionButton.setAlpha(modelEnabledActionButtonAndroidBuilderBuildBuildSdkIntInt101f06f);}
            this.actionButton.setEnabled(modelEnabledGet);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, modelButtonStateGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            io.galvafen.databinding.ViewBindingAdapters.setVisibility(this.llyCoupon, modelVisibilityGet);
        }
        if ((dirtyFlags & 0x86L) != 0) {
            // Passes the label string as the image URL, with null for both remaining arguments.
            com.heytap.store.base.core.widget.databinding.ImageBindingAdapter.bindSquareUrl(this.imageView, modelCouponLabelGet, null, null);
        }
        if ((dirtyFlags & 0x92L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, modelCouponDescriptionGet);
        }
        if ((dirtyFlags & 0x8aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, modelActivityNameGet);
        }
    }

    /**
     * Reads mModel when the click happens, so the current model receives it. With no model the
     * click does nothing, and sourceId is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.heytap.mall.viewmodel.store.home.ItemStoreCouponVModel model = mModel;



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {

            model.onCouponClick();
        }
    }
}
