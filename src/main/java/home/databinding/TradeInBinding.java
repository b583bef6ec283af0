/*
 * Abstract binding base for a card layout with icon and arrow images, a content container, a
 * recycler and five text views, plus a bindable trade-in module. The constructor only stores the
 * views a subclass has mapped and forwards the local field count to ViewDataBinding. Subclasses
 * implement setTradeInModule. getTradeInModule returns the mTradeInModule field, which stays null
 * until something assigns it.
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

import com.heytap.store.businessbase.view.OppoShadowCardView;
import com.heytap.store.home.component.tradeIn.TradeInVModule;
import com.heytap.store.home.view.InterceptRecyclerView;

public abstract class TradeInBinding extends ViewDataBinding {

	/**
	 * Protected so a subclass's setter can assign it; it is the only field getTradeInModule reads.
	 */
	@Bindable
	protected TradeInVModule mTradeInModule;

	@NonNull
	public final OppoShadowCardView cardView;

	@NonNull
	public final AppCompatImageView ivIcon;

	@NonNull
	public final AppCompatImageView ivArrow;

	@NonNull
	public final ConstraintLayout clContent;

	@NonNull
	public final InterceptRecyclerView rvDetail;

	@NonNull
	public final AppCompatTextView tvName;

	@NonNull
	public final AppCompatTextView tvPrice;

	@NonNull
	public final AppCompatTextView tvTag;

	@NonNull
	public final AppCompatTextView tvDesc;

	@NonNull
	public final AppCompatTextView tvAction;

	protected TradeInBinding(Object bindingComponent, View root, int localFieldCount
	, OppoShadowCardView cardView
	, AppCompatImageView ivIcon
	, AppCompatImageView ivArrow
	, ConstraintLayout clContent
	, InterceptRecyclerView rvDetail
	, AppCompatTextView tvName
	, AppCompatTextView tvPrice
	, AppCompatTextView tvTag
	, AppCompatTextView tvDesc
	, AppCompatTextView tvAction
) {
		// The count forwarded here tells ViewDataBinding how many observable slots the subclass
		// may register; this class itself registers none.
		super(bindingComponent, root, localFieldCount);
		this.cardView = cardView;
		this.ivIcon = ivIcon;
		this.ivArrow = ivArrow;
		this.clContent = clContent;
		this.rvDetail = rvDetail;
		this.tvName = tvName;
		this.tvPrice = tvPrice;
		this.tvTag = tvTag;
		this.tvDesc = tvDesc;
		this.tvAction = tvAction;
	}

	public abstract void setTradeInModule(@Nullable TradeInVModule mTradeInModule);

    @androidx.annotation.Nullable
    public TradeInVModule getTradeInModule() {
        return mTradeInModule;
    }
}
