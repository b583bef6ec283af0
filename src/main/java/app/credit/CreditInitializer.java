/*
 * One-time setup of the business region and the tracking SDK. Each step is guarded by its own
 * AtomicBoolean, so only the first call across threads does the work and later calls return at
 * once. initRegion stores a business region in ServiceManager, falling back to the device region.
 * initTrack refreshes preload and configures tracking with the dispatcher's host region.
 */
package app.credit;

import android.app.Application;
import android.text.TextUtils;

import com.oplus.nearx.track.TrackApi;
import com.platform.usercenter.BaseApp;
import com.platform.usercenter.credits.ServiceManager;
import com.platform.usercenter.credits.UCCreditAgent;
import com.platform.usercenter.credits.UcCreditDispatcherManager;
import com.platform.usercenter.credits.sdk.CreditConstant;
import com.platform.usercenter.tools.device.UCDeviceInfoUtil;
import com.platform.usercenter.tools.log.UCLogUtil;

import java.util.concurrent.atomic.AtomicBoolean;

public class CreditInitializer {

    /**
     * Set by the first successful compareAndSet and never cleared in this class.
     */
    public static final AtomicBoolean regionInitialized = new AtomicBoolean(false);
    public static final AtomicBoolean trackInitialized = new AtomicBoolean(false);

    public static void initRegion() {
        if(regionInitialized.compareAndSet(false, true)){
            // Starts empty, so the first check always falls through to the region stored in
            // ServiceManager.
            String buzRegion = "";
            if (TextUtils.isEmpty(buzRegion)) {
                buzRegion = ServiceManager.getInstance().getBuzRegion();
            }
            if (TextUtils.isEmpty(buzRegion)) {
                buzRegion = UCDeviceInfoUtil.getCurRegion();
            }
            UCLogUtil.e("Credit", "setRegion buzRegion -> " + buzRegion);
            ServiceManager.getInstance().setBuzRegion(buzRegion);
        }
    }


    public static void initTrack() {
        if(trackInitialized.compareAndSet(false, true)){
            UCCreditAgent.refreshPreload();

            String hostRegion = UcCreditDispatcherManager.getInstance().getHostRegion();
            UCLogUtil.d("UcCreditSdk", "initTrack region:" + hostRegion);

            TrackApi.Config config = new TrackApi.Config.Builder(hostRegion)
                    .setDebug(UCLogUtil.devMode())
                    .build();
            // The SDK is initialised with the application context before the app config is set on
            // instance 3012, the same id used for sign statistics.
            TrackApi.initSdk((Application) BaseApp.mContext.getApplicationContext(), config);
            TrackApi.AppConfig eventConfig = new TrackApi.AppConfig.Builder("YOUR_TRACK_APP_ID", "YOUR_TRACK_APP_KEY")
                    .build();
            TrackApi.getInstance(3012L)
                    .setAppConfig(eventConfig);
        }
    }

    /**
     * Any environment value other than 0 counts as a test environment.
     */
    public static boolean isTestEnv() {
        return (CreditConstant.getCreditEnv() != 0);
    }
}
