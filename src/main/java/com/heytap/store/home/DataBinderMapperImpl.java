/*
 * Connects this module's data-binding layouts to their generated binding classes for the androidx
 * data binding library. A layout resource id is first turned into a small local id through
 * INTERNAL_LAYOUT_ID_LOOKUP. The tag on the inflated root view then picks the binding class inside
 * one of two switch helpers, split at local id 50. Ids this module does not know give null, so the
 * library can ask the mappers listed by collectDependencies. Two nested holder classes give the
 * reverse lookups (tag to layout id, BR id to name) and fill their tables in static initializers
 * on first use.
 */
package com.heytap.store.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import home.databinding.HomeContentRowBinding;
import home.databinding.HomeItemTagBinding;
import home.databinding.NewBieLayoutBinding;
import home.databinding.EmptyItemViewBinding;
import home.databinding.HomeItemCardBinding;
import home.databinding.HomeTagItemBinding;
import home.databinding.NewbieWindowBinding;
import home.databinding.HomeOperateBindingImpl;
import home.databinding.HomeRecyclerBindingImpl;
import home.databinding.DeviceDialogBindingImpl;
import home.databinding.CardTitleBindingImpl;
import home.databinding.NpsWindowBindingImpl;
import home.databinding.HomeFragmentBindingImpl;
import home.databinding.TitleIconBinding;
import home.databinding.TextItemBinding;
import home.databinding.TitleIconRowBinding;
import home.databinding.RecyclerListBinding;
import home.databinding.SlideNoticeItemBinding;
import home.databinding.BannerIndicatorBinding;
import home.databinding.CouponDetailBinding;
import home.databinding.LanternsItemBinding;
import home.databinding.ItemProductBinding;
import home.databinding.SlideNoticeBinding2;
import home.databinding.CouponDetailBinding2;
import home.databinding.BankCardBinding;
import home.databinding.SingleRecyclerBinding;
import home.databinding.OperateItemBinding;
import home.databinding.TradeInBinding2;
import home.databinding.BannerBinding3;
import home.databinding.CouponDialogBinding2;
import home.databinding.ProductCardBinding;
import home.databinding.LanternItemBinding;
import home.databinding.TradeInViewBinding;
import home.databinding.RoutineDialogBinding2;
import home.databinding.CouponBinding2;
import home.databinding.HorizontalOperateViewBinding;
import home.databinding.LanternViewBinding2;
import home.databinding.TradeInItemBinding2;
import home.databinding.HomeFragmentBindingImpl2;
import home.databinding.CouponTitleBinding;
import home.databinding.CouponDetailBinding3;
import home.databinding.RecyclerItemBinding;
import home.databinding.AdvantageItemBinding;
import home.databinding.CouponViewItemBinding;
import home.databinding.RecyclerContainerBinding;
import home.databinding.LimitedTimeOfferItemBinding;
import home.databinding.IconDividerBinding;
import home.databinding.TitleBinding2;
import home.databinding.ProductCardBinding2;
import home.databinding.LimitedTimeOfferViewBinding;
import home.databinding.BannerLayoutBinding;
import home.databinding.NotifyMeBinding;
import home.databinding.SurpriseProductItemBinding2;
import home.databinding.MediumFontTextBinding;
import home.databinding.ProductInfoBinding;
import home.databinding.NotifyMeSuccessBinding2;
import home.databinding.SurpriseProductBinding;
import home.databinding.NewBieViewBindingImpl;
import home.databinding.OperateItemsBindingImpl;
import home.databinding.DialogPrivacyBindingImpl;

