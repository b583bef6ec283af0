/*
 * Shows a loading hint taken from a PageLoadingVModel in the text view, and applies a fixed font.
 * setPageViewModel stores and observes the model, and either a new model or a change notification
 * from it sets bit 0x1. executeBindings then reads getHint() and writes it into the text view. The
 * font is applied only when bit 0x2, which invalidateAll sets, is present.
 */
package com.heytap.mall.databinding;

import font.FontBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.heytap.store.businessbase.font.OppoFont;
import com.heytap.mall.viewmodel.me.settings.PageLoadingVModel;
import com.heytap.msp.account.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public class ComponentLoadingBindingImpl extends ComponentLoadingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the progress bar is found by id, into slot 2; the text view is in slot 1 and the
        // root in slot 0.
        sViewsWithIds.put(R.id.pb, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public ComponentLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ComponentLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (CircularProgressBar) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setPageViewModel((PageLoadingVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPageViewModel(@Nullable PageLoadingVModel PageViewModel) {
        // Moves observation to the new model as local field 0, so its change notifications reach
        // onChangePageViewModel.
        updateRegistration(0, PageViewModel);
        this.mPageViewModel = PageViewModel;
        synchronized(this) {
            // A new model and a change inside the model share bit 0x1, because the hint is the
            // only thing read from it.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePageViewModel((PageLoadingVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangePageViewModel(PageLoadingVModel PageViewModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // Copies and resets the flags under the lock, so changes that arrive while binding set
        // fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String pageViewModelHint = null;
        PageLoadingVModel pageViewModel = mPageViewModel;

        // Either bit causes the hint to be read, and a null model gives a null hint. For example,
        // setting the model to null sets 0x1, and the text view is then given null.
        if ((dirtyFlags & 0x3L) != 0) {

                // read pageViewModel.hint
                pageViewModelHint = (pageViewModel) != null ? pageViewModel.getHint() : null;
        }
        // The font depends on no variable, so it is applied only when invalidateAll has set 0x2,
        // which happens once after construction unless invalidateAll is called again.
        if ((dirtyFlags & 0x2L) != 0) {

            FontBindingAdapter.setFont(this.loadingText, OppoFont.SANS_TEXT_REGULAR_NORMAL);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.loadingText, pageViewModelHint);
        }
    }
    /**
     * All bits are set at first; the constructor's invalidateAll replaces this with 0x2.
     */
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pageViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
