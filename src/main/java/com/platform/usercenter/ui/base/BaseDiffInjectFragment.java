/*
 * Fragment base that injects itself from the app-wide component before the parent onAttach; unlike
 * the sibling bases, it does not call ensureInitialized first.
 */
package com.platform.usercenter.ui.base;

import android.content.Context;

import androidx.annotation.NonNull;

import com.platform.usercenter.AppInitializer;
import com.platform.usercenter.ui.BaseInjectFragment;

/**
 * 在onAttach之前通过全局组件完成注入。
 */
public abstract class BaseDiffInjectFragment extends BaseInjectFragment {

    @Override
    public void onAttach(@NonNull Context context) {
        AppInitializer.getComponent().inject(this);
        super.onAttach(context);
    }
}
