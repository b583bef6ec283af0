package home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.heytap.store.home.component.slideNotice.SlideNoticeView;

public abstract class SlideNoticeViewBinding extends ViewDataBinding {
  @NonNull
  public final SlideNoticeView slideNoticeView;

  protected SlideNoticeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlideNoticeView slideNoticeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slideNoticeView = slideNoticeView;
  }

  @NonNull
  public static SlideNoticeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlideNoticeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SlideNoticeViewBinding>inflateInternal(inflater, com.heytap.store.home.R.layout.slide_notice_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SlideNoticeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static SlideNoticeViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SlideNoticeViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (SlideNoticeViewBinding)bind(component, view, com.heytap.store.home.R.layout.slide_notice_layout);
  }
}
