/*
 * Resolves data binding classes for seventeen layouts of this module. INTERNAL_LAYOUT_ID_LOOKUP
 * first narrows a layout resource id to a local number from 1 to 17. The switch in the single-view
 * getDataBinder picks a case on that number, and the view's tag must equal that layout's exact tag
 * string before the matching binding is built. LayoutIdLookup runs the other way, from tag string
 * to layout id, and BrIdLookup turns binding ids into names. Layout ids not listed here give null,
 * and collectDependencies names six further mappers from other modules.
 */
package com.heytap.store.support.impl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.home.databinding.ArrowItemBinding;
import app.home.databinding.PeltaLorViewBinding;
import app.home.databinding.BrandViewBinding;
import app.home.databinding.HorizontalOperateBinding;
import app.home.databinding.ImageTextLineBinding;
import app.home.databinding.ItemCardBinding;
import app.home.databinding.MenuBindingImpl;
import app.home.databinding.ProductBinding;
import app.home.databinding.QuickServicesBindingImpl;
import app.home.databinding.RecyclerViewBinding;
import app.home.databinding.ServiceCentersBinding;
import app.home.databinding.StyleBindingImpl;
import app.home.databinding.SupportPageLayoutBinding;
import app.home.databinding.TradeInBindingImpl;
import app.home.databinding.TradeInItemBinding;
import app.home.databinding.ViewPagerBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers used as switch labels. They start at 1 because SparseIntArray.get returns 0 for
   * an absent key, so 0 must stay free to mean "not a layout of this module". Each value must be
   * distinct and must match the R.layout id it is paired with in the static block below.
   */
  private static final int LAYOUT_ITEMDEVICEBLANK = 1;

  private static final int LAYOUT_ITEMMENULAYOUT = 2;

  private static final int LAYOUT_ITEMMENUVIEW = 3;

  private static final int LAYOUT_SERVICECENTERLAYOUT = 4;

  private static final int LAYOUT_SERVICECENTERVIEW = 5;

  private static final int LAYOUT_SUPPORTBRANDLAYOUT = 6;

  private static final int LAYOUT_SUPPORTBRANDTABLAYOUT = 7;

  private static final int LAYOUT_SUPPORTBRANDTABVIEW = 8;

  private static final int LAYOUT_SUPPORTBRANDVIEW = 9;

  private static final int LAYOUT_SUPPORTFRAGMENTLAYOUT = 10;

  private static final int LAYOUT_SUPPORTITEMBANNERPAGERVIEW = 11;

  private static final int LAYOUT_SUPPORTITEMHORIZONTALOPERATELAYOUT = 12;

  private static final int LAYOUT_SUPPORTITEMHORIZONTALOPERATEVIEW = 13;

  private static final int LAYOUT_SUPPORTITEMQUICKSERVICESLAYOUT = 14;

  private static final int LAYOUT_SUPPORTITEMQUICKSERVICESVIEW = 15;

  private static final int LAYOUT_SUPPORTITEMTRADEINBANNERLAYOUT = 16;

  private static final int LAYOUT_SUPPORTITEMTRADEINBANNERVIEW = 17;

  /**
   * Maps an R.layout id to its local number; the capacity of 17 equals the number of entries added
   * below. Example: R.layout.support_brand_view gives 9, while a layout id from another module
   * gives 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // Filled once when the class loads, so every lookup sees the whole table. Adding a layout
    // takes a new constant, a put here, a switch case and a tag entry in LayoutIdLookup, or the
    // tables disagree.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_blank, LAYOUT_ITEMDEVICEBLANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_layout, LAYOUT_ITEMMENULAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_view, LAYOUT_ITEMMENUVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_center_layout, LAYOUT_SERVICECENTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_center_view, LAYOUT_SERVICECENTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.support_brand_layout, LAYOUT_SUPPORTBRANDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.support_brand_tab_layout, LAYOUT_SUPPORTBRANDTABLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.support_brand_tab_view, LAYOUT_SUPPORTBRANDTABVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.support_brand_view, LAYOUT_SUPPORTBRANDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.support_fragment_layout, LAYOUT_SUPPORTFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.support_item_banner_pager_view, LAYOUT_SUPPORTITEMBANNERPAGERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.support_item_horizontal_operate_layout, LAYOUT_SUPPORTITEMHORIZONTALOPERATELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.support_item_horizontal_operate_view, LAYOUT_SUPPORTITEMHORIZONTALOPERATEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.support_item_quick_services_layout, LAYOUT_SUPPORTITEMQUICKSERVICESLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.support_item_quick_services_view, LAYOUT_SUPPORTITEMQUICKSERVICESVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.support_item_trade_in_banner_layout, LAYOUT_SUPPORTITEMTRADEINBANNERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.support_item_trade_in_banner_view, LAYOUT_SUPPORTITEMTRADEINBANNERVIEW);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the six mappers added below. Each is a new instance of another
    // module's mapper that the data binding runtime can consult for layouts and ids this class
    // does not list; that is why getDataBinder can return null for foreign layout ids.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.heytap.store.base.DataBinderMapperImpl());
    result.add(new com.heytap.store.base.core.DataBinderMapperImpl());
    result.add(new com.heytap.store.base.widget.DataBinderMapperImpl());
    result.add(new com.heytap.store.message.service.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for one root view. An unknown layout id skips every check and gives null. A
   * known id needs a non-null tag, else a RuntimeException is thrown, and then an exact tag match,
   * else an IllegalArgumentException names the layout and the tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_menu_view gives 3, so case LAYOUT_ITEMMENUVIEW runs. A view tagged
    // "layout/item_menu_view_0" then yields an ArrowItemBinding, and the same view with any other
    // tag throws.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be local, so views from other modules may
      // have no tag here without error.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on the constant string, so the check also works when the tag is of
      // some other type. A tag that is not a String, or a String with a different suffix, goes on
      // to the throw.
      switch(localizedLayoutId) {
        // The switch fixes the binding class for each layout; the class is not derived from the
        // layout name. For example, item_device_blank builds StyleBindingImpl and
        // service_center_view builds ProductBinding.
        case  LAYOUT_ITEMDEVICEBLANK: {
          if ("layout/item_device_blank_0".equals(tag)) {
            return new StyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device_blank is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMENULAYOUT: {
          if ("layout/item_menu_layout_0".equals(tag)) {
            return new MenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMENUVIEW: {
          if ("layout/item_menu_view_0".equals(tag)) {
            return new ArrowItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICECENTERLAYOUT: {
          if ("layout/service_center_layout_0".equals(tag)) {
            return new ServiceCentersBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for service_center_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICECENTERVIEW: {
          if ("layout/service_center_view_0".equals(tag)) {
            return new ProductBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for service_center_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SUPPORTBRANDLAYOUT: {
          if ("layout/support_brand_layout_0".equals(tag)) {
            return new BrandViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for support_brand_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SUPPORTBRANDTABLAYOUT: {
          if ("layout/support_brand_tab_layout_0".equals(tag)) {
            return new PeltaLorViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for support_brand_tab_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SUPPORTBRANDTABVIEW: {
          if ("layout/support_brand_tab_view_0".equals(tag)) {
            return new ImageTextLineBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for support_brand_tab_view is invalid. Received: " + tag);
        }
        // support_brand_view and support_item_quick_services_view both build RecyclerViewBinding,
        // each from its own tag, so changing one case leaves the other layout's binding unchanged.
        case  LAYOUT_SUPPORTBRANDVIEW: {
          if ("layout/support_brand_view_0".equals(tag)) {
            return new RecyclerViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for support_brand_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SUPPORTFRAGMENTLAYOUT: {
          if ("layout/support_fragment_layout_0".equals(tag)) {
            return new SupportPageLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for support_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SUPPORTITEMBANNERPAGERVIEW: {
          if ("layout/support_item_banner_pager_view_0".equals(tag)) {
            return new ViewPagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for support_item_banner_pager_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SUPPORTITEMHORIZONTALOPERATELAYOUT: {
          if ("layout/support_item_horizontal_operate_layout_0".equals(tag)) {
            return new HorizontalOperateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for support_item_horizontal_operate_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SUPPORTITEMHORIZONTALOPERATEVIEW: {
          if ("layout/support_item_horizontal_operate_view_0".equals(tag)) {
            return new ItemCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for support_item_horizontal_operate_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SUPPORTITEMQUICKSERVICESLAYOUT: {
          if ("layout/support_item_quick_services_layout_0".equals(tag)) {
            return new QuickServicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for support_item_quick_services_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SUPPORTITEMQUICKSERVICESVIEW: {
          if ("layout/support_item_quick_services_view_0".equals(tag)) {
            return new RecyclerViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for support_item_quick_services_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SUPPORTITEMTRADEINBANNERLAYOUT: {
          if ("layout/support_item_trade_in_banner_layout_0".equals(tag)) {
            return new TradeInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for support_item_trade_in_banner_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SUPPORTITEMTRADEINBANNERVIEW: {
          if ("layout/support_item_trade_in_banner_view_0".equals(tag)) {
            return new TradeInItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for support_item_trade_in_banner_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, because each of the
    // seventeen cases either returns or throws.
    return null;
  }

  /**
   * Reverse of the tag check: turns a tag string into its R.layout id through LayoutIdLookup. A
   * null tag and an unknown tag both give 0. For example, "layout/support_fragment_layout_0" gives
   * R.layout.support_fragment_layout, while "layout/support_fragment_layout_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.tagToLayoutId.get(tag);
    // The map returns null for a missing key, and unboxing that null would throw, so it becomes 0
    // here.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Handles layouts given as several root views. A null or empty array gives null before any
   * lookup. For a local layout only the first root view's tag is checked, and every path that does
   * not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Looks up a binding id in BrIdLookup. SparseArray.get gives null for ids outside 0 to 3; for
   * example, 2 gives "dialog" and 5 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrIdLookup.idToBrName.get(localId);
    return tmpVal;
  }

  /**
   * A nested holder, so the table is built only when convertBrIdToString first reads it; the
   * capacity of 4 equals its entries.
   */
  private static class BrIdLookup {
    private static final SparseArray<String> idToBrName = new SparseArray<String>(4);

    static {
      idToBrName.put(0, "_all");
      idToBrName.put(1, "data");
      idToBrName.put(2, "dialog");
      idToBrName.put(3, "entity");
    }
  }

  /**
   * Also a nested holder, built on the first getLayoutId call. Its 17 keys are the same strings
   * the switch in getDataBinder compares against, so a tag renamed in one place must be renamed in
   * the other, or getLayoutId and getDataBinder will disagree.
   */
  private static class LayoutIdLookup {
    private static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(17);

    static {
      tagToLayoutId.put("layout/item_device_blank_0", R.layout.item_device_blank);
      tagToLayoutId.put("layout/item_menu_layout_0", R.layout.item_menu_layout);
      tagToLayoutId.put("layout/item_menu_view_0", R.layout.item_menu_view);
      tagToLayoutId.put("layout/service_center_layout_0", R.layout.service_center_layout);
      tagToLayoutId.put("layout/service_center_view_0", R.layout.service_center_view);
      tagToLayoutId.put("layout/support_brand_layout_0", R.layout.support_brand_layout);
      tagToLayoutId.put("layout/support_brand_tab_layout_0", R.layout.support_brand_tab_layout);
      tagToLayoutId.put("layout/support_brand_tab_view_0", R.layout.support_brand_tab_view);
      tagToLayoutId.put("layout/support_brand_view_0", R.layout.support_brand_view);
      tagToLayoutId.put("layout/support_fragment_layout_0", R.layout.support_fragment_layout);
      tagToLayoutId.put("layout/support_item_banner_pager_view_0", R.layout.support_item_banner_pager_view);
      tagToLayoutId.put("layout/support_item_horizontal_operate_layout_0", R.layout.support_item_horizontal_operate_layout);
      tagToLayoutId.put("layout/support_item_horizontal_operate_view_0", R.layout.support_item_horizontal_operate_view);
      tagToLayoutId.put("layout/support_item_quick_services_layout_0", R.layout.support_item_quick_services_layout);
      tagToLayoutId.put("layout/support_item_quick_services_view_0", R.layout.support_item_quick_services_view);
      tagToLayoutId.put("layout/support_item_trade_in_banner_layout_0", R.layout.support_item_trade_in_banner_layout);
      tagToLayoutId.put("layout/support_item_trade_in_banner_view_0", R.layout.support_item_trade_in_banner_view);
    }
  }
}
