/*
 * Turns a resource layout id plus an inflated root view into the matching binding object for
 * fifteen message-screen layouts, and answers the reverse and name lookups the data binding
 * library asks of a mapper. The resource id is first reduced to a small local code through
 * INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag string is then checked against the one expected
 * for that layout before a binding is built. MessageLayoutIdMap holds the same tag strings in the
 * opposite direction, so a new layout must be added to the switch and to both tables.
 */
package com.heytap.store.message.impl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import message.databinding.ActionButtonBindingImpl;
import message.databinding.ActivityMessageBinding;
import com.heytap.store.message.impl.databinding.CustomNavigationTabItemBindingImpl;
import com.heytap.store.message.impl.databinding.NotificationPermissionBindingImpl;
import message.databinding.ImageItemBindingImpl;
import com.heytap.store.message.impl.databinding.NotificationItemBindingImpl;
import com.heytap.store.message.impl.databinding.PromotionItemBindingImpl;
import com.heytap.store.message.impl.databinding.TitleItemBindingImpl;
import com.heytap.store.message.impl.databinding.PromotionLayoutBindingImpl;
import message.databinding.MessageFragmentBindingImpl;
import com.heytap.store.message.impl.databinding.NotificationLayoutBindingImpl;
import message.databinding.RefreshRecyclerBindingImpl;
import message.databinding.WhatsAppItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local codes run from 1 upward because a SparseIntArray lookup of an absent key returns 0,
     * which getDataBinder treats as not a layout of this mapper. Each code must stay unique and
     * positive.
     */
    private static final int LAYOUT_ACTIVITYMESSAGE = 1;

    private static final int LAYOUT_CUSTOMNAVIGATIONTABITEM = 2;

    private static final int LAYOUT_DIALOGNOTIFICATIONPERMISSIONLAYOUT = 3;

    private static final int LAYOUT_ITEMNOTIFICATIONMESSAGE = 4;

    private static final int LAYOUT_ITEMPROMOTIONMESSAGE = 5;

    private static final int LAYOUT_ITEMTITLEMESSAGE = 6;

    private static final int LAYOUT_MESSAGEFRAGMENT = 7;

    private static final int LAYOUT_MESSAGELISTFRAGMENT = 8;

    private static final int LAYOUT_MESSAGELISTFRAGMENTLAYOUT = 9;

    private static final int LAYOUT_MESSAGELOGINLAYOUT = 10;

    private static final int LAYOUT_MESSAGENOTIFICATIONLAYOUT = 11;

    private static final int LAYOUT_MESSAGEPAGEEMPTY = 12;

    private static final int LAYOUT_MESSAGEPROMOTIONLAYOUT = 13;

    /**
     * Codes 14 and 15 belong to two distinct layouts, whatsapp_promotion_layout and
     * whats_app_promotion_layout, whose names differ only by an underscore. Each maps to its own
     * binding class.
     */
    private static final int LAYOUT_WHATSAPPPROMOTIONLAYOUT = 14;

    private static final int LAYOUT_WHATSAPPPROMOTIONLAYOUT2 = 15;

    /**
     * Keyed by resource id and valued by local code. The constructor argument is only an initial
     * capacity, and the array grows as entries are put.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_navigation_tab_item, LAYOUT_CUSTOMNAVIGATIONTABITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_notification_permission_layout, LAYOUT_DIALOGNOTIFICATIONPERMISSIONLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_message, LAYOUT_ITEMNOTIFICATIONMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_promotion_message, LAYOUT_ITEMPROMOTIONMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_title_message, LAYOUT_ITEMTITLEMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_fragment, LAYOUT_MESSAGEFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_list_fragment, LAYOUT_MESSAGELISTFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_list_fragment_layout, LAYOUT_MESSAGELISTFRAGMENTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_login_layout, LAYOUT_MESSAGELOGINLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_notification_layout, LAYOUT_MESSAGENOTIFICATIONLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_page_empty, LAYOUT_MESSAGEPAGEEMPTY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_promotion_layout, LAYOUT_MESSAGEPROMOTIONLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.whatsapp_promotion_layout, LAYOUT_WHATSAPPPROMOTIONLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.whats_app_promotion_layout, LAYOUT_WHATSAPPPROMOTIONLAYOUT2);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.message_page_empty yields code 12, while an id not put in the table
        // yields 0 and the method returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A root view without a tag cannot be checked against the expected tag string, so this
            // throws an unchecked exception that reaches the caller.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYMESSAGE: {
                    // The check uses exact string equality, so a view whose tag names another
                    // layout throws IllegalArgumentException instead of getting a binding for the
                    // wrong layout.
                    if("layout/activity_message_0".equals(tag)) {
                        return new ActivityMessageBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
                }
                case  LAYOUT_CUSTOMNAVIGATIONTABITEM: {
                    if("layout/custom_navigation_tab_item_0".equals(tag)) {
                        return new CustomNavigationTabItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for custom_navigation_tab_item is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGNOTIFICATIONPERMISSIONLAYOUT: {
                    if("layout/dialog_notification_permission_layout_0".equals(tag)) {
                        return new NotificationPermissionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_notification_permission_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMNOTIFICATIONMESSAGE: {
                    if("layout/item_notification_message_0".equals(tag)) {
                        return new NotificationItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_notification_message is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPROMOTIONMESSAGE: {
                    if("layout/item_promotion_message_0".equals(tag)) {
                        return new PromotionItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_promotion_message is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMTITLEMESSAGE: {
                    if("layout/item_title_message_0".equals(tag)) {
                        return new TitleItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_title_message is invalid. Received: " + tag);
                }
                case  LAYOUT_MESSAGEFRAGMENT: {
                    if("layout/message_fragment_0".equals(tag)) {
                        // The full package name is needed here because the imported
                        // MessageFragmentBindingImpl is a different class, used below for
                        // message_list_fragment_layout.
                        return new com.heytap.store.message.impl.databinding.MessageFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for message_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_MESSAGELISTFRAGMENT: {
                    if("layout/message_list_fragment_0".equals(tag)) {
                        // Binding class names do not follow layout names here and in several cases
                        // below, so use this switch, not the names, to find which class serves a
                        // layout.
                        return new RefreshRecyclerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for message_list_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_MESSAGELISTFRAGMENTLAYOUT: {
                    if("layout/message_list_fragment_layout_0".equals(tag)) {
                        // This is the imported class, not the one named in full for
                        // message_fragment above.
                        return new MessageFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for message_list_fragment_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_MESSAGELOGINLAYOUT: {
                    if("layout/message_login_layout_0".equals(tag)) {
                        return new ActionButtonBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for message_login_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_MESSAGENOTIFICATIONLAYOUT: {
                    if("layout/message_notification_layout_0".equals(tag)) {
                        return new NotificationLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for message_notification_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_MESSAGEPAGEEMPTY: {
                    if("layout/message_page_empty_0".equals(tag)) {
                        return new ImageItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for message_page_empty is invalid. Received: " + tag);
                }
                case  LAYOUT_MESSAGEPROMOTIONLAYOUT: {
                    if("layout/message_promotion_layout_0".equals(tag)) {
                        return new PromotionLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for message_promotion_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_WHATSAPPPROMOTIONLAYOUT: {
                    if("layout/whatsapp_promotion_layout_0".equals(tag)) {
                        return new WhatsAppItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for whatsapp_promotion_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_WHATSAPPPROMOTIONLAYOUT2: {
                    if("layout/whats_app_promotion_layout_0".equals(tag)) {
                        // The full package name again picks out this class, while the imported
                        // WhatsAppItemBindingImpl serves code 14.
                        return new com.heytap.store.message.impl.databinding.WhatsAppPromotionLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for whats_app_promotion_layout is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
                                         int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] below always exists.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read from the first view only, and tags on the remaining views are not
            // checked.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Only custom_navigation_tab_item has a case here, so any other known layout passes
            // the tag check and then returns null.
            switch(localizedLayoutId) {
                case  LAYOUT_CUSTOMNAVIGATIONTABITEM: {
                    if("layout/custom_navigation_tab_item_0".equals(tag)) {
                        // The binding is built from views[0] alone.
                        return new CustomNavigationTabItemBindingImpl(component, views[0]);
                    }
                    throw new IllegalArgumentException("The tag for custom_navigation_tab_item is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag and a tag missing from MessageLayoutIdMap both give 0, so 0 is the single
        // answer for an unknown tag.
        if(tag == null) {
            return 0;
        }
        // Example: 'layout/message_page_empty_0' returns R.layout.message_page_empty, while
        // 'layout/message_page_empty_1' returns 0 because only the _0 tags are listed.
        Integer tmpVal = MessageLayoutIdMap.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an id outside 0 to 3, and that null is passed back as
        // it is.
        String tmpVal = MessageBrIdNames.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Four mappers are constructed directly and three are added through addByName, which takes
        // a class name string instead of a direct reference.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        // The class is named only by a string here, so renaming that class is not caught by the
        // type checker and must be mirrored in this string.
        androidx.databinding.DataBinderMapperImpl.addByName(result, "com.heytap.store.base.DataBinderMapperImpl");
        result.add(new com.heytap.store.base.core.DataBinderMapperImpl());
        result.add(new com.heytap.store.base.widget.DataBinderMapperImpl());
        androidx.databinding.DataBinderMapperImpl.addByName(result, "com.heytap.store.message.service.DataBinderMapperImpl");
        androidx.databinding.DataBinderMapperImpl.addByName(result, "com.heytap.user.DataBinderMapperImpl");
        return result;
    }

    /**
     * Maps binding variable ids 0 to 3 to their names, with id 0 as '_all'. It holds the same four
     * entries as InnerBrLookup in the other DataBinderMapperImpl.
     */
    private static class MessageBrIdNames {
        static final SparseArray<String> sKeys = new SparseArray<String>(4);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "data");
            sKeys.put(2, "dialog");
            sKeys.put(3, "entity");
        }
    }

    /**
     * The reverse of the switch in getDataBinder, mapping a tag string to a resource id. Each key
     * must match, character for character, the string compared in the corresponding case.
     */
    private static class MessageLayoutIdMap {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

        static {
            sKeys.put("layout/activity_message_0", R.layout.activity_message);
            sKeys.put("layout/custom_navigation_tab_item_0", R.layout.custom_navigation_tab_item);
            sKeys.put("layout/dialog_notification_permission_layout_0", R.layout.dialog_notification_permission_layout);
            sKeys.put("layout/item_notification_message_0", R.layout.item_notification_message);
            sKeys.put("layout/item_promotion_message_0", R.layout.item_promotion_message);
            sKeys.put("layout/item_title_message_0", R.layout.item_title_message);
            sKeys.put("layout/message_fragment_0", R.layout.message_fragment);
            sKeys.put("layout/message_list_fragment_0", R.layout.message_list_fragment);
            sKeys.put("layout/message_list_fragment_layout_0", R.layout.message_list_fragment_layout);
            sKeys.put("layout/message_login_layout_0", R.layout.message_login_layout);
            sKeys.put("layout/message_notification_layout_0", R.layout.message_notification_layout);
            sKeys.put("layout/message_page_empty_0", R.layout.message_page_empty);
            sKeys.put("layout/message_promotion_layout_0", R.layout.message_promotion_layout);
            // These two keys differ only by the underscore in whats_app and must stay separate,
            // since each points to its own layout resource.
            sKeys.put("layout/whatsapp_promotion_layout_0", R.layout.whatsapp_promotion_layout);
            sKeys.put("layout/whats_app_promotion_layout_0", R.layout.whats_app_promotion_layout);
        }
    }
}
