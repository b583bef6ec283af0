/*
 * Binds the web layout. The back button's visibility follows the view model's observable loading
 * flag, and a tap on the button goes through a click callback to the view model's completion
 * method. Bit 0x1 marks a loading change, 0x2 a new view model and 0x4 a full refresh. Change
 * callbacks and the setter set these bits, while executeBindings takes a snapshot, clears them,
 * re-reads the loading flag, applies it, and attaches the click listener only on a full refresh.
 */
package com.heytap.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.heytap.mall.generated.callback.ClickCallback;

import io.galvafen.databinding.ViewBindingAdapters;

public class IncludeWebViewBindingImpl extends IncludeWebViewBinding implements ClickCallback.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The web container has no binding expression, so it is found by id and stored at index 2; the
    // root is at 0 and the back button at 1.
    sViewsWithIds.put(com.heytap.mall.R.id.web_container, 2);
  }

  @NonNull
  private final FrameLayout  mboundView0;

  @Nullable
  private final android.view.View.OnClickListener mCallback2;

  private long mDirtyFlags = -1L;

  public IncludeWebViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private IncludeWebViewBindingImpl(DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
    // Two observer slots: 0 for the loading observable and 1 for the view model.
    super(bindingComponent, root, 2
        , (android.widget.FrameLayout) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        );
    this.backButton.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback2 = new ClickCallback(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeViewModel((com.heytap.mall.viewmodel.BaseWebViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModel(com.heytap.mall.viewmodel.BaseWebViewModel ViewModel, int fieldId) {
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
    boolean viewModelLoadingGet = false;
    androidx.databinding.ObservableBoolean viewModelLoading = null;
    com.heytap.mall.viewmodel.BaseWebViewModel viewModel = this.viewModel;

    // 0x7 covers all three bits, so a loading change, a new view model or a full refresh each
    // re-reads the flag. With a null view model or null observable, the flag stays false.
    if ((dirtyFlags & 0x7L) != 0) {



            if (viewModel != null) {
              // read viewModel.loading
              viewModelLoading = viewModel.getLoading();
            }
        // Re-registering tracks whichever loading observable the current view model returns, or
        // none when the view model is null.
        updateRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    viewModelLoadingGet = viewModelLoading.get();
                }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        ViewBindingAdapters.setVisible(this.backButton, viewModelLoadingGet);
    }
    if ((dirtyFlags & 0x4L) != 0) {

        // Attached only on a full refresh; the same listener stays on the button through later
        // passes.
        this.backButton.setOnClickListener(mCallback2);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    com.heytap.mall.viewmodel.BaseWebViewModel viewModel = this.viewModel;
    // viewModel != null

    boolean viewModelJavaLangObjectNull = false;



    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {




        viewModel.invokeCompletionCallback();
    }
  }
  public void setViewModel(@Nullable com.heytap.mall.viewmodel.BaseWebViewModel ViewModel) {
    // Bit 0x2 lies inside the 0x7 mask, so the next pass reads the new view model's loading flag.
    // Bit 0x4 is not set, so the click listener is not reattached.
    updateRegistration(1, ViewModel);
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // 2 is the binding variable id of viewModel
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 2 is the only variable accepted; any other id returns false.
    if (2 == variableId) {
      setViewModel((com.heytap.mall.viewmodel.BaseWebViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
