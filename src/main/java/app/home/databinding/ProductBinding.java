/*
 * Fills a product card from a ServiceCenterEntity: a square cover image plus title, description
 * and price rows, each with an icon and a text whose visibility depends on whether the row's
 * string is empty. setProductData or setVariable(BR.data) stores the entity and sets dirty bit
 * 0x1, and invalidateAll, called by the constructor, sets 0x2. executeBindings takes and clears
 * the bits under the lock. It re-binds the image and rows when either bit is set and applies the
 * font only for 0x2. No observable is registered, so changes inside the entity appear only after
 * another setProductData or invalidateAll.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.heytap.store.base.core.util.Strings;
import com.heytap.store.base.core.widget.databinding.ImageBindingAdapter;
import com.heytap.store.base.core.widget.databinding.ViewBindingAdapter;
import com.heytap.store.businessbase.font.OppoFont;
import com.heytap.store.support.impl.R;

import entity.ServiceCenterEntity;
import font.FontBindingAdapter;
import variables.BR;

public class ProductBinding extends AbstractProductBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // cv_image has an id but no binding tag, so it lands in slot 8 after the eight tagged
        // views. It is the only mapped view whose tag is not cleared below.
        sViewsWithIds.put(R.id.cv_image, 8);
    }
    // 待处理的绑定标记位
    private long dirtyFlags = -1L;

    public ProductBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (CardView) bindings[8]
                , (AppCompatImageView) bindings[4]
                , (AppCompatImageView) bindings[2]
                , (AppCompatImageView) bindings[6]
                , (AppCompatImageView) bindings[1]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[5]
        );
        this.container.setTag(null);
        this.priceIcon.setTag(null);
        this.descIcon.setTag(null);
        this.titleIcon.setTag(null);
        this.coverImage.setTag(null);
        this.titleView.setTag(null);
        this.descView.setTag(null);
        this.priceView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId
    ) {
        // The local field count is 0, so no observable is registered and there is never a field
        // change to handle.
        return false;
    }

    @Override
    public void setProductData(@Nullable ServiceCenterEntity ProductData) {
        this.mProductData = ProductData;
        synchronized (this) {

            // OR keeps a pending 0x2, so setting data right after construction gives 0x3, and the
            // first pass binds both the data and the font.
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ServiceCenterEntity productData = mProductData;
        java.lang.String productDataImageUrl = null;
        java.lang.String productDataTitle = null;
        java.lang.String productDataPrice = null;
        java.lang.String productDataDesc = null;
        boolean productDataTitleNotEmpty = false;
        boolean productDataPriceNotEmpty = false;
        boolean productDataDescNotEmpty = false;

        // Mask 0x3 covers both bits, so invalidateAll alone also reaches this block. With a null
        // entity the strings stay null when the emptiness checks run.
        if ((dirtyFlags & 0x3L) != 0) {
            if (productData != null) {
                productDataImageUrl = productData.getImage();
                productDataTitle = productData.getTitle();
                // The price row shows getContactNO, and the description row shows getAddress.
                productDataPrice = productData.getContactNO();
                productDataDesc = productData.getAddress();
            }
            // Each flag drives both the icon and the text view of its row, so the two are shown or
            // hidden together.
            productDataTitleNotEmpty = Strings.isNotEmpty(productDataTitle);
            productDataPriceNotEmpty = Strings.isNotEmpty(productDataPrice);
            productDataDescNotEmpty = Strings.isNotEmpty(productDataDesc);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.bindVisibleOrGone(this.priceIcon, productDataPriceNotEmpty);
            ViewBindingAdapter.bindVisibleOrGone(this.descIcon, productDataDescNotEmpty);
            ViewBindingAdapter.bindVisibleOrGone(this.titleIcon, productDataTitleNotEmpty);
            AppCompatImageView coverImage1 = this.coverImage;
            int color_imaeg_placeholder = R.color.color_imaeg_placeholder;
            // The same placeholder colour, turned into a drawable, is passed for both drawable
            // arguments; the last two arguments are null.
            ImageBindingAdapter.bindSquareUrl(coverImage1, productDataImageUrl, Converters.convertColorToDrawable(ViewDataBinding.getColorFromResource(coverImage1, color_imaeg_placeholder)), Converters.convertColorToDrawable(ViewDataBinding.getColorFromResource(this.coverImage, color_imaeg_placeholder)), null, null);
            ViewBindingAdapter.bindVisibleOrGone(this.titleView, productDataTitleNotEmpty);
            TextViewBindingAdapter.setText(this.titleView, productDataTitle);
            ViewBindingAdapter.bindVisibleOrGone(this.descView, productDataDescNotEmpty);
            TextViewBindingAdapter.setText(this.descView, productDataDesc);
            ViewBindingAdapter.bindVisibleOrGone(this.priceView, productDataPriceNotEmpty);
            TextViewBindingAdapter.setText(this.priceView, productDataPrice);
        }
        // Fonts are applied only in the pass after invalidateAll. A later setProductData gives
        // flags 0x1 and leaves the fonts untouched.
        if ((dirtyFlags & 0x2L) != 0) {
            OppoFont fontSansTextRegularNormal1 = OppoFont.SANS_TEXT_REGULAR_NORMAL;
            FontBindingAdapter.setFont(this.titleView, fontSansTextRegularNormal1);
            FontBindingAdapter.setFont(this.descView, fontSansTextRegularNormal1);
            FontBindingAdapter.setFont(this.priceView, fontSansTextRegularNormal1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment drops a pending 0x1, but 0x2 still satisfies the 0x3 data mask, so the
            // data is bound anyway.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            // Any other id returns false, and a value that is not a ServiceCenterEntity throws
            // ClassCastException on the cast.
            setProductData((ServiceCenterEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
