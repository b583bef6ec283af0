/*
 * Declares a view model with nothing beyond what BaseViewModel provides.
 */
package com.heytap.store.product.viewmodels.search

import com.heytap.store.platform.mvvm.BaseViewModel

class SearchFilterViewModel : BaseViewModel()
