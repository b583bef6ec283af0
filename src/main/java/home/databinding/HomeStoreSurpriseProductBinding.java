package home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.heytap.store.home.viewmodels.HomeStoreSurpriseProductModule;
import com.heytap.store.home.widget.ShadowCardView;

public abstract class HomeStoreSurpriseProductBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ShadowCardView saleFrame;

  @NonNull
  public final CardView mediaContainer;

  @NonNull
  public final AppCompatImageView coverImage;

  @NonNull
  public final AppCompatImageView mediaImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView daysSecondsText;

  @NonNull
  public final AppCompatTextView descText;

  @NonNull
  public final AppCompatTextView hoursText;

  @NonNull
  public final AppCompatTextView minutesText;

  @NonNull
  public final AppCompatTextView priceLabelText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView secondsText;

  @NonNull
  public final AppCompatTextView discountTagText;

  @NonNull
  public final AppCompatTextView endsInText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView footnoteText;

  @Bindable
  protected HomeStoreSurpriseProductModule viewModel;

  protected HomeStoreSurpriseProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButton,
      ConstraintLayout contentLayout,
      ConstraintLayout rootLayout,
      ShadowCardView saleFrame,
      CardView mediaContainer,
      AppCompatImageView coverImage,
      AppCompatImageView mediaImage,
      RecyclerView recyclerView,
      AppCompatTextView daysSecondsText,
      AppCompatTextView descText,
      AppCompatTextView hoursText,
      AppCompatTextView minutesText,
      AppCompatTextView priceLabelText,
      AppCompatTextView priceText,
      AppCompatTextView secondsText,
      AppCompatTextView discountTagText,
      AppCompatTextView endsInText,
      AppCompatTextView titleText,
      AppCompatTextView subtitleText,
      AppCompatTextView footnoteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.rootLayout = rootLayout;
    this.saleFrame = saleFrame;
    this.mediaContainer = mediaContainer;
    this.coverImage = coverImage;
    this.mediaImage = mediaImage;
    this.recyclerView = recyclerView;
    this.daysSecondsText = daysSecondsText;
    this.descText = descText;
    this.hoursText = hoursText;
    this.minutesText = minutesText;
    this.priceLabelText = priceLabelText;
    this.priceText = priceText;
    this.secondsText = secondsText;
    this.discountTagText = discountTagText;
    this.endsInText = endsInText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footnoteText = footnoteText;
  }

  public abstract void setViewModel(@Nullable HomeStoreSurpriseProductModule viewModel);

  @Nullable
  public HomeStoreSurpriseProductModule getViewModel() {
    return viewModel;
  }

  @NonNull
  public static HomeStoreSurpriseProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeStoreSurpriseProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeStoreSurpriseProductBinding>inflateInternal(inflater, com.heytap.store.home.R.layout.home_item_store_surprise_product_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HomeStoreSurpriseProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static HomeStoreSurpriseProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeStoreSurpriseProductBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeStoreSurpriseProductBinding)bind(component, view, com.heytap.store.home.R.layout.home_item_store_surprise_product_layout);
  }
}
