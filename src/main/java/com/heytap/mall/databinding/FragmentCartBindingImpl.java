/*
 * Binds the cart screen. It maps the inflated view tree into five slots, wraps the title and web
 * view includes as child bindings, and keeps the root's top padding equal to the view model's
 * status bar height. setViewModel, invalidateAll and onFieldChange each set a bit in mDirtyFlags
 * and request a rebind. executeBindings then takes all the bits at once, updates the padding when
 * its bits are set, and always runs both child bindings.
 */
package com.heytap.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.heytap.mall.BR;
import com.heytap.mall.R;

public class FragmentCartBindingImpl extends FragmentCartBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, contains the title include, which fills slot 2. Slot 1, the refresh
        // layout, contains the web view include, which fills slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"item_webview_title"},
            new int[] {2},
            new int[] {R.layout.item_webview_title});
        sIncludes.setIncludes(1, 
            new String[] {"include_web_view"},
            new int[] {3},
            new int[] {R.layout.include_web_view});
        sViewsWithIds = new SparseIntArray();
        // content_layout is the only view found by id, and it fills slot 4 as contentLayout. The
        // root and the refresh layout are found by tag, which is why the constructor clears their
        // tags.
        sViewsWithIds.put(R.id.content_layout, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three observable fields: 0 for the title binding, 1 for the view model and 2
        // for the web view binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[4]
            , (com.heytap.mall.databinding.ItemWebviewTitleBinding) bindings[2]
            , (com.heytap.mall.databinding.IncludeWebViewBinding) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleBinding);
        setContainedBinding(this.webViewBinding);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Because construction ends with a full invalidation, the first pass applies a padding of
        // 0 even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This leaves only bit 3 set. Mask 0xa in executeBindings covers bits 1 and 3, so
                // a full invalidation still refreshes the padding.
                mDirtyFlags = 0x8L;
        }
        titleBinding.invalidateAll();
        webViewBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        if (webViewBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the only one accepted. Any other id changes nothing and returns false.
        if (2 == variableId) {
            setViewModel((com.heytap.mall.viewmodel.bag.PageCartVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.heytap.mall.viewmodel.bag.PageCartVModel ViewModel) {
        // Observation moves to the new model before it is stored. Passing null drops the listener,
        // and the next pass writes a padding of 0.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBinding.setLifecycleOwner(lifecycleOwner);
        this.webViewBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBinding((com.heytap.mall.databinding.ItemWebviewTitleBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.heytap.mall.viewmodel.bag.PageCartVModel) object, fieldId);
            case 2 :
                return onChangeWebViewBinding((com.heytap.mall.databinding.IncludeWebViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBinding(com.heytap.mall.databinding.ItemWebviewTitleBinding TitleBinding, int fieldId) {
        // Only a whole-object change marks the bit. A specific property id returns false, which
        // tells the base class not to request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.heytap.mall.viewmodel.bag.PageCartVModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWebViewBinding(com.heytap.mall.databinding.IncludeWebViewBinding WebViewBinding, int fieldId) {
        if (fieldId == BR._all) {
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
            // The bits are copied and cleared under the lock. A change that arrives while binding
            // runs therefore sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelStatusBarHeight = 0;
        com.heytap.mall.viewmodel.bag.PageCartVModel viewModel = this.viewModel;

        // For example, setViewModel with a status bar height of 48 sets bit 0x2. Since 0x2 & 0xa
        // is non-zero, 48 is read and becomes the root's top padding. A child-only change (0x1 or
        // 0x4) skips this step.
        if ((dirtyFlags & 0xaL) != 0) {
            // read viewModel != null ? viewModel.statusBarHeight : 0
            viewModelStatusBarHeight = ((viewModel) != null) ? viewModel.getStatusBarHeight() : 0;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.mboundView0, viewModelStatusBarHeight);
        }
        executeBindingsOn(titleBinding);
        executeBindingsOn(webViewBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBinding
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): webViewBinding
        flag 3 (0x8L): null
    flag mapping end*/
}
