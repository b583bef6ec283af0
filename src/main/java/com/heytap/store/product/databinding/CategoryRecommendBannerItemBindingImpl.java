package com.heytap.store.product.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bumptech.glide.Glide;
import com.heytap.store.product.BR;
import com.heytap.store.product.R;
import com.heytap.store.product.viewmodels.category.CategoryRecommendVModel;

public class CategoryRecommendBannerItemBindingImpl extends CategoryRecommendBannerItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cv_category_recommend_banner, 1);
    sViewsWithIds.put(R.id.iv_category_recommend_bg, 2);
    sViewsWithIds.put(R.id.tv_category_recommend_subtitle, 3);
    sViewsWithIds.put(R.id.tv_category_recommend_title, 4);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1;

  public CategoryRecommendBannerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private CategoryRecommendBannerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (CardView) bindings[1], (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x3L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.data == variableId) {
      setData((CategoryRecommendVModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setData(@Nullable CategoryRecommendVModel data) {
    this.mData = data;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CategoryRecommendVModel data = mData;
    if ((dirtyFlags & 0x3L) != 0 && data != null) {
      mboundView0.setPaddingRelative(data.getPaddingStart().get(), mboundView0.getPaddingTop(), data.getPaddingEnd().get(), mboundView0.getPaddingBottom());
      tvCategoryRecommendTitle.setText(data.getTitle().get());
      tvCategoryRecommendSubtitle.setText(data.getSubtitle().get());
      if (data.getBgColor().get() != 0) {
        tvCategoryRecommendTitle.setTextColor(data.getBgColor().get());
        tvCategoryRecommendSubtitle.setTextColor(data.getBgColor().get());
      }
      Glide.with(ivCategoryRecommendBg).load(data.getBg().get()).into(ivCategoryRecommendBg);   // a null address clears a reused card
    }
  }
}
