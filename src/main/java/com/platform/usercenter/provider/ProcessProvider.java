/*
 * Supplies business-monitoring data for routing through ARouter by forwarding each call to the
 * ProcessMonitor singleton. It holds no state, so init has nothing to set up.
 */
package com.platform.usercenter.provider;

import android.content.Context;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.platform.usercenter.ac.ui.api.IProcessProvider;
import com.platform.usercenter.data.BusinessTypeData;
import com.platform.usercenter.process.ProcessMonitor;

/**
 * 静态提供业务数据
 *
 */
@Route(name = "提供业务监控相关的业务数据", path = "/account/process_static_provider")
public class ProcessProvider implements IProcessProvider {
    @Override
    public void init(Context context) {

    }

    @Override
    public void generateBusinessType(@NonNull BusinessTypeData.Builder builder) {
        // Fills the caller's builder in place; the result comes back through that builder, not a
        // return value.
        ProcessMonitor.Companion.getInstance().generateBusinessType(builder);
    }

    @Override
    public String getBusinessData() {
        return ProcessMonitor.Companion.getInstance().getBusinessData();
    }

}
