package com.heytap.store.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.heytap.store.product.R;

/** Binding for layout search_association_fragment. */
public abstract class SearchAssociationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView searchAssociationRv;

  protected SearchAssociationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView searchAssociationRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchAssociationRv = searchAssociationRv;
  }

  @NonNull
  public static SearchAssociationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchAssociationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<SearchAssociationFragmentBinding>inflateInternal(inflater, R.layout.search_association_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SearchAssociationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchAssociationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SearchAssociationFragmentBinding>inflateInternal(inflater, R.layout.search_association_fragment, null, false, component);
  }

  public static SearchAssociationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchAssociationFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (SearchAssociationFragmentBinding) bind(component, view, R.layout.search_association_fragment);
  }
}
