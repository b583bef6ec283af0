/*
 * Binds an about-us item layout to an ItemAboutUsViewModel. The title text view shows the view
 * model's title field, and the subtitle text view shows its getCopyright() field. Setting the view
 * model, or a change in either observable field, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and refreshes only the views they select.
 * Fonts are applied only on the full-invalidation pass that the constructor starts.
 */
package com.heytap.mall.databinding;

import font.FontBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.heytap.msp.account.R;

public class ItemAboutUsBindingImpl extends ItemAboutUsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // mapBindings places the view with id iv_icon at slot 3 of the bindings array, which the
        // constructor passes to the base class as the icon view.
        sViewsWithIds.put(R.id.iv_icon, 3);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemAboutUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, sViewsWithIds));
    }
    private ItemAboutUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable slots used by updateRegistration: 0 for the
        // title field, 1 for the subtitle field and 2 for the view model itself.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit, so the first executeBindings applies the fonts and both
        // texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because the invalidate-all bit 0x8 alone is enough:
                // every mask tested in executeBindings (0xf, 0xd, 0xe and 0x8) includes it.
                mDirtyFlags = 0x8L;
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
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((com.heytap.mall.viewmodel.me.settings.ItemAboutUsViewModel) variable);
        }
        else {
            // Any other variable id is ignored and reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.heytap.mall.viewmodel.me.settings.ItemAboutUsViewModel ViewModel) {
        // Moves slot 2's listener onto the new view model, so its later notifications reach
        // onFieldChange as localFieldId 2.
        updateRegistration(2, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a notification by the slot it was registered under; an unknown slot returns false
        // and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSubtitleField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModel((com.heytap.mall.viewmodel.me.settings.ItemAboutUsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleField(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // Only fieldId 0 marks the title bit 0x1 dirty; returning true tells the base class that a
        // rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitleField(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.heytap.mall.viewmodel.me.settings.ItemAboutUsViewModel ViewModel, int fieldId) {
        // Only a fieldId 0 notification from the view model marks bit 0x4, which makes both text
        // bindings re-read their fields.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving while the views are being
            // updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSubtitleGet = null;
        com.heytap.mall.viewmodel.me.settings.ItemAboutUsViewModel viewModel = this.viewModel;
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubtitle = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is title 0x1, view model 0x4 or invalidate 0x8. Example: a title-only change
            // leaves 0x1, so 0x1 & 0xd runs this block while 0x1 & 0xe skips the subtitle block.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    // Re-registers slot 0 on the title field the view model holds now, or drops it
                    // when that is null, so later notifications follow the current field.
                    updateRegistration(0, viewModelTitle);

                    // A null view model or a null field leaves the title text null.
                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            // 0xe is subtitle 0x2, view model 0x4 or invalidate 0x8; the subtitle text is read
            // from getCopyright().
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.getCopyright();
                    }
                    updateRegistration(1, viewModelSubtitle);

                    if (viewModelSubtitle != null) {
                        // read viewModel.subtitle.get()
                        viewModelSubtitleGet = viewModelSubtitle.get();
                    }
            }
        }
        // Fonts are set only on the invalidate-all pass, never on field or view-model changes.
        if ((dirtyFlags & 0x8L) != 0) {
            com.heytap.store.businessbase.font.OppoFont fontSANSTEXTREGULARNORMAL = com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_REGULAR_NORMAL;

            FontBindingAdapter.setFont(this.subtitleView, fontSANSTEXTREGULARNORMAL);
            FontBindingAdapter.setFont(this.titleView, fontSANSTEXTREGULARNORMAL);
        }
        // Uses the same masks as the reads above, so a text is written only when its value was
        // just re-read.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
            flag 0 (0x1L): viewModel.title
            flag 1 (0x2L): viewModel.subtitle
            flag 2 (0x4L): viewModel
            flag 3 (0x8L): invalidate all
        flag mapping end*/
}
