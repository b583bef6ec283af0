/*
 * Binds a product list item to an ItemSimpleProductVModel. Observable fields supply the cover
 * image URL, the action button text and the price view's text. Plain getters supply video mode, a
 * title, a subtitle and vertical offsets. Bits in mDirtyFlags mark what changed: 0x1 image field,
 * 0x2 view model, 0x4 getProductNameField, 0x8 getMediaInfoField, 0x10 full refresh. onFieldChange
 * and setViewModel set the bits, and executeBindings rebinds only the groups whose masks they hit.
 * Clicks on the root or the action button reach the view model through _internalCallbackOnClick.
 */
package com.heytap.mall.databinding;

import font.FontBindingAdapter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.mall.R;
import com.heytap.mall.generated.callback.ClickCallback;

import com.binaryfork.spanny.Spanny;
import io.galvafen.databinding.ViewBindingAdapters;
import io.galvafen.utils.StringUtils;

public class ItemSimpleProductBindingImpl extends ItemSimpleProductBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The video player at index 7 is placed through this id table. It is the only bound view
        // the constructor does not tag-clear.
        sViewsWithIds.put(R.id.m_video_player, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ItemSimpleProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-entry array, indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemSimpleProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots are reserved: 0 image field, 1 view model, 2 getProductNameField,
        // 3 getMediaInfoField.
        super(bindingComponent, root, 4
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (com.heytap.mall.widget.FlexibleNormalsVideoPlayer) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mActionButton.setTag(null);
        this.cvVideo.setTag(null);
        this.ivCover.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mTitleText.setTag(null);
        this.mSubtitleText.setTag(null);
        this.mPriceText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 2);
        mCallback2 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Pending bits are replaced rather than ORed. Every mask includes 0x10, so all
                // groups still rebind.
                mDirtyFlags = 0x10L;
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
        // Only variable id 2 is accepted; any other id returns false and changes nothing.
        if (2 == variableId) {
            setViewModel((com.heytap.mall.viewmodel.home.ItemSimpleProductVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.heytap.mall.viewmodel.home.ItemSimpleProductVModel ViewModel) {
        // The view model uses slot 1 here. Its bit 0x2 is in masks 0x13, 0x12, 0x16 and 0x1a, so a
        // new view model refreshes every view group.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot from updateRegistration. A true result asks the base class for
        // a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeImageField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.heytap.mall.viewmodel.home.ItemSimpleProductVModel) object, fieldId);
            case 2 :
                return onChangeTitleField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangePriceField((androidx.databinding.ObservableField<Spanny>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeImageField(androidx.databinding.ObservableField<java.lang.String> ImageField, int fieldId) {
        // Only fieldId 0 marks the bit; other property ids return false. The same holds for the
        // handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.heytap.mall.viewmodel.home.ItemSimpleProductVModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleField(androidx.databinding.ObservableField<java.lang.String> TitleField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePriceField(androidx.databinding.ObservableField<Spanny> PriceField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock so a change during the bind is kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelImageField = null;
        java.lang.String viewModelImageFieldGet = null;
        androidx.databinding.ObservableField<Spanny> viewModelPriceField = null;
        Spanny viewModelPriceFieldGet = null;
        com.heytap.mall.viewmodel.home.ItemSimpleProductVModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleField = null;
        java.lang.String viewModelTitleFieldGet = null;
        java.lang.String viewModelVideoUrl = null;
        java.lang.String viewModelSubtitle = null;
        boolean viewModelIsVideo = false;
        boolean viewModelIsVideoNot = false;
        int viewModelTopOffset = 0;
        int viewModelBottomOffset = 0;
        boolean imageStringUtilsIsBlankViewModelVideoUrl = false;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x13 is 0x10 | 0x2 | 0x1. The URL from getVideoUrlField is re-read when that field
            // fires, the view model changes or everything is invalidated.
            if ((dirtyFlags & 0x13L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.image
                        viewModelImageField = viewModel.getVideoUrlField();
                    }
                    updateRegistration(0, viewModelImageField);
                    if (viewModelImageField != null) {
                        viewModelImageFieldGet = viewModelImageField.get();
                    }
            }
            // Mask 0x12 holds no field bit because these values come from plain getters with no
            // registration. Changes to them show only after setViewModel, a view-model change
            // notice or invalidateAll.
            if ((dirtyFlags & 0x12L) != 0) {
                    if (viewModel != null) {
                        viewModelIsVideo = viewModel.isVideo();
                        // getTitle feeds both mTitleText's text and its gone check. getCoverUrl
                        // feeds mSubtitleText.
                        viewModelVideoUrl = viewModel.getTitle();
                        viewModelTopOffset = viewModel.getTopOffset();
                        viewModelBottomOffset = viewModel.getBottomOffset();
                        viewModelSubtitle = viewModel.getCoverUrl();
                    }
                    // Kept as its own value so the card container is gone whenever the item is
                    // not a video.
                    viewModelIsVideoNot = !viewModelIsVideo;


                    // read StringUtils.isBlank(viewModel.videoUrl)
                    imageStringUtilsIsBlankViewModelVideoUrl = StringUtils.isBlank(viewModelVideoUrl);
            }
            // 0x16 covers the getProductNameField text, which is shown in mPriceText.
            if ((dirtyFlags & 0x16L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitleField = viewModel.getProductNameField();
                    }
                    updateRegistration(2, viewModelTitleField);
                    if (viewModelTitleField != null) {
                        viewModelTitleFieldGet = viewModelTitleField.get();
                    }
            }
            // 0x1a is 0x10 | 0x8 | 0x2, for the Spanny from getMediaInfoField.
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.price
                        viewModelPriceField = viewModel.getMediaInfoField();
                    }
                    updateRegistration(3, viewModelPriceField);
                    if (viewModelPriceField != null) {
                        viewModelPriceFieldGet = viewModelPriceField.get();
                    }
            }
        }
        // Fonts and listeners do not depend on the view model, so they are set only on a full
        // refresh.
        if ((dirtyFlags & 0x10L) != 0) {

            FontBindingAdapter.setFont(this.mActionButton, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_MEDIUM_500);
            this.mActionButton.setOnClickListener(mCallback1);
            this.mboundView0.setOnClickListener(mCallback2);
            FontBindingAdapter.setFont(this.mTitleText, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_REGULAR_NORMAL);
            FontBindingAdapter.setFont(this.mSubtitleText, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_MEDIUM_500);
            FontBindingAdapter.setFont(this.mPriceText, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_MEDIUM_500);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The price Spanny is shown as the action button's text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mActionButton, viewModelPriceFieldGet);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // For a plain item the card container is gone. For a video the image is invisible but
            // still takes its space.
            ViewBindingAdapters.setGone(this.cvVideo, viewModelIsVideoNot);
            ViewBindingAdapters.setInvisible(this.ivCover, viewModelIsVideo);
            // Applies the view model's top and bottom offsets to the root. With no view model,
            // both are 0.
            ViewBindingAdapters.setOffsets(this.mboundView0, null, viewModelTopOffset, null, viewModelBottomOffset);
            // mTitleText is hidden by the same getTitle value it displays, through
            // StringUtils.isBlank.
            ViewBindingAdapters.setGone(this.mTitleText, imageStringUtilsIsBlankViewModelVideoUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTitleText, viewModelVideoUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mSubtitleText, viewModelSubtitle);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Runs when the image field, the view model or everything changes. The corner size and
            // drawable are looked up from ivCover's own resources on each such bind, and the same
            // drawable id fills both drawable positions.
            com.heytap.store.base.core.widget.databinding.ImageBindingAdapter.bindRoundUrl(this.ivCover, viewModelImageFieldGet, this.ivCover.getResources().getDimension(2131166188),
                null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivCover.getContext(), 2131231514),
                androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivCover.getContext(), 2131231514)
                );
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // The getProductNameField text lands in mPriceText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mPriceText, viewModelTitleFieldGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.heytap.mall.viewmodel.home.ItemSimpleProductVModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no view model set, a click does nothing. A source id other than 1 or 2 is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            switch(sourceId) {
                case 1: {
                    viewModel.onImageClick();
                    break;
                }
                case 2: {
                    viewModel.onLearnMoreClick();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
