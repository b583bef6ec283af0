/*
 * Resolves data-binding objects for fifteen layouts of this module and lists the four mappers it
 * depends on. A layout resource id passes through layoutIds to a local index 1 to 15, and the root
 * view's tag must then equal the one string expected for that index before a binding object is
 * created; a known id with a wrong or missing tag throws. getLayoutId maps tags back to resource
 * ids and convertBrIdToString names binding-variable ids 0 to 3. The app-level mapper in
 * com.heytap.store registers this class by name and also lists the core and widget mappers itself.
 */
package com.heytap.store.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.ComponentLoadMoreLoadingBinding;
import app.databinding.ComponentLoadingBinding;
import app.databinding.ComponentRefreshLoadingBinding;
import app.databinding.DialogGeneralLeftRightConfirmBinding;
import app.databinding.DialogGeneralLoadingBinding;
import app.databinding.DialogMessageNotifationBinding;
import app.databinding.DialogSaasMessageNotifationBinding;
import app.databinding.ButtonDotBinding;
import app.databinding.ImageTextFrameBinding;
import app.databinding.LinearTextBinding;
import app.databinding.TextCardBinding;
import app.databinding.ImageTextCardBinding;
import app.databinding.CentralImageTextCardBinding;
import app.databinding.ViewToastCopySuccessBinding;
import app.databinding.ViewToastTopBottomBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 so that SparseIntArray.get's default of 0 can stand for a layout this
   * module does not own; the 15 entries fill indices 1 to 15 in order, matching the switch cases.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(15);

  static {
    layoutIds.put(com.heytap.store.base.R.layout.component_load_more_loading, 1);
    layoutIds.put(com.heytap.store.base.R.layout.component_loading, 2);
    layoutIds.put(com.heytap.store.base.R.layout.component_refresh_loading, 3);
    layoutIds.put(com.heytap.store.base.R.layout.dialog_general_left_right_confirm, 4);
    layoutIds.put(com.heytap.store.base.R.layout.dialog_general_loading, 5);
    layoutIds.put(com.heytap.store.base.R.layout.dialog_message_notifation, 6);
    layoutIds.put(com.heytap.store.base.R.layout.dialog_saas_message_notifation, 7);
    layoutIds.put(com.heytap.store.base.R.layout.msg_button_account, 8);
    layoutIds.put(com.heytap.store.base.R.layout.page_empty, 9);
    layoutIds.put(com.heytap.store.base.R.layout.page_network_error, 10);
    layoutIds.put(com.heytap.store.base.R.layout.view_general_toast, 11);
    layoutIds.put(com.heytap.store.base.R.layout.view_share_toast_central, 12);
    layoutIds.put(com.heytap.store.base.R.layout.view_toast_central, 13);
    layoutIds.put(com.heytap.store.base.R.layout.view_toast_copy_success, 14);
    layoutIds.put(com.heytap.store.base.R.layout.view_toast_top_bottom, 15);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 fits the four mappers added; unlike the app-level list, every entry here is
    // constructed directly.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.heytap.store.base.core.DataBinderMapperImpl());
    result.add(new com.heytap.store.base.widget.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.page_empty maps to 9, so a view tagged "layout/page_empty_0" yields an
    // ImageTextFrameBinding; an id not in the table gives 0 and skips straight to the null return.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Checked before the switch so every known layout fails the same way when the root view
      // carries no tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Case numbers must stay in step with the indices stored in layoutIds; adding a layout means
      // adding an entry there, a case here and its tag in ComponentLayoutIdLookup.
      switch(localizedLayoutId) {
        case  1: {
          if("layout/component_load_more_loading_0".equals(tag)) {
            return new ComponentLoadMoreLoadingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for component_load_more_loading is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/component_loading_0".equals(tag)) {
            return new ComponentLoadingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for component_loading is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/component_refresh_loading_0".equals(tag)) {
            return new ComponentRefreshLoadingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for component_refresh_loading is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/dialog_general_left_right_confirm_0".equals(tag)) {
            return new DialogGeneralLeftRightConfirmBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_general_left_right_confirm is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/dialog_general_loading_0".equals(tag)) {
            return new DialogGeneralLoadingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_general_loading is invalid. Received: " + tag);
        }
        case  6: {
          if("layout/dialog_message_notifation_0".equals(tag)) {
            return new DialogMessageNotifationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_message_notifation is invalid. Received: " + tag);
        }
        case  7: {
          if("layout/dialog_saas_message_notifation_0".equals(tag)) {
            return new DialogSaasMessageNotifationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_saas_message_notifation is invalid. Received: " + tag);
        }
        case  8: {
          if("layout/msg_button_account_0".equals(tag)) {
            // The binding class is chosen by index alone, so renumbering layoutIds without moving
            // the matching cases would hand a view the wrong binding.
            return new ButtonDotBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_button_account is invalid. Received: " + tag);
        }
        case  9: {
          if("layout/page_empty_0".equals(tag)) {
            return new ImageTextFrameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for page_empty is invalid. Received: " + tag);
        }
        case  10: {
          if("layout/page_network_error_0".equals(tag)) {
            return new LinearTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for page_network_error is invalid. Received: " + tag);
        }
        case  11: {
          if("layout/view_general_toast_0".equals(tag)) {
            return new TextCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_general_toast is invalid. Received: " + tag);
        }
        case  12: {
          if("layout/view_share_toast_central_0".equals(tag)) {
            return new ImageTextCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_share_toast_central is invalid. Received: " + tag);
        }
        case  13: {
          if("layout/view_toast_central_0".equals(tag)) {
            return new CentralImageTextCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_toast_central is invalid. Received: " + tag);
        }
        case  14: {
          if("layout/view_toast_copy_success_0".equals(tag)) {
            return new ViewToastCopySuccessBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_toast_copy_success is invalid. Received: " + tag);
        }
        case  15: {
          if("layout/view_toast_top_bottom_0".equals(tag)) {
            return new ViewToastTopBottomBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_toast_top_bottom is invalid. Received: " + tag);
        }
      }
    }
    // Null signals that the layout id belongs to some other mapper.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unrecognised tags both return 0; for example "layout/view_toast_top_bottom_0"
    // returns R.layout.view_toast_top_bottom.
    if (tag == null) {
      return 0;
    }
    // The map lives in a nested class, so it is built on the first call here rather than when this
    // mapper is loaded.
    Integer tmpVal = ComponentLayoutIdLookup.layoutIdMap.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Guards the views[0] access below; array input never produces a binding in this method.
    if(views == null || views.length == 0) {
        return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // A known layout with an untagged first view still throws, as in the single-view method, but a
    // tagged one falls through to null.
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
    // Returns null for any id other than 0 to 3; e.g. 2 gives "dialog".
    return ComponentBrIdLookup.brNames.get(id);
  }

  private static class ComponentLayoutIdLookup {
    /**
     * Each key must equal the tag tested in getDataBinder, so changing a tag string in one place
     * needs the same change in the other.
     */
    static final HashMap<String, Integer> layoutIdMap = new HashMap<>(15);

    static {
      layoutIdMap.put("layout/component_load_more_loading_0", com.heytap.store.base.R.layout.component_load_more_loading);
      layoutIdMap.put("layout/component_loading_0", com.heytap.store.base.R.layout.component_loading);
      layoutIdMap.put("layout/component_refresh_loading_0", com.heytap.store.base.R.layout.component_refresh_loading);
      layoutIdMap.put("layout/dialog_general_left_right_confirm_0", com.heytap.store.base.R.layout.dialog_general_left_right_confirm);
      layoutIdMap.put("layout/dialog_general_loading_0", com.heytap.store.base.R.layout.dialog_general_loading);
      layoutIdMap.put("layout/dialog_message_notifation_0", com.heytap.store.base.R.layout.dialog_message_notifation);
      layoutIdMap.put("layout/dialog_saas_message_notifation_0", com.heytap.store.base.R.layout.dialog_saas_message_notifation);
      layoutIdMap.put("layout/msg_button_account_0", com.heytap.store.base.R.layout.msg_button_account);
      layoutIdMap.put("layout/page_empty_0", com.heytap.store.base.R.layout.page_empty);
      layoutIdMap.put("layout/page_network_error_0", com.heytap.store.base.R.layout.page_network_error);
      layoutIdMap.put("layout/view_general_toast_0", com.heytap.store.base.R.layout.view_general_toast);
      layoutIdMap.put("layout/view_share_toast_central_0", com.heytap.store.base.R.layout.view_share_toast_central);
      layoutIdMap.put("layout/view_toast_central_0", com.heytap.store.base.R.layout.view_toast_central);
      layoutIdMap.put("layout/view_toast_copy_success_0", com.heytap.store.base.R.layout.view_toast_copy_success);
      layoutIdMap.put("layout/view_toast_top_bottom_0", com.heytap.store.base.R.layout.view_toast_top_bottom);
    }
  }

  private static class ComponentBrIdLookup {
    /**
     * Ids 0 to 3 carry the same names as in the app-level mapper, so both give the same string for
     * these ids.
     */
    static final SparseArray<String> brNames = new SparseArray<String>(4);
    static {
      brNames.put(0, "_all");
      brNames.put(1, "data");
      brNames.put(2, "dialog");
      brNames.put(3, "entity");
    }
  }
}
