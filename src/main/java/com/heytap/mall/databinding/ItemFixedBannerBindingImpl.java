/*
 * Binds a banner card to its view model. The image shows a media URL; two text views show titles
 * and share a text color; two buttons show text, are visible only when that text is non-empty, and
 * the action button's text color comes from a stroke color; a plain View follows a visibility
 * flag. Each of nine observable slots sets bit 1<<slot in mDirtyFlags, with slot 4 for the model
 * itself and bit 0x200 for a full invalidate. executeBindings re-reads and re-registers only the
 * observables whose group mask is hit. Taps on the root, the action button and the topic button
 * arrive as ClickCallback source ids 1, 2 and 3.
 */
package com.heytap.mall.databinding;

import font.FontBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.heytap.mall.generated.callback.ClickCallback;
import com.heytap.store.businessbase.font.OppoFont;

public class ItemFixedBannerBindingImpl extends ItemFixedBannerBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * A plain View whose visibility follows the view model's topicVisible flag.
     */
    @NonNull
    private final android.view.View mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Source id 3, attached to actionTopic; it leads to onTopicClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Source id 1, attached to the root layout; it leads to onImageClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ItemFixedBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 bound views: [0] root, [1] imageView, [2] the plain View, [3] subtitleView, [4]
        // titleView, [5] actionBtn, [6] actionTopic.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemFixedBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 observable slots, 0 to 8, one per onFieldChange case.
        super(bindingComponent, root, 9
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.actionBtn.setTag(null);
        this.actionTopic.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new ClickCallback(this, 2);
        // Source id 2 belongs to actionBtn and leads to onLearnMoreClick in
        // _internalCallbackOnClick.
        mCallback5 = new ClickCallback(this, 3);
        mCallback3 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is bit 9, the full-invalidate bit. It is part of every group mask in
                // executeBindings, so the next pass reads all observables and also does the
                // one-time listener and font setup.
                mDirtyFlags = 0x200L;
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
            setVModel((com.heytap.mall.viewmodel.ItemFixedBannerVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVModel(@Nullable com.heytap.mall.viewmodel.ItemFixedBannerVModel VModel) {
        // Slot 4 and bit 0x10 stand for the model itself. Bit 0x10 is also in every group mask, so
        // a new model re-reads all seven observables.
        updateRegistration(4, VModel);
        this.mVModel = VModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case sets bit 1<<localFieldId, whatever the handler is called. Which observable a
        // slot holds is decided by the updateRegistration calls in executeBindings: slot 0 holds
        // vModel.topic, 1 mainTitle, 2 strokeColor, 3 subTitle, 5 mediaUrl, 6 actionText, 7
        // topicVisible and 8 textColor.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSubtitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeDescriptionText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVModel((com.heytap.mall.viewmodel.ItemFixedBannerVModel) object, fieldId);
            case 5 :
                return onChangeLabelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeBadgeCount((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleText(androidx.databinding.ObservableField<java.lang.String> TitleText, int fieldId) {
        // The handlers below follow the same pattern: only a whole-object change (fieldId 0) sets
        // the slot's bit and reports a change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitleText(androidx.databinding.ObservableField<java.lang.String> SubtitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgress(androidx.databinding.ObservableInt Progress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDescriptionText(androidx.databinding.ObservableField<java.lang.String> DescriptionText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVModel(com.heytap.mall.viewmodel.ItemFixedBannerVModel VModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLabelText(androidx.databinding.ObservableField<java.lang.String> LabelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonText(androidx.databinding.ObservableField<java.lang.String> ButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisible(androidx.databinding.ObservableBoolean Visible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBadgeCount(androidx.databinding.ObservableInt BadgeCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change arriving mid-pass sets
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.heytap.mall.viewmodel.ItemFixedBannerVModel vModel = mVModel;
        androidx.databinding.ObservableField<java.lang.String> vModelSubTitle = null;
        boolean stringUtilsIsNotEmptyVModelActionText = false;
        int vModelTextColorGet = 0;
        java.lang.String vModelTopicGet = null;
        androidx.databinding.ObservableField<java.lang.String> vModelActionText = null;
        androidx.databinding.ObservableField<java.lang.String> vModelTopic = null;
        androidx.databinding.ObservableField<java.lang.String> vModelMediaUrl = null;
        int vModelStrokeColorGet = 0;
        java.lang.String vModelSubTitleGet = null;
        boolean vModelTopicVisibleGet = false;
        boolean stringUtilsIsNotEmptyVModelTopic = false;
        androidx.databinding.ObservableInt vModelTextColor = null;
        androidx.databinding.ObservableField<java.lang.String> vModelMainTitle = null;
        androidx.databinding.ObservableInt vModelStrokeColor = null;
        androidx.databinding.ObservableBoolean vModelTopicVisible = null;
        java.lang.String vModelActionTextGet = null;
        java.lang.String vModelMainTitleGet = null;
        java.lang.String vModelMediaUrlGet = null;

        // 0x3ff is bits 0 to 9, so any dirty bit enters the read phase.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each group mask is the observable's own bit plus 0x10 (model) plus 0x200
            // (invalidate); here 0x211 = 0x1 | 0x10 | 0x200. Example: when only actionText fires,
            // slot 6 sets 0x40, and the only group hit is 0x250, so only actionText and its
            // emptiness are read again.
            if ((dirtyFlags & 0x211L) != 0) {

                    if (vModel != null) {
                        // read vModel.topic
                        vModelTopic = vModel.getTopic();
                    }
                    // Re-points slot 0 at the current topic observable. With a null model the slot
                    // gets null, so an old topic no longer triggers rebinds.
                    updateRegistration(0, vModelTopic);


                    // With a null model or observable the text stays null, and the emptiness check
                    // below receives null.
                    if (vModelTopic != null) {
                        // read vModel.topic.get()
                        vModelTopicGet = vModelTopic.get();
                    }


                    // read StringUtils.isNotEmpty(vModel.topic.get())
                    stringUtilsIsNotEmptyVModelTopic = io.galvafen.utils.StringUtils.isNotEmpty(vModelTopicGet);
            }
            if ((dirtyFlags & 0x212L) != 0) {

                    if (vModel != null) {
                        // read vModel.mainTitle
                        vModelMainTitle = vModel.getMainTitle();
                    }
                    updateRegistration(1, vModelMainTitle);


                    if (vModelMainTitle != null) {
                        // read vModel.mainTitle.get()
                        vModelMainTitleGet = vModelMainTitle.get();
                    }
            }
            // A missing model or observable leaves the stroke color at 0, which is then passed to
            // the adapter as the action button's text color.
            if ((dirtyFlags & 0x214L) != 0) {

                    if (vModel != null) {
                        // read vModel.strokeColor
                        vModelStrokeColor = vModel.getStrokeColor();
                    }
                    updateRegistration(2, vModelStrokeColor);


                    if (vModelStrokeColor != null) {
                        // read vModel.strokeColor.get()
                        vModelStrokeColorGet = vModelStrokeColor.get();
                    }
            }
            if ((dirtyFlags & 0x218L) != 0) {

                    if (vModel != null) {
                        // read vModel.subTitle
                        vModelSubTitle = vModel.getSubTitle();
                    }
                    updateRegistration(3, vModelSubTitle);


                    if (vModelSubTitle != null) {
                        // read vModel.subTitle.get()
                        vModelSubTitleGet = vModelSubTitle.get();
                    }
            }
            // mediaUrl is read only for the image; a null URL is passed on to the image adapter as
            // null.
            if ((dirtyFlags & 0x230L) != 0) {

                    if (vModel != null) {
                        // read vModel.mediaUrl
                        vModelMediaUrl = vModel.getMediaUrl();
                    }
                    updateRegistration(5, vModelMediaUrl);


                    if (vModelMediaUrl != null) {
                        // read vModel.mediaUrl.get()
                        vModelMediaUrlGet = vModelMediaUrl.get();
                    }
            }
            // actionText feeds both the action button's text and whether it is visible.
            if ((dirtyFlags & 0x250L) != 0) {

                    if (vModel != null) {
                        // read vModel.actionText
                        vModelActionText = vModel.getActionText();
                    }
                    updateRegistration(6, vModelActionText);


                    if (vModelActionText != null) {
                        // read vModel.actionText.get()
                        vModelActionTextGet = vModelActionText.get();
                    }


                    // read StringUtils.isNotEmpty(vModel.actionText.get())
                    stringUtilsIsNotEmptyVModelActionText = io.galvafen.utils.StringUtils.isNotEmpty(vModelActionTextGet);
            }
            // A missing topicVisible observable leaves the flag false.
            if ((dirtyFlags & 0x290L) != 0) {

                    if (vModel != null) {
                        // read vModel.topicVisible
                        vModelTopicVisible = vModel.getTopicVisible();
                    }
                    updateRegistration(7, vModelTopicVisible);


                    if (vModelTopicVisible != null) {
                        // read vModel.topicVisible.get()
                        vModelTopicVisibleGet = vModelTopicVisible.get();
                    }
            }
            // textColor is read once and applied to both text views.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (vModel != null) {
                        // read vModel.textColor
                        vModelTextColor = vModel.getTextColor();
                    }
                    updateRegistration(8, vModelTextColor);


                    if (vModelTextColor != null) {
                        // read vModel.textColor.get()
                        vModelTextColorGet = vModelTextColor.get();
                    }
            }
        }
        // The stroke color is used as the action button's text color.
        if ((dirtyFlags & 0x214L) != 0) {

            io.galvafen.databinding.TextViewBindingAdapters.setTextColor(this.actionBtn, vModelStrokeColorGet);
        }
        // Only a full invalidate sets fonts and click listeners. Later model swaps keep them.
        if ((dirtyFlags & 0x200L) != 0) {

            font.FontBindingAdapter.setFont(this.actionBtn, OppoFont.SANS_TEXT_MEDIUM_500);
            this.actionBtn.setOnClickListener(mCallback4);
            font.FontBindingAdapter.setFont(this.actionTopic, OppoFont.SANS_TEXT_REGULAR_NORMAL);
            this.actionTopic.setOnClickListener(mCallback5);
            this.mboundView0.setOnClickListener(mCallback3);
            font.FontBindingAdapter.setFont(this.titleView, OppoFont.SANS_TEXT_REGULAR_NORMAL);
            font.FontBindingAdapter.setFont(this.subtitleView, OppoFont.SANS_TEXT_BOLD);
        }
        if ((dirtyFlags & 0x250L) != 0) {

            // The action button is visible only when StringUtils.isNotEmpty accepts its text.
            // Example: with "" or null it gets false while its text is still set.
            io.galvafen.databinding.ViewBindingAdapters.setVisible(this.actionBtn, stringUtilsIsNotEmptyVModelActionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionBtn, vModelActionTextGet);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            // The topic button follows the same rule, using the topic string.
            io.galvafen.databinding.ViewBindingAdapters.setVisible(this.actionTopic, stringUtilsIsNotEmptyVModelTopic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionTopic, vModelTopicGet);
        }
        if ((dirtyFlags & 0x230L) != 0) {

            // The same placeholder color resource is converted to a drawable twice and passed as
            // both drawable arguments of bindSquareUrl.
            com.heytap.store.base.core.widget.databinding.ImageBindingAdapter.bindSquareUrl(this.imageView, vModelMediaUrlGet, Converters.convertColorToDrawable(getColorFromResource(this.imageView, com.heytap.mall.R.color.color_imaeg_placeholder)), Converters.convertColorToDrawable(getColorFromResource(this.imageView, com.heytap.mall.R.color.color_imaeg_placeholder)));
        }
        if ((dirtyFlags & 0x290L) != 0) {

            // Visibility of the plain View at bindings[2] tracks topicVisible.
            io.galvafen.databinding.ViewBindingAdapters.setVisible(this.mboundView2, vModelTopicVisibleGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // The two text views always share one color, 0 when no model or observable is present.
            io.galvafen.databinding.TextViewBindingAdapters.setTextColor(this.titleView, vModelTextColorGet);
            io.galvafen.databinding.TextViewBindingAdapters.setTextColor(this.subtitleView, vModelTextColorGet);
        }
        if ((dirtyFlags & 0x218L) != 0) {

            // titleView shows vModel.subTitle; subtitleView, below, shows vModel.mainTitle.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, vModelSubTitleGet);
        }
        if ((dirtyFlags & 0x212L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, vModelMainTitleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId identifies which ClickCallback fired: 1 root, 2 actionBtn, 3 actionTopic. Any
        // other id is ignored.
        switch(sourceId) {
            case 2: {
                // vModel != null
                boolean vModelJavaLangObjectNull = false;
                // vModel
                com.heytap.mall.viewmodel.ItemFixedBannerVModel vModel = mVModel;



                // A tap with no model set is ignored.
                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {




                    vModel.onLearnMoreClick();
                }
                break;
            }
            case 3: {
                // vModel
                com.heytap.mall.viewmodel.ItemFixedBannerVModel vModel = mVModel;
                // vModel != null
                boolean vModelJavaLangObjectNull = false;



                // Same null guard for the topic button.
                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {




                    vModel.onTopicClick();
                }
                break;
            }
            case 1: {
                // vModel != null
                boolean vModelJavaLangObjectNull = false;
                // vModel
                com.heytap.mall.viewmodel.ItemFixedBannerVModel vModel = mVModel;



                // Same null guard for a tap on the root layout.
                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {




                    vModel.onImageClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vModel.topic
        flag 1 (0x2L): vModel.mainTitle
        flag 2 (0x4L): vModel.strokeColor
        flag 3 (0x8L): vModel.subTitle
        flag 4 (0x10L): vModel
        flag 5 (0x20L): vModel.mediaUrl
        flag 6 (0x40L): vModel.actionText
        flag 7 (0x80L): vModel.topicVisible
        flag 8 (0x100L): vModel.textColor
        flag 9 (0x200L): null
    flag mapping end*/
}
