/*
 * Data binding mapper for a module with no bound layouts of its own. INTERNAL_LAYOUT_ID_LOOKUP and
 * LayoutIdLookup are created empty and never filled, so both getDataBinder methods always return
 * null and getLayoutId always returns 0. Only convertBrIdToString has data, naming ids 0 and 1.
 * collectDependencies lists four mappers of other modules for the lookups this one cannot answer.
 */
package com.heytap.store.service;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.heytap.store.base.core.DataBinderMapperImpl());
    result.add(new com.heytap.store.base.widget.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // With the lookup empty, get returns 0 for every layoutId, so the tag check is skipped and
    // null is returned.
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    // A null or empty array stops the check before view[0] is read; otherwise the same empty
    // lookup skips it.
    if (view != null && view.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && view[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 and 1 give "_all" and "data"; SparseArray.get gives null for any other id.
    String tmpVal = BrIdLookup.idToBrName.get(localId);
    return tmpVal;
  }

  private static class BrIdLookup {
    private static final SparseArray<String> idToBrName = new SparseArray<String>(2);

    static {
      idToBrName.put(0, "_all");
      idToBrName.put(1, "data");
    }
  }

  private static class LayoutIdLookup {
    private static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(0);
  }
}
