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

    public static final AtomicBoolean regionInitialized = new AtomicBoolean(false);
    public static final AtomicBoolean trackInitialized = new AtomicBoolean(false);

    public static void initRegion() {
        // compareAndSet runs the body once, even across threads. Later calls do nothing.
        if(regionInitialized.compareAndSet(false, true)){
            String buzRegion = "";
            // buzRegion starts empty, so the stored region and then the device region are always
            // consulted.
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
        // Runs once per process. Later calls leave the tracking configuration unchanged.
        if(trackInitialized.compareAndSet(false, true)){
            UCCreditAgent.refreshPreload();

            String hostRegion = UcCreditDispatcherManager.getInstance().getHostRegion();
            UCLogUtil.d("UcCreditSdk", "initTrack region:" + hostRegion);

            TrackApi.c_2 config = new TrackApi.c_2.a_2(hostRegion)
                    .b(UCLogUtil.devMode())
                    .a();
            TrackApi.O((Application) BaseApp.mContext.getApplicationContext(), config);
            TrackApi.b_2 eventConfig = new TrackApi.b_2.a_2("YOUR_TRACK_APP_ID", "YOUR_TRACK_APP_KEY")
                    .a();
            TrackApi.t(3012L)
                    .F(eventConfig);
        }
    }

    /**
     * Any env other than 0 counts as a test environment.
     */
    public static boolean isTestEnv() {
        return (CreditConstant.getCreditEnv() != 0);
    }
}
