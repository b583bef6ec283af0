package io.galvafen.databinding;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding adapters of the mall's RecyclerView layouts: adapter, layout manager and span lookup, an item
 * decoration, and page-by-page snapping. A null argument leaves the list as it is; setting the same
 * object again does nothing.
 */
public final class RecyclerViewBindingAdapters {
    private RecyclerViewBindingAdapters() {
    }

    public static void setAdapter(RecyclerView view, RecyclerView.Adapter<?> adapter,
            RecyclerView.LayoutManager layoutManager, GridLayoutManager.SpanSizeLookup spanSizeLookup) {
        if (layoutManager != null && view.getLayoutManager() != layoutManager) {
            view.setLayoutManager(layoutManager);
        }
        if (spanSizeLookup != null && view.getLayoutManager() instanceof GridLayoutManager) {
            ((GridLayoutManager) view.getLayoutManager()).setSpanSizeLookup(spanSizeLookup);
        }
        if (adapter != null && view.getAdapter() != adapter) {
            view.setAdapter(adapter);
        }
    }

    public static void setItemDecoration(RecyclerView view, RecyclerView.ItemDecoration decoration) {
        if (decoration == null) return;
        for (int i = 0; i < view.getItemDecorationCount(); i++) {
            if (view.getItemDecorationAt(i) == decoration) return;
        }
        view.addItemDecoration(decoration);
    }

    /** Paging snaps the list one page (item) at a time. */
    public static void setPaging(RecyclerView view, boolean paging) {
        if (paging && view.getOnFlingListener() == null) {
            new PagerSnapHelper().attachToRecyclerView(view);
        }
    }
}
