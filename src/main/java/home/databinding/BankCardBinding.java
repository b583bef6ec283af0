/*
 * Applies fonts to eight text and button views of a card layout, and binds no data variables. The
 * constructor maps the inflated view tree into a twelve-slot array, hands the typed views to the
 * base class, clears their tags and calls invalidateAll. invalidateAll sets the single dirty bit
 * and requests a rebind, and executeBindings then consumes that bit and sets each font once.
 * Nothing observable is registered, so later passes happen only after another invalidateAll.
 */
package home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.heytap.store.businessbase.font.OppoFont;
import com.heytap.store.home.R;

import font.FontBindingAdapter;

public class BankCardBinding extends BankCardBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // Views without binding expressions are listed here so mapBindings can still place them,
        // at slots 9 to 11, after the root at slot 0 and the tagged views at slots 1 to 8.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.iv_cover, 9);
        viewIds.put(R.id.cl_bank, 10);
        viewIds.put(R.id.iv_bank, 11);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x1, the only
     * bit executeBindings reads.
     */
    private  long dirtyFlags = 0xffffffffffffffffL;

    public BankCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve is the highest slot index, 11, plus one; the array must hold every index cast in
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewIds));
    }

    private BankCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[7]
                , (ConstraintLayout) bindings[10]
                , (ConstraintLayout) bindings[0]
                , (AppCompatImageView) bindings[11]
                , (AppCompatImageView) bindings[9]
                , (AppCompatButton) bindings[6]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[2]
        );
        this.tvFooter.setTag(null);
        this.tvNote.setTag(null);
        this.clRoot.setTag(null);
        this.btnAction.setTag(null);
        this.tvValue.setTag(null);
        this.tvLabel.setTag(null);
        this.tvHighlight.setTag(null);
        this.tvTitle.setTag(null);
        this.tvSubtitle.setTag(null);
        setRootTag(root);
        // Schedules the first pass; no variable or field can mark this binding dirty, so without
        // this call the fonts would not be applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so an invalidateAll that arrives mid-pass
        // sets the bit again for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Regular weight goes to the footer, note, label and title; medium weight goes to the
            // button, value, highlight and subtitle.
            OppoFont regularFont = OppoFont.SANS_TEXT_REGULAR_NORMAL;
            FontBindingAdapter.setFont(this.tvFooter, regularFont);
            FontBindingAdapter.setFont(this.tvNote, regularFont);
            OppoFont mediumFont = OppoFont.SANS_TEXT_MEDIUM_500;
            FontBindingAdapter.setFont(this.btnAction, mediumFont);
            FontBindingAdapter.setFont(this.tvValue, mediumFont);
            FontBindingAdapter.setFont(this.tvLabel, regularFont);
            FontBindingAdapter.setFont(this.tvHighlight, mediumFont);
            FontBindingAdapter.setFont(this.tvTitle, regularFont);
            FontBindingAdapter.setFont(this.tvSubtitle, mediumFont);
        }
    }
}
