/*
 * Base for newer signed requests that carry a package list. The list comes from the diff provider
 * or, if that fails, from PackageUtil.
 */
package com.platform.usercenter.data.request;

import com.platform.usercenter.ac.diff.api.IDiffProvider;
import com.platform.usercenter.appinfo.log.Logger;
import com.platform.usercenter.core.component.ComponentCenter;
import com.platform.usercenter.utils.PackageUtil;

public class BasePackageRequest<T extends BaseRequestBean<T>> extends BaseRequestBean<T> {

    private String[] packages;

    protected BasePackageRequest() {
        try {
            IDiffProvider diffProvider = ComponentCenter.getInstance().getRouter().getProvider(IDiffProvider.class);
            packages = diffProvider.needPackInfo();
        } catch (Exception e) {
            // Unlike BaseOldPackageRequest, a failure in the fallback is also swallowed here.
            // Construction continues, and packages can stay null.
            try {
                Logger.error(e.getMessage());
                packages = PackageUtil.getSupportLoginPkgs(ComponentCenter.getInstance().getContext());
            } catch (Throwable e1) {
            }
        }
    }

}
