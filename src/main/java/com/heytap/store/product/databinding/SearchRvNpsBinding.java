/*
 * Wraps the search_rv_nps layout, whose root is an NpsWindowView, and exposes that root twice:
 * through getRoot and as npsView. inflate adds the root to the parent only when asked and then
 * passes it to bind, which does no child lookups.
 */
package com.heytap.store.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.heytap.store.product.R;
import com.heytap.store.product.views.NpsWindowView;

public final class SearchRvNpsBinding implements ViewBinding {
  @NonNull
  private final NpsWindowView rootView;

  @NonNull
  public final NpsWindowView npsView;

  private SearchRvNpsBinding(@NonNull NpsWindowView rootView, @NonNull NpsWindowView npsView) {
    this.rootView = rootView;
    this.npsView = npsView;
  }

  @Override
  @NonNull
  public NpsWindowView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchRvNpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchRvNpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_rv_nps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchRvNpsBinding bind(@NonNull View rootView) {
    // Fails fast with the message rootView, because the casts below would accept null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // npsView is the root itself, so rootView and npsView always refer to the same object.
    NpsWindowView npsView = (NpsWindowView) rootView;

    return new SearchRvNpsBinding((NpsWindowView) rootView, npsView);
  }
}
