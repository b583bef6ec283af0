/*
 * Abstract binding base for a layout with a shadow card, three images and two text views, plus a
 * bindable module reference. A subclass supplies the mapped views through the constructor and
 * implements setOperateModule. getOperateModule returns whatever is held in mOperateModule, which
 * stays null until something assigns it.
 */
package home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.heytap.store.businessbase.view.OppoShadowCardView;
import com.heytap.store.home.component.operate.HorizontalOperateVModule;

public abstract class OperateBinding extends ViewDataBinding {

	/**
	 * Protected so the concrete subclass's setter can assign it; it is the only field
	 * getOperateModule reads.
	 */
	@Bindable
	protected HorizontalOperateVModule mOperateModule;

	@NonNull
	public final OppoShadowCardView cardView;

	@NonNull
	public final AppCompatImageView ivIcon;

	@NonNull
	public final AppCompatImageView ivArrow;

	@NonNull
	public final AppCompatImageView ivBadge;

	@NonNull
	public final TextView tvTitle;

	@NonNull
	public final TextView tvSubtitle;

	protected OperateBinding(Object bindingComponent, View root, int localFieldCount
	, OppoShadowCardView cardView
	, AppCompatImageView ivIcon
	, AppCompatImageView ivArrow
	, AppCompatImageView ivBadge
	, TextView tvTitle
	, TextView tvSubtitle
) {
		// The count forwarded here tells ViewDataBinding how many observable slots the subclass
		// may register.
		super(bindingComponent, root, localFieldCount);
		this.cardView = cardView;
		this.ivIcon = ivIcon;
		this.ivArrow = ivArrow;
		this.ivBadge = ivBadge;
		this.tvTitle = tvTitle;
		this.tvSubtitle = tvSubtitle;
	}

	public abstract void setOperateModule(@Nullable HorizontalOperateVModule mOperateModule);

    @androidx.annotation.Nullable
    public HorizontalOperateVModule getOperateModule() {
        return mOperateModule;
    }
}
