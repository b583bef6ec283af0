package com.heytap.store.product.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.heytap.store.product.BR;
import com.heytap.store.product.R;
import com.heytap.store.product.views.widgets.FragmentStatusView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public class FragmentNetworkErrorLayoutBindingImpl extends FragmentNetworkErrorLayoutBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_img, 1);
    sViewsWithIds.put(R.id.ll_network_error, 2);
    sViewsWithIds.put(R.id.pb, 3);
    sViewsWithIds.put(R.id.pb_load, 4);
    sViewsWithIds.put(R.id.tv_des, 5);
    sViewsWithIds.put(R.id.tv_hint, 6);
    sViewsWithIds.put(R.id.tv_message_hint, 7);
    sViewsWithIds.put(R.id.tv_refresh, 8);
  }

  @NonNull
  private final FrameLayout mboundView0;

  private long mDirtyFlags = -1;

  public FragmentNetworkErrorLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentNetworkErrorLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 3, (AppCompatImageView) bindings[1], (LinearLayout) bindings[2], (CircularProgressBar) bindings[3], (LinearLayout) bindings[4], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[8]);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1fL;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.view == variableId) {
      setView((FragmentStatusView) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setView(@Nullable FragmentStatusView view) {
    this.mView = view;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.view);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId >= 0 && localFieldId < 3 && fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 1L << localFieldId;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final FragmentStatusView view = mView;
    if (view != null) {
      updateRegistration(0, view.getErrorHint());
      updateRegistration(1, view.getRefreshBtn());
      updateRegistration(2, view.getErrorTip());
      tvHint.setText(view.getErrorHint().get());
      tvRefresh.setText(view.getRefreshBtn().get());
      tvMessageHint.setText(view.getErrorTip().get());
      if ((dirtyFlags & 0x8L) != 0) {
        tvRefresh.setBackground(view.getButtonBackground());
        llNetworkError.setOnClickListener(v -> view.refreshData());
        tvRefresh.setOnClickListener(v -> view.refreshData());
      }
    }
  }
}
