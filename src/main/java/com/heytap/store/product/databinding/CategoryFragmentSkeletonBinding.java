/*
 * Wraps the category_fragment_skeleton layout and holds six plain View references from it. The
 * static bind and inflate factories return this abstract type. Overloads without a component fetch
 * DataBindingUtil's default component and forward to the deprecated overloads. Those pass the
 * layout id to ViewDataBinding's bind or inflateInternal and cast the result. The binding carries
 * no variable, so callers only read the six view fields once the binding is built.
 */
package com.heytap.store.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.heytap.store.product.R;

public abstract class CategoryFragmentSkeletonBinding extends ViewDataBinding {
  @NonNull
  public final View viewFilter;

  @NonNull
  public final View viewOperate;

  @NonNull
  public final View viewProductFour;

  @NonNull
  public final View viewProductOne;

  @NonNull
  public final View viewProductThree;

  @NonNull
  public final View viewProductTwo;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve. Each View argument
   * is stored as given, so the subclass must pass the views in this exact parameter order.
   */
  protected CategoryFragmentSkeletonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View viewFilter, View viewOperate, View viewProductFour, View viewProductOne,
      View viewProductThree, View viewProductTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewFilter = viewFilter;
    this.viewOperate = viewOperate;
    this.viewProductFour = viewProductFour;
    this.viewProductOne = viewProductOne;
    this.viewProductThree = viewProductThree;
    this.viewProductTwo = viewProductTwo;
  }

  /**
   * The view must come from category_fragment_skeleton, because the cast in the overload below
   * assumes the runtime maps that layout id to a subclass of this type.
   */
  public static CategoryFragmentSkeletonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated hierarchy is added to root. With a null root nothing is
   * attached and no parent layout params are applied.
   */
  @NonNull
  public static CategoryFragmentSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryFragmentSkeletonBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CategoryFragmentSkeletonBinding)bind(component, view, R.layout.category_fragment_skeleton);
  }

  @Deprecated
  @NonNull
  public static CategoryFragmentSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CategoryFragmentSkeletonBinding)inflateInternal(inflater, R.layout.category_fragment_skeleton, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false. The caller must add the returned root view to
   * a hierarchy itself.
   */
  @NonNull
  public static CategoryFragmentSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CategoryFragmentSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CategoryFragmentSkeletonBinding)inflateInternal(inflater, R.layout.category_fragment_skeleton, null, false, component);
  }
}
