/*
 * Styles and fills one TextView from an ItemTextViewModel. The view model's plain getters (text,
 * colour, font, size, gravity, drawable, width) are read and applied only when the view model
 * itself changes or a full rebind runs. Its four ObservableInt fields are registered as local
 * fields 0 to 3 and re-applied through one setMargins call whenever any of them changes. Each
 * change callback sets one bit in dirtyFlags, and executeBindings copies and clears the bits and
 * runs the groups they select.
 */
package com.heytap.mall.databinding;

import font.FontBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.heytap.store.businessbase.font.OppoFont;
import com.heytap.mall.viewmodel.ItemTextViewModel;

import io.galvafen.databinding.TextViewBindingAdapters;
import io.galvafen.databinding.ViewBindingAdapters;

public class ItemTextViewBindingImpl extends ItemTextViewBinding  {

	@Nullable
		private static final IncludedLayouts includedLayouts = null;

	@Nullable
		private static final SparseIntArray sparseViewIds = null;

	/**
	 * Bits: 0x1 marginField, 0x2 paddingField, 0x4 widthField, 0x8 heightField, 0x10 the view
	 * model, 0x20 a full rebind from invalidateAll.
	 */
	private long dirtyFlags;

	@NonNull
		private final TextView textView;

	public ItemTextViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, sparseViewIds));
	}
	private ItemTextViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// mapBindings collected one view; the 5 passed here is the number of observable slots, ids
		// 0 to 4.
		super(bindingComponent, root, 5
				);
		this.dirtyFlags = -1L;
		this.textView = (TextView) bindings[0];
		this.textView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// 0x20 alone is enough because it is in both masks executeBindings uses, 0x30 and
				// 0x3f.
				dirtyFlags = 0x20L;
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
			setViewModel((ItemTextViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setViewModel(@Nullable ItemTextViewModel viewModel) {
		// The view model is slot 4; its bit 0x10 is in both masks, so a new view model refreshes
		// every property and registers all four observables again.
		updateRegistration(4, viewModel);
		this.textViewModel = viewModel;
		synchronized(this) {
			dirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(2);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Slots 0 to 3 are the margin, padding, width and height fields in that order, matching
		// the updateRegistration calls in executeBindings; slot 4 is the view model.
		switch (localFieldId) {
			case 0 :
				return onFirstIntChanged((ObservableInt) object, fieldId);
			case 1 :
				return onSecondIntChanged((ObservableInt) object, fieldId);
			case 2 :
				return onThirdIntChanged((ObservableInt) object, fieldId);
			case 3 :
				return onFourthIntChanged((ObservableInt) object, fieldId);
			case 4 :
				return onViewModelChanged((ItemTextViewModel) object, fieldId);
		}
		return false;
	}
	/**
	 * Only field id 0 marks 0x10; a notification for a single property id returns false, so the
	 * plain getters are not re-read for it.
	 */
	private boolean onViewModelChanged(ItemTextViewModel ViewModel, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					dirtyFlags |= 0x10L;
				}
				return true;
			}
		}
		return false;
	}
	/**
	 * Field id 0, reported on set, marks 0x1 for marginField; the three handlers below do the same
	 * with 0x2, 0x4 and 0x8.
	 */
	private boolean onFirstIntChanged(ObservableInt ObservableInt, int fieldId) {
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
	private boolean onSecondIntChanged(ObservableInt ObservableInt, int fieldId) {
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
	private boolean onThirdIntChanged(ObservableInt ObservableInt, int fieldId) {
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
	private boolean onFourthIntChanged(ObservableInt ObservableInt, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					dirtyFlags |= 0x8L;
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
		// These defaults (0 and null) are what the view receives when the view model or a field is
		// null.
		ObservableInt viewModelHeightField = null;
		int color = 0;
		ObservableInt viewModelMarginField = null;
		int marginField = 0;
		int dimensionValue = 0;
		ItemTextViewModel textViewModel = this.textViewModel;
		String text = null;
		OppoFont viewModelFont = null;
		int heightField = 0;
		ObservableInt viewModelWidthField = null;
		ObservableInt viewModelPaddingField = null;
		int drawableRes = 0;
		int paddingField = 0;
		int gravity = 0;
		int width2 = 0;
		int textSize = 0;
		int widthField = 0;

		if ((dirtyFlags & 0x3fL) != 0) {


				// 0x30 = 0x10 | 0x20: only a new view model or a full rebind re-reads these
				// getters, since none of them is observed.
				if ((dirtyFlags & 0x30L) != 0) {

						if (textViewModel != null) {
							// read textViewModel.dimensionValue
							dimensionValue = textViewModel.getDimensionValue();
							// read textViewModel.textColorRes
							color = textViewModel.getTextColorRes();
							// read textViewModel.gravity
							gravity = textViewModel.getGravity();
							// read textViewModel.text
							text = textViewModel.getText();
							// read textViewModel.layoutWidth
							width2 = textViewModel.getLayoutWidth();
							// read textViewModel.font
							viewModelFont = textViewModel.getFont();
							// read textViewModel.drawableRes
							drawableRes = textViewModel.getDrawableRes();
							// read textViewModel.textSizeRes
							textSize = textViewModel.getTextSizeRes();
						}
				}

				// The four observables are fetched on any dirty bit, because a change to one still
				// calls setMargins with all four current values.
				if (textViewModel != null) {
					// read textViewModel.marginField
					viewModelMarginField = textViewModel.getMarginField();
					// read textViewModel.paddingField
					viewModelPaddingField = textViewModel.getPaddingField();
					// read textViewModel.widthField
					viewModelWidthField = textViewModel.getWidthField();
					// read textViewModel.heightField
					viewModelHeightField = textViewModel.getHeightField();
				}
				// Registering each slot again on every pass follows whichever ObservableInt the
				// view model returns now; a null unregisters the slot.
				updateRegistration(0, viewModelMarginField);
				updateRegistration(1, viewModelPaddingField);
				updateRegistration(2, viewModelWidthField);
				updateRegistration(3, viewModelHeightField);


				if (viewModelMarginField != null) {
					// read textViewModel.marginField.get()
					marginField = viewModelMarginField.get();
				}
				if (viewModelPaddingField != null) {
					// read textViewModel.paddingField.get()
					paddingField = viewModelPaddingField.get();
				}
				if (viewModelWidthField != null) {
					// read textViewModel.widthField.get()
					widthField = viewModelWidthField.get();
				}
				if (viewModelHeightField != null) {
					// read textViewModel.heightField.get()
					heightField = viewModelHeightField.get();
				}
		}
		if ((dirtyFlags & 0x30L) != 0) {

			TextViewBindingAdapters.setTextColorRes(this.textView, color);
			FontBindingAdapter.setFont(this.textView, viewModelFont);
			// dimensionValue is used as the compound drawable padding.
			this.textView.setCompoundDrawablePadding(dimensionValue);
			this.textView.setGravity(gravity);
			TextViewBindingAdapter.setText(this.textView, text);
			TextViewBindingAdapters.setTextSize(this.textView, 0, textSize);
			TextViewBindingAdapters.setCompoundDrawablesRes(this.textView, drawableRes, 0, 0, 0);
			ViewBindingAdapters.setLayoutSize(this.textView, width2, null);
		}
		if ((dirtyFlags & 0x3fL) != 0) {

			// Runs on any bit in 0x3f, so a change to one observable field re-applies all four.
			// Example: only heightField changes, dirtyFlags is 0x8, the 0x30 block is skipped and
			// just this call runs.
			ViewBindingAdapters.setMargins(this.textView, widthField, paddingField, marginField, heightField);
		}
	}
}
