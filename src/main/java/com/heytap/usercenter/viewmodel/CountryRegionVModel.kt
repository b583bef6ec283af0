/*
 * Declares a view model with no state or behaviour beyond BaseViewModel.
 */
package com.heytap.usercenter.viewmodel

import com.heytap.store.platform.mvvm.BaseViewModel

class CountryRegionVModel : BaseViewModel() {



}
