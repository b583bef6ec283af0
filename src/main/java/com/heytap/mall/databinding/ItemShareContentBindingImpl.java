/*
 * Binds a share-panel list item to an ItemShareContentVModel. Three observable strings from the
 * view model fill three text views. The entity returned by getData fills the two title views. Four
 * clickable rows call the view model's share actions. Each observable source owns a registration
 * slot and a bit in mDirtyFlags: onFieldChange or setViewModel sets the bit, and executeBindings
 * reads and writes only the groups whose mask meets the set bits. Bit 0x10 is the full-refresh bit
 * set by invalidateAll; only that pass attaches click listeners and fonts.
 */
package com.heytap.mall.databinding;

import font.FontBindingAdapter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.mall.R;
import com.heytap.mall.generated.callback.ClickCallback;

public class ItemShareContentBindingImpl extends ItemShareContentBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the divider is placed through this id table, at array index 11. Indices 0 to 10 are
        // filled from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_divider, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The digits in these field names do not match their array indices. For example, mboundView1
     * is bindings[10] and mboundView10 is bindings[2], so go by the constructor.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView10;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Each callback carries a source id that _internalCallbackOnClick switches on, and the id
     * differs from the field number.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    /**
     * mapBindings walks the view tree once and fills a 12-entry array. The private constructor
     * casts each entry, so a view of the wrong type at an index fails with a ClassCastException.
     */
    public ItemShareContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemShareContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots are reserved: 0 for getTwitterText, 1 for getFacebookText, 2 for
        // the view model and 3 for getInstagramText.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[11]
            );
        // Clearing the tags drops the markers mapBindings read. The divider at index 11 came from
        // the id table and is left alone.
        this.llBadge.setTag(null);
        this.llIconOne.setTag(null);
        this.llIconTwo.setTag(null);
        this.llIconThree.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView10.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView3.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView9.setTag(null);
        this.tvTitleOne.setTag(null);
        this.tvTitleTwo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 2);
        mCallback2 = new ClickCallback(this, 4);
        mCallback3 = new ClickCallback(this, 1);
        mCallback4 = new ClickCallback(this, 3);
        // The callbacks must exist before this first full bind, because the 0x10 pass attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so pending bits are replaced. That is harmless
                // because every mask in executeBindings includes 0x10, so all views rebind.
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
        // Only variable id 2 is accepted. Any other id changes nothing and returns false, so a
        // caller can tell the variable does not belong to this layout.
        if (2 == variableId) {
            setViewModel((com.heytap.mall.viewmodel.discover.share.ItemShareContentVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.heytap.mall.viewmodel.discover.share.ItemShareContentVModel ViewModel) {
        // This replaces whatever was registered in slot 2, so change notices from the new view
        // model reach onChangeViewModel.
        updateRegistration(2, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in masks 0x15, 0x16, 0x14 and 0x1c, so a new view model re-reads all
            // three texts and the share entity.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. A true result tells the base class
        // that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSubtitleField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModel((com.heytap.mall.viewmodel.discover.share.ItemShareContentVModel) object, fieldId);
            case 3 :
                return onChangeFooterField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleField(androidx.databinding.ObservableField<java.lang.String> TitleField, int fieldId) {
        // Only fieldId 0 marks the bit. Any other property id from the field is ignored and
        // returns false; the same rule holds in the handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitleField(androidx.databinding.ObservableField<java.lang.String> SubtitleField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.heytap.mall.viewmodel.discover.share.ItemShareContentVModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooterField(androidx.databinding.ObservableField<java.lang.String> FooterField, int fieldId) {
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
            // The flags are copied and cleared under the lock, so a change arriving mid-bind sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleField = null;
        java.lang.String viewModelTitleFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubtitleField = null;
        java.lang.String viewModelSubtitleFieldGet = null;
        com.heytap.mall.viewmodel.discover.share.ItemShareContentVModel viewModel = this.viewModel;
        com.heytap.store.base.core.bean.ShareEntity shareEntityTitleViewModel = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFooterField = null;
        java.lang.String viewModelFooterFieldGet = null;
        java.lang.String shareEntityUrl = null;
        java.lang.String shareEntityTitle = null;

        // 0x1f covers every bit. With no bits set, nothing is read and no view is touched.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x15 is 0x10 | 0x4 | 0x1. Example: if only the getTwitterText field fires,
            // dirtyFlags is 0x1, so this block and the later mboundView3 write run, while the
            // 0x16, 0x14 and 0x1c groups are skipped.
            if ((dirtyFlags & 0x15L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitleField = viewModel.getTwitterText();
                    }
                    // The slot is re-registered even when the field is null, so it tracks the
                    // current field. A null field leaves the text null.
                    updateRegistration(0, viewModelTitleField);
                    if (viewModelTitleField != null) {
                        viewModelTitleFieldGet = viewModelTitleField.get();
                    }
            }
            if ((dirtyFlags & 0x16L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitleField = viewModel.getFacebookText();
                    }
                    updateRegistration(1, viewModelSubtitleField);
                    if (viewModelSubtitleField != null) {
                        viewModelSubtitleFieldGet = viewModelSubtitleField.get();
                    }
            }
            // The entity from getData has no registration slot. Edits inside it appear only after
            // setViewModel, a view-model change notice or invalidateAll.
            if ((dirtyFlags & 0x14L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shareEntity
                        shareEntityTitleViewModel = viewModel.getData();
                    }


                    if (shareEntityTitleViewModel != null) {
                        // read ShareEntity.title
                        shareEntityTitle = shareEntityTitleViewModel.getTitle();
                        // read ShareEntity.url
                        shareEntityUrl = shareEntityTitleViewModel.getUrl();
                    }
            }
            // 0x1c is 0x10 | 0x8 | 0x4, for the text from getInstagramText.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.footer
                        viewModelFooterField = viewModel.getInstagramText();
                    }
                    updateRegistration(3, viewModelFooterField);
                    if (viewModelFooterField != null) {
                        viewModelFooterFieldGet = viewModelFooterField.get();
                    }
            }
        }
        // Listeners and fonts do not depend on the view model, so they are applied only on a full
        // refresh.
        if ((dirtyFlags & 0x10L) != 0) {

            this.llBadge.setOnClickListener(mCallback3);
            this.llIconOne.setOnClickListener(mCallback2);
            this.llIconTwo.setOnClickListener(mCallback1);
            this.llIconThree.setOnClickListener(mCallback4);

            FontBindingAdapter.setFont(this.mboundView1, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_REGULAR_NORMAL);
            FontBindingAdapter.setFont(this.mboundView10, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_REGULAR_NORMAL);
            FontBindingAdapter.setFont(this.mboundView3, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_REGULAR_NORMAL);
            FontBindingAdapter.setFont(this.mboundView9, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_REGULAR_NORMAL);
            FontBindingAdapter.setFont(this.tvTitleOne, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_REGULAR_NORMAL);
            FontBindingAdapter.setFont(this.tvTitleTwo, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_MEDIUM_500);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // The getFacebookText value goes to mboundView1 (bindings[10]). The getTwitterText and
            // getInstagramText values below go to mboundView3 and mboundView9.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelSubtitleFieldGet);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTitleFieldGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelFooterFieldGet);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // tvTitleOne shows the entity's URL and tvTitleTwo its title. A null view model or
            // entity sets both to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleOne, shareEntityUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleTwo, shareEntityTitle);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.heytap.mall.viewmodel.discover.share.ItemShareContentVModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no view model set, a click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // A source id outside 1 to 4 falls through without action.
            switch(sourceId) {
                case 1: {
                    viewModel.copyShareLink();
                    break;
                }
                case 2: {
                    viewModel.shareToTwitter();
                    break;
                }
                case 3: {
                    viewModel.shareToInstagram();
                    break;
                }
                case 4: {
                    viewModel.shareToFacebook();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
