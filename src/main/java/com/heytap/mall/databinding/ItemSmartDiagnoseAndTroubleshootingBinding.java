/*
 * Declares the typed view references and the bindable view model slot for the
 * diagnose-and-troubleshooting item layout. The generated Impl subclass passes these views in from
 * its bindings array and reads viewModel during each binding pass. Every view field is final and
 * set once in the constructor, so a subclass must supply all six views at construction.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.heytap.mall.viewmodel.support.homepage.ItemDiagnoseAndTroubleshootingViewModel;

public abstract class ItemSmartDiagnoseAndTroubleshootingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout actionLayout;

  @NonNull
  public final AppCompatImageView arrowView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView titleText;

  @Bindable
  protected ItemDiagnoseAndTroubleshootingViewModel viewModel;

  /**
   * Views arrive as content layout, action layout, icon, arrow, title, subtitle, and each goes
   * into its same-named field. _localFieldCount tells ViewDataBinding how many observable slots
   * the subclass will register.
   */
  protected ItemSmartDiagnoseAndTroubleshootingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout contentLayout, ConstraintLayout actionLayout,
      AppCompatImageView iconView, AppCompatImageView arrowView, AppCompatTextView titleText,
      AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.actionLayout = actionLayout;
    this.iconView = iconView;
    this.arrowView = arrowView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
