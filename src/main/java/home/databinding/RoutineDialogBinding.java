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
import com.heytap.store.home.component.routinedialog.RoutineDialogModel;

/**
 * Binding for the routine dialog layout. Every view field is final and assigned once in the
 * constructor.
 */
public abstract class RoutineDialogBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final LinearLayout firstLayout;
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final LinearLayout secondLayout;
    @NonNull
    public final AppCompatTextView firstText;
    @NonNull
    public final AppCompatTextView secondText;
    @NonNull
    public final AppCompatTextView thirdText;

    /**
     * Bindable so that subclasses can call notifyPropertyChanged when the model is replaced.
     */
    @Bindable
    protected RoutineDialogModel model;

    /**
     * The views arrive in the same order as the fields. The int is the count of observables the
     * subclass tracks.
     */
    protected RoutineDialogBinding(Object obj, View root, int i,
            ConstraintLayout contentLayout,
            AppCompatImageView iconView,
            LinearLayout firstLayout,
            MaterialCardView cardView,
            LinearLayout secondLayout,
            AppCompatTextView firstText,
            AppCompatTextView secondText,
            AppCompatTextView thirdText) {
        super(obj, root, i);
        this.contentLayout = contentLayout;
        this.iconView = iconView;
        this.firstLayout = firstLayout;
        this.cardView = cardView;
        this.secondLayout = secondLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    /**
     * Null is accepted; the subclass decides what the views show when no model is set.
     */
    public abstract void setModel(@Nullable RoutineDialogModel model);

}
