/*
 * Binds the find filter window, made of a frame layout root, an llContent container whose alpha
 * tracks the view model's observable offset, and an included recycler view binding that is rebound
 * as a child. Dirty bits collected by setViewModel and onFieldChange are consumed in
 * executeBindings. That method reads the offset and applies it as alpha, attaches the root click
 * listener on the first pass, then runs the included binding's pending work. A tap on the root
 * layout calls the view model's dismissWindow when one is set.
 */
package com.heytap.mall.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.galvafen.app.core.databinding.WidgetRecyclerViewBinding;
import com.heytap.mall.generated.callback.ClickCallback;

public class WindowFindFilterBindingImpl extends WindowFindFilterBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the frame layout root, 1 is llContent, and 2 is the included recycler
        // binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // The included recycler layout sits inside the view at index 1 (the llContent), and its
        // binding is stored at slot 2.
        sIncludes.setIncludes(1
            , new String[] {"widget_recycler_view"}
            , new int[] {2}
            , new int[] {com.heytap.mall.R.layout.widget_recycler_view});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout frameLayout;

    @Nullable
    private final android.view.View.OnClickListener clickListener;

    // dirty bits: 0x1 viewModel.offset, 0x2 viewModel, 0x4 includeContent, 0x8 initial bind
    private long mDirtyFlags = -1;
    public WindowFindFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WindowFindFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Three observable slots match the cases in onFieldChange: 0 the offset, 1 the view model,
        // 2 the included binding.
        super(bindingComponent, root, 3
            , (WidgetRecyclerViewBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Makes the included binding a child of this one so it takes part in this binding's rebind
        // cycle.
        setContainedBinding(this.includeContent);
        this.llContent.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        setRootTag(root);
        clickListener = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated too, so the first pass also fully binds the recycler
        // layout.
        includeContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because executeBindings
        // runs it through executeBindingsOn.
        if (includeContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.heytap.mall.viewmodel.find.WindowFindFilterVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.heytap.mall.viewmodel.find.WindowFindFilterVModel ViewModel) {
        // The view model goes in slot 1; slot 0 is kept for the offset observable that
        // executeBindings registers on each pass.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle owner as this one.
        includeContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAlpha((androidx.databinding.ObservableFloat) object, fieldId);
            case 1 :
                return onChangeViewModel((com.heytap.mall.viewmodel.find.WindowFindFilterVModel) object, fieldId);
            case 2 :
                return onChangeRecyclerView((WidgetRecyclerViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAlpha(androidx.databinding.ObservableFloat Alpha, int fieldId) {
        // Only a whole-object notification sets bit 0x1. ObservableFloat.set reports its change
        // that way, so a new offset value triggers a pass.
        if (fieldId == com.heytap.mall.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.heytap.mall.viewmodel.find.WindowFindFilterVModel ViewModel, int fieldId) {
        if (fieldId == com.heytap.mall.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecyclerView(WidgetRecyclerViewBinding RecyclerView, int fieldId) {
        if (fieldId == com.heytap.mall.BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float viewModelAlpha = 0.0f;
        androidx.databinding.ObservableFloat viewModelOffset = null;
        com.heytap.mall.viewmodel.find.WindowFindFilterVModel viewModel = mViewModel;

        // Mask 0xb is every bit except 0x4: offset, view model or initial bind. For example, a new
        // offset value sets only 0x1, and 0x1 & 0xb = 0x1. The alpha is recomputed, while the 0x8
        // block below is skipped and the click listener is not reattached.
        if ((dirtyFlags & 0xbL) != 0) {
                if (viewModel != null) {
                    // read viewModel.offset
                    viewModelOffset = viewModel.getOffset();
                }
                // The offset observable is registered again on each pass, so a replaced
                // ObservableFloat gets tracked; with null the alpha falls back to 0 and the
                // llContent turns fully transparent.
                updateRegistration(0, viewModelOffset);

                if (viewModelOffset != null) {
                    // read viewModel.offset.get()
                    viewModelAlpha = viewModelOffset.get();
                }
        }

        if ((dirtyFlags & 0xbL) != 0) {
            // View.setAlpha exists only from API 11, so the alpha is applied only when the build
            // reports at least that level.
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 11) {

                    this.llContent.setAlpha(viewModelAlpha);
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached once, on the pass that carries the initial-bind bit.
            this.frameLayout.setOnClickListener(clickListener);
        }
        // Runs on every pass after this binding's own views are updated, so pending changes in the
        // included recycler layout are flushed too.
        executeBindingsOn(includeContent);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The view model is read at click time; with none set, the tap does nothing.
        com.heytap.mall.viewmodel.find.WindowFindFilterVModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.dismissWindow();
        }
    }
}
