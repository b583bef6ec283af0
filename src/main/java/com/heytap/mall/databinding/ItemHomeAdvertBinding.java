package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.heytap.mall.viewmodel.home.ItemHomeAdvertVModel;

/**
 * Views of the four-tile advert item (item_home_advert): per tile a group, an image, a title and a
 * subtitle.
 */
public abstract class ItemHomeAdvertBinding extends ViewDataBinding {
  @NonNull
  public final Group leftGroup;
  @NonNull
  public final Group rightBottomGroup;
  @NonNull
  public final Group leftBottomGroup;
  @NonNull
  public final Group rightTopGroup;
  @NonNull
  public final ShapeableImageView ivLeft;
  @NonNull
  public final ShapeableImageView ivRightBottom;
  @NonNull
  public final ShapeableImageView ivLeftBottom;
  @NonNull
  public final ShapeableImageView ivRightTop;
  @NonNull
  public final AppCompatTextView tvRightBottomSubTitle;
  @NonNull
  public final AppCompatTextView tvRightBottomTitle;
  @NonNull
  public final AppCompatTextView tvLeftSubTitle;
  @NonNull
  public final AppCompatTextView tvLeftTitle;
  @NonNull
  public final AppCompatTextView tvLeftBottomSubTitle;
  @NonNull
  public final AppCompatTextView tvLeftBottomTitle;
  @NonNull
  public final AppCompatTextView tvRightTopSubTitle;
  @NonNull
  public final AppCompatTextView tvRightTopTitle;

  @Bindable
  protected ItemHomeAdvertVModel mViewModel;

  protected ItemHomeAdvertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group leftGroup, Group rightBottomGroup, Group leftBottomGroup, Group rightTopGroup,
      ShapeableImageView ivLeft, ShapeableImageView ivRightBottom, ShapeableImageView ivLeftBottom,
      ShapeableImageView ivRightTop, AppCompatTextView tvRightBottomSubTitle,
      AppCompatTextView tvRightBottomTitle, AppCompatTextView tvLeftSubTitle,
      AppCompatTextView tvLeftTitle, AppCompatTextView tvLeftBottomSubTitle,
      AppCompatTextView tvLeftBottomTitle, AppCompatTextView tvRightTopSubTitle,
      AppCompatTextView tvRightTopTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftGroup = leftGroup;
    this.rightBottomGroup = rightBottomGroup;
    this.leftBottomGroup = leftBottomGroup;
    this.rightTopGroup = rightTopGroup;
    this.ivLeft = ivLeft;
    this.ivRightBottom = ivRightBottom;
    this.ivLeftBottom = ivLeftBottom;
    this.ivRightTop = ivRightTop;
    this.tvRightBottomSubTitle = tvRightBottomSubTitle;
    this.tvRightBottomTitle = tvRightBottomTitle;
    this.tvLeftSubTitle = tvLeftSubTitle;
    this.tvLeftTitle = tvLeftTitle;
    this.tvLeftBottomSubTitle = tvLeftBottomSubTitle;
    this.tvLeftBottomTitle = tvLeftBottomTitle;
    this.tvRightTopSubTitle = tvRightTopSubTitle;
    this.tvRightTopTitle = tvRightTopTitle;
  }
}
