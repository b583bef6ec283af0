/*
 * Wraps the search_rv_footer layout, whose root is a ConstraintLayout with no child views
 * referenced, so the binding holds just that root. inflate adds the root to the parent only when
 * asked and then passes it to bind.
 */
package com.heytap.store.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.heytap.store.product.R;

public final class SearchRvFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private SearchRvFooterBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchRvFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchRvFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_rv_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchRvFooterBinding bind(@NonNull View rootView) {
    // Explicit check so a null view fails here with the message rootView, since the cast below
    // would let null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookups are needed, so the only way to fail past the null check is a root that is not a
    // ConstraintLayout.
    return new SearchRvFooterBinding((ConstraintLayout) rootView);
  }
}
