package com.heytap.store.message.impl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.heytap.store.message.impl.R;

public class PromotionLayoutBindingImpl extends PromotionLayoutBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_text, 1);
    sViewsWithIds.put(R.id.sub_text, 2);
    sViewsWithIds.put(R.id.promotion_image, 3);
    sViewsWithIds.put(R.id.content_text, 4);
    sViewsWithIds.put(R.id.learn_more_text, 5);
    sViewsWithIds.put(R.id.indicator_image, 6);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public PromotionLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private PromotionLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (com.heytap.store.base.core.BR.entity == variableId) {
      setEntity((com.heytap.store.message.impl.view.MessageEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setEntity(@Nullable com.heytap.store.message.impl.view.MessageEntity entity) {
    this.mEntity = entity;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.heytap.store.base.core.BR.entity);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.heytap.store.message.impl.view.MessageEntity entity = mEntity;

    java.lang.String entityTitle = null;
    java.lang.String entityTimeText = null;
    java.lang.String entityImageUrl = null;
    boolean entityShowContent = false;
    boolean entityShowImageCount = false;
    if ((dirtyFlags & 0x3L) != 0) {
      if (entity != null) {
        entityTitle = entity.getTitle();
        entityTimeText = entity.getTimeText();
        entityShowContent = entity.getShowContent();
        entityShowImageCount = entity.getShowImageCount();
        entityImageUrl = entity.getImage().getImageUrl();
      }
      this.titleText.setText(entityTitle);
      this.subText.setText(entityTimeText);
      this.contentText.setVisibility(entityShowContent ? View.VISIBLE : View.GONE);
      if (entityImageUrl != null && !entityImageUrl.isEmpty()) {
        com.bumptech.glide.Glide.with(this.promotionImage).load(entityImageUrl).into(this.promotionImage);
      } else {
        com.bumptech.glide.Glide.with(this.promotionImage).clear(this.promotionImage);
        this.promotionImage.setImageDrawable(null);
      }
    }
  }
}
