/*
 * Binds the picker dialog layout to a view model. It finds five views, gives the title and confirm
 * button a fixed font once, and sets the root's bottom padding from an integer observable returned
 * by the view model's getNavigationPadding(). setViewModel, invalidateAll and the observable's
 * listener each record a change as a bit in mDirtyFlags and schedule a rebind. executeBindings
 * then takes and clears those bits and updates only the views they affect, and every access to the
 * flags is synchronized on this binding.
 */
package app.ui.layout;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.heytap.store.BR;
import com.heytap.store.R;
import com.heytap.store.businessbase.font.OppoFont;
import com.heytap.store.viewmodel.DialogCountryPickerVModel;
import font.FontBindingAdapter;

public class CountryPickerDialogBindingImpl extends CountryPickerDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.fl_bottom, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CountryPickerDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots: 0 is the root, 1 the title, 2 the confirm button, 3 the list and 4
        // the bottom frame.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CountryPickerDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local observable field count: slot 0 holds the padding observable.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the binding tags that mapBindings used to find these views; the list and bottom
        // frame were found by id and carry no such tag.
        this.confirmButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit 0x4, which passes both the font check and the
                // padding check in executeBindings.
                mDirtyFlags = 0x4L;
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
        // BR.ONE is the only accepted id; any other id returns false, so the caller can tell this
        // layout has no such variable.
        if (BR.ONE == variableId) {
            setViewModel((com.heytap.store.viewmodel.DialogCountryPickerVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DialogCountryPickerVModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read the padding observable from the new model and
            // move the listener onto it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.ONE);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCountryIndex((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCountryIndex(androidx.databinding.ObservableField<java.lang.Integer> CountryIndex, int fieldId) {
        // Only a change reported under BR.ZERO sets the padding bit and returns true, which lets
        // the base class request a rebind; other field ids are ignored.
        if (fieldId == BR.ZERO) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a change that arrives during
        // this pass sets fresh bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.heytap.store.viewmodel.DialogCountryPickerVModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelCountryIndex = null;
        java.lang.Integer viewModelCountryIndexValue = null;
        int viewModelCountryIndexGet = 0;

        // 0x7 covers all three bits, so a full rebind, a new model or a padding change each
        // re-read the value; for example, flags 0x2 give 0x2 & 0x7 = 2.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getCountryIndex()
                    viewModelCountryIndex = viewModel.getNavigationPadding();
                }
                // Registers a listener on the observable under local id 0 and replaces any earlier
                // one; with a null model it passes null, which removes the listener.
                updateRegistration(0, viewModelCountryIndex);


                // A missing observable or a null value becomes 0 through safeUnbox, so the bottom
                // padding falls back to zero.
                if (viewModelCountryIndex != null) {
                    // read viewModel.getCountryIndex().get()
                    viewModelCountryIndexValue = viewModelCountryIndex.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getCountryIndex().get())
                viewModelCountryIndexGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCountryIndexValue);
        }
        // The fonts do not depend on the model, so they are set only on a full rebind; flags 0x2
        // alone give 0x2 & 0x4 = 0 and skip this block.
        if ((dirtyFlags & 0x4L) != 0) {

            FontBindingAdapter.setFontTag(this.confirmButton, OppoFont.SANS_TEXT_MEDIUM_500);
            FontBindingAdapter.setFontTag(this.titleText, OppoFont.SANS_TEXT_MEDIUM_500);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.mboundView0, viewModelCountryIndexGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.countryIndex
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
