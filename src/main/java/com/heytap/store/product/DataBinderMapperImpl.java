/*
 * Turns layout resource ids and root-view tags into data-binding objects for this package's 46
 * layouts. A layout id is first translated through a static SparseIntArray into a local constant
 * from 1 to 46. getDataBinder switches on that constant, checks the view's tag against
 * "layout/<name>_0" and builds the matching binding, or returns null for a layout it does not
 * know. getLayoutId runs the reverse path, from tag string to layout id, through a HashMap in a
 * nested class, and convertBrIdToString names variable ids the same way. All lookup state is
 * static and filled once when each class initializes.
 */
package com.heytap.store.product;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.heytap.store.product.databinding.ActivityProductListBindingImpl;
import com.heytap.store.product.databinding.CategoryAllProductFragmentBindingImpl;
import com.heytap.store.product.databinding.CategoryFilterItemBindingImpl;
import com.heytap.store.product.databinding.CategoryFragmentBindingImpl;
import com.heytap.store.product.databinding.CategoryFragmentSkeletonBindingImpl;
import com.heytap.store.product.databinding.CategoryMoreFilterItemBindingImpl;
import com.heytap.store.product.databinding.CategoryPopwindowMoreFilterBindingImpl;
import com.heytap.store.product.databinding.CategoryProductItemBindingImpl;
import com.heytap.store.product.databinding.CategoryProductItemCircleBindingImpl;
import com.heytap.store.product.databinding.CategoryProductItemNewBindingImpl;
import com.heytap.store.product.databinding.CategoryRecommendBannerItemBindingImpl;
import com.heytap.store.product.databinding.CategorySearchLayoutBindingImpl;
import com.heytap.store.product.databinding.CategorySeriesProductFragmentBindingImpl;
import com.heytap.store.product.databinding.CategorySeriesProductItemBindingImpl;
import com.heytap.store.product.databinding.CategorySortFilterItemBindingImpl;
import com.heytap.store.product.databinding.CategoryTitleItemBindingImpl;
import com.heytap.store.product.databinding.FooterViewLayoutBindingImpl;
import com.heytap.store.product.databinding.FragmentLoadingLayoutBindingImpl;
import com.heytap.store.product.databinding.FragmentNetworkErrorLayoutBindingImpl;
import com.heytap.store.product.databinding.FragmentProductListSkeletonBindingImpl;
import com.heytap.store.product.databinding.FragmentStatusLayoutBindingImpl;
import com.heytap.store.product.databinding.HasSearchResultBindingImpl;
import com.heytap.store.product.databinding.ItemFilterTagBindingImpl;
import com.heytap.store.product.databinding.ItemFindFilterOptionProductBindingImpl;
import com.heytap.store.product.databinding.ItemFindFilterProductBindingImpl;
import com.heytap.store.product.databinding.ItemProductListBindingImpl;
import com.heytap.store.product.databinding.ItemProductListColorPickerBindingImpl;
import com.heytap.store.product.databinding.ItemProductListTagBindingImpl;
import com.heytap.store.product.databinding.NoSearchResultBindingImpl;
import com.heytap.store.product.databinding.NpsPopwindowLayoutBindingImpl;
import com.heytap.store.product.databinding.RecentSeenItemBindingImpl;
import com.heytap.store.product.databinding.SearchActivityBindingImpl;
import com.heytap.store.product.databinding.SearchAssociationFragmentBindingImpl;
import com.heytap.store.product.databinding.SearchAssociationWordItemBindingImpl;
import com.heytap.store.product.databinding.SearchBarLayoutBindingImpl;
import com.heytap.store.product.databinding.SearchItemBindingImpl;
import com.heytap.store.product.databinding.SearchLayoutBindingImpl;
import com.heytap.store.product.databinding.SearchNoResultTagItemBindingImpl;
import com.heytap.store.product.databinding.SearchPreviewFragmentBindingImpl;
import com.heytap.store.product.databinding.SearchRecommendProductBindingImpl;
import com.heytap.store.product.databinding.SearchRecommendWordItemBindingImpl;
import com.heytap.store.product.databinding.SearchResultFragmentBindingImpl;
import com.heytap.store.product.databinding.SearchResultProductBindingImpl;
import com.heytap.store.product.databinding.TabCategoryTitleItemViewBindingImpl;
import com.heytap.store.product.databinding.WidgetSearchLayoutBindingImpl;
import com.heytap.store.product.databinding.WindowFindFilterProductBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, and every table it reads is static, so separate instances answer every
 * lookup identically. Each supported layout appears in four places: a LAYOUT_ constant,
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in getDataBinder and InnerLayoutIdLookup. Leaving out one of
 * them makes that layout unresolvable in one direction, or makes getDataBinder fall through to
 * null for it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run consecutively from 1 to 46 and deliberately start at 1. SparseIntArray.get
   * returns 0 for a key it does not hold, and getDataBinder reads 0 as "not one of these layouts",
   * so a constant of 0 could never be matched. Values only need to be distinct and positive, and
   * they are used nowhere outside this class.
   */
  private static final int LAYOUT_ACTIVITYPRODUCTLIST = 1;

  private static final int LAYOUT_CATEGORYALLPRODUCTFRAGMENT = 2;

  private static final int LAYOUT_CATEGORYFILTERITEM = 3;

  private static final int LAYOUT_CATEGORYFRAGMENT = 4;

  private static final int LAYOUT_CATEGORYFRAGMENTSKELETON = 5;

  private static final int LAYOUT_CATEGORYMOREFILTERITEM = 6;

  private static final int LAYOUT_CATEGORYPOPWINDOWMOREFILTER = 7;

  private static final int LAYOUT_CATEGORYPRODUCTITEM = 8;

  private static final int LAYOUT_CATEGORYPRODUCTITEMCIRCLE = 9;

  private static final int LAYOUT_CATEGORYPRODUCTITEMNEW = 10;

  private static final int LAYOUT_CATEGORYRECOMMENDBANNERITEM = 11;

  private static final int LAYOUT_CATEGORYSEARCHLAYOUT = 12;

  private static final int LAYOUT_CATEGORYSERIESPRODUCTFRAGMENT = 13;

  private static final int LAYOUT_CATEGORYSERIESPRODUCTITEM = 14;

  private static final int LAYOUT_CATEGORYSORTFILTERITEM = 15;

  private static final int LAYOUT_CATEGORYTITLEITEM = 16;

  private static final int LAYOUT_FOOTERVIEWLAYOUT = 17;

  private static final int LAYOUT_FRAGMENTLOADINGLAYOUT = 18;

  private static final int LAYOUT_FRAGMENTNETWORKERRORLAYOUT = 19;

  private static final int LAYOUT_FRAGMENTPRODUCTLISTSKELETON = 20;

  private static final int LAYOUT_FRAGMENTSTATUSLAYOUT = 21;

  private static final int LAYOUT_ITEMFILTERTAG = 22;

  private static final int LAYOUT_ITEMFINDFILTEROPTIONPRODUCT = 23;

  private static final int LAYOUT_ITEMFINDFILTERPRODUCT = 24;

  private static final int LAYOUT_ITEMPRODUCTLIST = 25;

  private static final int LAYOUT_ITEMPRODUCTLISTCOLORPICKER = 26;

  private static final int LAYOUT_ITEMPRODUCTLISTTAG = 27;

  private static final int LAYOUT_NPSPOPWINDOWLAYOUT = 28;

  private static final int LAYOUT_SEARCHACTIVITY = 29;

  private static final int LAYOUT_SEARCHASSOCIATIONFRAGMENT = 30;

  private static final int LAYOUT_SEARCHASSOCIATIONWORDITEM = 31;

  private static final int LAYOUT_SEARCHBARLAYOUT = 32;

  private static final int LAYOUT_SEARCHITEM = 33;

  private static final int LAYOUT_SEARCHLAYOUT = 34;

  private static final int LAYOUT_SEARCHNORESULTTAGITEM = 35;

  private static final int LAYOUT_SEARCHPREVIEWFRAGMENT = 36;

  /**
   * Named after the search_recent_seen_item layout, although the binding built for it is
   * RecentSeenItemBindingImpl. The constant and the tag follow the layout name, not the class
   * name.
   */
  private static final int LAYOUT_SEARCHRECENTSEENITEM = 37;

  private static final int LAYOUT_SEARCHRECOMMENDPRODUCTITEM = 38;

  private static final int LAYOUT_SEARCHRECOMMENDWORDITEM = 39;

  private static final int LAYOUT_SEARCHRESULTFRAGMENT = 40;

  /**
   * Here and in the next constant, the layout name and the binding class differ.
   * search_result_no_result_layout is bound by NoSearchResultBindingImpl, and
   * search_result_normal_layout by HasSearchResultBindingImpl.
   */
  private static final int LAYOUT_SEARCHRESULTNORESULTLAYOUT = 41;

  private static final int LAYOUT_SEARCHRESULTNORMALLAYOUT = 42;

  private static final int LAYOUT_SEARCHRESULTPRODUCTITEM = 43;

  private static final int LAYOUT_TABCATEGORYTITLEITEMVIEW = 44;

  private static final int LAYOUT_WIDGETSEARCHLAYOUT = 45;

  /**
   * The highest constant, 46, equals the entry count used as the initial capacity of
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys. Those capacities are only sizing
   * hints, so a 47th layout would still resolve even if they were left unchanged.
   */
  private static final int LAYOUT_WINDOWFINDFILTERPRODUCT = 46;

  /**
   * Keyed by this package's R.layout resource id, with the local constant as the value. Resource
   * ids are large numbers, so this array turns them into the small values the switch in
   * getDataBinder can use. A missing key reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(46);

  static {
    // Registers all 46 layouts. The order of the puts does not matter, since SparseIntArray keeps
    // its keys sorted itself. Example: R.layout.search_item maps to 33, which is
    // LAYOUT_SEARCHITEM.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_list, LAYOUT_ACTIVITYPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_all_product_fragment, LAYOUT_CATEGORYALLPRODUCTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_filter_item, LAYOUT_CATEGORYFILTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_fragment, LAYOUT_CATEGORYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_fragment_skeleton, LAYOUT_CATEGORYFRAGMENTSKELETON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_more_filter_item, LAYOUT_CATEGORYMOREFILTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_popwindow_more_filter, LAYOUT_CATEGORYPOPWINDOWMOREFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_product_item, LAYOUT_CATEGORYPRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_product_item_circle, LAYOUT_CATEGORYPRODUCTITEMCIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_product_item_new, LAYOUT_CATEGORYPRODUCTITEMNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_recommend_banner_item, LAYOUT_CATEGORYRECOMMENDBANNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_search_layout, LAYOUT_CATEGORYSEARCHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_series_product_fragment, LAYOUT_CATEGORYSERIESPRODUCTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_series_product_item, LAYOUT_CATEGORYSERIESPRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_sort_filter_item, LAYOUT_CATEGORYSORTFILTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_title_item, LAYOUT_CATEGORYTITLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footer_view_layout, LAYOUT_FOOTERVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loading_layout, LAYOUT_FRAGMENTLOADINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_network_error_layout, LAYOUT_FRAGMENTNETWORKERRORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_list_skeleton, LAYOUT_FRAGMENTPRODUCTLISTSKELETON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_status_layout, LAYOUT_FRAGMENTSTATUSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_tag, LAYOUT_ITEMFILTERTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_find_filter_option_product, LAYOUT_ITEMFINDFILTEROPTIONPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_find_filter_product, LAYOUT_ITEMFINDFILTERPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_list, LAYOUT_ITEMPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_list_color_picker, LAYOUT_ITEMPRODUCTLISTCOLORPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_list_tag, LAYOUT_ITEMPRODUCTLISTTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nps_popwindow_layout, LAYOUT_NPSPOPWINDOWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_activity, LAYOUT_SEARCHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_association_fragment, LAYOUT_SEARCHASSOCIATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_association_word_item, LAYOUT_SEARCHASSOCIATIONWORDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_bar_layout, LAYOUT_SEARCHBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_item, LAYOUT_SEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_layout, LAYOUT_SEARCHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_no_result_tag_item, LAYOUT_SEARCHNORESULTTAGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_preview_fragment, LAYOUT_SEARCHPREVIEWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_recent_seen_item, LAYOUT_SEARCHRECENTSEENITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_recommend_product_item, LAYOUT_SEARCHRECOMMENDPRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_recommend_word_item, LAYOUT_SEARCHRECOMMENDWORDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_result_fragment, LAYOUT_SEARCHRESULTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_result_no_result_layout, LAYOUT_SEARCHRESULTNORESULTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_result_normal_layout, LAYOUT_SEARCHRESULTNORMALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_result_product_item, LAYOUT_SEARCHRESULTPRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_category_title_item_view, LAYOUT_TABCATEGORYTITLEITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_search_layout, LAYOUT_WIDGETSEARCHLAYOUT);
    // Last entry. A layout missing from this block is never bound here, even if it has a case in
    // the switch, because the lookup yields 0 and getDataBinder returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.window_find_filter_product, LAYOUT_WINDOWFINDFILTERPRODUCT);
  }

  /**
   * Returns the mappers of other modules that this one depends on, six entries matching the list's
   * initial capacity. Four are constructed directly, and two are added through addByName with a
   * class-name string, so this file holds no compile-time reference to those two classes. Each
   * call builds a new list and new mapper objects.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    // Registered by its fully qualified name string rather than by construction, like the
    // user-module entry below. Its position in the list is third, after the base-adapters and
    // list-adapter mappers.
    androidx.databinding.DataBinderMapperImpl.addByName(result, "com.heytap.store.base.DataBinderMapperImpl");
    result.add(new com.heytap.store.base.core.DataBinderMapperImpl());
    result.add(new com.heytap.store.base.widget.DataBinderMapperImpl());
    androidx.databinding.DataBinderMapperImpl.addByName(result, "com.heytap.user.DataBinderMapperImpl");
    return result;
  }

  /**
   * Builds the binding for a single-root layout. Example: layoutId R.layout.search_item gives
   * local id 33, the root view's tag must then equal "layout/search_item_0", and a new
   * SearchItemBindingImpl is returned. An id not in the lookup returns null without touching the
   * view. A known id with a null tag throws RuntimeException, and a known id with any other tag
   * throws IllegalArgumentException quoting the tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key yields 0, which fails the test below, so unknown layout ids skip every check
    // and go straight to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so an untagged view from
      // some other module's layout gets null rather than an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default case. Every value in INTERNAL_LAYOUT_ID_LOOKUP has a case, and each
      // case either returns or throws, so control never leaves this switch normally.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPRODUCTLIST: {
          // The literal is the receiver of equals, so any tag type can be compared without a cast.
          // A tag that is not exactly this String, including one with a suffix other than _0,
          // fails the test and the throw below runs.
          if("layout/activity_product_list_0".equals(tag)) {
            return new ActivityProductListBindingImpl(component, view);
          }
          // Names the layout and echoes the received tag, so a mismatch between the view and the
          // requested layout id shows up in the message.
          throw new IllegalArgumentException("The tag for activity_product_list is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYALLPRODUCTFRAGMENT: {
          if("layout/category_all_product_fragment_0".equals(tag)) {
            return new CategoryAllProductFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_all_product_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYFILTERITEM: {
          if("layout/category_filter_item_0".equals(tag)) {
            return new CategoryFilterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_filter_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYFRAGMENT: {
          if("layout/category_fragment_0".equals(tag)) {
            return new CategoryFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYFRAGMENTSKELETON: {
          if("layout/category_fragment_skeleton_0".equals(tag)) {
            return new CategoryFragmentSkeletonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_fragment_skeleton is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYMOREFILTERITEM: {
          if("layout/category_more_filter_item_0".equals(tag)) {
            return new CategoryMoreFilterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_more_filter_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYPOPWINDOWMOREFILTER: {
          if("layout/category_popwindow_more_filter_0".equals(tag)) {
            return new CategoryPopwindowMoreFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_popwindow_more_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYPRODUCTITEM: {
          if("layout/category_product_item_0".equals(tag)) {
            return new CategoryProductItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_product_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYPRODUCTITEMCIRCLE: {
          if("layout/category_product_item_circle_0".equals(tag)) {
            return new CategoryProductItemCircleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_product_item_circle is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYPRODUCTITEMNEW: {
          if("layout/category_product_item_new_0".equals(tag)) {
            return new CategoryProductItemNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_product_item_new is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYRECOMMENDBANNERITEM: {
          if("layout/category_recommend_banner_item_0".equals(tag)) {
            return new CategoryRecommendBannerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_recommend_banner_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYSEARCHLAYOUT: {
          if("layout/category_search_layout_0".equals(tag)) {
            return new CategorySearchLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_search_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYSERIESPRODUCTFRAGMENT: {
          if("layout/category_series_product_fragment_0".equals(tag)) {
            return new CategorySeriesProductFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_series_product_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYSERIESPRODUCTITEM: {
          if("layout/category_series_product_item_0".equals(tag)) {
            return new CategorySeriesProductItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_series_product_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYSORTFILTERITEM: {
          if("layout/category_sort_filter_item_0".equals(tag)) {
            return new CategorySortFilterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_sort_filter_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYTITLEITEM: {
          if("layout/category_title_item_0".equals(tag)) {
            return new CategoryTitleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_title_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FOOTERVIEWLAYOUT: {
          if("layout/footer_view_layout_0".equals(tag)) {
            return new FooterViewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for footer_view_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOADINGLAYOUT: {
          if("layout/fragment_loading_layout_0".equals(tag)) {
            return new FragmentLoadingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_loading_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNETWORKERRORLAYOUT: {
          if("layout/fragment_network_error_layout_0".equals(tag)) {
            return new FragmentNetworkErrorLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_network_error_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTLISTSKELETON: {
          if("layout/fragment_product_list_skeleton_0".equals(tag)) {
            return new FragmentProductListSkeletonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_list_skeleton is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTATUSLAYOUT: {
          if("layout/fragment_status_layout_0".equals(tag)) {
            return new FragmentStatusLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_status_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILTERTAG: {
          if("layout/item_filter_tag_0".equals(tag)) {
            return new ItemFilterTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filter_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFINDFILTEROPTIONPRODUCT: {
          if("layout/item_find_filter_option_product_0".equals(tag)) {
            return new ItemFindFilterOptionProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_find_filter_option_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFINDFILTERPRODUCT: {
          if("layout/item_find_filter_product_0".equals(tag)) {
            return new ItemFindFilterProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_find_filter_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTLIST: {
          if("layout/item_product_list_0".equals(tag)) {
            return new ItemProductListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTLISTCOLORPICKER: {
          if("layout/item_product_list_color_picker_0".equals(tag)) {
            return new ItemProductListColorPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_list_color_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTLISTTAG: {
          if("layout/item_product_list_tag_0".equals(tag)) {
            return new ItemProductListTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_list_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_NPSPOPWINDOWLAYOUT: {
          if("layout/nps_popwindow_layout_0".equals(tag)) {
            return new NpsPopwindowLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nps_popwindow_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHACTIVITY: {
          if("layout/search_activity_0".equals(tag)) {
            return new SearchActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHASSOCIATIONFRAGMENT: {
          if("layout/search_association_fragment_0".equals(tag)) {
            return new SearchAssociationFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_association_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHASSOCIATIONWORDITEM: {
          if("layout/search_association_word_item_0".equals(tag)) {
            return new SearchAssociationWordItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_association_word_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHBARLAYOUT: {
          if("layout/search_bar_layout_0".equals(tag)) {
            return new SearchBarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_bar_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHITEM: {
          if("layout/search_item_0".equals(tag)) {
            return new SearchItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHLAYOUT: {
          if("layout/search_layout_0".equals(tag)) {
            return new SearchLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHNORESULTTAGITEM: {
          if("layout/search_no_result_tag_item_0".equals(tag)) {
            return new SearchNoResultTagItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_no_result_tag_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHPREVIEWFRAGMENT: {
          if("layout/search_preview_fragment_0".equals(tag)) {
            return new SearchPreviewFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_preview_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHRECENTSEENITEM: {
          if("layout/search_recent_seen_item_0".equals(tag)) {
            // The binding class here is RecentSeenItemBindingImpl, not a class named after
            // search_recent_seen_item. The tag checked still follows the layout name.
            return new RecentSeenItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_recent_seen_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHRECOMMENDPRODUCTITEM: {
          if("layout/search_recommend_product_item_0".equals(tag)) {
            // The tag follows search_recommend_product_item, while the binding constructed is
            // SearchRecommendProductBindingImpl, without the Item suffix.
            return new SearchRecommendProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_recommend_product_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHRECOMMENDWORDITEM: {
          if("layout/search_recommend_word_item_0".equals(tag)) {
            return new SearchRecommendWordItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_recommend_word_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHRESULTFRAGMENT: {
          if("layout/search_result_fragment_0".equals(tag)) {
            return new SearchResultFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_result_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHRESULTNORESULTLAYOUT: {
          if("layout/search_result_no_result_layout_0".equals(tag)) {
            // search_result_no_result_layout is bound by NoSearchResultBindingImpl. Renaming
            // either the layout or the class means changing this case, its constant and the tag
            // string together.
            return new NoSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_result_no_result_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHRESULTNORMALLAYOUT: {
          if("layout/search_result_normal_layout_0".equals(tag)) {
            // The normal-result layout builds HasSearchResultBindingImpl, whose name shares
            // nothing with search_result_normal_layout beyond "Search".
            return new HasSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_result_normal_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHRESULTPRODUCTITEM: {
          if("layout/search_result_product_item_0".equals(tag)) {
            // Bound by SearchResultProductBindingImpl, which again drops the Item suffix that the
            // layout name carries.
            return new SearchResultProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_result_product_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TABCATEGORYTITLEITEMVIEW: {
          if("layout/tab_category_title_item_view_0".equals(tag)) {
            return new TabCategoryTitleItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tab_category_title_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETSEARCHLAYOUT: {
          if("layout/widget_search_layout_0".equals(tag)) {
            return new WidgetSearchLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_search_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_WINDOWFINDFILTERPRODUCT: {
          if("layout/window_find_filter_product_0".equals(tag)) {
            // Last case, LAYOUT_WINDOWFINDFILTERPRODUCT (46). A new layout needs its own case with
            // its constant, tag string and binding class, in addition to the lookup entries.
            return new WindowFindFilterProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for window_find_filter_product is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is absent from INTERNAL_LAYOUT_ID_LOOKUP, since every known
    // id returns or throws inside the switch.
    return null;
  }

  /**
   * Maps a root-view tag back to its layout resource id. Example: "layout/search_item_0" returns
   * R.layout.search_item. A null tag returns 0 at once, and any tag not among the 46 keys also
   * returns 0, so 0 means "not a layout of this package".
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get(null) would also yield null here, since no null key is stored, so this test only
    // short-cuts to the same 0 result.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static block, so the 46-entry map is built
    // on the first call rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Checking for null before unboxing avoids a NullPointerException for unknown tags.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for layouts bound from several root views, which returns null or throws in every case.
   * A null or empty array returns null, and an unknown layout id also returns null. A known id
   * whose first view has no tag throws RuntimeException, and a tagged first view of a known layout
   * still yields null, because no case builds a binding here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Must come before views[0] is read, which would otherwise throw
    // ArrayIndexOutOfBoundsException on an empty array or NullPointerException on null.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload, giving 0 for unknown ids.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected, and the rest of the array is never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Returns the variable name for a binding variable id, or null for an id outside 0 to 5, because
   * SparseArray.get returns null for a missing key. Example: 3 gives "entity".
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Holds the variable names in a nested class, so the array is built on the first
   * convertBrIdToString call rather than when the outer class loads. It has six entries, matching
   * its initial capacity.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Id 0 takes "_all". The other five ids follow the alphabetical order of their names: data,
      // dialog, entity, util, view.
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "dialog");
      sKeys.put(3, "entity");
      sKeys.put(4, "util");
      sKeys.put(5, "view");
    }
  }

  /**
   * Reverse table of INTERNAL_LAYOUT_ID_LOOKUP, from tag string to R.layout id, built lazily on
   * the first getLayoutId call. Its keys must match the strings tested in getDataBinder character
   * for character, or a tag accepted there would map to 0 here.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Written only in the static block below and read afterwards. Class initialization completes
     * before any read, so later getLayoutId calls from any thread see the fully built map.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(46);

    static {
      // Uses the fully qualified com.heytap.store.product.R, the same class as the unqualified R
      // in the static block above, since this file sits in that package. Example:
      // "layout/activity_product_list_0" maps to R.layout.activity_product_list, whose local
      // constant is 1.
      sKeys.put("layout/activity_product_list_0", com.heytap.store.product.R.layout.activity_product_list);
      sKeys.put("layout/category_all_product_fragment_0", com.heytap.store.product.R.layout.category_all_product_fragment);
      sKeys.put("layout/category_filter_item_0", com.heytap.store.product.R.layout.category_filter_item);
      sKeys.put("layout/category_fragment_0", com.heytap.store.product.R.layout.category_fragment);
      sKeys.put("layout/category_fragment_skeleton_0", com.heytap.store.product.R.layout.category_fragment_skeleton);
      sKeys.put("layout/category_more_filter_item_0", com.heytap.store.product.R.layout.category_more_filter_item);
      sKeys.put("layout/category_popwindow_more_filter_0", com.heytap.store.product.R.layout.category_popwindow_more_filter);
      sKeys.put("layout/category_product_item_0", com.heytap.store.product.R.layout.category_product_item);
      sKeys.put("layout/category_product_item_circle_0", com.heytap.store.product.R.layout.category_product_item_circle);
      sKeys.put("layout/category_product_item_new_0", com.heytap.store.product.R.layout.category_product_item_new);
      sKeys.put("layout/category_recommend_banner_item_0", com.heytap.store.product.R.layout.category_recommend_banner_item);
      sKeys.put("layout/category_search_layout_0", com.heytap.store.product.R.layout.category_search_layout);
      sKeys.put("layout/category_series_product_fragment_0", com.heytap.store.product.R.layout.category_series_product_fragment);
      sKeys.put("layout/category_series_product_item_0", com.heytap.store.product.R.layout.category_series_product_item);
      sKeys.put("layout/category_sort_filter_item_0", com.heytap.store.product.R.layout.category_sort_filter_item);
      sKeys.put("layout/category_title_item_0", com.heytap.store.product.R.layout.category_title_item);
      sKeys.put("layout/footer_view_layout_0", com.heytap.store.product.R.layout.footer_view_layout);
      sKeys.put("layout/fragment_loading_layout_0", com.heytap.store.product.R.layout.fragment_loading_layout);
      sKeys.put("layout/fragment_network_error_layout_0", com.heytap.store.product.R.layout.fragment_network_error_layout);
      sKeys.put("layout/fragment_product_list_skeleton_0", com.heytap.store.product.R.layout.fragment_product_list_skeleton);
      sKeys.put("layout/fragment_status_layout_0", com.heytap.store.product.R.layout.fragment_status_layout);
      sKeys.put("layout/item_filter_tag_0", com.heytap.store.product.R.layout.item_filter_tag);
      sKeys.put("layout/item_find_filter_option_product_0", com.heytap.store.product.R.layout.item_find_filter_option_product);
      sKeys.put("layout/item_find_filter_product_0", com.heytap.store.product.R.layout.item_find_filter_product);
      sKeys.put("layout/item_product_list_0", com.heytap.store.product.R.layout.item_product_list);
      sKeys.put("layout/item_product_list_color_picker_0", com.heytap.store.product.R.layout.item_product_list_color_picker);
      sKeys.put("layout/item_product_list_tag_0", com.heytap.store.product.R.layout.item_product_list_tag);
      sKeys.put("layout/nps_popwindow_layout_0", com.heytap.store.product.R.layout.nps_popwindow_layout);
      sKeys.put("layout/search_activity_0", com.heytap.store.product.R.layout.search_activity);
      sKeys.put("layout/search_association_fragment_0", com.heytap.store.product.R.layout.search_association_fragment);
      sKeys.put("layout/search_association_word_item_0", com.heytap.store.product.R.layout.search_association_word_item);
      sKeys.put("layout/search_bar_layout_0", com.heytap.store.product.R.layout.search_bar_layout);
      sKeys.put("layout/search_item_0", com.heytap.store.product.R.layout.search_item);
      sKeys.put("layout/search_layout_0", com.heytap.store.product.R.layout.search_layout);
      sKeys.put("layout/search_no_result_tag_item_0", com.heytap.store.product.R.layout.search_no_result_tag_item);
      sKeys.put("layout/search_preview_fragment_0", com.heytap.store.product.R.layout.search_preview_fragment);
      sKeys.put("layout/search_recent_seen_item_0", com.heytap.store.product.R.layout.search_recent_seen_item);
      sKeys.put("layout/search_recommend_product_item_0", com.heytap.store.product.R.layout.search_recommend_product_item);
      sKeys.put("layout/search_recommend_word_item_0", com.heytap.store.product.R.layout.search_recommend_word_item);
      sKeys.put("layout/search_result_fragment_0", com.heytap.store.product.R.layout.search_result_fragment);
      sKeys.put("layout/search_result_no_result_layout_0", com.heytap.store.product.R.layout.search_result_no_result_layout);
      sKeys.put("layout/search_result_normal_layout_0", com.heytap.store.product.R.layout.search_result_normal_layout);
      sKeys.put("layout/search_result_product_item_0", com.heytap.store.product.R.layout.search_result_product_item);
      sKeys.put("layout/tab_category_title_item_view_0", com.heytap.store.product.R.layout.tab_category_title_item_view);
      sKeys.put("layout/widget_search_layout_0", com.heytap.store.product.R.layout.widget_search_layout);
      // Last of the 46 keys. Each key is the layout name framed by "layout/" and "_0", exactly as
      // in the matching case of getDataBinder.
      sKeys.put("layout/window_find_filter_product_0", com.heytap.store.product.R.layout.window_find_filter_product);
    }
  }
}
