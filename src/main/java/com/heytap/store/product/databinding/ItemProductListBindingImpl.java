/*
 * Binds one ProductEntity onto a product list card. The card shows the name, description, prices,
 * cover image, video player, color list and tag list. setData stores the entity and sets dirty bit
 * 1, and invalidateAll sets bit 2. executeBindings later reads and clears those bits under the
 * object lock to decide what to refresh. Content is re-read whenever either bit is set, but fonts
 * are applied only on a full invalidation, since they never depend on the entity.
 */
package com.heytap.store.product.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.heytap.store.base.core.util.Strings;
import com.heytap.store.base.core.widget.databinding.ImageBindingAdapter;
import com.heytap.store.base.core.widget.databinding.ViewBindingAdapter;
import com.heytap.store.businessbase.font.OppoFont;
import com.heytap.store.businessbase.widgets.FlexibleProductVideoPlayer;
import com.heytap.store.product.BR;
import com.heytap.store.product.R;
import com.heytap.store.product.entity.ProductEntity;
import com.heytap.store.product.views.widgets.ProductColorListView;
import com.heytap.store.product.views.widgets.ProductTagListView;

import font.FontBindingAdapter;

public class ItemProductListBindingImpl extends ItemProductListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bit 1 means the entity was replaced and bit 2 means a full rebind. Starting at -1 sets every
     * bit, so the first pass binds everything.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final CardView mboundView0;

    /**
     * mapBindings collects the layout's 9 views into an array, and the private constructor casts
     * each index to its typed field.
     */
    public ItemProductListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are read and zeroed under the lock, so a setData that runs during the bind
        // sets a fresh bit for the next pass instead of being wiped here.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ProductEntity data = this.mData;
        Boolean colorVisible = null;
        Boolean bool = null;
        boolean zSafeUnbox;
        String name = null;
        boolean z = false;
        String desc = null;
        Boolean localData = null;
        String coverUrl = null;
        Boolean originPriceVisible = null;
        String originPriceDisplay = null;
        String priceDisplay = null;
        boolean zIsNotEmpty = false;
        // Mask 3 covers both the entity bit and the full-rebind bit. With a null entity every
        // local stays null, but the views are still rebound, so a reused card drops the previous
        // item's values.
        if ((dirtyFlags & 3L) != 0) {
            if (data != null) {
                localData = data.isTagVisible();
                coverUrl = data.getCoverUrl();
                bool = data.getVideo();
                priceDisplay = data.getPriceDisplay();
                desc = data.getDesc();
                originPriceDisplay = data.getOriginPriceDisplay();
                originPriceVisible = data.getOriginPriceVisible();
                colorVisible = data.isColorVisible();
                name = data.getName();
            }

            // safeUnbox turns a null video flag into false, so z comes out true whenever the
            // entity gives no video value.
            zSafeUnbox = ViewDataBinding.safeUnbox(bool);
            zIsNotEmpty = Strings.isNotEmpty(desc);
            z = !zSafeUnbox;
        }
        long j3 = dirtyFlags & 3L;
        if (j3 != 0L) {
            ViewBindingAdapter.bindVisibleOrGone(this.flyColors, colorVisible);
            ViewBindingAdapter.bindVisibleOrGone(this.flyTags, localData);
            ViewBindingAdapter.bindVisibleOrGone(this.gsyPlayer, bool);
            // The cover gets the inverse of the video flag, and it uses the invisible variant
            // where every other visibility binding here uses the gone variant.
            ViewBindingAdapter.bindVisibleOrInvisible(this.ivCover, z);
            AppCompatImageView ivCover = this.ivCover;
            // The same placeholder color resource is converted to a drawable twice and passed as
            // both drawable arguments; the last two arguments are null.
            ImageBindingAdapter.bindSquareUrl(ivCover, coverUrl,
                    Converters.convertColorToDrawable(ViewDataBinding.getColorFromResource(ivCover, R.color.color_imaeg_placeholder)),
                    Converters.convertColorToDrawable(ViewDataBinding.getColorFromResource(this.ivCover, R.color.color_imaeg_placeholder)),
                    null, null);
            // The description row's visibility follows Strings.isNotEmpty on desc, while its text
            // is set whatever that result is.
            ViewBindingAdapter.bindVisibleOrGone(this.tvDesc, zIsNotEmpty);
            TextViewBindingAdapter.setText(this.tvDesc, desc);
            TextViewBindingAdapter.setText(this.tvName, name);
            ViewBindingAdapter.bindVisibleOrGone(this.tvOriginPrice, originPriceVisible);
            TextViewBindingAdapter.setText(this.tvOriginPrice, originPriceDisplay);
            TextViewBindingAdapter.setText(this.tvPrice, priceDisplay);
        }
        // Example: after setData alone the flags are 1, so 1 & 3 rebinds the content but 1 & 2 is
        // zero and the fonts are left alone. After invalidateAll the flags are 2, and both blocks
        // run.
        if ((dirtyFlags & 2L) != 0L) {
            FontBindingAdapter.setFont(this.tvDesc, OppoFont.SANS_TEXT_REGULAR_NORMAL);
            FontBindingAdapter.setFont(this.tvName, OppoFont.SANS_TEXT_MEDIUM_500);
            FontBindingAdapter.setFont(this.tvOriginPrice, OppoFont.SANS_TEXT_REGULAR_NORMAL);
            FontBindingAdapter.setFont(this.tvPrice, OppoFont.SANS_TEXT_MEDIUM_500);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setData(@Nullable ProductEntity data) {
        this.mData = data;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Only the data variable is accepted; any other id returns false so the caller can tell it
        // was not applied, and a value of another type fails the cast.
        if (BR.data != variableId) {
            return false;
        }
        setData((ProductEntity) value);
        return true;
    }

    private ItemProductListBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ProductColorListView) bindings[6], (ProductTagListView) bindings[5], (FlexibleProductVideoPlayer) bindings[2], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[7]);
        // Each bound view's tag is cleared, setRootTag then tags the root with this binding, and
        // invalidateAll queues the first full bind.
        this.flyColors.setTag(null);
        this.flyTags.setTag(null);
        this.gsyPlayer.setTag(null);
        this.ivCover.setTag(null);
        CardView cardView = (CardView) bindings[0];
        this.mboundView0 = cardView;
        cardView.setTag(null);
        this.tvDesc.setTag(null);
        this.tvName.setTag(null);
        this.tvOriginPrice.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
