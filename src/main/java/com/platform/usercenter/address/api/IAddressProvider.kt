package com.platform.usercenter.address.api

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * The address module's provider, which the module registers with ARouter; the user-info screen initialises it before
 * showing the module's address pane.
 */
interface IAddressProvider : IProvider
