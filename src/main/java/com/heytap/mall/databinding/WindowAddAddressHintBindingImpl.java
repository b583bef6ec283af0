/*
 * Binds the add-address hint window layout to its view model. Views are located once at
 * construction, the hint text shows the view model's hint, and a tap on the root layout calls the
 * view model's dismissWindow. setViewModel and observed change notifications only set dirty bits.
 * executeBindings later consumes those bits and updates just the views they cover.
 */
package com.heytap.mall.databinding;

import font.FontBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.mall.generated.callback.ClickCallback;
import com.heytap.store.businessbase.font.OppoFont;

public class WindowAddAddressHintBindingImpl extends WindowAddAddressHintBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // cardView and arrow have ids but no binding tag, so mapBindings finds them by id and puts
        // them in slots 2 and 3.
        sViewsWithIds.put(com.heytap.mall.R.id.cardView, 2);
        sViewsWithIds.put(com.heytap.mall.R.id.arrow, 3);
    }

    @Nullable
    private final android.view.View.OnClickListener clickListener;

    // dirty bits: 0x1 viewModel, 0x2 initial bind
    private long mDirtyFlags = -1;
    public WindowAddAddressHintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WindowAddAddressHintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is the number of observables this binding may register, which is only the view
        // model in slot 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.rootLayout.setTag(null);
        this.addressHintText.setTag(null);
        setRootTag(root);
        clickListener = new ClickCallback(this, 1);
        // Overwrites the -1 initializer with only the initial-bind bit 0x2, so the first pass sets
        // the font, the click listener and the text together.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
            setViewModel((com.heytap.mall.viewmodel.store.address.WindowAddAddressHintVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.heytap.mall.viewmodel.store.address.WindowAddAddressHintVModel ViewModel) {
        // Registers the view model as observable 0 so its notifications reach onFieldChange; id 2
        // is the only id setVariable accepts.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.heytap.mall.viewmodel.store.address.WindowAddAddressHintVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.heytap.mall.viewmodel.store.address.WindowAddAddressHintVModel ViewModel, int fieldId) {
        // Only a whole-object notification counts. The hint is read with a plain getter, so a new
        // hint shows only after such a notification or another setViewModel call.
        if (fieldId == com.heytap.mall.BR._all) {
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
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving mid-pass sets its bit again
            // and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHint = null;
        com.heytap.mall.viewmodel.store.address.WindowAddAddressHintVModel viewModel = mViewModel;

        // Mask 0x3 covers a view model change or the initial bind; with no view model the text
        // view is given null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.hint
                    viewModelHint = viewModel.getHint();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
                this.rootLayout.setOnClickListener(clickListener);
                FontBindingAdapter.setFont(this.addressHintText, OppoFont.SANS_TEXT_REGULAR_NORMAL);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressHintText, viewModelHint);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The view model is read at click time, so a tap while none is set does nothing.
        com.heytap.mall.viewmodel.store.address.WindowAddAddressHintVModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.dismissWindow();
        }
    }
}
