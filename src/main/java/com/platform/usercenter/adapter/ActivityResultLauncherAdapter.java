/*
 * Wraps an existing ActivityResultLauncher and passes getContract, launch and unregister straight
 * to it, so it can stand in wherever a launcher is expected. It also offers reads from a key-value
 * cache that is created lazily.
 */
package com.platform.usercenter.adapter;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;

import java.util.HashMap;
import java.util.Map;

public class ActivityResultLauncherAdapter<I> extends ActivityResultLauncher<I> {
    ActivityResultLauncher<I> launcher;
    Map<String, Object> resultCache;

    public ActivityResultLauncherAdapter(ActivityResultLauncher<I> launcher) {
        this.launcher = launcher;
    }

    /**
     * Creates the cache on the first call, so a key returns null until the map holds a value for
     * it. The stored value is cast unchecked to whatever type the caller expects.
     */
    public <T> T getCachedResult(String cacheKey) {
        if (resultCache == null) {
            resultCache = new HashMap<>(3);
        }
        return resultCache.get(cacheKey) == null ? null : (T) resultCache.get(cacheKey);
    }

    @Override
    public ActivityResultContract<I, ?> getContract() {
        return launcher.getContract();
    }

    @Override
    public void launch(I input, @Nullable ActivityOptionsCompat options) {
        launcher.launch(input, options);
    }

    @Override
    public void unregister() {
        launcher.unregister();
    }
}
