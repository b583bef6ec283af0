/*
 * Binds an ItemTradeInView to the trade-in item layout. executeBindings reads four observable
 * string fields (discount text, device image, main title and bonus text), passes the image string
 * to the image loader, sets each text, and ties each view's visibility to whether its value is
 * non-empty. Each field has its own dirty bit, set by its onChange handler; setData sets a data
 * bit and invalidateAll a full-refresh bit. executeBindings takes and clears the bits under the
 * lock and updates only the views whose masks match. Registrations follow whatever fields the
 * current data returns, so a change to one field rebinds only that field's views.
 */
package com.heytap.usercenter.databinding;

import android.util.Size;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.heytap.store.base.core.util.Strings;
import com.heytap.store.base.core.widget.databinding.ImageBindingAdapter;
import com.heytap.store.base.core.widget.databinding.ViewBindingAdapter;
import com.heytap.store.businessbase.font.OppoFont;
import com.heytap.usercenter.BR;
import com.heytap.usercenter.R;
import com.heytap.usercenter.view.ItemTradeInView;

import font.FontBindingAdapter;

public class ItemTradeInBindingImpl extends ItemTradeInBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 is the discount field, 2 the device image, 4 the main title, 8 the bonus, 16 new data
     * and 32 a full refresh; every access happens inside synchronized(this).
     */
    private long mDirtyFlags;
    /**
     * mboundView0 is the root; mboundView3 is an image with no id whose visibility follows the
     * main title.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final AppCompatImageView mboundView3;

    /**
     * Slot 1: only a BR._all notification sets bit 2 and returns true, which makes the base class
     * request a rebind; other field ids return false.
     */
    private boolean onChangeDataDeviceImage(ObservableField<String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 3: a BR._all notification sets bit 8, so only tvBonus refreshes.
     */
    private boolean onChangeDataTradeInBonusDesc(ObservableField<String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 0: a BR._all notification sets bit 1, so only tvDiscount refreshes.
     */
    private boolean onChangeDataTradeInDiscountDesc(ObservableField<String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 2: a BR._all notification sets bit 4, which refreshes the title text and the image
     * paired with it.
     */
    private boolean onChangeDataTradeInMainTitle(ObservableField<String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    static {
        // ll_trade_in has an id but no expressions, so it takes slot 6 after the six tagged views
        // 0 to 5, inside the array of 7.
        sViewsWithIds.put(R.id.ll_trade_in, 6);
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public ItemTradeInBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemTradeInBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class gets 4 as its observable slot count, one per string field.
        super(bindingComponent, root, 4, (AppCompatImageView)bindings[1], (LinearLayout)bindings[6], (AppCompatTextView)bindings[5], (AppCompatTextView)bindings[4], (AppCompatTextView)bindings[2]);
        // invalidateAll at the end of the constructor replaces this value with bit 32 alone.
        this.mDirtyFlags = -1L;
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.ivImage.setTag((Object)null);
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.mboundView3 = (AppCompatImageView)bindings[3];
        this.mboundView3.setTag((Object)null);
        this.tvBonus.setTag((Object)null);
        this.tvDiscount.setTag((Object)null);
        this.tvTradeInText.setTag((Object)null);
        this.setRootTag(root);
        // Schedules the first pass with bit 32, which reads all four fields and applies the fonts.
        this.invalidateAll();
    }

    /**
     * Example: only the bonus field changes, setting bit 8; 8 & 56 is non-zero while 8 & 49, 8 &
     * 50, 8 & 52 and 8 & 32 are zero, so only tvBonus gets new visibility and text.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ItemTradeInView data = this.mData;
        boolean hasDeviceImage = false;
        boolean hasMainTitle;
        String deviceImage;
        boolean hasBonusDesc;
        String bonusDesc;
        boolean hasDiscountDesc;
        String mainTitle;
        String discountDesc;
        // 63 covers all six bits; each field's mask is its own bit plus 16 and 32 (49 = 1+16+32,
        // 50 = 2+16+32, 52 = 4+16+32, 56 = 8+16+32), so new data or a full refresh rereads every
        // field.
        if ((dirtyFlags & 63L) != 0L) {
            if ((dirtyFlags & 49L) != 0L) {
                ObservableField<String> discountDescField;
                if (data != null) {
                    discountDescField = data.getTradeInDiscountDesc();
                } else {
                    discountDescField = null;
                }

                // Slot 0 now follows the current discount field; with null data the slot is
                // cleared and the text becomes null.
                this.updateRegistration(0, discountDescField);
                if (discountDescField != null) {
                    discountDesc = discountDescField.get();
                } else {
                    discountDesc = null;
                }

                hasDiscountDesc = Strings.isNotEmpty(discountDesc);
            } else {
                hasDiscountDesc = false;
                discountDesc = null;
            }

            if ((dirtyFlags & 50L) != 0L) {
                ObservableField<String> deviceImageField;
                if (data != null) {
                    deviceImageField = data.getDeviceImage();
                } else {
                    deviceImageField = null;
                }

                this.updateRegistration(1, deviceImageField);
                if (deviceImageField != null) {
                    deviceImage = deviceImageField.get();
                } else {
                    deviceImage = null;
                }

                hasDeviceImage = Strings.isNotEmpty(deviceImage);
            } else {
                hasDeviceImage = false;
                deviceImage = null;
            }

            if ((dirtyFlags & 52L) != 0L) {
                ObservableField<String> mainTitleField;
                if (data != null) {
                    mainTitleField = data.getTradeInMainTitle();
                } else {
                    mainTitleField = null;
                }

                this.updateRegistration(2, mainTitleField);
                if (mainTitleField != null) {
                    mainTitle = mainTitleField.get();
                } else {
                    mainTitle = null;
                }

                hasMainTitle = Strings.isNotEmpty(mainTitle);
            } else {
                hasMainTitle = false;
                mainTitle = null;
            }

            if ((dirtyFlags & 56L) != 0L) {
                ObservableField<String> bonusDescField;
                if (data != null) {
                    bonusDescField = data.getTradeInBonusDesc();
                } else {
                    bonusDescField = null;
                }

                this.updateRegistration(3, bonusDescField);
                if (bonusDescField != null) {
                    bonusDesc = bonusDescField.get();
                } else {
                    bonusDesc = null;
                }

                hasBonusDesc = Strings.isNotEmpty(bonusDesc);
            } else {
                hasBonusDesc = false;
                bonusDesc = null;
            }
        } else {
            hasMainTitle = false;
            hasBonusDesc = false;
            hasDiscountDesc = false;
            deviceImage = null;
            discountDesc = null;
            mainTitle = null;
            bonusDesc = null;
        }

        if ((dirtyFlags & 50L) != 0L) {
            // ivImage's visibility follows hasDeviceImage; each time, the ic_trade_in drawable and
            // a 60 by 60 Size are passed with the image string (Size.parseSize accepts '*' as the
            // separator).
            ViewBindingAdapter.bindVisibleOrGone(this.ivImage, hasDeviceImage);
            ImageBindingAdapter.bindSquareUrl(this.ivImage, deviceImage, null, AppCompatResources.getDrawable(this.ivImage.getContext(), R.drawable.ic_trade_in), Size.parseSize("60*60"), null);
        }

        if ((dirtyFlags & 52L) != 0L) {
            // The image without an id and the trade-in text share hasMainTitle, so an empty title
            // hides both.
            ViewBindingAdapter.bindVisibleOrGone(this.mboundView3, hasMainTitle);
            ViewBindingAdapter.bindVisibleOrGone(this.tvTradeInText, hasMainTitle);
            TextViewBindingAdapter.setText(this.tvTradeInText, mainTitle);
        }

        // The fonts depend on no data, so they are set only on a full refresh.
        if ((dirtyFlags & 32L) != 0L) {
            FontBindingAdapter.setFont(this.tvBonus, OppoFont.SANS_TEXT_REGULAR_NORMAL);
            FontBindingAdapter.setFont(this.tvDiscount, OppoFont.SANS_TEXT_REGULAR_NORMAL);
            FontBindingAdapter.setFont(this.tvTradeInText, OppoFont.SANS_TEXT_REGULAR_NORMAL);
        }

        if ((dirtyFlags & 56L) != 0L) {
            ViewBindingAdapter.bindVisibleOrGone(this.tvBonus, hasBonusDesc);
            TextViewBindingAdapter.setText(this.tvBonus, bonusDesc);
        }

        if ((dirtyFlags & 49L) != 0L) {
            ViewBindingAdapter.bindVisibleOrGone(this.tvDiscount, hasDiscountDesc);
            TextViewBindingAdapter.setText(this.tvDiscount, discountDesc);
        }

    }

    /**
     * Assigning bit 32 alone is enough because it matches every mask in executeBindings.
     */
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 32L;
        }

        this.requestRebind();
    }

    /**
     * Only BR.data is accepted; any other variable id returns false and changes nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.data == variableId) {
            this.setData((ItemTradeInView)variable);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Stores the data and sets bit 16, so the next pass rereads all four fields and moves the four
     * registrations to the new object's ObservableFields.
     */
    public void setData(@Nullable ItemTradeInView data) {
        this.mData = data;
        synchronized(this) {
            this.mDirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    /**
     * Dispatches by the slot numbers passed to updateRegistration: 0 discount, 1 device image, 2
     * main title, 3 bonus; any other slot returns false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return localFieldId != 3 ? false : this.onChangeDataTradeInBonusDesc((ObservableField)object, fieldId);
                } else {
                    return this.onChangeDataTradeInMainTitle((ObservableField)object, fieldId);
                }
            } else {
                return this.onChangeDataDeviceImage((ObservableField)object, fieldId);
            }
        } else {
            return this.onChangeDataTradeInDiscountDesc((ObservableField)object, fieldId);
        }
    }
}
