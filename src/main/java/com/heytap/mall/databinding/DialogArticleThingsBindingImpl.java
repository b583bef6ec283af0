/*
 * Binds the article-things dialog, whose root frame click asks the view model to dismiss the
 * dialog, wrapped around an included recycler-view layout. The click listener is attached only on
 * a full rebind, and no view here is fed from model data, so data changes only mark bits and lead
 * to a pass that runs the include. Invalidation, pending checks, the lifecycle owner and binding
 * execution are all passed on to the included binding, which this one contains and drives.
 */
package com.heytap.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.heytap.mall.generated.callback.ClickCallback;

public class DialogArticleThingsBindingImpl extends DialogArticleThingsBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are three mapped views. The layout tagged 1 holds one include,
        // widget_recycler_view, at array index 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(1, 
            new String[] {"widget_recycler_view"},
            new int[] {2},
            new int[] {com.galvafen.app.core.R.layout.widget_recycler_view});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public DialogArticleThingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array order is 0 root frame, 1 linear container and 2 included recycler binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogArticleThingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two listener slots, as dispatched in onFieldChange: 0 the included binding and
        // 1 the view model.
        super(bindingComponent, root, 2
            , (com.galvafen.app.core.databinding.WidgetRecyclerViewBinding) bindings[2]
            );
        // The include defers its rebind requests to this binding.
        setContainedBinding(this.includeThings);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Source id 1 identifies this listener in _internalCallbackOnClick. It is built before
        // invalidateAll, so the first bind can attach it.
        mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit and the only bit executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        includeThings.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include's pending work counts too, because that work runs only through
        // executeBindingsOn here.
        if (includeThings.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.heytap.mall.viewmodel.discover.article.DialogArticleThingsVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.heytap.mall.viewmodel.discover.article.DialogArticleThingsVModel ViewModel) {
        // Slot 1 listens to the new model, and its whole-object changes set 0x2, which brings a
        // rebind pass but no change to this layout's own views.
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
        // Keeps the include's lifecycle owner equal to this one.
        includeThings.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRecyclerView((com.galvafen.app.core.databinding.WidgetRecyclerViewBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.heytap.mall.viewmodel.discover.article.DialogArticleThingsVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecyclerView(com.galvafen.app.core.databinding.WidgetRecyclerViewBinding RecyclerView, int fieldId) {
        // Only fieldId 0 marks a bit and requests a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.heytap.mall.viewmodel.discover.article.DialogArticleThingsVModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            mDirtyFlags = 0;
        }
        // For example, after setViewModel dirty is 0x2, and 0x2 & 0x4 is 0, so the listener is not
        // attached again. It is set only after invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        // The include's pending bindings run in this same pass.
        executeBindingsOn(includeThings);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read at click time, so dismissDialog is called on whichever model is set at
        // that moment. With no model the click does nothing.
        com.heytap.mall.viewmodel.discover.article.DialogArticleThingsVModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.dismissDialog();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recyclerView
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
