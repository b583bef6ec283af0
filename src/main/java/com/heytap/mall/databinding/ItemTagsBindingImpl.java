/*
 * Binds a LinearLayout that includes a category title layout and a fixed-scroll recycler layout,
 * each with its own binding. Invalidation, pending checks, the lifecycle owner and execution are
 * all forwarded to the two child bindings. Its own dirtyFlags only track whether a pass is due,
 * since it sets no view values itself.
 */
package com.heytap.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.heytap.mall.viewmodel.home.ItemTagsVModel;

public class ItemTagsBindingImpl extends ItemTagsBinding  {

	@Nullable
		private static final IncludedLayouts includedLayouts = new IncludedLayouts(3);

	@Nullable
		private static final SparseIntArray sparseViewIds;

	static {
		// Root index 0 includes two layouts whose bindings land at indexes 1 and 2 of the array
		// that mapBindings returns.
		includedLayouts.setIncludes(0, new String[] {"item_store_category_title", "widget_fixed_scroll_recycler_view"},
				new int[] {1, 2}, new int[] {2131558712, 2131559150});
		sparseViewIds = null;
	}

	private long dirtyFlags;

	@NonNull
		private final LinearLayout rootLayout;

	public ItemTagsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, sparseViewIds));
	}
	private ItemTagsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 3
				, (com.heytap.mall.databinding.WidgetFixedScrollRecyclerViewBinding) bindings[2]
				, (com.heytap.mall.databinding.ItemStoreCategoryTitleBinding) bindings[1]
				);
		// Overwritten straight away by invalidateAll.
		this.dirtyFlags = -1L;

		// Registering the children as contained routes their rebind requests through this binding.
		setContainedBinding(this.includeTags);
		setContainedBinding(this.includeTitle);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// 0x8 is the full-rebind bit; the children are invalidated too because this
				// binding writes no values of its own.
				dirtyFlags = 0x8L;
		}
		includeTitle.invalidateAll();
		includeTags.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		// Pending work in either child counts, since executeBindings is what runs it.
		if (includeTitle.hasPendingBindings()) {
			return true;
		}
		if (includeTags.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Only variable id 2 is recognised; other ids return false.
		if (2 == variableId) {
			setViewModel((ItemTagsVModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setViewModel(@Nullable ItemTagsVModel viewModel) {
	}

	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		// The owner is passed to both children so lifecycle-aware bindings inside them follow the
		// same owner.
		super.setLifecycleOwner(lifecycleOwner);
		includeTitle.setLifecycleOwner(lifecycleOwner);
		includeTags.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Slots: 0 the recycler child, 1 the title child, 2 the view model; each marks its own bit
		// (0x1, 0x2, 0x4) on a whole-object change, field id 0.
		switch (localFieldId) {
			case 0 :
				return onRecyclerBindingChanged((com.heytap.mall.databinding.WidgetFixedScrollRecyclerViewBinding) object, fieldId);
			case 1 :
				return onCategoryTitleBindingChanged((com.heytap.mall.databinding.ItemStoreCategoryTitleBinding) object, fieldId);
			case 2 :
				return onViewModelChanged((ItemTagsVModel) object, fieldId);
		}
		return false;
	}
	private boolean onViewModelChanged(ItemTagsVModel ViewModel, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					dirtyFlags |= 0x4L;
				}
				return true;
			}
		}
		return false;
	}
	private boolean onRecyclerBindingChanged(com.heytap.mall.databinding.WidgetFixedScrollRecyclerViewBinding RecyclerBinding, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					dirtyFlags |= 0x1L;
				}
				return true;
			}
		}
		return false;
	}
	private boolean onCategoryTitleBindingChanged(com.heytap.mall.databinding.ItemStoreCategoryTitleBinding CategoryTitleBinding, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					dirtyFlags |= 0x2L;
				}
				return true;
			}
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			// The flags are reset without being read, because the only work here is running the
			// children's pending bindings, title first and then tags.
			this.dirtyFlags = 0;
		}
		executeBindingsOn(includeTitle);
		executeBindingsOn(includeTags);
	}
}
