/*
 * Abstract base for the home page binding, holding typed references to the page's views plus a
 * bindable HomeViewModel. The references include the included search bar binding and the
 * ViewPager2. They are final and set once by the constructor from views the subclass has already
 * located. In HomeFragmentBindingImpl2 the subclass also keeps the dirty bits and the observers
 * and is the one that writes viewModel, while this class only exposes it through getViewModel.
 */
package home.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.heytap.store.businessbase.view.MsgButtonView;
import com.heytap.store.home.component.slideNotice.SlideNoticeView;
import com.heytap.store.home.viewmodels.HomeViewModel;
import com.heytap.store.product.databinding.WidgetSearchLayoutBinding;

public abstract class HomeFragmentBinding2 extends ViewDataBinding {

  /**
   * Field names do not always match the layout ids: in HomeFragmentBindingImpl2, cl is the view
   * with id cl_search, clTose is home_slide_notice, tvBadge is iv_cart_dot and llyChatContent is
   * lly_gift_text.
   */
  @NonNull
  public final ConstraintLayout cl;
  @NonNull
  public final FrameLayout msvContainer;
  @NonNull
  public final FrameLayout flySkeleton;
  @NonNull
  public final SlideNoticeView clTose;
  /**
   * This is a nested binding rather than a view, and HomeFragmentBindingImpl2 forwards
   * invalidation, the lifecycle owner and pending execution to it.
   */
  @NonNull
  public final WidgetSearchLayoutBinding searchLayout;
  @NonNull
  public final AppCompatImageView ivShopCart;
  @NonNull
  public final AppCompatTextView tvBadge;
  @NonNull
  public final ImageView ivHomeLogo;
  @NonNull
  public final AppCompatImageView ivLogo;
  @NonNull
  public final ConstraintLayout statusBar;
  @NonNull
  public final LinearLayout llyChatEntry;
  @NonNull
  public final LinearLayout llyChatContent;
  @NonNull
  public final MsgButtonView ivMsg;
  @NonNull
  public final AppCompatImageView ivSearch;
  @NonNull
  public final AppCompatTextView tvChatText;
  @NonNull
  public final ViewPager2 viewpagerHomeFragment;
  @Bindable
  protected HomeViewModel viewModel;

  /**
   * Arguments are assigned strictly by position, so swapping two views of the same type, such as
   * ivShopCart and ivLogo, still compiles but wires the wrong view to each field.
   */
  protected HomeFragmentBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl, FrameLayout msvContainer, FrameLayout flySkeleton,
      SlideNoticeView clTose, WidgetSearchLayoutBinding searchLayout,
      AppCompatImageView ivShopCart, AppCompatTextView tvBadge, ImageView ivHomeLogo,
      AppCompatImageView ivLogo, ConstraintLayout statusBar, LinearLayout llyChatEntry,
      LinearLayout llyChatContent, MsgButtonView ivMsg, AppCompatImageView ivSearch,
      AppCompatTextView tvChatText, ViewPager2 viewpagerHomeFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.msvContainer = msvContainer;
    this.flySkeleton = flySkeleton;
    this.clTose = clTose;
    this.searchLayout = searchLayout;
    this.ivShopCart = ivShopCart;
    this.tvBadge = tvBadge;
    this.ivHomeLogo = ivHomeLogo;
    this.ivLogo = ivLogo;
    this.statusBar = statusBar;
    this.llyChatEntry = llyChatEntry;
    this.llyChatContent = llyChatContent;
    this.ivMsg = ivMsg;
    this.ivSearch = ivSearch;
    this.tvChatText = tvChatText;
    this.viewpagerHomeFragment = viewpagerHomeFragment;
  }

    /**
     * Stays null until the subclass's setViewModel has run.
     */
    @androidx.annotation.Nullable
    public HomeViewModel getViewModel() {
        return viewModel;
    }
}