/**
 * Holds no instance state; every table is static and filled once during class initialization, so
 * one instance behaves the same as any other and the lookups only read after setup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 60, in alphabetical layout order up to 59, and 0 is never used.
   * SparseIntArray.get returns 0 for a missing key, so 0 means "not a layout of this module". The
   * values also decide which helper builds the binding, because getDataBinder divides (id - 1) by
   * 50.
   */
  private static final int LAYOUT_BINDDEVICEAWARDDAPTERITEM = 1;

  private static final int LAYOUT_BINDDEVICEAWARDDIALOGLAYOUT = 2;

  private static final int LAYOUT_BOTTOMTIPLAYOUT = 3;

  private static final int LAYOUT_COUPONADAPTERITEM = 4;

  private static final int LAYOUT_COUPONDETAILDIALOG = 5;

  private static final int LAYOUT_COUPONDIALOG = 6;

  private static final int LAYOUT_COUPONDIALOGITEM = 7;

  private static final int LAYOUT_COUPONITEM = 8;

  private static final int LAYOUT_COUPONLAYOUT = 9;

  private static final int LAYOUT_COUPONTAGITEM = 10;

  private static final int LAYOUT_DIALOGNOTIFYME = 11;

  private static final int LAYOUT_DIALOGNOTIFYMESUCCESS = 12;

  private static final int LAYOUT_DIALOGPRIVACY = 13;

  private static final int LAYOUT_EMPTYITEMVIEW = 14;

  private static final int LAYOUT_FRAGMENTHOMESKELETON = 15;

  private static final int LAYOUT_HOMEBANDFRAGMENTLAYOUT = 16;

  private static final int LAYOUT_HOMEBANNERITEM = 17;

  private static final int LAYOUT_HOMEBANNERITEMCONTENT = 18;

  private static final int LAYOUT_HOMEBANNERLAYOUT = 19;

  private static final int LAYOUT_HOMEDIALOGROUTINE = 20;

  private static final int LAYOUT_HOMEFRAGMENTLAYOUT = 21;

  private static final int LAYOUT_HOMEITEMADVANTAGES = 22;

  private static final int LAYOUT_HOMEITEMADVANTAGESITEM = 23;

  private static final int LAYOUT_HOMEITEMBANNER = 24;

  private static final int LAYOUT_HOMEITEMFIXEDBANNER = 25;

  private static final int LAYOUT_HOMEITEMHORIZONTALOPERATE = 26;

  private static final int LAYOUT_HOMEITEMHORIZONTALOPERATEITEM = 27;

  private static final int LAYOUT_HOMEITEMHORIZONTALOPERATELIST = 28;

  private static final int LAYOUT_HOMEITEMLANTERNITEM = 29;

  private static final int LAYOUT_HOMEITEMLANTERNS = 30;

  private static final int LAYOUT_HOMEITEMMULTIGRID = 31;

  private static final int LAYOUT_HOMEITEMMULTIGRIDCONTENTITEM = 32;

  private static final int LAYOUT_HOMEITEMNEWHORIZONTALOPERATELAYOUT = 33;

  private static final int LAYOUT_HOMEITEMSTORECOUPON = 34;

  private static final int LAYOUT_HOMEITEMSTORECOUPONLIST = 35;

  private static final int LAYOUT_HOMEITEMSTORESURPRISEITEM = 36;

  private static final int LAYOUT_HOMEITEMSTORESURPRISEPRODUCTITEM = 37;

  private static final int LAYOUT_HOMEITEMSTORESURPRISEPRODUCTLAYOUT = 38;

  private static final int LAYOUT_HOMEITEMTAG = 39;

  private static final int LAYOUT_HOMEITEMTAGITEM = 40;

  private static final int LAYOUT_HOMEITEMTITLE = 41;

  private static final int LAYOUT_HOMEMULTIPRODUCTLAYOUT = 42;

  private static final int LAYOUT_HOMEPRODUCTITEM = 43;

  private static final int LAYOUT_HORIZONTALOPERATEITEM = 44;

  private static final int LAYOUT_LANTERNADAPTERITEM = 45;

  private static final int LAYOUT_LANTERNLAYOUT = 46;

  private static final int LAYOUT_LANTERNVIEW = 47;

  private static final int LAYOUT_LIMITEDTIMEOFFERITEM = 48;

  private static final int LAYOUT_LIMITEDTIMEOFFERLAYOUT = 49;

  /**
   * Value 50 is the highest local id handled by createBindingFirstHalf: (50 - 1) / 50 = 0. Any
   * constant moved above 50 has to move its case into createBindingSecondHalf as well.
   */
  private static final int LAYOUT_NEWBIE = 50;

  /**
   * Value 51 is the first id sent to createBindingSecondHalf: (51 - 1) / 50 = 1.
   */
  private static final int LAYOUT_NEWBIEADAPTERITEM = 51;

  private static final int LAYOUT_NEWBIELAYOUT = 52;

  private static final int LAYOUT_NEWBIEWINDOW = 53;

  private static final int LAYOUT_NPSLAYOUT = 54;

  private static final int LAYOUT_SLIDENOTICEITEM = 55;

  private static final int LAYOUT_SLIDENOTICELAYOUT = 56;

  private static final int LAYOUT_TRADEINITEM = 57;

  private static final int LAYOUT_TRADEINLAYOUT = 58;

  private static final int LAYOUT_TRADEINPRODUCTITEM = 59;

  /**
   * Sits outside the alphabetical run and was given the next free value, 60. It still goes to the
   * second helper because (60 - 1) / 50 = 1, and its case is in that helper.
   */
  private static final int LAYOUT_HOMEITEMSTORESURPRISE = 60;

  /**
   * Keys are R.layout resource ids and values are the local constants above. The 59 is only an
   * initial capacity; the array grows as the 60 entries below are put. A layout missing here is
   * never bound by this mapper, even if it has a case in a helper.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(59);

  static {
    // Each put pairs one R.layout id with one local constant. Two layouts must never share a
    // constant, or both would fall into the same case and then fail that case's tag check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bind_device_award_dapter_item, LAYOUT_BINDDEVICEAWARDDAPTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bind_device_award_dialog_layout, LAYOUT_BINDDEVICEAWARDDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_tip_layout, LAYOUT_BOTTOMTIPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coupon_adapter_item, LAYOUT_COUPONADAPTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coupon_detail_dialog, LAYOUT_COUPONDETAILDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coupon_dialog, LAYOUT_COUPONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coupon_dialog_item, LAYOUT_COUPONDIALOGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coupon_item, LAYOUT_COUPONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coupon_layout, LAYOUT_COUPONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coupon_tag_item, LAYOUT_COUPONTAGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_notify_me, LAYOUT_DIALOGNOTIFYME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_notify_me_success, LAYOUT_DIALOGNOTIFYMESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_privacy, LAYOUT_DIALOGPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_item_view, LAYOUT_EMPTYITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_skeleton, LAYOUT_FRAGMENTHOMESKELETON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_band_fragment_layout, LAYOUT_HOMEBANDFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_banner_item, LAYOUT_HOMEBANNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_banner_item_content, LAYOUT_HOMEBANNERITEMCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_banner_layout, LAYOUT_HOMEBANNERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_dialog_routine, LAYOUT_HOMEDIALOGROUTINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_layout, LAYOUT_HOMEFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_advantages, LAYOUT_HOMEITEMADVANTAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_advantages_item, LAYOUT_HOMEITEMADVANTAGESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_banner, LAYOUT_HOMEITEMBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_fixed_banner, LAYOUT_HOMEITEMFIXEDBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_horizontal_operate, LAYOUT_HOMEITEMHORIZONTALOPERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_horizontal_operate_item, LAYOUT_HOMEITEMHORIZONTALOPERATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_horizontal_operate_list, LAYOUT_HOMEITEMHORIZONTALOPERATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_lantern_item, LAYOUT_HOMEITEMLANTERNITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_lanterns, LAYOUT_HOMEITEMLANTERNS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_multi_grid, LAYOUT_HOMEITEMMULTIGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_multi_grid_content_item, LAYOUT_HOMEITEMMULTIGRIDCONTENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_new_horizontal_operate_layout, LAYOUT_HOMEITEMNEWHORIZONTALOPERATELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_store_coupon, LAYOUT_HOMEITEMSTORECOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_store_coupon_list, LAYOUT_HOMEITEMSTORECOUPONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_store_surprise_item, LAYOUT_HOMEITEMSTORESURPRISEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_store_surprise_product_item, LAYOUT_HOMEITEMSTORESURPRISEPRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_store_surprise_product_layout, LAYOUT_HOMEITEMSTORESURPRISEPRODUCTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_tag, LAYOUT_HOMEITEMTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_tag_item, LAYOUT_HOMEITEMTAGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_title, LAYOUT_HOMEITEMTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_multi_product_layout, LAYOUT_HOMEMULTIPRODUCTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_product_item, LAYOUT_HOMEPRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.horizontal_operate_item, LAYOUT_HORIZONTALOPERATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lantern_adapter_item, LAYOUT_LANTERNADAPTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lantern_layout, LAYOUT_LANTERNLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lantern_view, LAYOUT_LANTERNVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.limited_time_offer_item, LAYOUT_LIMITEDTIMEOFFERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.limited_time_offer_layout, LAYOUT_LIMITEDTIMEOFFERLAYOUT);
    // new_bie takes local id 50, the last id in the first helper's range.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_bie, LAYOUT_NEWBIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_bie_adapter_item, LAYOUT_NEWBIEADAPTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_bie_layout, LAYOUT_NEWBIELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_bie_window, LAYOUT_NEWBIEWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nps_layout, LAYOUT_NPSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slide_notice_item, LAYOUT_SLIDENOTICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slide_notice_layout, LAYOUT_SLIDENOTICELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_in_item, LAYOUT_TRADEINITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_in_layout, LAYOUT_TRADEINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_in_product_item, LAYOUT_TRADEINPRODUCTITEM);
    // Added last to match its constant 60. Its case lives in createBindingSecondHalf, the helper
    // that (60 - 1) / 50 = 1 selects.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_store_surprise, LAYOUT_HOMEITEMSTORESURPRISE);
  }

  /**
   * Entry point for a binding that spans several root views. It checks that the layout belongs to
   * this module and that the first view carries a tag, and it returns null for an empty view array
   * or an unknown layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns at once, before views[0] is read; reading it would throw for
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // A resource id from another module is not a key here, so the result is 0 and the tag check
    // below is skipped.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other entries of the array are not read here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: gives the R.layout id for a root-view tag string, or 0 when the tag
   * is null or unknown. For example, both "layout/home_item_lantern_item_0" and
   * "layout-sw720dp/home_item_lantern_item_0" give R.layout.home_item_lantern_item.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check comes first because HashMap.get accepts null as a key, and it keeps the
    // answer for a null tag at 0 without a map lookup.
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup here is what first loads that holder class and runs its static
    // block.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before unboxing; unboxing a missing key directly would throw
    // NullPointerException instead of returning 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Builds the binding for local ids 1 to 50. Each case accepts only the exact tag string written
   * into that layout's root view and constructs its binding class on the view. Any other tag
   * throws IllegalArgumentException naming the layout and the tag received. The caller has already
   * rejected a null tag, and the literal-first equals calls would not throw on null anyway.
   */
  private ViewDataBinding createBindingFirstHalf(DataBindingComponent component, View view, final int localizedLayoutId, Object tag) {
    switch (localizedLayoutId) {
      // Cases are not in numeric order; a switch matches by value, so adding or reordering cases
      // changes nothing as long as each value shows up once across both helpers.
      case  LAYOUT_LIMITEDTIMEOFFERITEM: {
        // The trailing "_0" and the "layout/" folder prefix are part of the tag. A tag from
        // another resource folder, such as a qualified one, fails this check unless the case tests
        // it as well.
        if ("layout/limited_time_offer_item_0".equals(tag)) {
          return new LimitedTimeOfferItemBinding(component, view);
        }
        // A failed check throws instead of returning null, so a layout whose tag does not match
        // this table stops at this point rather than falling through to another mapper.
        throw new IllegalArgumentException("The tag for limited_time_offer_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LIMITEDTIMEOFFERLAYOUT: {
        if ("layout/limited_time_offer_layout_0".equals(tag)) {
          return new LimitedTimeOfferViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for limited_time_offer_layout is invalid. Received: " + tag);
      }
      // Local id 50 is the last value this helper handles.
      case  LAYOUT_NEWBIE: {
        if ("layout/new_bie_0".equals(tag)) {
          return new NewBieViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_bie is invalid. Received: " + tag);
      }
      // Binding class names here do not follow the layout names: this layout is bound by
      // HomeContentRowBinding. When changing the class bound to a layout, edit its case here; do
      // not search by name.
      case  LAYOUT_BINDDEVICEAWARDDAPTERITEM: {
        if ("layout/bind_device_award_dapter_item_0".equals(tag)) {
          return new HomeContentRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bind_device_award_dapter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BINDDEVICEAWARDDIALOGLAYOUT: {
        if ("layout/bind_device_award_dialog_layout_0".equals(tag)) {
          return new DeviceDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bind_device_award_dialog_layout is invalid. Received: " + tag);
      }
      // bottom_tip_layout is bound by TextItemBinding; the class is chosen only by this case, not
      // by any naming rule.
      case  LAYOUT_BOTTOMTIPLAYOUT: {
        if ("layout/bottom_tip_layout_0".equals(tag)) {
          return new TextItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_tip_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_COUPONADAPTERITEM: {
        if ("layout/coupon_adapter_item_0".equals(tag)) {
          return new CouponDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for coupon_adapter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COUPONDETAILDIALOG: {
        if ("layout/coupon_detail_dialog_0".equals(tag)) {
          return new CouponDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for coupon_detail_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_COUPONDIALOG: {
        if ("layout/coupon_dialog_0".equals(tag)) {
          return new CouponDialogBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for coupon_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_COUPONDIALOGITEM: {
        if ("layout/coupon_dialog_item_0".equals(tag)) {
          return new CouponBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for coupon_dialog_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COUPONITEM: {
        if ("layout/coupon_item_0".equals(tag)) {
          return new CouponTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for coupon_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COUPONLAYOUT: {
        if ("layout/coupon_layout_0".equals(tag)) {
          return new CouponViewItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for coupon_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_COUPONTAGITEM: {
        if ("layout/coupon_tag_item_0".equals(tag)) {
          return new TitleBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for coupon_tag_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNOTIFYME: {
        if ("layout/dialog_notify_me_0".equals(tag)) {
          return new NotifyMeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_notify_me is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNOTIFYMESUCCESS: {
        if ("layout/dialog_notify_me_success_0".equals(tag)) {
          return new NotifyMeSuccessBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_notify_me_success is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPRIVACY: {
        if ("layout/dialog_privacy_0".equals(tag)) {
          return new DialogPrivacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_privacy is invalid. Received: " + tag);
      }
      case  LAYOUT_EMPTYITEMVIEW: {
        if ("layout/empty_item_view_0".equals(tag)) {
          return new EmptyItemViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_item_view is invalid. Received: " + tag);
      }
      // The skeleton layout is bound by HomeOperateBindingImpl, another pairing that can only be
      // read from this case.
      case  LAYOUT_FRAGMENTHOMESKELETON: {
        if ("layout/fragment_home_skeleton_0".equals(tag)) {
          return new HomeOperateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_skeleton is invalid. Received: " + tag);
      }
      // home_band_fragment_layout and home_fragment_layout (below) get separate binding classes,
      // HomeFragmentBindingImpl and HomeFragmentBindingImpl2, so the two layouts must not share a
      // local id.
      case  LAYOUT_HOMEBANDFRAGMENTLAYOUT: {
        if ("layout/home_band_fragment_layout_0".equals(tag)) {
          return new HomeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_band_fragment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEBANNERITEM: {
        if ("layout/home_banner_item_0".equals(tag)) {
          return new BannerIndicatorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_banner_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEBANNERITEMCONTENT: {
        if ("layout/home_banner_item_content_0".equals(tag)) {
          return new BankCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_banner_item_content is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEBANNERLAYOUT: {
        if ("layout/home_banner_layout_0".equals(tag)) {
          return new BannerBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for home_banner_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEDIALOGROUTINE: {
        if ("layout/home_dialog_routine_0".equals(tag)) {
          return new RoutineDialogBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for home_dialog_routine is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEFRAGMENTLAYOUT: {
        if ("layout/home_fragment_layout_0".equals(tag)) {
          return new HomeFragmentBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for home_fragment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEITEMADVANTAGES: {
        if ("layout/home_item_advantages_0".equals(tag)) {
          return new AdvantageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_item_advantages is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEITEMADVANTAGESITEM: {
        if ("layout/home_item_advantages_item_0".equals(tag)) {
          return new IconDividerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_item_advantages_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEITEMBANNER: {
        if ("layout/home_item_banner_0".equals(tag)) {
          return new BannerLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_item_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEITEMFIXEDBANNER: {
        if ("layout/home_item_fixed_banner_0".equals(tag)) {
          return new ProductInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_item_fixed_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEITEMHORIZONTALOPERATE: {
        if ("layout/home_item_horizontal_operate_0".equals(tag)) {
          return new OperateItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_item_horizontal_operate is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEITEMHORIZONTALOPERATEITEM: {
        if ("layout/home_item_horizontal_operate_item_0".equals(tag)) {
          return new HomeItemCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_item_horizontal_operate_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEITEMHORIZONTALOPERATELIST: {
        if ("layout/home_item_horizontal_operate_list_0".equals(tag)) {
          return new HomeRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_item_horizontal_operate_list is invalid. Received: " + tag);
      }
      // This is the only layout here with two accepted tags. One R.layout id covers both the
      // default file and a sw720dp variant, and the tag on the inflated root tells which file was
      // used, so each variant gets its own binding class.
      case  LAYOUT_HOMEITEMLANTERNITEM: {
        if ("layout/home_item_lantern_item_0".equals(tag)) {
          // The default resource folder's file is bound with TitleIconBinding.
          return new TitleIconBinding(component, view);
        }
        // The sw720dp folder's file is bound with TitleIconRowBinding. Only when neither tag
        // matches does the case throw.
        if ("layout-sw720dp/home_item_lantern_item_0".equals(tag)) {
          return new TitleIconRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_item_lantern_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEITEMLANTERNS: {
        if ("layout/home_item_lanterns_0".equals(tag)) {
          return new LanternsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_item_lanterns is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEITEMMULTIGRID: {
        if ("layout/home_item_multi_grid_0".equals(tag)) {
          return new SingleRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_item_multi_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEITEMMULTIGRIDCONTENTITEM: {
        if ("layout/home_item_multi_grid_content_item_0".equals(tag)) {
          return new ProductCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_item_multi_grid_content_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEITEMNEWHORIZONTALOPERATELAYOUT: {
        if ("layout/home_item_new_horizontal_operate_layout_0".equals(tag)) {
          return new HorizontalOperateViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_item_new_horizontal_operate_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEITEMSTORECOUPON: {
        if ("layout/home_item_store_coupon_0".equals(tag)) {
          return new CouponDetailBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for home_item_store_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEITEMSTORECOUPONLIST: {
        if ("layout/home_item_store_coupon_list_0".equals(tag)) {
          return new RecyclerContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_item_store_coupon_list is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEITEMSTORESURPRISEITEM: {
        if ("layout/home_item_store_surprise_item_0".equals(tag)) {
          return new ProductCardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for home_item_store_surprise_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEITEMSTORESURPRISEPRODUCTITEM: {
        if ("layout/home_item_store_surprise_product_item_0".equals(tag)) {
          return new SurpriseProductItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for home_item_store_surprise_product_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEITEMSTORESURPRISEPRODUCTLAYOUT: {
        if ("layout/home_item_store_surprise_product_layout_0".equals(tag)) {
          return new SurpriseProductBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_item_store_surprise_product_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEITEMTAG: {
        if ("layout/home_item_tag_0".equals(tag)) {
          return new HomeItemTagBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_item_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEITEMTAGITEM: {
        if ("layout/home_item_tag_item_0".equals(tag)) {
          return new HomeTagItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_item_tag_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEITEMTITLE: {
        if ("layout/home_item_title_0".equals(tag)) {
          return new CardTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_item_title is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEMULTIPRODUCTLAYOUT: {
        if ("layout/home_multi_product_layout_0".equals(tag)) {
          return new RecyclerListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_multi_product_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEPRODUCTITEM: {
        if ("layout/home_product_item_0".equals(tag)) {
          return new ItemProductBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_product_item is invalid. Received: " + tag);
      }
      // horizontal_operate_item and home_item_horizontal_operate_item are different layouts with
      // different local ids (44 and 27) and different binding classes.
      case  LAYOUT_HORIZONTALOPERATEITEM: {
        if ("layout/horizontal_operate_item_0".equals(tag)) {
          return new OperateItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for horizontal_operate_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LANTERNADAPTERITEM: {
        if ("layout/lantern_adapter_item_0".equals(tag)) {
          return new LanternItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lantern_adapter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LANTERNLAYOUT: {
        if ("layout/lantern_layout_0".equals(tag)) {
          return new LanternViewBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for lantern_layout is invalid. Received: " + tag);
      }
      // lantern_view is the highest-numbered case in this helper apart from the 48 to 50 cases
      // listed at the top.
      case  LAYOUT_LANTERNVIEW: {
        if ("layout/lantern_view_0".equals(tag)) {
          return new RecyclerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lantern_view is invalid. Received: " + tag);
      }
    }
    // Reached only for a local id with no case here, for example 51 to 60 if one were passed in;
    // getDataBinder's division keeps those ids out of this helper.
    return null;
  }

  /**
   * Builds the binding for local ids 51 to 60 in the same way as createBindingFirstHalf: exact tag
   * match, then construct the class, otherwise IllegalArgumentException.
   */
  private ViewDataBinding createBindingSecondHalf(DataBindingComponent component, View view, final int localizedLayoutId, Object tag) {
    switch (localizedLayoutId) {
      // Local id 51, the smallest value this helper handles.
      case  LAYOUT_NEWBIEADAPTERITEM: {
        if ("layout/new_bie_adapter_item_0".equals(tag)) {
          return new MediumFontTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for new_bie_adapter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWBIELAYOUT: {
        if ("layout/new_bie_layout_0".equals(tag)) {
          return new NewBieLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for new_bie_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWBIEWINDOW: {
        if ("layout/new_bie_window_0".equals(tag)) {
          return new NewbieWindowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for new_bie_window is invalid. Received: " + tag);
      }
      // nps_layout is bound by NpsWindowBindingImpl.
      case  LAYOUT_NPSLAYOUT: {
        if ("layout/nps_layout_0".equals(tag)) {
          return new NpsWindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nps_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SLIDENOTICEITEM: {
        if ("layout/slide_notice_item_0".equals(tag)) {
          return new SlideNoticeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for slide_notice_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SLIDENOTICELAYOUT: {
        if ("layout/slide_notice_layout_0".equals(tag)) {
          return new SlideNoticeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for slide_notice_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TRADEINITEM: {
        if ("layout/trade_in_item_0".equals(tag)) {
          return new TradeInBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for trade_in_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TRADEINLAYOUT: {
        if ("layout/trade_in_layout_0".equals(tag)) {
          return new TradeInViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for trade_in_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TRADEINPRODUCTITEM: {
        if ("layout/trade_in_product_item_0".equals(tag)) {
          return new TradeInItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for trade_in_product_item is invalid. Received: " + tag);
      }
      // Local id 60. (60 - 1) / 50 = 1 sends it to this helper even though its layout name sorts
      // among the home_item_store entries.
      case  LAYOUT_HOMEITEMSTORESURPRISE: {
        if ("layout/home_item_store_surprise_0".equals(tag)) {
          // This class is written with its full package name because it lives in a package other
          // than the imported home.databinding bindings.
          return new com.heytap.store.home.databinding.HomeStoreSurpriseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_item_store_surprise is invalid. Received: " + tag);
      }
    }
    // Reached only for an id without a case in this helper, such as 1 to 50.
    return null;
  }

  /**
   * Main single-view entry: R.layout id to local id, a required root tag, then one of the two
   * helpers by id range. Unknown layouts give null, so the library can try the dependency mappers.
   * A tag that does not match the layout throws from the helper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Uses the static table filled at class load. A resource id from another module gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read here and passed down unchanged, so the helpers compare the same object
      // that was checked for null.
      final Object tag = view.getTag();
      if(tag == null) {
        // A mapped layout whose root has no tag cannot be matched to a binding class, so this
        // throws instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // ids 1..50 go to the first half, 51..59 to the second
      switch((localizedLayoutId - 1) / 50) {
        // Covers local ids 1 to 50; for example, 1 gives (1 - 1) / 50 = 0 and 50 gives 49 / 50 =
        // 0.
        case 0: {
          return createBindingFirstHalf(component, view, localizedLayoutId, tag);
        }
        // Covers local ids 51 to 99 by the arithmetic. With constants up to 60, this covers 51
        // through 60; for 60 the trace is (60 - 1) / 50 = 1.
        case 1: {
          return createBindingSecondHalf(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the local id is 0 (not this module's layout). With local ids limited to 1
    // through 60, the quotient is always 0 or 1, so no mapped id falls out of the switch.
    return null;
  }

  /**
   * Gives the variable name for a BR id known to this module, 0 to 5. SparseArray.get returns null
   * for any other id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Reading InnerBrLookup here triggers that holder's static initializer on first use.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the modules this one depends on, so the data binding library can also ask
   * them for layouts not in this module's tables. A new list is built on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 11 equals the number of entries added below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    // These entries are instantiated directly, which needs their classes at compile time.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    // This and the other addByName entries pass a class name as a string instead of constructing
    // the mapper here. The class is not referenced at compile time by this file.
    androidx.databinding.DataBinderMapperImpl.addByName(result, "com.heytap.store.base.DataBinderMapperImpl");
    result.add(new com.heytap.store.base.core.DataBinderMapperImpl());
    result.add(new com.heytap.store.base.widget.DataBinderMapperImpl());
    androidx.databinding.DataBinderMapperImpl.addByName(result, "com.heytap.store.message.impl.DataBinderMapperImpl");
    androidx.databinding.DataBinderMapperImpl.addByName(result, "com.heytap.store.message.service.DataBinderMapperImpl");
    // Instantiated directly like the base mappers above, unlike the string-named entries around
    // it.
    result.add(new com.heytap.store.product.DataBinderMapperImpl());
    androidx.databinding.DataBinderMapperImpl.addByName(result, "com.heytap.store.service.DataBinderMapperImpl");
    androidx.databinding.DataBinderMapperImpl.addByName(result, "com.heytap.user.DataBinderMapperImpl");
    androidx.databinding.DataBinderMapperImpl.addByName(result, "com.heytap.usercenter.service.DataBinderMapperImpl");
    // The order of additions is kept in the returned list.
    return result;
  }

  /**
   * Holder class for the BR id to name table. Being a nested static class, it is initialized only
   * when convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 6 matches the six puts below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Id 0 is the "_all" entry, and the named variables take 1 to 5 in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "dialog");
      sKeys.put(3, "entity");
      sKeys.put(4, "util");
      // Ids must stay unique; a second put with the same key would replace the earlier name.
      sKeys.put(5, "view");
    }
  }

  /**
   * Holder class for the tag to R.layout id table used by getLayoutId. It is initialized on first
   * use, the same way as InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The 60 is only the requested initial capacity; the static block adds 61 keys, because one
     * layout has two tags.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(60);

    static {
      // Each key is a root-view tag string, the same strings the helper switches compare against,
      // and each value is the R.layout id that getDataBinder expects.
      sKeys.put("layout/bind_device_award_dapter_item_0", Integer.valueOf(R.layout.bind_device_award_dapter_item));
      sKeys.put("layout/bind_device_award_dialog_layout_0", Integer.valueOf(R.layout.bind_device_award_dialog_layout));
      sKeys.put("layout/bottom_tip_layout_0", Integer.valueOf(R.layout.bottom_tip_layout));
      sKeys.put("layout/coupon_adapter_item_0", Integer.valueOf(R.layout.coupon_adapter_item));
      sKeys.put("layout/coupon_detail_dialog_0", Integer.valueOf(R.layout.coupon_detail_dialog));
      sKeys.put("layout/coupon_dialog_0", Integer.valueOf(R.layout.coupon_dialog));
      sKeys.put("layout/coupon_dialog_item_0", Integer.valueOf(R.layout.coupon_dialog_item));
      sKeys.put("layout/coupon_item_0", Integer.valueOf(R.layout.coupon_item));
      sKeys.put("layout/coupon_layout_0", Integer.valueOf(R.layout.coupon_layout));
      sKeys.put("layout/coupon_tag_item_0", Integer.valueOf(R.layout.coupon_tag_item));
      sKeys.put("layout/dialog_notify_me_0", Integer.valueOf(R.layout.dialog_notify_me));
      sKeys.put("layout/dialog_notify_me_success_0", Integer.valueOf(R.layout.dialog_notify_me_success));
      sKeys.put("layout/dialog_privacy_0", Integer.valueOf(R.layout.dialog_privacy));
      sKeys.put("layout/empty_item_view_0", Integer.valueOf(R.layout.empty_item_view));
      sKeys.put("layout/fragment_home_skeleton_0", Integer.valueOf(R.layout.fragment_home_skeleton));
      sKeys.put("layout/home_band_fragment_layout_0", Integer.valueOf(R.layout.home_band_fragment_layout));
      sKeys.put("layout/home_banner_item_0", Integer.valueOf(R.layout.home_banner_item));
      sKeys.put("layout/home_banner_item_content_0", Integer.valueOf(R.layout.home_banner_item_content));
      sKeys.put("layout/home_banner_layout_0", Integer.valueOf(R.layout.home_banner_layout));
      sKeys.put("layout/home_dialog_routine_0", Integer.valueOf(R.layout.home_dialog_routine));
      sKeys.put("layout/home_fragment_layout_0", Integer.valueOf(R.layout.home_fragment_layout));
      sKeys.put("layout/home_item_advantages_0", Integer.valueOf(R.layout.home_item_advantages));
      sKeys.put("layout/home_item_advantages_item_0", Integer.valueOf(R.layout.home_item_advantages_item));
      sKeys.put("layout/home_item_banner_0", Integer.valueOf(R.layout.home_item_banner));
      sKeys.put("layout/home_item_fixed_banner_0", Integer.valueOf(R.layout.home_item_fixed_banner));
      sKeys.put("layout/home_item_horizontal_operate_0", Integer.valueOf(R.layout.home_item_horizontal_operate));
      sKeys.put("layout/home_item_horizontal_operate_item_0", Integer.valueOf(R.layout.home_item_horizontal_operate_item));
      sKeys.put("layout/home_item_horizontal_operate_list_0", Integer.valueOf(R.layout.home_item_horizontal_operate_list));
      // This key and the next share a value, so getLayoutId cannot tell the lantern item variants
      // apart. Only the helper's tag comparison picks between TitleIconBinding and
      // TitleIconRowBinding.
      sKeys.put("layout/home_item_lantern_item_0", Integer.valueOf(R.layout.home_item_lantern_item));
      // Keeping this sw720dp entry lets getLayoutId resolve a tag from the qualified resource
      // folder to the same layout id as the default file.
      sKeys.put("layout-sw720dp/home_item_lantern_item_0", Integer.valueOf(R.layout.home_item_lantern_item));
      sKeys.put("layout/home_item_lanterns_0", Integer.valueOf(R.layout.home_item_lanterns));
      sKeys.put("layout/home_item_multi_grid_0", Integer.valueOf(R.layout.home_item_multi_grid));
      sKeys.put("layout/home_item_multi_grid_content_item_0", Integer.valueOf(R.layout.home_item_multi_grid_content_item));
      sKeys.put("layout/home_item_new_horizontal_operate_layout_0", Integer.valueOf(R.layout.home_item_new_horizontal_operate_layout));
      sKeys.put("layout/home_item_store_coupon_0", Integer.valueOf(R.layout.home_item_store_coupon));
      sKeys.put("layout/home_item_store_coupon_list_0", Integer.valueOf(R.layout.home_item_store_coupon_list));
      sKeys.put("layout/home_item_store_surprise_item_0", Integer.valueOf(R.layout.home_item_store_surprise_item));
      sKeys.put("layout/home_item_store_surprise_product_item_0", Integer.valueOf(R.layout.home_item_store_surprise_product_item));
      sKeys.put("layout/home_item_store_surprise_product_layout_0", Integer.valueOf(R.layout.home_item_store_surprise_product_layout));
      sKeys.put("layout/home_item_tag_0", Integer.valueOf(R.layout.home_item_tag));
      sKeys.put("layout/home_item_tag_item_0", Integer.valueOf(R.layout.home_item_tag_item));
      sKeys.put("layout/home_item_title_0", Integer.valueOf(R.layout.home_item_title));
      sKeys.put("layout/home_multi_product_layout_0", Integer.valueOf(R.layout.home_multi_product_layout));
      sKeys.put("layout/home_product_item_0", Integer.valueOf(R.layout.home_product_item));
      sKeys.put("layout/horizontal_operate_item_0", Integer.valueOf(R.layout.horizontal_operate_item));
      sKeys.put("layout/lantern_adapter_item_0", Integer.valueOf(R.layout.lantern_adapter_item));
      sKeys.put("layout/lantern_layout_0", Integer.valueOf(R.layout.lantern_layout));
      sKeys.put("layout/lantern_view_0", Integer.valueOf(R.layout.lantern_view));
      sKeys.put("layout/limited_time_offer_item_0", Integer.valueOf(R.layout.limited_time_offer_item));
      sKeys.put("layout/limited_time_offer_layout_0", Integer.valueOf(R.layout.limited_time_offer_layout));
      sKeys.put("layout/new_bie_0", Integer.valueOf(R.layout.new_bie));
      sKeys.put("layout/new_bie_adapter_item_0", Integer.valueOf(R.layout.new_bie_adapter_item));
      sKeys.put("layout/new_bie_layout_0", Integer.valueOf(R.layout.new_bie_layout));
      sKeys.put("layout/new_bie_window_0", Integer.valueOf(R.layout.new_bie_window));
      sKeys.put("layout/nps_layout_0", Integer.valueOf(R.layout.nps_layout));
      sKeys.put("layout/slide_notice_item_0", Integer.valueOf(R.layout.slide_notice_item));
      sKeys.put("layout/slide_notice_layout_0", Integer.valueOf(R.layout.slide_notice_layout));
      sKeys.put("layout/trade_in_item_0", Integer.valueOf(R.layout.trade_in_item));
      sKeys.put("layout/trade_in_layout_0", Integer.valueOf(R.layout.trade_in_layout));
      sKeys.put("layout/trade_in_product_item_0", Integer.valueOf(R.layout.trade_in_product_item));
      // Added last, in step with the local constant 60 and its place at the end of
      // INTERNAL_LAYOUT_ID_LOOKUP. Any new layout has to go into this table, the forward table and
      // the correct helper together.
      sKeys.put("layout/home_item_store_surprise_0", Integer.valueOf(R.layout.home_item_store_surprise));
    }
  }
}
