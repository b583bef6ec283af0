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

/**
 * Base binding for the home fragment layout; every view field is fixed at construction and the
 * view model is the only bindable variable.
 */
public abstract class HomeFragmentBinding2 extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clSearch;
  @NonNull
  public final FrameLayout flHeader;
  @NonNull
  public final FrameLayout flSkeleton;
  @NonNull
  public final SlideNoticeView slideNotice;
  @NonNull
  public final WidgetSearchLayoutBinding includedSearchBar;
  @NonNull
  public final AppCompatImageView ivChat;
  @NonNull
  public final AppCompatTextView tvCartCount;
  @NonNull
  public final ImageView ivHomeLogo;
  @NonNull
  public final AppCompatImageView ivLogo;
  @NonNull
  public final ConstraintLayout clTop;
  @NonNull
  public final LinearLayout llyChatEntry;
  @NonNull
  public final LinearLayout llyGiftText;
  @NonNull
  public final MsgButtonView msgButtonView;
  @NonNull
  public final AppCompatImageView ivSearch;
  @NonNull
  public final AppCompatTextView tvChatText;
  @NonNull
  public final ViewPager2 viewPagerHome;
  /**
   * Set through the subclass setter, which marks the binding dirty and schedules a rebind.
   */
  @Bindable
  protected HomeViewModel viewModel;

  /**
   * The view arguments must arrive in the same order the fields are declared; each is stored once
   * and never reassigned.
   */
  protected HomeFragmentBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSearch, FrameLayout flHeader, FrameLayout flSkeleton,
      SlideNoticeView slideNotice, WidgetSearchLayoutBinding includedSearchBar,
      AppCompatImageView ivChat, AppCompatTextView tvCartCount, ImageView ivHomeLogo,
      AppCompatImageView ivLogo, ConstraintLayout clTop, LinearLayout llyChatEntry,
      LinearLayout llyGiftText, MsgButtonView msgButtonView, AppCompatImageView ivSearch,
      AppCompatTextView tvChatText, ViewPager2 viewPagerHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSearch = clSearch;
    this.flHeader = flHeader;
    this.flSkeleton = flSkeleton;
    this.slideNotice = slideNotice;
    this.includedSearchBar = includedSearchBar;
    this.ivChat = ivChat;
    this.tvCartCount = tvCartCount;
    this.ivHomeLogo = ivHomeLogo;
    this.ivLogo = ivLogo;
    this.clTop = clTop;
    this.llyChatEntry = llyChatEntry;
    this.llyGiftText = llyGiftText;
    this.msgButtonView = msgButtonView;
    this.ivSearch = ivSearch;
    this.tvChatText = tvChatText;
    this.viewPagerHome = viewPagerHome;
  }
}
