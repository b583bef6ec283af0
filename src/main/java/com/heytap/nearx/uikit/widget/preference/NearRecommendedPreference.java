/*
 * Shows a rounded card inside a preference that lists a header row followed by the caller's
 * recommended rows, each of which can run its own click listener. The constructor reads the card
 * radius, card colour and header title from style attributes, falls back to library resources, and
 * builds the background drawable once. setItems stores the rows and asks for a rebind.
 * onBindViewHolder treats the bound view as a RecyclerView: it creates the adapter on the first
 * bind and only refreshes its data on later binds. The adapter copies the rows and inserts a
 * header entry at index 0, so position 0 uses the header layout and cannot be clicked, while the
 * last position gets extra bottom padding and its own background.
 */
package com.heytap.nearx.uikit.widget.preference;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.heytap.nearx.uikit.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 更多推荐应用Preference
 */

public class NearRecommendedPreference extends Preference {

    /**
     * One row of the list: its text and an optional listener. The header row is built with text
     * only, so its listener stays null.
     */
    public static class RecommendedItem {

        private String text;
        private OnRecommendedClickListener listener;

        public RecommendedItem(String text) {
            this.text = text;
        }

        public RecommendedItem(String text, OnRecommendedClickListener listener) {
            this.text = text;
            this.listener = listener;
        }
    }

    /**
     * Caller's rows, without the header. While this is null the adapter shows nothing at all, not
     * even the header.
     */
    private List<RecommendedItem> items;
    private String headerTitle;
    /**
     * Built once from cardRadius and cardColor and set as the background again on every bind.
     */
    private NearRecommendedDrawable recommendedDrawable;
    private float cardRadius;
    private int cardColor;

    public NearRecommendedPreference(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.nxRecommendedPreferenceStyle);
    }

    public NearRecommendedPreference(Context context, AttributeSet attrs,
                                     int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public NearRecommendedPreference(Context context, AttributeSet attrs,
                                     int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        setLayoutResource(R.layout.nx_recommended_preference_layout);

        // A radius or colour missing from the XML attributes and the style falls back to the
        // library's dimension and colour resources.
        TypedArray ta = context.obtainStyledAttributes(attrs,
                R.styleable.NearRecommendedPreference, defStyleAttr, 0);
        cardRadius = ta.getDimension(R.styleable.NearRecommendedPreference_nxRecommendedCardBgRadius,
                getContext().getResources().getDimension(R.dimen.nx_recommended_preference_list_card_radius));
        cardColor = ta.getColor(R.styleable.NearRecommendedPreference_nxRecommendedCardBgColor,
                getContext().getResources().getColor(R.color.nx_bottom_recommended_recycler_view_bg));
        recommendedDrawable = new NearRecommendedDrawable(cardRadius, cardColor);
        headerTitle = ta.getString(R.styleable.NearRecommendedPreference_nxRecommendedHeaderTitle);

        // With no title attribute, the library's default header string is used, so the header row
        // never gets a null title.
        if (headerTitle == null) {
            headerTitle = getContext().getResources().getString(R.string.nx_bottom_recommended_header_title);
        }
        // The TypedArray must not be read after recycle, so every attribute is read above this
        // line.
        ta.recycle();
    }

    /**
     * Sets the recommended rows shown under the header and rebinds the preference.
     */
    public void setItems(List<RecommendedItem> items) {
        this.items = items;
        // notifyChanged leads to a rebind, and onBindViewHolder then passes the new list to the
        // adapter.
        notifyChanged();
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);

        // The preference layout's root must be a RecyclerView, or this cast throws.
        RecyclerView rv = (RecyclerView) holder.itemView;
        rv.setBackground(recommendedDrawable);

        RecyclerView.Adapter adapter = rv.getAdapter();
        // On the first bind the list is set up and scrolls no further on its own, leaving
        // scrolling to the outer preference list. Later binds keep the same adapter and only
        // refresh its rows and header.
        if (adapter == null) {
            rv.setHasFixedSize(true);
            rv.setNestedScrollingEnabled(false);
            rv.setLayoutManager(new LinearLayoutManager(getContext()));
            rv.setAdapter(new RecommendedAdapter(getContext(), items, headerTitle));
        } else {
            ((RecommendedAdapter) adapter).refreshData(items, headerTitle);
        }
        rv.setFocusable(false);
        //去掉RecyclerView左右padding
        rv.setPaddingRelative(0, rv.getPaddingTop(), 0, rv.getPaddingBottom());
    }

    public interface OnRecommendedClickListener {
        void onRecommendedClick(View v);
    }

    /**
     * The inflated root must be a NearListSelectedItemLayout, because the constructor casts
     * itemView to it and makes it clickable by default.
     */
    private static class RecommendedViewHolder extends RecyclerView.ViewHolder {

        private TextView contentText;
        private NearListSelectedItemLayout itemLayout;

        public RecommendedViewHolder(@NonNull View itemView) {
            super(itemView);
            itemLayout = (NearListSelectedItemLayout) itemView;
            contentText = itemView.findViewById(R.id.txt_content);
            itemLayout.setClickable(true);
        }
    }

    private static class RecommendedAdapter extends RecyclerView.Adapter<RecommendedViewHolder> {

        /**
         * The adapter's own copy. The caller's list is never changed, and index 0 holds the header
         * whenever any rows are present.
         */
        private List<RecommendedItem> items = new ArrayList<>();
        private Context context;

        public RecommendedAdapter(Context context, List<RecommendedItem> items, String headerTitle) {
            this.context = context;
            refreshData(items, headerTitle);
        }

        @Override
        public void onBindViewHolder(@NonNull RecommendedViewHolder holder, int position) {
            final RecommendedItem item = items.get(position);
            holder.contentText.setText(item.text);

            // Example with two caller rows: the count is 3, position 0 is the header, position 1
            // is a plain clickable row, and position 2 is also the last row, so it gets the bottom
            // padding and the last-row background. Each click calls the listener of the item
            // captured at bind time.
            if (position > 0) {
                if (position == getItemCount() - 1) {
                    holder.itemLayout.setPaddingRelative(holder.itemLayout.getPaddingStart(),
                            holder.itemLayout.getPaddingTop(),
                            holder.itemLayout.getPaddingEnd(),
                            context.getResources().getDimensionPixelOffset(R.dimen.nx_recommended_recyclerView_padding_bottom)
                    );
                    holder.itemLayout.setBackgroundAnimationDrawable(AppCompatResources.getDrawable(context, R.drawable.nx_recommended_last_bg));
                }
                holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (item.listener != null) {
                            item.listener.onRecommendedClick(v);
                        }
                    }
                });
            } else if (position == 0) {
                holder.itemLayout.setClickable(false);
            }
        }

        @NonNull
        @Override
        public RecommendedViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            // Type 0 comes from getItemViewType for position 0 only, so only the header uses the
            // header layout.
            if (viewType == 0) {
                return new RecommendedViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.nx_item_recommended_head_textview, viewGroup, false));
            }
            return new RecommendedViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.nx_item_recommended_common_textview, viewGroup, false));
        }

        /**
         * Null leaves the list empty with no header. Otherwise the rows are copied and the header
         * is inserted in front, so caller index i becomes adapter position i + 1.
         */
        public void refreshData(List<RecommendedItem> items, String headerTitle) {
            this.items.clear();
            if (items != null) {
                this.items.addAll(items);
                this.items.add(0, new RecommendedItem(headerTitle));
            }
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public int getItemViewType(int position) {
            return position == 0 ? 0 : 1;
        }
    }
}
