package home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.heytap.store.home.component.slideNotice.SlideNoticeModel;

public abstract class SlideNoticeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView rightArrow;

  @Bindable
  protected SlideNoticeModel mSlideNotice;

  protected SlideNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container,
      AppCompatTextView contentText,
      AppCompatImageView icon,
      AppCompatImageView rightArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.contentText = contentText;
    this.icon = icon;
    this.rightArrow = rightArrow;
  }

  public abstract void setSlideNotice(@Nullable SlideNoticeModel slideNotice);

  @Nullable
  public SlideNoticeModel getSlideNotice() {
    return mSlideNotice;
  }

  @NonNull
  public static SlideNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlideNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SlideNoticeBinding>inflateInternal(inflater, com.heytap.store.home.R.layout.slide_notice_item, root, attachToRoot, component);
  }

  @NonNull
  public static SlideNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static SlideNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SlideNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    return (SlideNoticeBinding)bind(component, view, com.heytap.store.home.R.layout.slide_notice_item);
  }
}
