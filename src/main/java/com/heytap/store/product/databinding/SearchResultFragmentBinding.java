/*
 * Declares the data-binding type for the search_result_fragment layout, with two ViewStubProxy
 * fields: one for the stub shown when results exist and one for the stub shown when none do. Every
 * static factory resolves to the base class helper bind or inflateInternal with this layout id and
 * casts the result. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.heytap.store.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.heytap.store.product.R;

public abstract class SearchResultFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ViewStubProxy hasResultViewStub;

  @NonNull
  public final ViewStubProxy noResultViewStub;

  /**
   * The proxies are passed in by the subclass, which wraps the layout's ViewStub views before
   * calling this constructor.
   */
  protected SearchResultFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubProxy hasResultViewStub, ViewStubProxy noResultViewStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hasResultViewStub = hasResultViewStub;
    this.noResultViewStub = noResultViewStub;
  }

  public static SearchResultFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchResultFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the base bind returning a binding of this type for this layout id.
    return (SearchResultFragmentBinding)bind(bindingComponent, view, R.layout.search_result_fragment);
  }

  @NonNull
  public static SearchResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchResultFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (SearchResultFragmentBinding)inflateInternal(inflater, R.layout.search_result_fragment, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static SearchResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Matches the four-argument inflate with no parent and no attach.
    return (SearchResultFragmentBinding)inflateInternal(inflater, R.layout.search_result_fragment, null, false, bindingComponent);
  }
}
