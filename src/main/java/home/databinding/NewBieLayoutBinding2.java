package home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.heytap.store.home.component.newbie.NewBieEntity;
import com.heytap.store.home.component.newbie.NewBieView;
import com.heytap.store.home.view.InterceptRecyclerView;

public abstract class NewBieLayoutBinding2 extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutOneView;

  @NonNull
  public final LinearLayout layoutOneViewPad;

  @NonNull
  public final LinearLayout layoutTwoView;

  @NonNull
  public final LinearLayout llCards;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llFirstCard;

  @NonNull
  public final LinearLayout llSecondCard;

  @NonNull
  public final LinearLayout layoutCardsPad;

  @NonNull
  public final InterceptRecyclerView rvItems;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvButtonText;

  @NonNull
  public final TextView tvButtonTextPad;

  @NonNull
  public final TextView tvUseNow;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvItemOne;

  @NonNull
  public final TextView tvItemOnePad;

  @NonNull
  public final TextView tvFirstCard;

  @NonNull
  public final TextView tvSecondCard;

  @Bindable
  protected NewBieEntity viewModel;

  @Bindable
  protected NewBieView newBieView;

  protected NewBieLayoutBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutOneView,
      LinearLayout layoutOneViewPad,
      LinearLayout layoutTwoView,
      LinearLayout llContent,
      LinearLayout llCards,
      LinearLayout layoutCardsPad,
      LinearLayout llFirstCard,
      LinearLayout llSecondCard,
      InterceptRecyclerView rvItems,
      TextView tvPrice,
      TextView tvButtonText,
      TextView tvButtonTextPad,
      TextView tvUseNow,
      TextView tvTitle,
      TextView tvItemOne,
      TextView tvItemOnePad,
      TextView tvFirstCard,
      TextView tvSecondCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutOneView = layoutOneView;
    this.layoutOneViewPad = layoutOneViewPad;
    this.layoutTwoView = layoutTwoView;
    this.llCards = llCards;
    this.llContent = llContent;
    this.llFirstCard = llFirstCard;
    this.llSecondCard = llSecondCard;
    this.layoutCardsPad = layoutCardsPad;
    this.rvItems = rvItems;
    this.tvPrice = tvPrice;
    this.tvButtonText = tvButtonText;
    this.tvButtonTextPad = tvButtonTextPad;
    this.tvUseNow = tvUseNow;
    this.tvTitle = tvTitle;
    this.tvItemOne = tvItemOne;
    this.tvItemOnePad = tvItemOnePad;
    this.tvFirstCard = tvFirstCard;
    this.tvSecondCard = tvSecondCard;
  }

  public abstract void setViewModel(@Nullable NewBieEntity viewModel);

  @Nullable
  public NewBieEntity getViewModel() {
    return viewModel;
  }

  public abstract void setNewBieView(@Nullable NewBieView newBieView);

  @Nullable
  public NewBieView getNewBieView() {
    return newBieView;
  }

  @NonNull
  public static NewBieLayoutBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewBieLayoutBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewBieLayoutBinding2>inflateInternal(inflater, com.heytap.store.home.R.layout.new_bie, root, attachToRoot, component);
  }

  @NonNull
  public static NewBieLayoutBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static NewBieLayoutBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewBieLayoutBinding2 bind(@NonNull View view, @Nullable Object component) {
    return (NewBieLayoutBinding2)bind(component, view, com.heytap.store.home.R.layout.new_bie);
  }
}
