/*
 * Binds a message category row to its model. Five observables on the model, each in its own
 * listener slot, drive the row: three supply the value, title and subtitle texts, a boolean
 * checked state sets the arrow's selected state and the three text colors, and an image URL slot
 * feeds the icon. Changes only set bits in a dirty mask. executeBindings snapshots the mask, then
 * reads and re-registers only the observables whose own bit or the model bit is set before writing
 * the views. A click anywhere on the row calls the model's onItemClick.
 */
package com.heytap.mall.databinding;

import font.FontBindingAdapter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.mall.viewmodel.me.message.ItemMessageCategoryVModel;

public class ItemMessageCategoryBindingImpl extends ItemMessageCategoryBinding implements com.heytap.mall.generated.callback.ClickCallback.Listener {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ItemMessageCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are mapped: the root at 0, the icon at 1, the arrow at 2, the value text at 3,
        // the subtitle at 4 and the title at 5, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemMessageCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        this.iconView.setTag(null);
        this.arrowView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.valueView.setTag(null);

        setRootTag(root);
        // listeners
        mCallback3 = new com.heytap.mall.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is the invalidate-all bit. Every branch mask in executeBindings includes 0x40,
            // so after this call every branch runs.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setModel((com.heytap.mall.viewmodel.me.message.ItemMessageCategoryVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable ItemMessageCategoryVModel Model) {
        // The model sits in slot 2, so its own change notifications set bit 0x4. That bit is part
        // of every per-field mask, so a model change rereads all the observables.
        updateRegistration(2, Model);
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot each case handles is fixed by the registrations in executeBindings: 0 subtitle,
        // 1 timeText, 2 model, 3 checked, 4 content, 5 image URL. The flag mapping at the bottom,
        // not the handler names, tells what each slot carries.
        switch (localFieldId) {
            case 0:
                return onChangeModelLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeModel((com.heytap.mall.viewmodel.me.message.ItemMessageCategoryVModel) object, fieldId);
            case 3:
                return onChangeModelChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4:
                return onChangeModelSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeModelImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelLabel(androidx.databinding.ObservableField<java.lang.String> ModelLabel, int fieldId) {
        // Only field id 0 sets the bit and returns true; other ids report no change and request no
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelTitle(androidx.databinding.ObservableField<java.lang.String> ModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModel(com.heytap.mall.viewmodel.me.message.ItemMessageCategoryVModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelChecked(androidx.databinding.ObservableBoolean ModelChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelSubtitle(androidx.databinding.ObservableField<java.lang.String> ModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelImageUrl(androidx.databinding.ObservableField<java.lang.String> ModelImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change made during this pass is left for the
        // next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textViewValue = null;
        java.lang.String textViewVMTitle = null;
        com.heytap.mall.viewmodel.me.message.ItemMessageCategoryVModel model = mModel;
        int modelCheckedViewvalueViewAndroidColorTextColorSelectedViewvalueViewAndroidColorTextColorUnselected = 0;
        java.lang.String textViewVMContent = null;
        androidx.databinding.ObservableField<java.lang.String> modelContent = null;
        androidx.databinding.ObservableField<java.lang.String> textViewVMTimeText = null;
        androidx.databinding.ObservableBoolean modelChecked = null;
        int modelCheckedSubtitleViewAndroidColorTextColorSelectedSubtitleViewAndroidColorTextColorUnselected = 0;
        androidx.databinding.ObservableField<java.lang.String> modelImageUrl = null;
        java.lang.String modelImageUrlGet = null;
        boolean modelCheckedBoolean = false;
        androidx.databinding.ObservableField<java.lang.String> modelSubtitle = null;
        int modelCheckedTitleViewAndroidColorPrimaryViewTitleViewAndroidColorTextColorUnselected = 0;

        // 0x7f is the six field bits plus invalidate-all. If none of them is set, every view write
        // below is skipped as well.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x45 is invalidate-all, model and subtitle. The subtitle observable is re-registered
            // in slot 0, and its value ends up in valueView.
            if ((dirtyFlags & 0x45L) != 0) {

                if (model != null) {
                    // read ViewModel.subtitle
                    modelSubtitle = model.getSubTitle();
                }
                updateRegistration(0, modelSubtitle);


                if (modelSubtitle != null) {
                    // read ViewModel.subtitle.get()
                    textViewValue = modelSubtitle.get();
                }
            }
            // 0x46 is timeText plus model and invalidate-all; the timeText value is what titleView
            // shows.
            if ((dirtyFlags & 0x46L) != 0) {

                if (model != null) {
                    // read ViewModel.timeText
                    textViewVMTimeText = model.getTimeText();
                }
                updateRegistration(1, textViewVMTimeText);


                if (textViewVMTimeText != null) {
                    // read ViewModel.timeText.get()
                    textViewVMTitle = textViewVMTimeText.get();
                }
            }
            // 0x4c is checked, model and invalidate-all. With a null model or a null observable,
            // modelCheckedBoolean stays false and the unchecked colors are used.
            if ((dirtyFlags & 0x4cL) != 0) {

                if (model != null) {
                    // read ViewModel.checked
                    modelChecked = model.getChecked();
                }
                updateRegistration(3, modelChecked);


                if (modelChecked != null) {
                    // read ViewModel.checked.get()
                    modelCheckedBoolean = modelChecked.get();
                }
                if ((dirtyFlags & 0x4cL) != 0) {
                    if (modelCheckedBoolean) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                    }
                }

                // When unchecked, all three views take the same color resource; when checked, each
                // takes its own. Example: checked turns true, which sets bit 0x8, so only this
                // branch runs. The arrow becomes selected and the three text colors change while
                // every text stays as it was.
                modelCheckedViewvalueViewAndroidColorTextColorSelectedViewvalueViewAndroidColorTextColorUnselected = ((modelCheckedBoolean) ? (androidx.databinding.ViewDataBinding.getColorFromResource(valueView, 2131101110)) : (androidx.databinding.ViewDataBinding.getColorFromResource(valueView, 2131101109)));
                modelCheckedSubtitleViewAndroidColorTextColorSelectedSubtitleViewAndroidColorTextColorUnselected = ((modelCheckedBoolean) ? (androidx.databinding.ViewDataBinding.getColorFromResource(subtitleView, 2131101108)) : (androidx.databinding.ViewDataBinding.getColorFromResource(subtitleView, 2131101109)));
                modelCheckedTitleViewAndroidColorPrimaryViewTitleViewAndroidColorTextColorUnselected = ((modelCheckedBoolean) ? (androidx.databinding.ViewDataBinding.getColorFromResource(titleView, 2131100721)) : (androidx.databinding.ViewDataBinding.getColorFromResource(titleView, 2131101109)));
            }
            // 0x54 is content, model and invalidate-all; the content value is shown in
            // subtitleView.
            if ((dirtyFlags & 0x54L) != 0) {

                if (model != null) {
                    // read ViewModel.content
                    modelContent = model.getContent();
                }
                updateRegistration(4, modelContent);


                if (modelContent != null) {
                    // read ViewModel.content.get()
                    textViewVMContent = modelContent.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                if (model != null) {
                    // read ViewModel.imageUrl
                    modelImageUrl = null; // the model has no image url: the icon keeps its placeholder
                }
                // When the value is null, the slot holds no observable and modelImageUrlGet stays
                // null for the icon call below.
                updateRegistration(5, modelImageUrl);


                if (modelImageUrl != null) {
                    // read ViewModel.imageUrl.get()
                    modelImageUrlGet = modelImageUrl.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x64L) != 0) {

            com.heytap.store.base.core.widget.databinding.ImageBindingAdapter.bindSquareUrl(this.iconView, modelImageUrlGet, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.iconView.getContext(), 2131232842), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.iconView.getContext(), 2131232842));
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            // The arrow state and the three text colors share the 0x4c mask, so they always change
            // together.
            io.galvafen.databinding.ViewBindingAdapters.setSelected(this.arrowView, modelCheckedBoolean);
            this.titleView.setTextColor(modelCheckedTitleViewAndroidColorPrimaryViewTitleViewAndroidColorTextColorUnselected);
            this.subtitleView.setTextColor(modelCheckedSubtitleViewAndroidColorTextColorSelectedSubtitleViewAndroidColorTextColorUnselected);
            this.valueView.setTextColor(modelCheckedViewvalueViewAndroidColorTextColorSelectedViewvalueViewAndroidColorTextColorUnselected);
        }
        // The click listener and fonts do not depend on the model, so they are applied only on an
        // invalidate-all pass such as the first one after construction. The title and subtitle get
        // the regular weight and the value text gets the medium 500 weight.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView0.setOnClickListener(mCallback3);
            font.FontBindingAdapter.setFont(this.titleView, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_REGULAR_NORMAL);
            font.FontBindingAdapter.setFont(this.subtitleView, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_REGULAR_NORMAL);
            font.FontBindingAdapter.setFont(this.valueView, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_MEDIUM_500);
        }
        // Each text write uses the same mask as its read above, so a view is written only when its
        // source was reread.
        if ((dirtyFlags & 0x46L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, textViewVMTitle);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, textViewVMContent);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, textViewValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        com.heytap.mall.viewmodel.me.message.ItemMessageCategoryVModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;


        // Row clicks made before a model is set do nothing.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            model.onItemClick();
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.subtitle
        flag 1 (0x2L): model.timeText
        flag 2 (0x4L): model
        flag 3 (0x8L): model.checked
        flag 4 (0x10L): model.content
        flag 5 (0x20L): model.imageUrl
        flag 6 (0x40L): invalidate all
        flags 7 to 12 (0x80L to 0x1000L): branches of model.checked
    flag mapping end*/
}
