/*
 * Provides shared services: a per-task record of created activities, a map of request headers,
 * cloud config lookups and network builders. init registers activity lifecycle callbacks on the
 * application, and these callbacks fill and prune the activity record. As a result,
 * getCreateActivity only reflects activities created after init ran. The header map merges
 * extended headers with standard ones and may add an environment header when a config flag is on.
 * Config and network builder calls pass straight to ConfigManager and NetworkBuilderFactory.
 */
package com.platform.usercenter.provider;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torlevex.usercenter.api.provider.IPublicServiceProvider;
import com.platform.usercenter.AppContextHolder;
import com.platform.usercenter.network.NetworkClient;
import com.platform.usercenter.config.ConfigManager;
import com.platform.usercenter.config.entity.CloudConfig;
import com.platform.usercenter.http.EnvUtils;
import com.platform.usercenter.http.NetworkBuilderFactory;
import com.platform.usercenter.http.RequestContext;
import com.platform.usercenter.network.header.HeaderMapBuilder;
import com.platform.usercenter.network.header.HeaderUtils;
import com.platform.usercenter.tools.datastructure.StringUtil;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/PublicService/provider")
public class PublicServiceImpl implements IPublicServiceProvider {

    /**
     * Keyed by task id. Each list holds weak references, so a listed activity can still be garbage
     * collected after it goes away.
     */
    private final SparseArray<List<Reference<Activity>>> createActivity = new SparseArray<>();

    @Override
    public void init(Context context) {
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Creates the list for a task id the first time an activity of that task is
                // created.
                List<Reference<Activity>> list = createActivity.get(activity.getTaskId());
                if (list == null) {
                    list = new ArrayList<>();
                    createActivity.put(activity.getTaskId(), list);
                }
                list.add(new WeakReference<>(activity));
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                List<Reference<Activity>> list = createActivity.get(activity.getTaskId());
                if (list != null) {
                    // Removes this activity along with any entry whose activity has already been
                    // collected. Lists that end up empty stay in the array under their task id.
                    list.removeIf(ref -> ref.get() == null || ref.get() == activity);
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    @Override
    public SparseArray getCreateActivity() {
        // Returns the field itself, so callers see later lifecycle updates, and any change they
        // make alters this record.
        return createActivity;
    }

    @Override
    public Map<String, String> getApkBizHeaderMap() {

        RequestContext requestContext = new RequestContext();
        // If the extended map is null, the standard headers are dropped and null is returned.
        // Otherwise, standard headers replace extended entries that share a key, because putAll
        // overwrites.
        Map<String, String> extHeaderMap = HeaderMapBuilder.build(AppContextHolder.context, requestContext);
        HashMap<String, String> headerMap = HeaderUtils.getHeaders(AppContextHolder.context, requestContext);
        if (extHeaderMap != null) {
            extHeaderMap.putAll(headerMap);
            String env = EnvUtils.getEnv();
            if (!StringUtil.isEmpty(env)) {
                // X-Env is added only when the env string is non-empty and the H5GrayEnable value
                // is true, with false passed as the default.
                if (ConfigManager.getInstance().getValue("H5GrayEnable",
                        false, Boolean.class)) {
                    extHeaderMap.put("X-Env", env);
                }
            }
        }
        return extHeaderMap;

    }

    @Override
    public String getCloudConfig(String key) {
        CloudConfig cloudConfig = ConfigManager.getInstance().getCloudConfig();
        if (cloudConfig != null && cloudConfig.data != null) {
            // A missing key yields null, while a missing or empty config yields an empty string.
            Map<?, ?> data = (Map<?, ?>) cloudConfig.data;
            if (!data.isEmpty()) {
                return (String) data.get(key);
            }
        }
        return "";
    }

    @Override
    public NetworkClient.NetworkBuilder getNetworkBuilder(String businessName) {
        // Calls the two-argument form with needHeaderSegment set to false.
        return getNetworkBuilder(businessName, false);
    }

    @Override
    public NetworkClient.NetworkBuilder getNetworkBuilder(String businessName, boolean needHeaderSegment) {
        return NetworkBuilderFactory.create(businessName, needHeaderSegment);
    }
}
