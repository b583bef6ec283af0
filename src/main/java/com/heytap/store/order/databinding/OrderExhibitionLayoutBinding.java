/*
 * View binding for order_exhibition_layout, whose only referenced child is a RecyclerView. inflate
 * adds the layout directly into the required parent and binds against that parent, so the
 * binding's root is the parent itself. bind throws NullPointerException naming the id if the
 * RecyclerView is not found.
 */
package com.heytap.store.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.store.order.R;

import java.util.Objects;

public final class OrderExhibitionLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView picExhibitionRv;

  private OrderExhibitionLayoutBinding(@NonNull View rootView,
      @NonNull RecyclerView picExhibitionRv) {
    this.rootView = rootView;
    this.picExhibitionRv = picExhibitionRv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderExhibitionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here, with the message "parent", before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    // inflate(layout, parent) attaches the content to parent and returns parent, so bind searches
    // among the parent's children.
    inflater.inflate(R.layout.order_exhibition_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static OrderExhibitionLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pic_exhibition_rv;
      RecyclerView picExhibitionRv = ViewBindings.findChildViewById(rootView, id);
      if (picExhibitionRv == null) {
        break missingId;
      }

      return new OrderExhibitionLayoutBinding(rootView, picExhibitionRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
