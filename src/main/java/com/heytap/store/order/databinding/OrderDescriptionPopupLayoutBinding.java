/*
 * View binding for the order description popup. It inflates
 * R.layout.order_description_popup_layout, or takes an already inflated root, looks up seven child
 * views by id and exposes them as final fields. Every inflate path ends in bind, which either
 * returns a fully populated binding or throws. getRoot returns the ConstraintLayout root.
 */
package com.heytap.store.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.store.order.R;

public final class OrderDescriptionPopupLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView anonymousDescriptionContent;

  @NonNull
  public final TextView anonymousDescriptionTitle;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView popupTitle;

  @NonNull
  public final TextView profileDescriptionContent;

  @NonNull
  public final TextView profileDescriptionTitle;

  /**
   * The constructor is private, so instances come only from bind, after every child view has been
   * found.
   */
  private OrderDescriptionPopupLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView anonymousDescriptionContent, @NonNull TextView anonymousDescriptionTitle,
      @NonNull ImageView closeButton, @NonNull TextView confirmButton,
      @NonNull TextView popupTitle, @NonNull TextView profileDescriptionContent,
      @NonNull TextView profileDescriptionTitle) {
    this.rootView = rootView;
    this.anonymousDescriptionContent = anonymousDescriptionContent;
    this.anonymousDescriptionTitle = anonymousDescriptionTitle;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.popupTitle = popupTitle;
    this.profileDescriptionContent = profileDescriptionContent;
    this.profileDescriptionTitle = profileDescriptionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDescriptionPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root is inflated on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDescriptionPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because with true inflate would return the
    // parent instead of the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.order_description_popup_layout, parent, false);
    // If attachToParent is true and parent is null, addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDescriptionPopupLayoutBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the first child that is
    // missing.
    int id;
    // This is a labeled block. The lookups run in a fixed order, and the first null breaks out to
    // the error path below.
    missingId: {
      id = R.id.anonymous_description_content;
      TextView anonymousDescriptionContent = ViewBindings.findChildViewById(rootView, id);
      if (anonymousDescriptionContent == null) {
        break missingId;
      }

      id = R.id.anonymous_description_title;
      TextView anonymousDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (anonymousDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.popup_title;
      TextView popupTitle = ViewBindings.findChildViewById(rootView, id);
      if (popupTitle == null) {
        break missingId;
      }

      id = R.id.profile_description_content;
      TextView profileDescriptionContent = ViewBindings.findChildViewById(rootView, id);
      if (profileDescriptionContent == null) {
        break missingId;
      }

      id = R.id.profile_description_title;
      TextView profileDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileDescriptionTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other view type throws
      // ClassCastException.
      return new OrderDescriptionPopupLayoutBinding((ConstraintLayout) rootView,
          anonymousDescriptionContent, anonymousDescriptionTitle, closeButton, confirmButton,
          popupTitle, profileDescriptionContent, profileDescriptionTitle);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
