/*
 * Resolves data-binding objects for the app module's nine layouts and lists the mappers of the
 * other modules whose bindings are also resolved. A layout resource id is first translated through
 * layoutIds into a local index, and only then is the root view's tag checked against the one
 * string expected for it, so id and tag must agree before a binding is built. getLayoutId goes the
 * other way, from tag string to resource id, and convertBrIdToString turns binding-variable ids
 * into names. All tables are static and filled once, so instances hold no state of their own.
 */
package com.heytap.store;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.layout.BannerSkipBindingImpl;
import app.ui.layout.CountryPickerDialogBindingImpl;
import app.ui.layout.FrameContainerBindingImpl;
import app.ui.layout.MainPagerBindingImpl;
import app.ui.layout.RegionPopupBindingImpl;
import app.ui.layout.RegisterBindingImpl;
import app.ui.layout.SettingsBindingImpl;
import app.ui.layout.SplashBindingImpl;
import app.ui.layout.WebBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps each R.layout id to a local index 1 to 9 used by the switch in getDataBinder; 0 is never
   * stored because SparseIntArray.get returns 0 for an absent key, which is how unknown layouts
   * are detected.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(9);

  static {
    layoutIds.put(com.heytap.store.R.layout.activity_home_main, 1);
    layoutIds.put(com.heytap.store.R.layout.activity_splash, 2);
    layoutIds.put(com.heytap.store.R.layout.choose_region_popupwindow, 3);
    layoutIds.put(com.heytap.store.R.layout.dialog_country_picker_layout, 4);
    layoutIds.put(com.heytap.store.R.layout.empty_react_fragment, 5);
    layoutIds.put(com.heytap.store.R.layout.get_registerid_activity, 6);
    layoutIds.put(com.heytap.store.R.layout.splash_guide_banner_item, 7);
    layoutIds.put(com.heytap.store.R.layout.splash_guide_layout, 8);
    layoutIds.put(com.heytap.store.R.layout.webview_dialog_layout, 9);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity matches the twenty registrations below; the addByName calls pass a class name
    // string instead of constructing the mapper, so those classes are not referenced directly from
    // this source.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(20);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    androidx.databinding.DataBinderMapperImpl.addByName(result, "com.heytap.store.base.DataBinderMapperImpl");
    result.add(new com.heytap.store.base.core.DataBinderMapperImpl());
    result.add(new com.heytap.store.base.widget.DataBinderMapperImpl());
    androidx.databinding.DataBinderMapperImpl.addByName(result, "com.heytap.store.home.DataBinderMapperImpl");
    androidx.databinding.DataBinderMapperImpl.addByName(result, "com.heytap.store.impl.DataBinderMapperImpl");
    result.add(new com.heytap.store.message.impl.DataBinderMapperImpl());
    result.add(new com.heytap.store.message.service.DataBinderMapperImpl());
    result.add(new com.heytap.store.order.DataBinderMapperImpl());
    result.add(new com.heytap.store.product.DataBinderMapperImpl());
    result.add(new com.heytap.store.service.DataBinderMapperImpl());
    androidx.databinding.DataBinderMapperImpl.addByName(result, "com.heytap.store.support.impl.DataBinderMapperImpl");
    result.add(new com.heytap.store.user.DataBinderMapperImpl());
    result.add(new com.heytap.store.web.DataBinderMapperImpl());
    result.add(new com.heytap.user.DataBinderMapperImpl());
    androidx.databinding.DataBinderMapperImpl.addByName(result, "com.heytap.usercenter.DataBinderMapperImpl");
    result.add(new com.ixlalor.store.react.base.DataBinderMapperImpl());
    result.add(new com.ixlalor.store.react.store.DataBinderMapperImpl());
    result.add(new com.oppo.store.debugtool.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not in layoutIds yields 0 and falls through to the null return; for example
    // R.layout.activity_splash gives 2 and reaches the second case.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root tag is what selects the layout variant, so a view without one cannot be matched
      // and this throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its tag ending in _0; any other tag throws IllegalArgumentException
      // even though the layout id itself matched.
      switch(localizedLayoutId) {
        case  1: {
          if("layout/activity_home_main_0".equals(tag)) {
            return new MainPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_main is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/activity_splash_0".equals(tag)) {
            return new SplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/choose_region_popupwindow_0".equals(tag)) {
            return new RegionPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for choose_region_popupwindow is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/dialog_country_picker_layout_0".equals(tag)) {
            return new CountryPickerDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_country_picker_layout is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/empty_react_fragment_0".equals(tag)) {
            return new FrameContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_react_fragment is invalid. Received: " + tag);
        }
        case  6: {
          if("layout/get_registerid_activity_0".equals(tag)) {
            return new RegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for get_registerid_activity is invalid. Received: " + tag);
        }
        case  7: {
          if("layout/splash_guide_banner_item_0".equals(tag)) {
            return new SettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for splash_guide_banner_item is invalid. Received: " + tag);
        }
        case  8: {
          if("layout/splash_guide_layout_0".equals(tag)) {
            return new BannerSkipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for splash_guide_layout is invalid. Received: " + tag);
        }
        case  9: {
          if("layout/webview_dialog_layout_0".equals(tag)) {
            return new WebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for webview_dialog_layout is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper does not own the given layout id.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0; for example "layout/webview_dialog_layout_0"
    // returns R.layout.webview_dialog_layout.
    if (tag == null) {
      return 0;
    }
    // LayoutIdLookup is a nested class, so its map is built the first time this line runs, not
    // when the outer class loads.
    Integer tmpVal = LayoutIdLookup.layoutIdMap.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Returning early on null or empty input guarantees views[0] exists below.
    if(views == null || views.length == 0) {
        return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only the first view's tag is checked: for a known layout a missing tag still throws, but
    // every path that does not throw ends in null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get returns null outside ids 0 to 5; e.g. 4 gives "util" and 6 gives null.
    return BrIdLookup.brNames.get(id);
  }

  private static class LayoutIdLookup {
    /**
     * Keys are the exact tags accepted in getDataBinder; values are resource ids, the inverse
     * direction of layoutIds.
     */
    static final HashMap<String, Integer> layoutIdMap = new HashMap<>(9);

    static {
      layoutIdMap.put("layout/activity_home_main_0", com.heytap.store.R.layout.activity_home_main);
      layoutIdMap.put("layout/activity_splash_0", com.heytap.store.R.layout.activity_splash);
      layoutIdMap.put("layout/choose_region_popupwindow_0", com.heytap.store.R.layout.choose_region_popupwindow);
      layoutIdMap.put("layout/dialog_country_picker_layout_0", com.heytap.store.R.layout.dialog_country_picker_layout);
      layoutIdMap.put("layout/empty_react_fragment_0", com.heytap.store.R.layout.empty_react_fragment);
      layoutIdMap.put("layout/get_registerid_activity_0", com.heytap.store.R.layout.get_registerid_activity);
      layoutIdMap.put("layout/splash_guide_banner_item_0", com.heytap.store.R.layout.splash_guide_banner_item);
      layoutIdMap.put("layout/splash_guide_layout_0", com.heytap.store.R.layout.splash_guide_layout);
      layoutIdMap.put("layout/webview_dialog_layout_0", com.heytap.store.R.layout.webview_dialog_layout);
    }
  }

  private static class BrIdLookup {
    /**
     * Capacity 6 matches the six ids 0 to 5.
     */
    static final SparseArray<String> brNames = new SparseArray<String>(6);
    static {
      brNames.put(0, "_all");
      brNames.put(1, "data");
      brNames.put(2, "dialog");
      brNames.put(3, "entity");
      brNames.put(4, "util");
      brNames.put(5, "view");
    }
  }
}
