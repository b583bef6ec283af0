/*
 * Binds the article-share dialog, whose root frame click asks the view model to dismiss the
 * dialog. A title text is fed from the model's share-title observable, and an included
 * share-content layout's binding is driven from this one. Dirty bits set by listeners and setters
 * are snapshotted in executeBindings, which updates the title when needed and then runs the
 * include's pending work. Invalidation, pending checks and the lifecycle owner are all forwarded
 * to the include, so parent and child stay in step.
 */
package com.heytap.mall.databinding;

import font.FontBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.heytap.mall.generated.callback.ClickCallback;
import com.heytap.store.businessbase.font.OppoFont;

public class DialogArticleShareBindingImpl extends DialogArticleShareBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are four mapped views. The layout tagged 1 holds one include, item_share_content,
        // which is placed at array index 3 and paired with that layout resource.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"item_share_content"},
            new int[] {3},
            new int[] {com.heytap.mall.R.layout.item_share_content});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public DialogArticleShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array order is 0 root frame, 1 constraint container, 2 title text and 3 included
        // binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogArticleShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three listener slots: 0 the view model, 1 the included binding and 2 the
        // share-title ObservableField.
        super(bindingComponent, root, 3
            , (com.heytap.mall.databinding.ItemShareContentBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Marks the include as contained by this binding, so its rebind requests are routed here
        // and run from this executeBindings.
        setContainedBinding(this.includeContent);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.shareText.setTag(null);
        setRootTag(root);
        // One listener routes clicks back to _internalCallbackOnClick with source id 1. It is
        // created before invalidateAll, so the first bind can attach it.
        mCallback2 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit, and it satisfies both masks in executeBindings.
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated too, so its forced rebind runs in the same pass through
        // executeBindingsOn.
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
        // A pending child counts as pending here, because its bindings only run inside this
        // binding's executeBindings.
        if (includeContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted; any other id returns false.
        if (2 == variableId) {
            setViewModel((com.heytap.mall.viewmodel.discover.article.DialogArticleShareVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.heytap.mall.viewmodel.discover.article.DialogArticleShareVModel ViewModel) {
        // Slot 0 now listens to the new model, and a whole-object notification from it sets 0x1,
        // which causes the title to be re-read.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include observes lifecycle-aware data with the same owner.
        includeContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.heytap.mall.viewmodel.discover.article.DialogArticleShareVModel) object, fieldId);
            case 1 :
                return onChangeShareContent((com.heytap.mall.databinding.ItemShareContentBinding) object, fieldId);
            case 2 :
                return onChangeViewModelShareTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.heytap.mall.viewmodel.discover.article.DialogArticleShareVModel ViewModel, int fieldId) {
        // Only fieldId 0 sets a bit; other ids return false and request no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShareContent(com.heytap.mall.databinding.ItemShareContentBinding ShareContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShareTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelShareTitle, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelShareTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelShareTitle = null;
        com.heytap.mall.viewmodel.discover.article.DialogArticleShareVModel viewModel = this.viewModel;

        // 0xd is 0x8|0x4|0x1, so the title is fetched again on a full rebind, a model change or a
        // title change. For example, dirty 0x4 gives 0x4 & 0xd = 0x4 and the text is re-read,
        // while dirty 0x2 gives 0 and the title is left alone.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.shareTitle
                    viewModelShareTitle = viewModel.getShareTitle();
                }
                // Moves the slot-2 listener to the current title observable, or clears it when the
                // model or field is null.
                updateRegistration(2, viewModelShareTitle);


                if (viewModelShareTitle != null) {
                    // read viewModel.shareTitle.get()
                    viewModelShareTitleGet = viewModelShareTitle.get();
                }
        }
        // The click listener and font are set only under the full-invalidate bit, so they are
        // applied once per invalidateAll rather than on every data change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback2);
            FontBindingAdapter.setFont(this.shareText, OppoFont.SANS_TEXT_MEDIUM_500);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shareText, viewModelShareTitleGet);
        }
        // The include's pending bindings run last, within this same pass.
        executeBindingsOn(includeContent);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The field is read once, so the null check and the call use the same reference. sourceId
        // is not consulted, and a click before any model is set does nothing.
        com.heytap.mall.viewmodel.discover.article.DialogArticleShareVModel viewModel = this.viewModel;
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
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): includeContent
        flag 2 (0x4L): viewModel.shareTitle
        flag 3 (0x8L): null
    flag mapping end*/
}
