/*
 * Uses an IDiffProvider looked up through ARouter to decide whether open-SDK mode is on and
 * whether the register privacy dialog should be shown. When the lookup or the call fails, both
 * answers fall back to false.
 */
package com.platform.usercenter.utils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.platform.usercenter.ac.diff.api.IDiffProvider;
import com.platform.usercenter.appinfo.log.Logger;

public class AccountConstUtil {

    /**
     * Any exception, including one caused by a missing provider, is swallowed silently and leaves
     * the result false.
     */
    public static boolean isOpen() {
        boolean isOpen = false;
        try {
            IDiffProvider diffProvider= ARouter.getInstance().navigation(IDiffProvider.class);
            isOpen = diffProvider.isOpenSdk();
        } catch (Exception e) {
        }
        return isOpen;
    }

    /**
     * Decision order: if the provider says there is no privacy content, return false; otherwise
     * open-SDK mode returns true; otherwise a registration flow returns false and every other flow
     * returns true. For example, content present, SDK closed and isRegister true gives false.
     */
    public static boolean isShowPrivacyInfo(boolean isRegister) {
        boolean isOpen = isOpen();
        boolean isShow = false;
        try {
            IDiffProvider diffProvider= ARouter.getInstance().navigation(IDiffProvider.class);
            isShow = diffProvider.isShowRegisterPrivacyInfo();
        } catch (Exception e) {
            Logger.e(e);
        }

        // 没有隐私条款内容，则跳过
        if (!isShow) {
            return false;
        }
        // 开放SDK时一直弹隐私条款
        if (isOpen) {
            return true;
        }
        if (isRegister) {
            return false;
        }
        // 其他情况则走弹条款流程
        return true;
    }
}
