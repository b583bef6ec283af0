/*
 * Abstract data-binding base for a card with an image, a title and a subtitle inside a
 * constraint-layout root. It keeps the view references that a concrete binding's constructor hands
 * in, along with the bindable ImageTitleViewModel that subclasses such as ProductCardBinding store
 * and bind through setViewModel.
 */
package home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.heytap.store.home.viewmodels.ImageTitleViewModel;

public abstract class CardBaseBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final AppCompatTextView subTitleText;
    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final ConstraintLayout layoutRoot;

    /**
     * Null until a subclass's setViewModel assigns it, and that setter also schedules the rebind;
     * getViewModel only returns the last stored value.
     */
    @Bindable
    protected ImageTitleViewModel viewModel;

    protected CardBaseBinding(Object obj, View root, int i, ConstraintLayout layoutRoot, AppCompatImageView iv, AppCompatTextView tvSubTitle,
                              AppCompatTextView tvTitle) {
        super(obj, root, i);
        this.layoutRoot = layoutRoot;
        this.imageView = iv;
        this.titleText = tvSubTitle;
        this.subTitleText = tvTitle;
    }

    public abstract void setViewModel(@Nullable ImageTitleViewModel viewModel);


    @androidx.annotation.Nullable
    public ImageTitleViewModel getViewModel() {
        return viewModel;
    }
}
