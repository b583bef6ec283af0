/*
 * An abstract base for a device-switch item: it holds the image view and title view taken from the
 * layout, plus a bindable view model field that subclasses fill in and read when they bind.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSwitchDeviceBinding extends ViewDataBinding {
	/** Layout items **/
	@NonNull
	public final AppCompatImageView imageView;
	@NonNull
	public final AppCompatTextView titleView;
	/** variables **/
	@Bindable
	protected com.heytap.mall.viewmodel.support.homepage.ItemSwitchDeviceViewModel viewModel;

	protected ItemSwitchDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
			AppCompatImageView AppCompatImageView, AppCompatTextView AppCompatTextView) {
		// The local field count is passed straight to the base class, which uses it to size its
		// observer slots.
		super(_bindingComponent, _root, _localFieldCount);
		this.imageView = AppCompatImageView;
		this.titleView = AppCompatTextView;
	}
}
