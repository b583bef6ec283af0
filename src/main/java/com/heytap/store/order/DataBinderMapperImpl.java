/*
 * Maps this module's ten layout resource ids to their generated binding classes, and maps
 * root-view tags back to layout ids. getDataBinder turns a resource id into a small local id
 * through INTERNAL_LAYOUT_ID_LOOKUP, checks that the view's tag names the same layout, and
 * constructs the matching BindingImpl. getLayoutId does the reverse lookup, from tag string to
 * resource id. collectDependencies lists the other modules' mappers, and convertBrIdToString names
 * variable ids 0 to 3. All tables are filled in static initializers and only read afterwards.
 */
package com.heytap.store.order;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.heytap.store.order.databinding.OrderExhibitionItemBindingImpl;
import com.heytap.store.order.databinding.OrderGoodItemBindingImpl;
import com.heytap.store.order.databinding.OrderReviewEditActivityBindingImpl;
import com.heytap.store.order.databinding.OrderReviewEditItemBindingImpl;
import com.heytap.store.order.databinding.OrderReviewSubmitSuccessDialogBindingImpl;
import com.heytap.store.order.databinding.OrderReviewedFragmentBindingImpl;
import com.heytap.store.order.databinding.OrderReviewedItemBindingImpl;
import com.heytap.store.order.databinding.OrderReviewingFragmentBindingImpl;
import com.heytap.store.order.databinding.OrderReviewsActivtyBindingImpl;
import com.heytap.store.order.databinding.OrderUnReviewItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local ids start at 1 because SparseIntArray.get returns 0 for an unknown layout, so 0 has to
     * stay free to mean "not handled here". Each local id selects one case in getDataBinder.
     */
    private static final int LAYOUT_ORDEREXHIBITIONITEM = 1;

    private static final int LAYOUT_ORDERGOODITEM = 2;

    private static final int LAYOUT_ORDERREVIEWEDITACTIVITY = 3;

    private static final int LAYOUT_ORDERREVIEWEDITITEM = 4;

    private static final int LAYOUT_ORDERREVIEWSUBMITSUCCESSDIALOG = 5;

    private static final int LAYOUT_ORDERREVIEWEDFRAGMENT = 6;

    private static final int LAYOUT_ORDERREVIEWEDITEM = 7;

    private static final int LAYOUT_ORDERREVIEWINGFRAGMENT = 8;

    private static final int LAYOUT_ORDERREVIEWSACTIVTY = 9;

    private static final int LAYOUT_ORDERUNREVIEWITEM = 10;

    /**
     * The key is the R.layout resource id and the value is the local id. The capacity of 10
     * matches the ten puts below.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_exhibition_item, LAYOUT_ORDEREXHIBITIONITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_good_item, LAYOUT_ORDERGOODITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_review_edit_activity, LAYOUT_ORDERREVIEWEDITACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_review_edit_item, LAYOUT_ORDERREVIEWEDITITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_review_submit_success_dialog, LAYOUT_ORDERREVIEWSUBMITSUCCESSDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_reviewed_fragment, LAYOUT_ORDERREVIEWEDFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_reviewed_item, LAYOUT_ORDERREVIEWEDITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_reviewing_fragment, LAYOUT_ORDERREVIEWINGFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_reviews_activty, LAYOUT_ORDERREVIEWSACTIVTY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_un_review_item, LAYOUT_ORDERUNREVIEWITEM);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Same dependency list as the message service mapper. The base mapper is added by class
        // name through addByName, and the others are constructed directly.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        androidx.databinding.DataBinderMapperImpl.addByName(result, "com.heytap.store.base.DataBinderMapperImpl");
        result.add(new com.heytap.store.base.core.DataBinderMapperImpl());
        result.add(new com.heytap.store.base.widget.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.order_good_item maps to 2 (LAYOUT_ORDERGOODITEM). A resource id from
        // another module maps to 0, and the method returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The root tag is required because it is compared with the expected layout tag below.
            // A known layout with a null tag ends in a RuntimeException, not a null result.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ORDEREXHIBITIONITEM: {
                    // The tag must equal "layout/order_exhibition_item_0" exactly. equals is
                    // called on the literal, so a tag that is not a String simply fails the
                    // comparison.
                    if ("layout/order_exhibition_item_0".equals(tag)) {
                        return new OrderExhibitionItemBindingImpl(component, view);
                    }
                    // A mismatched tag is treated as an error rather than returning null, so a
                    // view inflated from a different layout never receives this binding class.
                    throw new IllegalArgumentException("The tag for order_exhibition_item is invalid. Received: " + tag);
                }
                case  LAYOUT_ORDERGOODITEM: {
                    if ("layout/order_good_item_0".equals(tag)) {
                        return new OrderGoodItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for order_good_item is invalid. Received: " + tag);
                }
                case  LAYOUT_ORDERREVIEWEDITACTIVITY: {
                    if ("layout/order_review_edit_activity_0".equals(tag)) {
                        return new OrderReviewEditActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for order_review_edit_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_ORDERREVIEWEDITITEM: {
                    if ("layout/order_review_edit_item_0".equals(tag)) {
                        return new OrderReviewEditItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for order_review_edit_item is invalid. Received: " + tag);
                }
                case  LAYOUT_ORDERREVIEWSUBMITSUCCESSDIALOG: {
                    if ("layout/order_review_submit_success_dialog_0".equals(tag)) {
                        return new OrderReviewSubmitSuccessDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for order_review_submit_success_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_ORDERREVIEWEDFRAGMENT: {
                    if ("layout/order_reviewed_fragment_0".equals(tag)) {
                        return new OrderReviewedFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for order_reviewed_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_ORDERREVIEWEDITEM: {
                    if ("layout/order_reviewed_item_0".equals(tag)) {
                        return new OrderReviewedItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for order_reviewed_item is invalid. Received: " + tag);
                }
                case  LAYOUT_ORDERREVIEWINGFRAGMENT: {
                    if ("layout/order_reviewing_fragment_0".equals(tag)) {
                        return new OrderReviewingFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for order_reviewing_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_ORDERREVIEWSACTIVTY: {
                    if ("layout/order_reviews_activty_0".equals(tag)) {
                        return new OrderReviewsActivtyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for order_reviews_activty is invalid. Received: " + tag);
                }
                case  LAYOUT_ORDERUNREVIEWITEM: {
                    if ("layout/order_un_review_item_0".equals(tag)) {
                        return new OrderUnReviewItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for order_un_review_item is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layout ids that are absent from INTERNAL_LAYOUT_ID_LOOKUP.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // 0 is the "unknown" result, both for a null tag and for any tag not in
        // InnerLayoutIdLookup.
        if (tag == null) {
            return 0;
        }
        // Example: "layout/order_good_item_0" gives R.layout.order_good_item, the inverse of the
        // tag check in getDataBinder.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
                                         int layoutId) {
        // In this multi-root overload, every path ends in null or an exception. No case here
        // builds a binding from several roots.
        if(views == null || views.length == 0) {
            return null;
        }
        if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
            return null;
        }
        // Only the first view's tag is checked. A known layout whose first view has no tag throws
        // instead of returning null.
        if(views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for any id that has no entry in InnerBrLookup.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    private static class InnerBrLookup {
        /**
         * The index is the variable id and the value is its name, matching the BR fields _all
         * through entity.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(4);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "data");
            sKeys.put(2, "dialog");
            sKeys.put(3, "entity");
        }
    }

    private static class InnerLayoutIdLookup {
        /**
         * Each key is a tag string and each value a layout resource id. The keys are the same
         * strings getDataBinder expects as tags, so this table and the switch cases have to be
         * edited together.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

        static {
            sKeys.put("layout/order_exhibition_item_0", R.layout.order_exhibition_item);
            sKeys.put("layout/order_good_item_0", R.layout.order_good_item);
            sKeys.put("layout/order_review_edit_activity_0", R.layout.order_review_edit_activity);
            sKeys.put("layout/order_review_edit_item_0", R.layout.order_review_edit_item);
            sKeys.put("layout/order_review_submit_success_dialog_0", R.layout.order_review_submit_success_dialog);
            sKeys.put("layout/order_reviewed_fragment_0", R.layout.order_reviewed_fragment);
            sKeys.put("layout/order_reviewed_item_0", R.layout.order_reviewed_item);
            sKeys.put("layout/order_reviewing_fragment_0", R.layout.order_reviewing_fragment);
            sKeys.put("layout/order_reviews_activty_0", R.layout.order_reviews_activty);
            sKeys.put("layout/order_un_review_item_0", R.layout.order_un_review_item);
        }
    }
}
