/*
 * Binds the home page header to a HomeViewModel, covering texts, content descriptions, the chat
 * entry's visibility, background and click, the search icon padding, and fonts. Changes arrive as
 * bits in dirtyFlags, set by setViewModel, by invalidateAll or by callbacks from the observable
 * fields the model returns. executeBindings takes and clears the bits under the lock and re-reads
 * only the sources whose masks match. It then re-registers those fields in their observer slots
 * and pushes the values to the views. Last, it runs the included search bar binding.
 */
package home.databinding;

import android.graphics.drawable.RippleDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.heytap.store.businessbase.font.OppoFont;
import com.heytap.store.businessbase.view.MsgButtonView;
import com.heytap.store.home.BR;
import com.heytap.store.home.R;
import com.heytap.store.home.component.slideNotice.SlideNoticeView;
import com.heytap.store.home.viewmodels.HomeViewModel;
import com.heytap.store.product.databinding.WidgetSearchLayoutBinding;
import com.oplus.nearx.track.autoevent.Instrumented;
import com.oplus.nearx.track.autoevent.autotrack.aop.AutoTrackHelper;
import font.FontBindingAdapter;

public class HomeFragmentBindingImpl2 extends HomeFragmentBinding2 {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // mapBindings fills 17 slots. The search bar layout is included inside view 2, the status bar,
    // and its binding lands in slot 8. Slots 9 to 16 are views found by their id.
    sIncludes = new IncludedLayouts(17);
    sIncludes.setIncludes(2, new String[]{"widget_search_layout"}, new int[]{8},
        new int[]{com.heytap.store.product.R.layout.widget_search_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewpager_home_fragment, 9);
    sViewsWithIds.put(R.id.home_slide_notice, 10);
    sViewsWithIds.put(R.id.cl_search, 11);
    sViewsWithIds.put(R.id.iv_home_logo, 12);
    sViewsWithIds.put(R.id.iv_cart_dot, 13);
    sViewsWithIds.put(R.id.iv_logo, 14);
    sViewsWithIds.put(R.id.lly_gift_text, 15);
    sViewsWithIds.put(R.id.fly_skeleton, 16);
  }

  // views
  @NonNull
  private final AppCompatTextView tvTitle;
  // variables
  private HomeClickListener clickListener;
  /**
   * Bits: 0x1 chat button text, 0x2 gift text, 0x4 not-logged-in flag, 0x8 message text, 0x10
   * search bar, 0x20 sign-up text, 0x40 model replaced, 0x80 full rebind. Starting at -1 sets
   * every bit, so the binding is pending from creation.
   */
  private long dirtyFlags = -1L;

  public HomeFragmentBindingImpl2(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private HomeFragmentBindingImpl2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slot numbers decide which view each base field receives, and they must agree with
    // sIncludes and sViewsWithIds above.
    super(bindingComponent, root, 6, (ConstraintLayout) bindings[11], (FrameLayout) bindings[0],
        (FrameLayout) bindings[16], (SlideNoticeView) bindings[10],
        (WidgetSearchLayoutBinding) bindings[8], (AppCompatImageView) bindings[3],
        (AppCompatTextView) bindings[13], (ImageView) bindings[12],
        (AppCompatImageView) bindings[14], (ConstraintLayout) bindings[2],
        (LinearLayout) bindings[5], (LinearLayout) bindings[15],
        (MsgButtonView) bindings[4], (AppCompatImageView) bindings[1],
        (AppCompatTextView) bindings[7], (ViewPager2) bindings[9]);
    this.msvContainer.setTag(null);
    setContainedBinding(this.searchLayout);
    this.ivShopCart.setTag(null);
    this.statusBar.setTag(null);
    this.llyChatEntry.setTag(null);
    // tvTitle exists only in this class, not in the base, so it is taken from slot 6 here.
    this.tvTitle = (AppCompatTextView) bindings[6];
    this.tvTitle.setTag(null);
    this.ivMsg.setTag(null);
    this.ivSearch.setTag(null);
    this.tvChatText.setTag(null);
    setRootTag(root);
    // This must run after searchLayout is assigned, because it also invalidates the included
    // binding before scheduling the first pass.
    invalidateAll();
  }

