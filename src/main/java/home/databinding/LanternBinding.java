/*
 * Abstract data-binding base for a lantern layout. It keeps final references to two constraint
 * layouts, an icon, an action row and three text views, all passed in by a concrete subclass
 * constructor. It also holds the bindable LanternModel that the subclass's setLanternModel stores
 * and binds.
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

import com.heytap.store.home.component.lantern.LanternModel;

/**
 * 灯笼布局
 */
public abstract class LanternBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final LinearLayout actionLayout;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView secondText;
    @NonNull
    public final AppCompatTextView textView5;

    /**
     * Null until a subclass's setLanternModel assigns it; getLanternModel only returns it.
     */
    @Bindable
    protected LanternModel lanternModel;

    protected LanternBinding(Object obj, View root, int i,
            ConstraintLayout contentLayout,
            ConstraintLayout footerLayout,
            AppCompatImageView iconView,
            LinearLayout actionLayout,
            AppCompatTextView titleText,
            AppCompatTextView secondText,
            AppCompatTextView textView5) {
        // Hands the first three arguments to ViewDataBinding unchanged, then stores each view
        // once; the view fields are final, so they are never replaced.
        super(obj, root, i);
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.iconView = iconView;
        this.actionLayout = actionLayout;
        this.titleText = titleText;
        this.secondText = secondText;
        this.textView5 = textView5;
    }

    public abstract void setLanternModel(@Nullable LanternModel lanternModel);


    @androidx.annotation.Nullable
    public LanternModel getLanternModel() {
        return lanternModel;
    }
}
