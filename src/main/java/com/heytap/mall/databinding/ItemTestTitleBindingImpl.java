/*
 * Shows the title from an ItemTitleVModel in one AppCompatTextView. setViewModel registers the
 * view model as local field 0 and sets bit 0x1, while invalidateAll sets 0x2. executeBindings
 * copies and clears the bits and, if either is set, reads the title and sets the text.
 */
package com.heytap.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.heytap.mall.viewmodel.ItemTitleVModel;

public class ItemTestTitleBindingImpl extends ItemTestTitleBinding  {

	@Nullable
		private static final IncludedLayouts includedLayouts = null;

	@Nullable
		private static final SparseIntArray sparseViewIds = null;

	private long dirtyFlags;

	@NonNull
		private final AppCompatTextView titleTextView;

	public ItemTestTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// One view at index 0 and one observable slot.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, sparseViewIds));
	}
	private ItemTestTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 1
				);
		this.dirtyFlags = -1L;
		this.titleTextView = (AppCompatTextView) bindings[0];
		this.titleTextView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// 0x2 marks a full rebind; the text group mask 0x3 includes it.
				dirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		if (2 == variableId) {
			setViewModel((ItemTitleVModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setViewModel(@Nullable ItemTitleVModel viewModel) {
		// Registering slot 0 means a whole-object change on the view model re-reads the title;
		// passing null unregisters it.
		updateRegistration(0, viewModel);
		this.titleViewModel = viewModel;
		synchronized(this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(2);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onViewModelChanged((ItemTitleVModel) object, fieldId);
		}
		return false;
	}
	/**
	 * Only field id 0 marks 0x1; a notification for a single property id returns false and does
	 * not rebind the title.
	 */
	private boolean onViewModelChanged(ItemTitleVModel ViewModel, int fieldId) {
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

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		String titleViewModelTitle = null;
		ItemTitleVModel titleViewModel = this.titleViewModel;

		// 0x3 = 0x1 | 0x2. The title comes from a plain getter read here, so it updates only on
		// the triggers above.
		if ((dirtyFlags & 0x3L) != 0) {


				if (titleViewModel != null) {
					// read titleViewModel.title
					titleViewModelTitle = titleViewModel.getTitle();
				}
		}
		if ((dirtyFlags & 0x3L) != 0) {

			// With a null view model the text is set from null.
			TextViewBindingAdapter.setText(this.titleTextView, titleViewModelTitle);
		}
	}
}
