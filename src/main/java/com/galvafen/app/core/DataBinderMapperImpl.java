/*
 * Turns this package's seven layout resources into their binding objects, and answers the reverse
 * lookups the data binding library asks of a mapper. getDataBinder maps a resource id through
 * layoutIdMap to a small local constant. It checks the root view's tag against the expected string
 * and builds the matching binding. getLayoutId goes from a tag string back to a resource id, and
 * convertBrIdToString turns a numeric variable id into its name. collectDependencies returns a new
 * list holding 24 mapper instances from other packages.
 */
package com.galvafen.app.core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvafen.app.core.databinding.FrameHeaderContentFooterBindingImpl;
import com.galvafen.app.core.databinding.FrameHeaderRecyclerFooterBindingImpl;
import com.galvafen.app.core.databinding.FrameHeaderRefreshRecyclerFooterBindingImpl;
import com.galvafen.app.core.databinding.WidgetRecyclerViewBindingImpl;
import com.galvafen.app.core.databinding.WidgetSmartRefreshLayoutBindingImpl;
import com.galvafen.app.core.databinding.WidgetTabLayoutBindingImpl;
import com.galvafen.app.core.databinding.WidgetViewPagerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1, so 0 stays free to mean that layoutIdMap has no entry for a
   * resource id.
   */
  private static final int LAYOUT_FRAMEHEADERCONTENTFOOTER = 1;

  private static final int LAYOUT_FRAMEHEADERRECYCLERFOOTER = 2;

  private static final int LAYOUT_FRAMEHEADERREFRESHRECYCLERFOOTER = 3;

  private static final int LAYOUT_WIDGETRECYCLERVIEW = 4;

  private static final int LAYOUT_WIDGETSMARTREFRESHLAYOUT = 5;

  private static final int LAYOUT_WIDGETTABLAYOUT = 6;

  private static final int LAYOUT_WIDGETVIEWPAGER = 7;

  /**
   * Maps each resource id to a small local constant so getDataBinder can switch on it; the
   * capacity 7 is one slot per layout below.
   */
  private static final SparseIntArray layoutIdMap = new SparseIntArray(7);

  static {
    layoutIdMap.put(R.layout.frame_header_content_footer, LAYOUT_FRAMEHEADERCONTENTFOOTER);
    layoutIdMap.put(R.layout.frame_header_recycler_footer, LAYOUT_FRAMEHEADERRECYCLERFOOTER);
    layoutIdMap.put(R.layout.frame_header_refresh_recycler_footer, LAYOUT_FRAMEHEADERREFRESHRECYCLERFOOTER);
    layoutIdMap.put(R.layout.widget_recycler_view, LAYOUT_WIDGETRECYCLERVIEW);
    layoutIdMap.put(R.layout.widget_smart_refresh_layout, LAYOUT_WIDGETSMARTREFRESHLAYOUT);
    layoutIdMap.put(R.layout.widget_tab_layout, LAYOUT_WIDGETTABLAYOUT);
    layoutIdMap.put(R.layout.widget_view_pager, LAYOUT_WIDGETVIEWPAGER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, so a layout from another package
    // gives 0 here rather than throwing.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    // Only the seven layouts put into layoutIdMap pass this test; any other id falls through to
    // the null at the end.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A recognised layout whose root view has no tag cannot be checked against its expected
      // string, so this is treated as an error rather than a miss.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // For example, R.layout.widget_tab_layout maps to 6, and that case accepts only the tag
      // "layout/widget_tab_layout_0" before it builds a WidgetTabLayoutBindingImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAMEHEADERCONTENTFOOTER: {
          // The "_0" suffix must match exactly; equals is called on the literal, so a tag of any
          // other type, such as a non-String object, fails here.
          if ("layout/frame_header_content_footer_0".equals(tag)) {
            return new FrameHeaderContentFooterBindingImpl(bindingComponent, view);
          }
          // A known layout with the wrong tag throws instead of returning null, so a wrong tag is
          // never mistaken for a layout this mapper does not know.
          throw new IllegalArgumentException("The tag for frame_header_content_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMEHEADERRECYCLERFOOTER: {
          if ("layout/frame_header_recycler_footer_0".equals(tag)) {
            return new FrameHeaderRecyclerFooterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frame_header_recycler_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMEHEADERREFRESHRECYCLERFOOTER: {
          if ("layout/frame_header_refresh_recycler_footer_0".equals(tag)) {
            return new FrameHeaderRefreshRecyclerFooterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frame_header_refresh_recycler_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETRECYCLERVIEW: {
          if ("layout/widget_recycler_view_0".equals(tag)) {
            return new WidgetRecyclerViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for widget_recycler_view is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETSMARTREFRESHLAYOUT: {
          if ("layout/widget_smart_refresh_layout_0".equals(tag)) {
            return new WidgetSmartRefreshLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for widget_smart_refresh_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETTABLAYOUT: {
          if ("layout/widget_tab_layout_0".equals(tag)) {
            return new WidgetTabLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for widget_tab_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETVIEWPAGER: {
          if ("layout/widget_view_pager_0".equals(tag)) {
            return new WidgetViewPagerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for widget_view_pager is invalid. Received: " + tag);
        }
      }
    }
    // A null result means this mapper does not handle the layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read from the first view only; for a known layout with an untagged first view
      // this throws, and otherwise the method returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching InnerLayoutIdLookup, so that lookup class is not
    // loaded by this call.
    if (tag == null) {
      return 0;
    }
    // The null check is needed because unboxing a missing entry would throw; an unknown tag gives
    // 0, matching the "not found" value used by layoutIdMap.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for an id it lacks, so 2 returns "data" while 4 returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 24 matches the number of add calls below, so the list does not grow while it
    // is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(24);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.galvafen.tab.DataBinderMapperImpl());
    result.add(new io.galvafen.adapter.DataBinderMapperImpl());
    result.add(new io.galvafen.appcompat.DataBinderMapperImpl());
    result.add(new io.galvafen.cache.DataBinderMapperImpl());
    result.add(new io.galvafen.core.DataBinderMapperImpl());
    result.add(new io.galvafen.databinding.DataBinderMapperImpl());
    result.add(new io.galvafen.http.retrofit.DataBinderMapperImpl());
    result.add(new io.galvafen.http2.DataBinderMapperImpl());
    result.add(new io.galvafen.lazy.DataBinderMapperImpl());
    result.add(new io.galvafen.lifecycle.DataBinderMapperImpl());
    result.add(new io.galvafen.log.core.DataBinderMapperImpl());
    result.add(new io.galvafen.log.gg.DataBinderMapperImpl());
    result.add(new io.galvafen.permission.DataBinderMapperImpl());
    result.add(new io.galvafen.resources.DataBinderMapperImpl());
    result.add(new io.galvafen.rxjava.DataBinderMapperImpl());
    result.add(new io.galvafen.rxresult.DataBinderMapperImpl());
    result.add(new io.galvafen.screen.DataBinderMapperImpl());
    result.add(new io.galvafen.state.DataBinderMapperImpl());
    result.add(new io.galvafen.utils.DataBinderMapperImpl());
    result.add(new io.galvafen.viewmodel.DataBinderMapperImpl());
    result.add(new io.galvafen.widget.appcompat.DataBinderMapperImpl());
    result.add(new io.image.DataBinderMapperImpl());
    result.add(new io.image.coil.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the variable names known to this mapper, indexed by their numeric ids 0 to 3; it is
   * loaded the first time convertBrIdToString reads it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Id 0 is named "_all" and sits beside the three variable names.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "data");
      sKeys.put(3, "vh");
    }
  }

  /**
   * Holder class, built on the first getLayoutId call; it holds the same 7 layouts as
   * layoutIdMap, keyed by tag instead of resource id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/frame_header_content_footer_0", R.layout.frame_header_content_footer);
      sKeys.put("layout/frame_header_recycler_footer_0", R.layout.frame_header_recycler_footer);
      sKeys.put("layout/frame_header_refresh_recycler_footer_0", R.layout.frame_header_refresh_recycler_footer);
      sKeys.put("layout/widget_recycler_view_0", R.layout.widget_recycler_view);
      sKeys.put("layout/widget_smart_refresh_layout_0", R.layout.widget_smart_refresh_layout);
      sKeys.put("layout/widget_tab_layout_0", R.layout.widget_tab_layout);
      sKeys.put("layout/widget_view_pager_0", R.layout.widget_view_pager);
    }
  }
}