  /**
   * This is the slot 1 observer, and executeBindings registers getToGetGiftText there. Despite the
   * name, a change sets 0x2, which reapplies tvChatText's text. Any field id other than BR._all
   * sets no bit and returns false.
   */
  private boolean onChangeDataSubtitle(ObservableField<String> DataSubtitle, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  /**
   * Slot 2 observer for getNotLoggedIn: 0x4 reapplies only the chat entry's visibility.
   */
  private boolean onChangeDataVisible(
      ObservableBoolean DataVisible, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  /**
   * Slot 5 holds getSignUpText, so a change sets 0x20 and only tvTitle's text is reapplied.
   */
  private boolean onChangeDataGiftText(ObservableField<String> DataGiftText,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  /**
   * Slot 0 observer for getChatButton: 0x1 reapplies ivShopCart's content description.
   */
  private boolean onChangeDataChatButton(
      ObservableField<String> DataChatButton, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /**
   * Slot 3 observer for getMessageText: 0x8 reapplies ivMsg's content description.
   */
  private boolean onChangeDataMessageButton(
      ObservableField<String> DataMessageButton, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  /**
   * Slot 4 routes here, but no mask tested in executeBindings contains 0x10. This bit only keeps
   * hasPendingBindings true until the next pass clears it.
   */
  private boolean onChangeIncludeCategorySearchBar(
      WidgetSearchLayoutBinding IncludeCategorySearchBar, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    // Work is pending if any own bit is set or the included search bar has pending work of its
    // own.
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (searchLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This assigns rather than ORs. 0x80 is in every mask below, so it alone forces every read
      // and every view update, including the fonts that only this bit applies.
      dirtyFlags = 0x80L;
    }
    searchLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding gets the same lifecycle owner as this one.
    searchLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only BR.data is handled, and null is allowed and clears the model. A value that is not a
    // HomeViewModel fails the cast with ClassCastException, and every other id returns false.
    boolean variableSet = true;
    // The view model comes under the id StoreBaseFragment sets for every page, data.
    if (BR.data == variableId) {
      setViewModel((HomeViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration, so each cast holds only while that
    // slot keeps the type registered for it.
    switch (localFieldId) {
      case 0:
        return onChangeDataChatButton((ObservableField<String>) object, fieldId);
      case 1:
        return onChangeDataSubtitle((ObservableField<String>) object, fieldId);
      case 2:
        return onChangeDataVisible((ObservableBoolean) object, fieldId);
      case 3:
        return onChangeDataMessageButton((ObservableField<String>) object, fieldId);
      case 4:
        return onChangeIncludeCategorySearchBar((WidgetSearchLayoutBinding) object, fieldId);
      case 5:
        return onChangeDataGiftText((ObservableField<String>) object, fieldId);
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The bits are copied and cleared together under the lock. A change that arrives while views
    // are being updated therefore sets fresh bits for another pass instead of being lost.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    RippleDrawable dataCreateRippleDrawableViewModel = null;
    java.lang.String dataChatButton = null;
    // The model is read once into a local, so a single pass uses one model throughout.
    HomeViewModel viewModel = this.viewModel;
    java.lang.String dataSubtitle = null;
    boolean dataVisible = false;
    int dataPaddingTopViewModel = 0;
    androidx.databinding.ObservableField<java.lang.String> dataMessageButton = null;
    HomeClickListener viewModelLoginAndroidViewView = null;
    androidx.databinding.ObservableBoolean dataVisibleGet = null;
    java.lang.String dataMessageButtonGet = null;
    androidx.databinding.ObservableField<java.lang.String> dataChatButton1 = null;
    java.lang.String dataGiftTextGet = null;
    androidx.databinding.ObservableField<java.lang.String> dataSubtitle1 = null;
    androidx.databinding.ObservableField<java.lang.String> dataGiftText1 = null;

    // 0xef is every bit except 0x10. With a null model every value keeps its default: null strings
    // and ripple, false, 0 padding and a null click listener.
    if ((dirtyFlags & 0xefL) != 0) {

      // Ripple, padding and the click listener depend only on the model itself, so they are
      // recomputed only on 0x40 or 0x80.
      if ((dirtyFlags & 0xc0L) != 0) {
          if (viewModel != null) {
            // read viewModel.createRippleDrawable()
            dataCreateRippleDrawableViewModel = viewModel.createRippleDrawable();
            // read viewModel.getPaddingTop()
            dataPaddingTopViewModel = viewModel.getPaddingTop();
          }


          // The one HomeClickListener is created lazily and rebound to each new model. With no
          // model the local stays null, and the later setOnClickListener call removes any earlier
          // click handler.
          if (viewModel != null) {
            // read viewModel::login
            viewModelLoginAndroidViewView = (((clickListener == null) ? (clickListener = new HomeClickListener()) : clickListener).bindViewModel(viewModel));
          }
      }
      if ((dirtyFlags & 0xc1L) != 0) {
          if (viewModel != null) {
            // read viewModel.getChatButton()
            dataChatButton1 = viewModel.getChatButton();
          }
          // updateRegistration moves slot 0's observer onto the field just read, or drops it when
          // that field is null, so later set() calls reach onChangeDataChatButton.
          updateRegistration(0, dataChatButton1);


          if (dataChatButton1 != null) {
            // read viewModel.getChatButton().get()
            dataChatButton = dataChatButton1.get();
          }
      }
      // Example: getNotLoggedIn changes and onChangeDataVisible sets 0x4. 0x4 & 0xc4 is nonzero
      // while 0xc1, 0xc8, 0xc2, 0xe0 and 0xc0 all give 0, so only this read and the visibility
      // update run.
      if ((dirtyFlags & 0xc4L) != 0) {
          if (viewModel != null) {
            // read viewModel.getNotLoggedIn()
            dataVisibleGet = viewModel.getNotLoggedIn();
          }
          updateRegistration(2, dataVisibleGet);


          if (dataVisibleGet != null) {
            // read viewModel.getNotLoggedIn().get()
            dataVisible = dataVisibleGet.get();
          }
      }
      if ((dirtyFlags & 0xc8L) != 0) {
          if (viewModel != null) {
            // read viewModel.getMessageText()
            dataMessageButton = viewModel.getMessageText();
          }
          updateRegistration(3, dataMessageButton);


          if (dataMessageButton != null) {
            // read viewModel.getMessageText().get()
            dataMessageButtonGet = dataMessageButton.get();
          }
      }
      // Gift text uses slot 1 and bit 0x2.
      if ((dirtyFlags & 0xc2L) != 0) {
          if (viewModel != null) {
            // read viewModel.getToGetGiftText()
            dataGiftText1 = viewModel.getToGetGiftText();
          }
          updateRegistration(1, dataGiftText1);


          if (dataGiftText1 != null) {
            // read viewModel.getToGetGiftText().get()
            dataGiftTextGet = dataGiftText1.get();
          }
      }
      // Sign-up text uses slot 5 and bit 0x20.
      if ((dirtyFlags & 0xe0L) != 0) {
          if (viewModel != null) {
            // read viewModel.getSignUpText()
            dataSubtitle1 = viewModel.getSignUpText();
          }
          updateRegistration(5, dataSubtitle1);


          if (dataSubtitle1 != null) {
            // read viewModel.getSignUpText().get()
            dataSubtitle = dataSubtitle1.get();
          }
      }
    }
    // batch finished
    if ((dirtyFlags & 0xc1L) != 0) {
      // api target 4

      if (getBuildSdkInt() >= 4) {
        // View.setContentDescription appeared in API level 4, hence the getBuildSdkInt() check.
        this.ivShopCart.setContentDescription(dataChatButton);
      }
    }
    if ((dirtyFlags & 0xc0L) != 0) {
      // api target 1

      ViewBindingAdapter.setBackground(this.llyChatEntry, dataCreateRippleDrawableViewModel);
      this.llyChatEntry.setOnClickListener(viewModelLoginAndroidViewView);
      // Only the second argument carries a value: the model's top padding, or 0 with no model.
      com.heytap.store.base.core.widget.databinding.ViewBindingAdapter.bindPadding(this.ivSearch, null, dataPaddingTopViewModel, null, null);
    }
    if ((dirtyFlags & 0xc4L) != 0) {
      // api target 1

      com.heytap.store.base.core.widget.databinding.ViewBindingAdapter.bindVisibleOrGone(this.llyChatEntry, dataVisible);
    }
    // Fonts are applied only on a full rebind, never on a model change alone.
    if ((dirtyFlags & 0x80L) != 0) {
      // api target 1

      FontBindingAdapter.setFont(this.tvTitle, OppoFont.SANS_TEXT_MEDIUM_500);
      FontBindingAdapter.setFont(this.tvChatText, OppoFont.SANS_TEXT_REGULAR_NORMAL);
    }
    if ((dirtyFlags & 0xe0L) != 0) {
      // api target 1

      TextViewBindingAdapter.setText(this.tvTitle, dataSubtitle);
    }
    if ((dirtyFlags & 0xc8L) != 0) {
      // api target 4

      if (getBuildSdkInt() >= 4) {
        this.ivMsg.setContentDescription(dataMessageButtonGet);
      }
    }
    if ((dirtyFlags & 0xc2L) != 0) {
      // api target 1

      TextViewBindingAdapter.setText(this.tvChatText, dataGiftTextGet);
    }
    // The included search bar runs its own pending bindings after this layout's views are updated.
    executeBindingsOn(searchLayout);
  }

  /**
   * Sets 0x40, so the next pass re-reads every source from the new model and re-registers slots 0,
   * 1, 2, 3 and 5. It skips the fonts.
   */
  public void setViewModel(@Nullable HomeViewModel Viewmodel) {
    this.viewModel = Viewmodel;
    synchronized (this) {
      dirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  public static class HomeClickListener implements View.OnClickListener {

    private HomeViewModel value;

    @Override
    @Instrumented
    public void onClick(View view) {
      // Calls login on whichever model bindViewModel stored last, then reports the click to
      // AutoTrackHelper.
      value.login(view);
      AutoTrackHelper.trackViewOnClick(view);
    }

    public HomeClickListener bindViewModel(HomeViewModel value) {
      this.value = value;
      // Returning null for a null model makes setOnClickListener clear the click instead of
      // installing a listener that has no model.
      return value == null ? null : this;
    }
  }
}
