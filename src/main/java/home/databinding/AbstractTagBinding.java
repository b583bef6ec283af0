/*
 * Base binding for a tag layout. A subclass supplies the frame and text views and implements
 * setViewModel. getViewModel returns whatever model was last stored there, or null before any was
 * stored.
 */
package home.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.heytap.store.home.viewmodels.TagViewModel;

public abstract class AbstractTagBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final AppCompatTextView tagTextView;
    @Bindable
    protected TagViewModel viewModel;

    protected AbstractTagBinding(Object _bindingComponent, View _root, int localFieldCount, FrameLayout frameLayout, AppCompatTextView tagTextView) {
        super(_bindingComponent, _root, localFieldCount);
        this.frameLayout = frameLayout;
        this.tagTextView = tagTextView;
    }

    /**
     * Implementations store the model in the protected field and flag the binding dirty;
     * HomeTagItemBinding sets bit 0x1 and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable TagViewModel viewModel);


    @androidx.annotation.Nullable
    public TagViewModel getViewModel() {
        return viewModel;
    }
}
