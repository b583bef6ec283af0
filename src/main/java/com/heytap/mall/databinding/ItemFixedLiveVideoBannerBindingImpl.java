/*
 * Binds the live video banner item to an ItemFixedLiveVideoBannerVModel: seven observable fields
 * of the model drive texts, text colors and the topic button's visibility, and three click
 * callbacks forward to the model. Each observable is registered under a local id k from 0 to 7,
 * and its change handler sets bit 1<<k in mDirtyFlags, with 0x10 for the model itself and 0x100
 * for a full rebind. executeBindings takes and clears those bits under the lock, re-reads only
 * fields whose mask matches, then writes only the matching views. Fonts and click listeners are
 * applied only on the full-rebind pass that the constructor's invalidateAll starts.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.galvafen.databinding.TextViewBindingAdapters;
import io.galvafen.databinding.ViewBindingAdapters;
import io.galvafen.utils.StringUtils;

/**
 * Implements ClickCallback.Listener so each ClickCallback built with this binding and an id
 * reports back to _internalCallbackOnClick with that id.
 */
public class ItemFixedLiveVideoBannerBindingImpl extends ItemFixedLiveVideoBannerBinding implements com.heytap.mall.generated.callback.ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts. One view is found by id and put in slot 6, where the constructor
        // takes it as viewVideo; slots 0 to 5 instead have their tags cleared in the constructor.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363711, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;

    public ItemFixedLiveVideoBannerBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemFixedLiveVideoBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 local observable ids, 0 to 7, one per onFieldChange case. Slots: 0 root, 1 priceText,
        // 2 subtitleText, 3 titleText, 4 actionBtn, 5 actionTopic, 6 the player view.
        super(bindingComponent, root, 8
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView) bindings[6]
            );
        // The player view in slot 6 is the only mapped view whose tag is not cleared here.
        this.actionBtn.setTag(null);
        this.actionTopic.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.heytap.mall.generated.callback.ClickCallback(this, 1);
        // Ids 1, 2 and 3 are what _internalCallbackOnClick switches on; executeBindings attaches 1
        // to the root, 2 to actionBtn and 3 to actionTopic.
        mCallback14 = new com.heytap.mall.generated.callback.ClickCallback(this, 2);
        mCallback15 = new com.heytap.mall.generated.callback.ClickCallback(this, 3);
        // Must stay last: it requests the first rebind, which reads the callbacks and views
        // assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x100 is in every mask of executeBindings, so every view is
                // written, including the fonts and listeners gated on 0x100 alone.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no included bindings, so only this binding's own bits count.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 2 sets the model; other ids return false.
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.heytap.mall.viewmodel.ItemFixedLiveVideoBannerVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.heytap.mall.viewmodel.ItemFixedLiveVideoBannerVModel ViewModel) {
        // Moves observation at local id 4 from the old model to the new one before storing it; bit
        // 0x10 is in all seven field masks, so a new model re-reads every field.
        updateRegistration(4, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the id passed to updateRegistration in executeBindings or
        // setViewModel, and each handler sets bit 1<<localFieldId.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLinkText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangePriceText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModel((com.heytap.mall.viewmodel.ItemFixedLiveVideoBannerVModel) object, fieldId);
            case 5 :
                return onChangeSubtitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeTag((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleText(androidx.databinding.ObservableField<java.lang.String> TitleText
            , int fieldId) {
        // Only a whole-object change, id 0, marks the bit; every handler below follows this
        // pattern with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLinkText(androidx.databinding.ObservableField<java.lang.String> LinkText
            , int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisibility(androidx.databinding.ObservableInt Visibility
            , int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // The ObservableInt handlers at ids 2 and 6 follow the same rule as the string
                    // ones.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePriceText(androidx.databinding.ObservableField<java.lang.String> PriceText
            , int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.heytap.mall.viewmodel.ItemFixedLiveVideoBannerVModel ViewModel
            , int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitleText(androidx.databinding.ObservableField<java.lang.String> SubtitleText
            , int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextColor(androidx.databinding.ObservableInt TextColor
            , int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTag(androidx.databinding.ObservableField<java.lang.String> Tag
            , int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            // Bits are taken and cleared under the lock; a change during the view updates sets new
            // bits and schedules another pass.
            mDirtyFlags = 0;
        }
        // Locals default to null, 0 or false, so when the model or a field is null the views
        // receive those defaults.
        java.lang.String buttonTextGet = null;
        java.lang.String mainTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> buttonText = null;
        int strokeColorGet = 0;
        androidx.databinding.ObservableInt strokeColor = null;
        androidx.databinding.ObservableField<java.lang.String> mainTitle = null;
        com.heytap.mall.viewmodel.ItemFixedLiveVideoBannerVModel viewModel = this.viewModel;
        java.lang.String subTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> imageUrl = null;
        androidx.databinding.ObservableField<java.lang.String> subTitle = null;
        java.lang.String linkTextGet = null;
        int textColorGet = 0;
        java.lang.String topicGet = null;
        androidx.databinding.ObservableInt textColor = null;
        androidx.databinding.ObservableField<java.lang.String> topic = null;
        java.lang.String imageUrlGet = null;
        boolean buttonTextEmpty = false;
        androidx.databinding.ObservableField<java.lang.String> linkText = null;

        // 0x1ff covers every bit, so the field reads run whenever anything is dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x111 = full 0x100 + model 0x10 + this field's 0x1; each block below uses 0x110 plus
            // its own field's bit.
            if ((dirtyFlags & 0x111L) != 0) {
                    if (viewModel != null) {
                        // read vModel.buttonText
                        buttonText = viewModel.getButtonText();
                    }
                    // Runs even with a null field, so the previous field at id 0 stops being
                    // observed.
                    updateRegistration(0, buttonText);


                    if (buttonText != null) {
                        // read vModel.buttonText.get()
                        buttonTextGet = buttonText.get();
                    }


                    // read StringUtils.isEmpty(vModel.buttonText.get())
                    buttonTextEmpty = StringUtils.isEmpty(buttonTextGet);
            }
            if ((dirtyFlags & 0x112L) != 0) {
                    if (viewModel != null) {
                        // read vModel.mainTitle
                        mainTitle = viewModel.getMainTitle();
                    }
                    updateRegistration(1, mainTitle);


                    if (mainTitle != null) {
                        // read vModel.mainTitle.get()
                        mainTitleGet = mainTitle.get();
                    }
            }
            if ((dirtyFlags & 0x114L) != 0) {
                    if (viewModel != null) {
                        // read vModel.strokeColor
                        strokeColor = viewModel.getStrokeColor();
                    }
                    updateRegistration(2, strokeColor);


                    if (strokeColor != null) {
                        // read vModel.strokeColor.get()
                        strokeColorGet = strokeColor.get();
                    }
            }
            // Example: setting the field at id 3 sets 0x8, which only this mask contains, so only
            // subtitleText is rewritten.
            if ((dirtyFlags & 0x118L) != 0) {
                    if (viewModel != null) {
                        // read vModel.subTitle
                        subTitle = viewModel.getSubTitle();
                    }
                    updateRegistration(3, subTitle);


                    if (subTitle != null) {
                        // read vModel.subTitle.get()
                        subTitleGet = subTitle.get();
                    }
            }
            if ((dirtyFlags & 0x130L) != 0) {
                    if (viewModel != null) {
                        // read vModel.imageUrl
                        imageUrl = viewModel.getImageUrl();
                    }
                    updateRegistration(5, imageUrl);


                    if (imageUrl != null) {
                        // read vModel.imageUrl.get()
                        imageUrlGet = imageUrl.get();
                    }
            }
            // Example: setting the ObservableInt at id 6 sets 0x40; 0x40 & 0x150 is nonzero, so
            // the three text views are recolored, while 0x40 & 0x114 is zero, so actionBtn keeps
            // its color.
            if ((dirtyFlags & 0x150L) != 0) {
                    if (viewModel != null) {
                        // read vModel.textColor
                        textColor = viewModel.getTextColor();
                    }
                    updateRegistration(6, textColor);


                    if (textColor != null) {
                        // read vModel.textColor.get()
                        textColorGet = textColor.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    if (viewModel != null) {
                        // read vModel.topic
                        topic = viewModel.getTopic();
                    }
                    updateRegistration(7, topic);


                    if (topic != null) {
                        // read vModel.topic.get()
                        topicGet = topic.get();
                    }
            }
        }
        if ((dirtyFlags & 0x114L) != 0) {

            // actionBtn's text color comes from getStrokeColor, apart from the three text views.
            TextViewBindingAdapters.setTextColor(this.actionBtn, strokeColorGet);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Fonts and the three click listeners use no model data, so they are applied only on a
            // full rebind.
            font.FontBindingAdapter.setFont(this.actionBtn, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_MEDIUM_500);
            this.actionBtn.setOnClickListener(mCallback14);
            font.FontBindingAdapter.setFont(this.actionTopic, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_REGULAR_NORMAL);
            this.actionTopic.setOnClickListener(mCallback15);
            this.mboundView0.setOnClickListener(mCallback13);
            font.FontBindingAdapter.setFont(this.titleText, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_REGULAR_NORMAL);
            font.FontBindingAdapter.setFont(this.subtitleText, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_REGULAR_NORMAL);
            font.FontBindingAdapter.setFont(this.priceText, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_REGULAR_NORMAL);
        }
        if ((dirtyFlags & 0x130L) != 0) {

            // The button label comes from the field registered at id 5, so that field's bit 0x20
            // drives it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionBtn, imageUrlGet);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            // The topic button gets the isEmpty result computed from the getButtonText value for
            // its visibility, and that same value as its text on the next line.
            ViewBindingAdapters.setGone(this.actionTopic, buttonTextEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionTopic, buttonTextGet);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            TextViewBindingAdapters.setTextColor(this.titleText, textColorGet);
            TextViewBindingAdapters.setTextColor(this.subtitleText, textColorGet);
            TextViewBindingAdapters.setTextColor(this.priceText, textColorGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // titleText shows getTopic (id 7), subtitleText shows getSubTitle (id 3) and priceText
            // shows getMainTitle (id 1); each write waits for its own bit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, topicGet);
        }
        if ((dirtyFlags & 0x118L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, subTitleGet);
        }
        if ((dirtyFlags & 0x112L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, mainTitleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.heytap.mall.viewmodel.ItemFixedLiveVideoBannerVModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The model was copied to a local first, so a concurrent setViewModel cannot null it
        // between the check and the call; a null model makes every click do nothing. Ids 1 (root)
        // and 2 (actionBtn) both reach invokeCallback, id 3 (actionTopic) reaches openTopic, and
        // any other id does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.invokeCallback();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.invokeCallback();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openTopic();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vModel.buttonText
        flag 1 (0x2L): vModel.mainTitle
        flag 2 (0x4L): vModel.strokeColor
        flag 3 (0x8L): vModel.subTitle
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): vModel.imageUrl
        flag 6 (0x40L): vModel.textColor
        flag 7 (0x80L): vModel.topic
        flag 8 (0x100L): invalidateAll
    flag mapping end*/
}
