/*
 * Binds a CardModel to a clickable row: title and right-side subtitle texts, the subtitle text
 * size, and a content view whose visibility follows the model's arrow flag. Two dirty bits drive
 * executeBindings: 0x1, set by setModel, and 0x2, set by invalidateAll. Either bit re-reads the
 * model into the views, and 0x2 alone also attaches the click listener and the fonts. Clicks
 * return through ClickListener into _internalCallbackOnClick. The flags are read and written only
 * inside synchronized(this).
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.heytap.store.base.core.widget.databinding.TextBindingAdapter;
import com.heytap.store.base.core.widget.databinding.ViewBindingAdapter;
import com.heytap.store.businessbase.font.OppoFont;
import com.heytap.store.support.impl.R;

import app.home.generated.callback.ClickListener;
import font.FontBindingAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import model.CardModel;
import variables.BR;

public class ArrowItemBinding extends ModelBindingBase implements ClickListener.ClickCallback {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // iv_arrow is found by id rather than by binding tag, so mapBindings puts it after the
        // four tagged views, in slot 4 of five.
        sViewsWithIds.put(R.id.iv_arrow, 4);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final View contentView;
    @Nullable
    private final View.OnClickListener clickListener;
    // 待处理的绑定标记位
    private long dirtyFlags = -1L;

    public ArrowItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ArrowItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is registered, so onFieldChange has nothing to
        // react to.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[4]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentView = (View) bindings[3];
        this.contentView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // 视图的回调监听
        this.clickListener = new ClickListener(this,1);
        // Sets bit 0x2 for the first pass. clickListener is assigned just before this call because
        // that pass attaches it to the root layout.
        invalidateAll();
    }

    /**
     * sourceId is not checked because the only ClickListener has id 1. mModel is read at click
     * time, so the latest setModel decides the action.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // 检测模型是否为null
        CardModel model = mModel;
        boolean modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {
            Function0<Unit> modelAction = model.getClickCallback();
            // 调用模型的action的invoke方法，即点击事件的回调
            if (modelAction != null) {
                modelAction.invoke();
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId
    ) {
        return false;
    }

    @Override
    public void setModel(@Nullable CardModel Model) {
        this.mModel = Model;
        synchronized (this) {

            // OR keeps a pending 0x2, so calling setModel right after construction gives 0x3, and
            // the first pass does both the wiring and the model binding.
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
        CardModel model = mModel;
        java.lang.String modelTitle = null;
        java.lang.String modelSubtitle = null;
        int modelTextSize = 0;
        boolean modelIsVisible = false;

        // With a null model the locals keep their defaults, so the pass clears both texts, passes
        // size 0 and gives false for the content view's visibility.
        if ((dirtyFlags & 0x3L) != 0 && (model) != (null)) {
            modelTitle = model.getTitle();
            modelSubtitle = model.getRightActionText();
            modelTextSize = model.getTextSize();
            modelIsVisible = model.getShowArrow();
        }
        // A later setModel leaves only 0x1, which skips this block and keeps the listener and
        // fonts set by the earlier pass.
        if ((dirtyFlags & 0x2L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
            OppoFont fontSansTextRegularNormal = OppoFont.SANS_TEXT_REGULAR_NORMAL;

            FontBindingAdapter.setFont(this.titleText, fontSansTextRegularNormal);
            FontBindingAdapter.setFont(this.subtitleText, fontSansTextRegularNormal);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.bindVisibleOrGone(this.contentView, modelIsVisible);
            TextViewBindingAdapter.setText(this.titleText, modelTitle);
            TextViewBindingAdapter.setText(this.subtitleText, modelSubtitle);
            TextBindingAdapter.bindTextSizeResource(this.subtitleText, 0, modelTextSize);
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
            // Assigns instead of ORing, so a pending 0x1 is dropped. Bit 0x2 still passes the 0x3
            // mask, so the model is read anyway.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            // Any id other than BR.data returns false; a value that is not a CardModel throws
            // ClassCastException.
            setModel((CardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
