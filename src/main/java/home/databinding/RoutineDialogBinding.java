/*
 * Abstract data-binding base for a routine dialog layout. It holds final references to a
 * constraint layout, a cover image, two linear layouts, a material card and three text views, all
 * supplied by a concrete subclass constructor. It also holds the bindable RoutineDialogViewModel,
 * which the subclass's setRoutineModel stores and binds and getRoutineModel returns.
 */
package home.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.heytap.store.home.component.routinedialog.RoutineDialogViewModel;

public abstract class RoutineDialogBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final AppCompatImageView ivCover;
    @NonNull
    public final LinearLayout firstLayout;
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final LinearLayout secondLayout;
    @NonNull
    public final AppCompatTextView textView5;
    @NonNull
    public final AppCompatTextView secondText;
    @NonNull
    public final AppCompatTextView buttonText;

    @Bindable
    protected RoutineDialogViewModel routineModel;

    protected RoutineDialogBinding(Object obj, View root, int i,
            ConstraintLayout contentLayout,
            AppCompatImageView ivCover,
            LinearLayout firstLayout,
            MaterialCardView cardView,
            LinearLayout secondLayout,
            AppCompatTextView textView5,
            AppCompatTextView secondText,
            AppCompatTextView buttonText) {
        // The first three arguments go to ViewDataBinding unchanged, and the eight views are
        // stored in the order they are passed.
        super(obj, root, i);
        this.contentLayout = contentLayout;
        this.ivCover = ivCover;
        this.firstLayout = firstLayout;
        this.cardView = cardView;
        this.secondLayout = secondLayout;
        this.textView5 = textView5;
        this.secondText = secondText;
        this.buttonText = buttonText;
    }

    public abstract void setRoutineModel(@Nullable RoutineDialogViewModel routineModel);


    @androidx.annotation.Nullable
    public RoutineDialogViewModel getRoutineModel() {
        return routineModel;
    }
}
