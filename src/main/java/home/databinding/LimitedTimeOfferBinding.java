package home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.heytap.store.home.component.limitedTimeOffer.LimitedTimeOfferModule;

public abstract class LimitedTimeOfferBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView actionText;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView titleText;

  @Bindable
  protected LimitedTimeOfferModule mLimitedTimeOffer;

  protected LimitedTimeOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView actionText,
      ConstraintLayout containerLayout,
      RecyclerView recyclerView,
      AppCompatTextView labelText,
      AppCompatTextView priceText,
      AppCompatTextView subtitleText,
      AppCompatTextView timeText,
      AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionText = actionText;
    this.containerLayout = containerLayout;
    this.recyclerView = recyclerView;
    this.labelText = labelText;
    this.priceText = priceText;
    this.subtitleText = subtitleText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  public abstract void setLimitedTimeOffer(@Nullable LimitedTimeOfferModule limitedTimeOffer);

  @Nullable
  public LimitedTimeOfferModule getLimitedTimeOffer() {
    return mLimitedTimeOffer;
  }

  @NonNull
  public static LimitedTimeOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LimitedTimeOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LimitedTimeOfferBinding>inflateInternal(inflater, com.heytap.store.home.R.layout.limited_time_offer_item, root, attachToRoot, component);
  }

  @NonNull
  public static LimitedTimeOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LimitedTimeOfferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LimitedTimeOfferBinding bind(@NonNull View view, @Nullable Object component) {
    return (LimitedTimeOfferBinding)bind(component, view, com.heytap.store.home.R.layout.limited_time_offer_item);
  }
}
