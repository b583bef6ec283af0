/*
 * Turns a layout resource id plus its inflated root view into the matching generated binding
 * object for eighteen layouts, and translates between tag strings, layout ids and binding-variable
 * names. A layout id is first mapped through INTERNAL_LAYOUT_ID_LOOKUP to a small internal number,
 * which selects a switch case; that case checks the root view's tag against the one string
 * expected for that layout before constructing the binding. getLayoutId goes the other way, from
 * such a tag string back to the resource id, via InnerLayoutIdLookup. All tables are static and
 * filled once in static initializers, so every instance shares them, and nothing here changes them
 * afterwards.
 */
package com.heytap.usercenter;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.heytap.usercenter.databinding.ActivityCountryRegionBindingImpl;
import com.heytap.usercenter.databinding.ActivityMessageNotificationBindingImpl;
import com.heytap.usercenter.databinding.ActivitySettingBindingImpl;
import com.heytap.usercenter.databinding.DialogVipMemberInfoBindingImpl;
import com.heytap.usercenter.databinding.FragmentAccountBindingImpl;
import com.heytap.usercenter.databinding.ItemAllOrdersBindingImpl;
import com.heytap.usercenter.databinding.ItemCountryPickerOptionTestBindingImpl;
import com.heytap.usercenter.databinding.ItemCountryTextViewBindingImpl;
import com.heytap.usercenter.databinding.ItemDeviceBannerContentAccountBindingImpl;
import com.heytap.usercenter.databinding.ItemDeviceBlankAccountBindingImpl;
import com.heytap.usercenter.databinding.ItemGeneralMenuAccountBindingImpl;
import com.heytap.usercenter.databinding.ItemGeneralTitleButtonAccountBindingImpl;
import com.heytap.usercenter.databinding.ItemOrderBindingImpl;
import com.heytap.usercenter.databinding.ItemTextViewAccountBindingImpl;
import com.heytap.usercenter.databinding.ItemTopMeAccountBindingImpl;
import com.heytap.usercenter.databinding.ItemTradeInAndBindDeviceAccountBindingImpl;
import com.heytap.usercenter.databinding.ItemTradeInBindingImpl;
import com.heytap.usercenter.databinding.ViewUserInfoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as a layout this mapper does not own; each value must stay positive and
   * distinct, since it picks exactly one switch case.
   */
  private static final int LAYOUT_ACTIVITYCOUNTRYREGION = 1;

  private static final int LAYOUT_ACTIVITYMESSAGENOTIFICATION = 2;

  private static final int LAYOUT_ACTIVITYSETTING = 3;

  private static final int LAYOUT_DIALOGVIPMEMBERINFO = 4;

  private static final int LAYOUT_FRAGMENTACCOUNT = 5;

  private static final int LAYOUT_ITEMALLORDERS = 6;

  private static final int LAYOUT_ITEMCOUNTRYPICKEROPTIONTEST = 7;

  private static final int LAYOUT_ITEMCOUNTRYTEXTVIEW = 8;

  private static final int LAYOUT_ITEMDEVICEBANNERCONTENTACCOUNT = 9;

  private static final int LAYOUT_ITEMDEVICEBLANKACCOUNT = 10;

  private static final int LAYOUT_ITEMGENERALMENUACCOUNT = 11;

  private static final int LAYOUT_ITEMORDER = 12;

  private static final int LAYOUT_ITEMTEXTVIEWACCOUNT = 13;

  private static final int LAYOUT_ITEMTOPMEACCOUNT = 14;

  private static final int LAYOUT_ITEMTRADEIN = 15;

  private static final int LAYOUT_ITEMTRADEINANDBINDDEVICEACCOUNT = 16;

  private static final int LAYOUT_VIEWUSERINFO = 17;

  /**
   * Numbered 18 and put last in both tables; its place among the constants has no effect because
   * every lookup goes by value.
   */
  private static final int LAYOUT_ITEMGENERALTITLEBUTTONACCOUNT = 18;

  /**
   * Keyed by the R.layout resource id and valued by the internal numbers above; an id not put here
   * reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // Filled once when the class loads, before any getDataBinder call can read the table; adding a
    // layout means adding a constant, a put here, a case in the switch and a tag entry in
    // InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.usercenter.R.layout.activity_country_region, LAYOUT_ACTIVITYCOUNTRYREGION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.usercenter.R.layout.activity_message_notification, LAYOUT_ACTIVITYMESSAGENOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.usercenter.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.usercenter.R.layout.dialog_vip_member_info, LAYOUT_DIALOGVIPMEMBERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.usercenter.R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.usercenter.R.layout.item_all_orders, LAYOUT_ITEMALLORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.usercenter.R.layout.item_country_picker_option_test, LAYOUT_ITEMCOUNTRYPICKEROPTIONTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.usercenter.R.layout.item_country_text_view, LAYOUT_ITEMCOUNTRYTEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.usercenter.R.layout.item_device_banner_content_account, LAYOUT_ITEMDEVICEBANNERCONTENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.usercenter.R.layout.item_device_blank_account, LAYOUT_ITEMDEVICEBLANKACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.usercenter.R.layout.item_general_menu_account, LAYOUT_ITEMGENERALMENUACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.usercenter.R.layout.item_order, LAYOUT_ITEMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.usercenter.R.layout.item_text_view_account, LAYOUT_ITEMTEXTVIEWACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.usercenter.R.layout.item_top_me_account, LAYOUT_ITEMTOPMEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.usercenter.R.layout.item_trade_in, LAYOUT_ITEMTRADEIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.usercenter.R.layout.item_trade_in_and_bind_device_account, LAYOUT_ITEMTRADEINANDBINDDEVICEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.usercenter.R.layout.view_user_info, LAYOUT_VIEWUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.usercenter.R.layout.item_general_title_button_account, LAYOUT_ITEMGENERALTITLEBUTTONACCOUNT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Nine mappers, including the com.heytap.user mapper whose layout tables are empty; a new list
    // is built on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.heytap.store.base.DataBinderMapperImpl());
    result.add(new com.heytap.store.base.core.DataBinderMapperImpl());
    result.add(new com.heytap.store.base.widget.DataBinderMapperImpl());
    result.add(new com.heytap.store.message.service.DataBinderMapperImpl());
    result.add(new com.heytap.store.service.DataBinderMapperImpl());
    result.add(new com.heytap.user.DataBinderMapperImpl());
    result.add(new com.heytap.usercenter.service.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: passing R.layout.item_order yields 12, LAYOUT_ITEMORDER; a layout id not put in the
    // table yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Values of 0 skip the whole block, including the tag check, so views of layouts this mapper
    // does not own may be untagged.
    if(localizedLayoutId > 0) {
      // The root view's tag is what ties it to a layout here; without one the method throws
      // instead of picking a binding.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each of the eighteen positive values in the table has a case; a value without one would
      // fall out of the switch to the null return.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCOUNTRYREGION: {
          // equals is called on the literal, so a tag that is not a String simply fails the match
          // and reaches the exception; the tag must match the string exactly, including the _0
          // suffix.
          if ("layout/activity_country_region_0".equals(tag)) {
            return new ActivityCountryRegionBindingImpl(component, view);
          }
          // A known layout id whose view carries a different tag, such as the tag of another
          // layout, is treated as an error rather than returning null.
          throw new IllegalArgumentException("The tag for activity_country_region is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGENOTIFICATION: {
          if ("layout/activity_message_notification_0".equals(tag)) {
            return new ActivityMessageNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIPMEMBERINFO: {
          if ("layout/dialog_vip_member_info_0".equals(tag)) {
            return new DialogVipMemberInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip_member_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNT: {
          if ("layout/fragment_account_0".equals(tag)) {
            return new FragmentAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALLORDERS: {
          if ("layout/item_all_orders_0".equals(tag)) {
            return new ItemAllOrdersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_all_orders is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOUNTRYPICKEROPTIONTEST: {
          if ("layout/item_country_picker_option_test_0".equals(tag)) {
            return new ItemCountryPickerOptionTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_country_picker_option_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOUNTRYTEXTVIEW: {
          if ("layout/item_country_text_view_0".equals(tag)) {
            return new ItemCountryTextViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_country_text_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICEBANNERCONTENTACCOUNT: {
          if ("layout/item_device_banner_content_account_0".equals(tag)) {
            return new ItemDeviceBannerContentAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device_banner_content_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICEBLANKACCOUNT: {
          if ("layout/item_device_blank_account_0".equals(tag)) {
            return new ItemDeviceBlankAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device_blank_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGENERALMENUACCOUNT: {
          if ("layout/item_general_menu_account_0".equals(tag)) {
            return new ItemGeneralMenuAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_general_menu_account is invalid. Received: " + tag);
        }
        // Value 18 sits between 11 and 12 in the source, which is harmless because the switch
        // selects by value.
        case  LAYOUT_ITEMGENERALTITLEBUTTONACCOUNT: {
          if ("layout/item_general_title_button_account_0".equals(tag)) {
            return new ItemGeneralTitleButtonAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_general_title_button_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDER: {
          if ("layout/item_order_0".equals(tag)) {
            return new ItemOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEXTVIEWACCOUNT: {
          if ("layout/item_text_view_account_0".equals(tag)) {
            return new ItemTextViewAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_text_view_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOPMEACCOUNT: {
          if ("layout/item_top_me_account_0".equals(tag)) {
            return new ItemTopMeAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_top_me_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRADEIN: {
          if ("layout/item_trade_in_0".equals(tag)) {
            return new ItemTradeInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_trade_in is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRADEINANDBINDDEVICEACCOUNT: {
          if ("layout/item_trade_in_and_bind_device_account_0".equals(tag)) {
            return new ItemTradeInAndBindDeviceAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_trade_in_and_bind_device_account is invalid. Received: " + tag);
        }
        // Last case; like the others it either constructs the binding or throws, so no layout id
        // in the table reaches the null return below.
        case  LAYOUT_VIEWUSERINFO: {
          if ("layout/view_user_info_0".equals(tag)) {
            return new ViewUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_user_info is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value as an unknown tag, so callers cannot tell the two
    // apart.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/item_order_0" returns R.layout.item_order, while "layout/item_order_1" is
    // not a key and returns 0; the null check keeps the unboxing from throwing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Null and empty arrays return null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table as the single-view overload, but only the first view's tag is inspected.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // There is no switch here, so after the tag check every layout id returns null, known or not.
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Example: 4 returns "util", matching BR.util; ids outside 0 to 5 return null from the
    // SparseArray.
    return InnerBrLookup.sKeys.get(localId);
  }

  private static class InnerBrLookup {
    /**
     * The ids match the BR constants of this package one to one; a new BR field needs a put here
     * for its name to resolve.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "dialog");
      sKeys.put(3, "entity");
      sKeys.put(4, "util");
      sKeys.put(5, "view");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Holds the same eighteen layouts as INTERNAL_LAYOUT_ID_LOOKUP; each key is the exact string
     * that the matching switch case in getDataBinder compares the tag against.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      sKeys.put("layout/activity_country_region_0", com.heytap.usercenter.R.layout.activity_country_region);
      sKeys.put("layout/activity_message_notification_0", com.heytap.usercenter.R.layout.activity_message_notification);
      sKeys.put("layout/activity_setting_0", com.heytap.usercenter.R.layout.activity_setting);
      sKeys.put("layout/dialog_vip_member_info_0", com.heytap.usercenter.R.layout.dialog_vip_member_info);
      sKeys.put("layout/fragment_account_0", com.heytap.usercenter.R.layout.fragment_account);
      sKeys.put("layout/item_all_orders_0", com.heytap.usercenter.R.layout.item_all_orders);
      sKeys.put("layout/item_country_picker_option_test_0", com.heytap.usercenter.R.layout.item_country_picker_option_test);
      sKeys.put("layout/item_country_text_view_0", com.heytap.usercenter.R.layout.item_country_text_view);
      sKeys.put("layout/item_device_banner_content_account_0", com.heytap.usercenter.R.layout.item_device_banner_content_account);
      sKeys.put("layout/item_device_blank_account_0", com.heytap.usercenter.R.layout.item_device_blank_account);
      sKeys.put("layout/item_general_menu_account_0", com.heytap.usercenter.R.layout.item_general_menu_account);
      sKeys.put("layout/item_order_0", com.heytap.usercenter.R.layout.item_order);
      sKeys.put("layout/item_text_view_account_0", com.heytap.usercenter.R.layout.item_text_view_account);
      sKeys.put("layout/item_top_me_account_0", com.heytap.usercenter.R.layout.item_top_me_account);
      sKeys.put("layout/item_trade_in_0", com.heytap.usercenter.R.layout.item_trade_in);
      sKeys.put("layout/item_trade_in_and_bind_device_account_0", com.heytap.usercenter.R.layout.item_trade_in_and_bind_device_account);
      sKeys.put("layout/view_user_info_0", com.heytap.usercenter.R.layout.view_user_info);
      sKeys.put("layout/item_general_title_button_account_0", com.heytap.usercenter.R.layout.item_general_title_button_account);
    }
  }
}
