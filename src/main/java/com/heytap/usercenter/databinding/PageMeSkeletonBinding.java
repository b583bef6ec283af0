/*
 * Binds the views of the page_me_skeleton layout to typed fields so callers need no repeated
 * findViewById calls. The inflate overloads build the view tree and pass its root to bind, which
 * looks up every child by id and either returns a filled instance or throws when one is absent.
 * Each field is a plain View, so only each child's presence and position are reached here, not any
 * widget-specific behaviour.
 */
package com.heytap.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.usercenter.R;

public final class PageMeSkeletonBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the passed root to
   * ConstraintLayout, so this only ever holds that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each View field below is set once in the constructor from a lookup in bind that has already
   * been checked for null.
   */
  @NonNull
  public final View ivAvatar;

  @NonNull
  public final View ivEmail;

  @NonNull
  public final View ivLinkEmail;

  @NonNull
  public final View ivMenuEight;

  @NonNull
  public final View ivMenuFive;

  @NonNull
  public final View ivMenuFour;

  @NonNull
  public final View ivMenuNight;

  @NonNull
  public final View ivMenuOne;

  @NonNull
  public final View ivMenuSeven;

  @NonNull
  public final View ivMenuSix;

  @NonNull
  public final View ivMenuTen;

  @NonNull
  public final View ivMenuThree;

  @NonNull
  public final View ivMenuTwo;

  @NonNull
  public final View ivMsg;

  @NonNull
  public final View ivUserInfo;

  @NonNull
  public final View ivUserName;

  /**
   * Private, so bind is the only way to create an instance, which guarantees every argument was
   * found in the tree.
   */
  private PageMeSkeletonBinding(@NonNull ConstraintLayout rootView, @NonNull View ivAvatar,
      @NonNull View ivEmail, @NonNull View ivLinkEmail, @NonNull View ivMenuEight,
      @NonNull View ivMenuFive, @NonNull View ivMenuFour, @NonNull View ivMenuNight,
      @NonNull View ivMenuOne, @NonNull View ivMenuSeven, @NonNull View ivMenuSix,
      @NonNull View ivMenuTen, @NonNull View ivMenuThree, @NonNull View ivMenuTwo,
      @NonNull View ivMsg, @NonNull View ivUserInfo, @NonNull View ivUserName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivEmail = ivEmail;
    this.ivLinkEmail = ivLinkEmail;
    this.ivMenuEight = ivMenuEight;
    this.ivMenuFive = ivMenuFive;
    this.ivMenuFour = ivMenuFour;
    this.ivMenuNight = ivMenuNight;
    this.ivMenuOne = ivMenuOne;
    this.ivMenuSeven = ivMenuSeven;
    this.ivMenuSix = ivMenuSix;
    this.ivMenuTen = ivMenuTen;
    this.ivMenuThree = ivMenuThree;
    this.ivMenuTwo = ivMenuTwo;
    this.ivMsg = ivMsg;
    this.ivUserInfo = ivUserInfo;
    this.ivUserName = ivUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageMeSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageMeSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps inflation and attaching separate: the parent still supplies layout
    // params, while attaching is done explicitly below so the same root can be bound either way.
    View root = inflater.inflate(R.layout.page_me_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached, so a missing child fails the same way
    // in both paths.
    return bind(root);
  }

  @NonNull
  public static PageMeSkeletonBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error below can name the first missing view.
    int id;
    // Labelled block: any break skips the return and falls through to the error code after the
    // block, with id still holding the lookup that failed.
    missingId: {
      // Lookups run in this fixed order, so if both iv_email and iv_msg were absent, id would hold
      // iv_email when the break happens and that is the name reported.
      id = R.id.iv_avatar;
      View ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_email;
      View ivEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivEmail == null) {
        break missingId;
      }

      id = R.id.iv_link_email;
      View ivLinkEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivLinkEmail == null) {
        break missingId;
      }

      id = R.id.iv_menu_eight;
      View ivMenuEight = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuEight == null) {
        break missingId;
      }

      id = R.id.iv_menu_five;
      View ivMenuFive = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuFive == null) {
        break missingId;
      }

      id = R.id.iv_menu_four;
      View ivMenuFour = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuFour == null) {
        break missingId;
      }

      id = R.id.iv_menu_night;
      View ivMenuNight = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuNight == null) {
        break missingId;
      }

      id = R.id.iv_menu_one;
      View ivMenuOne = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuOne == null) {
        break missingId;
      }

      id = R.id.iv_menu_seven;
      View ivMenuSeven = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuSeven == null) {
        break missingId;
      }

      id = R.id.iv_menu_six;
      View ivMenuSix = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuSix == null) {
        break missingId;
      }

      id = R.id.iv_menu_ten;
      View ivMenuTen = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuTen == null) {
        break missingId;
      }

      id = R.id.iv_menu_three;
      View ivMenuThree = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuThree == null) {
        break missingId;
      }

      id = R.id.iv_menu_two;
      View ivMenuTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuTwo == null) {
        break missingId;
      }

      id = R.id.iv_msg;
      View ivMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.iv_user_info;
      View ivUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivUserInfo == null) {
        break missingId;
      }

      id = R.id.iv_user_name;
      View ivUserName = ViewBindings.findChildViewById(rootView, id);
      if (ivUserName == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new PageMeSkeletonBinding((ConstraintLayout) rootView, ivAvatar, ivEmail, ivLinkEmail,
          ivMenuEight, ivMenuFive, ivMenuFour, ivMenuNight, ivMenuOne, ivMenuSeven, ivMenuSix,
          ivMenuTen, ivMenuThree, ivMenuTwo, ivMsg, ivUserInfo, ivUserName);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the message names
    // the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers catching that type also catch a layout that
    // lacks a required child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
