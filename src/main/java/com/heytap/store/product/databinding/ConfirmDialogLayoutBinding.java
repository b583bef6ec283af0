/*
 * Holds direct references to the three text views of confirm_dialog_layout, a message and two
 * buttons, under a ConstraintLayout root. inflate always inflates detached and attaches afterward
 * if asked. bind then looks up each child by id and builds the holder. It keeps no variables and
 * no dirty state; it only resolves the views once.
 */
package com.heytap.store.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.store.product.R;

public final class ConfirmDialogLayoutBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogText;

  @NonNull
  public final TextView leftButton;

  @NonNull
  public final TextView rightButton;

  private ConfirmDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogText, @NonNull TextView leftButton, @NonNull TextView rightButton) {
    this.rootView = rootView;
    this.dialogText = dialogText;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind always receives the layout root itself. When attachToParent
    // is true, parent must be non-null because it is then used for addView.
    View root = inflater.inflate(R.layout.confirm_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before checking the result, so a break leaves in id the id of the
    // first view that was not found.
    missingId: {
      id = R.id.dialog_text;
      TextView dialogText = ViewBindings.findChildViewById(rootView, id);
      if (dialogText == null) {
        break missingId;
      }

      id = R.id.left_button;
      TextView leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.right_button;
      TextView rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      // The cast requires the passed root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ConfirmDialogLayoutBinding((ConstraintLayout) rootView, dialogText, leftButton,
          rightButton);
    }
    // Resolves the id to its resource name so the exception names the view. For example, a layout
    // lacking right_button reports that id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
