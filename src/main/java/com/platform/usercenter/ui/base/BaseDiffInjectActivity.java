/*
 * Activity base that injects dependencies from the app-wide component before the parent onCreate
 * runs, initializing that component first if needed.
 */
package com.platform.usercenter.ui.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.platform.usercenter.AppInitializer;
import com.platform.usercenter.ui.BaseAccountActivity;

/**
 * 在onCreate之前通过全局组件完成注入。
 */
public class BaseDiffInjectActivity extends BaseAccountActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        AppInitializer.ensureInitialized();
        AppInitializer.getComponent().inject(this);
        super.onCreate(savedInstanceState);
    }
}
