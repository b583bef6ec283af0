/*
 * Maps three layout resources to their binding classes, and back again, for the data binding
 * library. getDataBinder turns a resource id into a local code through INTERNAL_LAYOUT_ID_LOOKUP.
 * It then checks the root view's tag against the string expected for that layout, and only after
 * that constructs the binding. getLayoutId and convertBrIdToString answer the reverse lookups from
 * two static tables. collectDependencies returns a list of further mapper instances.
 */
package com.heytap.store.impl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.DialogGeneralShareBindingImpl;
import app.ui.binding.RelativeRootBindingImpl;
import app.ui.binding.WebPageBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    private static final int LAYOUT_DIALOGSHARE = 1;

    private static final int LAYOUT_WEBVIEWACTIVITY = 2;

    private static final int LAYOUT_WEBVIEWFRAGMENT = 3;

    /**
     * A missing key reads as 0, so the local codes start at 1, and 0 means the id is not one of
     * these three layouts.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share, LAYOUT_DIALOGSHARE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.webview_activity, LAYOUT_WEBVIEWACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.webview_fragment, LAYOUT_WEBVIEWFRAGMENT);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A null tag throws before the switch, so even a known layout id fails when the view
            // has no tag.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_DIALOGSHARE: {
                    // The tag must match exactly, so a tag naming another layout throws
                    // IllegalArgumentException instead of building the wrong binding. Example: a
                    // view tagged 'layout/webview_fragment_0' passed with R.layout.dialog_share
                    // reaches code 1 and throws.
                    if("layout/dialog_share_0".equals(tag)) {
                        return new DialogGeneralShareBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
                }
                case  LAYOUT_WEBVIEWACTIVITY: {
                    if("layout/webview_activity_0".equals(tag)) {
                        // webview_activity is served by RelativeRootBindingImpl and
                        // webview_fragment by WebPageBinding, so class names do not follow layout
                        // names.
                        return new RelativeRootBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for webview_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_WEBVIEWFRAGMENT: {
                    if("layout/webview_fragment_0".equals(tag)) {
                        return new WebPageBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for webview_fragment is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
                                         int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // No switch follows the tag check, so any recognized id whose first view has a tag still
        // returns null. Only a missing tag changes the outcome, by throwing.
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
        // A null tag and an unknown tag both give 0.
        if(tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Returns null for any id outside 0 to 3.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        // This mapper is named by a string rather than constructed, so renaming that class needs
        // this string changed too. The other nine are constructed directly.
        androidx.databinding.DataBinderMapperImpl.addByName(result, "com.heytap.store.base.DataBinderMapperImpl");
        result.add(new com.heytap.store.base.core.DataBinderMapperImpl());
        result.add(new com.heytap.store.base.widget.DataBinderMapperImpl());
        result.add(new com.heytap.store.message.service.DataBinderMapperImpl());
        result.add(new com.heytap.store.service.DataBinderMapperImpl());
        result.add(new com.heytap.store.web.DataBinderMapperImpl());
        result.add(new com.heytap.user.DataBinderMapperImpl());
        result.add(new com.oplus.community.DataBinderMapperImpl());
        return result;
    }

    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(4);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "data");
            sKeys.put(2, "dialog");
            sKeys.put(3, "entity");
        }
    }

    /**
     * Maps tag strings to resource ids. Each key must equal exactly the string that getDataBinder
     * compares against.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

        static {
            sKeys.put("layout/dialog_share_0", R.layout.dialog_share);
            sKeys.put("layout/webview_activity_0", R.layout.webview_activity);
            sKeys.put("layout/webview_fragment_0", R.layout.webview_fragment);
        }
    }
}
