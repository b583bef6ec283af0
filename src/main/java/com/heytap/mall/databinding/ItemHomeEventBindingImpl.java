/*
 * Fills a home event card from its view model. The action text, main title, subtitle and image URL
 * are observed in their own slots, while the font colour is read straight from the model. Each
 * change sets a bit in mDirtyFlags and requests a rebind, whether it comes from an observable, the
 * model's notification, setViewModel or invalidateAll. executeBindings then takes the bits,
 * re-reads only what they cover and pushes the values to the views. The full-refresh bit 0x20 also
 * sets fonts and attaches two click listeners, which route through _internalCallbackOnClick to the
 * model's handlers.
 */
package com.heytap.mall.databinding;

import font.FontBindingAdapter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.mall.generated.callback.ClickCallback;

import com.binaryfork.spanny.Spanny;

public class ItemHomeEventBindingImpl extends ItemHomeEventBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ItemHomeEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven tagged views are collected: 0 the card, 1 the inner layout, 2 the image, 3 the
        // title, 4 the subtitle, 5 the frame and 6 the action button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemHomeEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable slots: 0 action text, 1 main title, 2 subtitle, 3 the view model and 4
        // image URL.
        super(bindingComponent, root, 5
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.actionButton.setTag(null);
        this.eventImage.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new ClickCallback(this, 2);
        mCallback8 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing leaves only bit 0x20, which every mask in
                // executeBindings includes, so the next pass refreshes every view.
                mDirtyFlags = 0x20L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 carries the action text, 1 the main title, 2 the subtitle and 4 the image URL, as
        // registered in executeBindings, whatever the handler names say; an unknown slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onTitleChange((androidx.databinding.ObservableField<Spanny>) object, fieldId);
            case 1 :
                return onDescriptionChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onCaptionChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onVModelChange((com.heytap.mall.viewmodel.store.home.ItemHomeEventVModel) object, fieldId);
            case 4 :
                return onImageUrlChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChange(androidx.databinding.ObservableField<Spanny> VModelActionText, int fieldId) {
        // Only field id 0, the observable's whole-value notification, marks the binding dirty;
        // other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onDescriptionChange(androidx.databinding.ObservableField<java.lang.String> VModelMainTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onCaptionChange(androidx.databinding.ObservableField<java.lang.String> VModelSubTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onVModelChange(com.heytap.mall.viewmodel.store.home.ItemHomeEventVModel VModelChange, int fieldId) {
        // For the model, only its whole-object notification (id 0) sets bit 0x8. Per-property
        // notifications are ignored, so the font colour refreshes only through this path,
        // setViewModel or invalidateAll.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onImageUrlChange(androidx.databinding.ObservableField<java.lang.String> VModelImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is handled; any other id returns false.
        if (2 == variableId) {
            setViewModel((com.heytap.mall.viewmodel.store.home.ItemHomeEventVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.heytap.mall.viewmodel.store.home.ItemHomeEventVModel ViewModel) {
        // Moves slot 3's listener to the new model, or clears it on null, before the field is
        // replaced, so notifications from the old model stop marking this binding.
        updateRegistration(3, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a change during this pass sets new
            // bits and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vModelImageUrlGet = null;
        Spanny vModelActionTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> vModelMainTitle = null;
        com.heytap.mall.viewmodel.store.home.ItemHomeEventVModel viewModel = this.viewModel;
        int vModelFontColor = 0;
        androidx.databinding.ObservableField<java.lang.String> vModelSubTitle = null;
        androidx.databinding.ObservableField<Spanny> vModelActionText = null;
        androidx.databinding.ObservableField<java.lang.String> vModelImageUrl = null;
        java.lang.String vModelMainTitleGet = null;
        java.lang.String vModelSubTitleGet = null;

        if ((dirtyFlags & 0x3fL) != 0) {


                // 0x29 is action text 0x1, model 0x8 and full 0x20. For example, a subtitle change
                // alone gives 0x4; 0x4 & 0x29 is 0, so the action text is skipped, while 0x4 &
                // 0x2c is nonzero, so the subtitle is re-read.
                if ((dirtyFlags & 0x29L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.actionText
                            vModelActionText = viewModel.getActionText();
                        }
                        // Re-registering follows the model to its current observable; a null model
                        // or observable clears the slot and leaves the text null.
                        updateRegistration(0, vModelActionText);


                        if (vModelActionText != null) {
                            // read viewModel.actionText.get()
                            vModelActionTextGet = vModelActionText.get();
                        }
                }
                if ((dirtyFlags & 0x2aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.mainTitle
                            vModelMainTitle = viewModel.getMainTitle();
                        }
                        updateRegistration(1, vModelMainTitle);


                        if (vModelMainTitle != null) {
                            // read viewModel.mainTitle.get()
                            vModelMainTitleGet = vModelMainTitle.get();
                        }
                }
                // The font colour has no slot, so mask 0x28 holds only the model and full-refresh
                // bits; with no model, the colour passed on stays 0.
                if ((dirtyFlags & 0x28L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.fontColor
                            vModelFontColor = viewModel.getFontColor();
                        }
                }
                if ((dirtyFlags & 0x2cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.subTitle
                            vModelSubTitle = viewModel.getSubTitle();
                        }
                        updateRegistration(2, vModelSubTitle);


                        if (vModelSubTitle != null) {
                            // read viewModel.subTitle.get()
                            vModelSubTitleGet = vModelSubTitle.get();
                        }
                }
                // 0x38 is image URL 0x10, model 0x8 and full 0x20; a missing model or observable
                // passes a null URL.
                if ((dirtyFlags & 0x38L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.imageUrl
                            vModelImageUrl = viewModel.getImageUrl();
                        }
                        updateRegistration(4, vModelImageUrl);


                        if (vModelImageUrl != null) {
                            // read viewModel.imageUrl.get()
                            vModelImageUrlGet = vModelImageUrl.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x28L) != 0) {

            // The same colour value is applied to the action button, subtitle and title.
            io.galvafen.databinding.TextViewBindingAdapters.setTextColor(this.actionButton, vModelFontColor);
            io.galvafen.databinding.TextViewBindingAdapters.setTextColor(this.subtitleText, vModelFontColor);
            io.galvafen.databinding.TextViewBindingAdapters.setTextColor(this.titleText, vModelFontColor);
        }
        // Fonts and click listeners depend on no model value, so they are set only when the
        // full-refresh bit is present.
        if ((dirtyFlags & 0x20L) != 0) {

            FontBindingAdapter.setFont(this.actionButton, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_REGULAR_NORMAL);
            // The inner layout gets the image callback (id 1) and the frame gets the learn-more
            // callback (id 2).
            this.mboundView1.setOnClickListener(mCallback8);
            this.mboundView5.setOnClickListener(mCallback7);
            FontBindingAdapter.setFont(this.subtitleText, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_REGULAR_NORMAL);
            FontBindingAdapter.setFont(this.titleText, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_REGULAR_NORMAL);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, vModelActionTextGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Both drawable arguments are the same colour drawable, built from the
            // color_imaeg_placeholder resource.
            com.heytap.store.base.core.widget.databinding.ImageBindingAdapter.bindSquareUrl(this.eventImage, vModelImageUrlGet,
                    androidx.databinding.adapters.Converters.convertColorToDrawable(getColorFromResource(this.eventImage, com.heytap.mall.R.color.color_imaeg_placeholder)),
                    androidx.databinding.adapters.Converters.convertColorToDrawable(getColorFromResource(this.eventImage, com.heytap.mall.R.color.color_imaeg_placeholder)));
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, vModelSubTitleGet);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, vModelMainTitleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id passed when the callback was created; an id other than 1 or 2 does
        // nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // Begin: viewModel onImageClick
                // viewModel
                com.heytap.mall.viewmodel.store.home.ItemHomeEventVModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no model set, the click is dropped.
                if (viewModelJavaLangObjectNull) {
                    viewModel.onImageClick();
                }
                // End: viewModel onImageClick
                break;
            }
            case 2: {
                // localize variables for thread safety
                // Begin: viewModel onLearnMoreClick
                // viewModel
                com.heytap.mall.viewmodel.store.home.ItemHomeEventVModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onLearnMoreClick();
                }
                // End: viewModel onLearnMoreClick
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.actionText
        flag 1 (0x2L): viewModel.mainTitle
        flag 2 (0x4L): viewModel.subTitle
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): viewModel.imageUrl
        flag 5 (0x20L): null
    flag mapping end*/
}
