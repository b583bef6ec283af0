package com.calnotec;

import android.content.Context;

import com.platform.usercenter.common.net.AcNetworkBase;
import com.platform.usercenter.common.util.AcLogUtil;

public class IdNetworkManager extends AcNetworkBase {

    public static volatile IdNetworkManager instance;

    /**
     * 为 true 时，下次获取实例会重新执行父类 init()
     */
    public static boolean pendingInit;

    /**
     * Double-checked creation on the volatile instance; only the first caller's context builds it.
     */
    public static IdNetworkManager getInstance(Context context) {
        if (instance == null) {
            synchronized (IdNetworkManager.class) {
                if (instance == null) {
                    instance = new IdNetworkManager(context);
                }
            }
        }
        // A pending re-init runs the parent init on later calls too, then clears the flag.
        if (pendingInit) {
            instance.superInit(context);
            pendingInit = false;
        }
        return instance;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // A direct init also clears a pending re-init.
        pendingInit = false;
    }

    @Override
    public boolean isOpen() {
        return false;
    }

    @Override
    public ie.e_2.a_2 setNetworkBuilder(String configName, ie.e_2.a_2 builder) {
        // The custom network config is added only when a builder is given; null passes through
        // unchanged.
        if (builder != null) {
            // 注入自定义的网络配置
            builder.c(new NetworkConfigHelper(mContext));
        }
        return builder;
    }

    @Override
    public boolean isOverseaOnePlus() {
        boolean isOverseaOp = com.platform.account.net.utils.s_2.w(mContext)
                && com.platform.account.net.utils.v_2.a
                && com.platform.account.net.utils.a_2.c(mContext, com.platform.account.net.utils.r_2.m()) >= 82_800;
        // Java does not expand $isOverseaOp, so the log shows the literal text, not the value.
        AcLogUtil.i("AcIDNetworkUtil", "set isOverseaOp $isOverseaOp");
        return isOverseaOp;
    }

    public IdNetworkManager(Context context) {
        super(context);
    }

    /**
     * Calls the parent init directly without the override, which would also clear pendingInit.
     */
    private void superInit(Context context) {
        super.init(context);
    }
}
