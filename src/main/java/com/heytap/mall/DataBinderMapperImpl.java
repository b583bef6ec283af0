package com.heytap.mall;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.heytap.mall.databinding.ActivityScanCodeBindingImpl;
import com.heytap.mall.databinding.ItemAvailableCreditPendingTitleBindingImpl;
import com.heytap.mall.databinding.ItemSlideNoticeContentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the layout ids of the mall module to its binding classes, and layout tags back to layout ids.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYSCANCODE = 1;

  private static final int LAYOUT_ITEMAVAILABLECREDITPENDINGTITLE = 2;

  private static final int LAYOUT_ITEMSLIDENOTICECONTENT = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.activity_scan_code, LAYOUT_ACTIVITYSCANCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.item_available_credit_pending_title, LAYOUT_ITEMAVAILABLECREDITPENDINGTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.item_slide_notice_content, LAYOUT_ITEMSLIDENOTICECONTENT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSCANCODE: {
          if ("layout/activity_scan_code_0".equals(tag)) {
            return new ActivityScanCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAVAILABLECREDITPENDINGTITLE: {
          if ("layout/item_available_credit_pending_title_0".equals(tag)) {
            return new ItemAvailableCreditPendingTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_available_credit_pending_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSLIDENOTICECONTENT: {
          if ("layout/item_slide_notice_content_0".equals(tag)) {
            return new ItemSlideNoticeContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_slide_notice_content is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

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

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "dialog");
      sKeys.put(3, "entity");
      sKeys.put(4, "util");
      sKeys.put(5, "view");
      sKeys.put(6, "alt");
      sKeys.put(7, "item");
      sKeys.put(8, "model");
      sKeys.put(9, "newBieView");
      sKeys.put(10, "promotion");
      sKeys.put(11, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_scan_code_0", com.heytap.mall.R.layout.activity_scan_code);
      sKeys.put("layout/item_available_credit_pending_title_0", com.heytap.mall.R.layout.item_available_credit_pending_title);
      sKeys.put("layout/item_slide_notice_content_0", com.heytap.mall.R.layout.item_slide_notice_content);
    }
  }
}
