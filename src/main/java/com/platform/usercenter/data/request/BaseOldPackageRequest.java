/*
 * Base for old-style signed requests that also carry a package list. The list is filled in this
 * constructor, which runs before a subclass constructor calls signOld.
 */
package com.platform.usercenter.data.request;

import com.platform.usercenter.ac.diff.api.IDiffProvider;
import com.platform.usercenter.appinfo.log.Logger;
import com.platform.usercenter.core.component.ComponentCenter;
import com.platform.usercenter.utils.PackageUtil;

public abstract class BaseOldPackageRequest<T extends BaseOldRequestBean<T>> extends BaseOldRequestBean<T> {
    private String[] packages;

    protected BaseOldPackageRequest() {
        try {
            IDiffProvider diffProvider = ComponentCenter.getInstance().getRouter().getProvider(IDiffProvider.class);
            // If the provider lookup or the call throws, the login package list from PackageUtil
            // is used instead. An exception thrown by that fallback is not caught here.
            packages = diffProvider.needPackInfo();
        } catch (Exception e) {
            Logger.error(e.getMessage());
            packages = PackageUtil.getSupportLoginPkgs(ComponentCenter.getInstance().getContext());
        }
    }
}
