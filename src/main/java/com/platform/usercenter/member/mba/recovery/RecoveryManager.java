package com.platform.usercenter.member.mba.recovery;

import android.app.Activity;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.core.content.pm.PackageInfoCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.platform.usercenter.BaseApp;
import com.platform.usercenter.member.mba.IResultCallback;
import com.platform.usercenter.member.mba.MbaConstant;
import com.platform.usercenter.member.mba.entity.RecoverParam;
import com.platform.usercenter.member.mba.entity.RecoverTypeEnum;
import com.platform.usercenter.member.mba.entity.RecoveryPkgInfo;
import com.platform.usercenter.tools.log.UCLogUtil;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Recovers an app that the user uninstalled but the system still knows (a pre-installed app removed for
 * this user): offers it with the snack bar guide or installs it at once through the app market, and
 * reports the system's recovery broadcast ({@link MbaConstant#BROADCAST_RECOVERY_ACTION}) to the callbacks.
 */
public class RecoveryManager {
    private static final String TAG = "RecoveryManager";
    /** The apps the "member" key stands for, one per brand. */
    private static final String[] MEMBER_PKGS = {"com.heytap.member", "com.heytap.vip", "com.oplus.member",
            "com.oplus.vip", "com.ixlalor.member"};
    private static volatile RecoveryManager sInstance;

    private final List<IResultCallback> recoverCallbacks = new CopyOnWriteArrayList<>();
    private RecoveryBroadcastReceiver appReceiver;
    private String installingPkg;
    private boolean openAfterInstall;

    public static RecoveryManager getInstance() {
        if (sInstance == null) {
            synchronized (RecoveryManager.class) {
                if (sInstance == null) {
                    sInstance = new RecoveryManager();
                }
            }
        }
        return sInstance;
    }

    /** True when the system keeps the app (a package name or the "member" key) but it is not installed. */
    public static boolean isPkgUninstall(Context context, String pkgName) {
        Context ctx = context != null ? context : BaseApp.mContext;
        ApplicationInfo info = ctx == null ? null : appInfo(ctx, resolvePkg(ctx, pkgName));
        return info != null && (info.flags & ApplicationInfo.FLAG_INSTALLED) == 0;
    }

    /** A recovery deep link names the package to recover in its query. */
    public static boolean isRecoverLink(String link) {
        try {
            return !TextUtils.isEmpty(Uri.parse(link).getQueryParameter(MbaConstant.RECOVERY_DP_LINK_KEY_PKG));
        } catch (RuntimeException e) {
            return false;
        }
    }

    public void recover(Context context, RecoverParam param, IResultCallback callback) {
        Context ctx = context != null ? context : param != null && param.view != null ? param.view.getContext() : BaseApp.mContext;
        if (param == null || param.recoverTypeEnum == null || ctx == null) {
            fail(callback, MbaConstant.RECOVERY_PARAM_ERROR, "param error");
            return;
        }
        if (!isPkgUninstall(ctx, param.pkg) && versionCode(ctx, resolvePkg(ctx, param.pkg)) >= param.minVersion) {
            fail(callback, MbaConstant.RECOVERY_NOT_UNINSTALL, "not uninstall");
            return;
        }
        RecoveryPkgInfo info = requestPkgInfo(ctx, param.pkg);
        if (!info.success) {
            fail(callback, info.resultCode, "request pkg fail");
            return;
        }
        if (param.recoverTypeEnum == RecoverTypeEnum.SNACK_BAR_GUIDE) {
            showGuide(ctx, param, info, callback);
        } else {
            installApk(ctx, param, param.autoOpen, callback);
        }
    }

    public void addRecoverCallback(IResultCallback callback) {
        if (callback != null) {
            recoverCallbacks.add(callback);
        }
    }

    /** Opens the app market on the app; the system's recovery broadcast then reports the install. */
    public void installApk(Context context, RecoverParam param, boolean openAfterInstall, IResultCallback callback) {
        addRecoverCallback(callback);
        String pkg = resolvePkg(context, param.pkg);
        installingPkg = pkg;
        this.openAfterInstall = openAfterInstall;
        listen(context);
        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(market);
            onRecoveryResult(context, MbaConstant.RECOVERY_BROADCAST_MARKET_INSTALL, pkg);
        } catch (ActivityNotFoundException e) {
            UCLogUtil.e(TAG, "no market for " + pkg);
            onRecoveryResult(context, MbaConstant.RECOVERY_LINK_FAIL, pkg);
        }
    }

    /** Opens the installed app (a package name or the "member" key): what the guide's open (5501) asks of its caller. */
    public static void openApp(Context context, String pkgKey) {
        String pkg = resolvePkg(context, pkgKey);
        Intent launch = pkg == null ? null : context.getPackageManager().getLaunchIntentForPackage(pkg);
        if (launch != null) {
            context.startActivity(launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    /** A result of the recovery broadcast (or of the market link) for the app being installed. */
    void onRecoveryResult(Context context, int code, String pkg) {
        if (installingPkg == null || !installingPkg.equals(pkg)) {
            return;
        }
        UCLogUtil.i(TAG, "recovery " + pkg + " code " + code);
        if (code == MbaConstant.RECOVERY_BROADCAST_SUCCESS_CODE) {
            for (IResultCallback callback : recoverCallbacks) {
                callback.onSuccess();
            }
            recoverCallbacks.clear();
            installingPkg = null;
            if (openAfterInstall) {
                openApp(context, pkg);
            }
        } else if (code == MbaConstant.RECOVERY_BROADCAST_INSTALLING || code == MbaConstant.RECOVERY_BROADCAST_MARKET_INSTALL) {
            for (IResultCallback callback : recoverCallbacks) {
                callback.onLoading(code, pkg);
            }
        } else {
            for (IResultCallback callback : recoverCallbacks) {
                callback.onFail(code, pkg);
            }
            recoverCallbacks.clear();
            installingPkg = null;
        }
    }

    /** The snack bar guide on the param's view, else on the activity of the context or the next one resumed. */
    private void showGuide(Context context, RecoverParam param, RecoveryPkgInfo info, IResultCallback callback) {
        if (param.view != null) {
            RecoverySnackBar.show(param.view.getContext(), param, info, callback);
        } else if (context instanceof Activity) {
            param.view = ((Activity) context).findViewById(android.R.id.content);
            RecoverySnackBar.show(context, param, info, callback);
        } else if (context.getApplicationContext() instanceof Application) {
            Application app = (Application) context.getApplicationContext();
            app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityResumed(Activity activity) {
                    app.unregisterActivityLifecycleCallbacks(this);
                    showGuide(activity, param, info, callback);
                }

                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                }

                @Override
                public void onActivityStarted(Activity activity) {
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

                @Override
                public void onActivityDestroyed(Activity activity) {
                }
            });
        } else {
            fail(callback, MbaConstant.RECOVERY_PARAM_ERROR, "no view for the guide");
        }
    }

    /** The recovery broadcast reaches the activity's empty fragment, or a receiver on the application. */
    private void listen(Context context) {
        if (context instanceof FragmentActivity) {
            FragmentManager fm = ((FragmentActivity) context).getSupportFragmentManager();
            if (fm.findFragmentByTag(MbaConstant.RECOVER_EMPTY_FRAGMENT_KEY) == null && !fm.isStateSaved()) {
                fm.beginTransaction().add(new RecoveryEmptyFragment(), MbaConstant.RECOVER_EMPTY_FRAGMENT_KEY).commitNow();
            }
        } else if (appReceiver == null) {
            appReceiver = new RecoveryBroadcastReceiver();
            ContextCompat.registerReceiver(context.getApplicationContext(), appReceiver,
                    new IntentFilter(MbaConstant.BROADCAST_RECOVERY_ACTION), ContextCompat.RECEIVER_EXPORTED);
        }
    }

    private static RecoveryPkgInfo requestPkgInfo(Context context, String pkgKey) {
        String pkg = resolvePkg(context, pkgKey);
        ApplicationInfo info = appInfo(context, pkg);
        if (info == null) {
            return new RecoveryPkgInfo(MbaConstant.RECOVERY_REQUEST_PKG_FAIL, pkg, null, null, false);
        }
        PackageManager pm = context.getPackageManager();
        Drawable icon = pm.getApplicationIcon(info);
        Bitmap bitmap = null;
        if (icon != null && icon.getIntrinsicWidth() > 0 && icon.getIntrinsicHeight() > 0) {
            bitmap = Bitmap.createBitmap(icon.getIntrinsicWidth(), icon.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            icon.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            icon.draw(canvas);
        }
        return new RecoveryPkgInfo(0, pkg, String.valueOf(pm.getApplicationLabel(info)), bitmap, true);
    }

    /** A package name as given; the "member" key (or none) is the member app the system knows. */
    private static String resolvePkg(Context context, String pkg) {
        if (!TextUtils.isEmpty(pkg) && !MbaConstant.RECOVERY_DEFAULT_PKG.equals(pkg)) {
            return pkg;
        }
        for (String candidate : MEMBER_PKGS) {
            if (appInfo(context, candidate) != null) {
                return candidate;
            }
        }
        return null;
    }

    private static ApplicationInfo appInfo(Context context, String pkg) {
        if (pkg == null) {
            return null;
        }
        try {
            return context.getPackageManager().getApplicationInfo(pkg, PackageManager.MATCH_UNINSTALLED_PACKAGES);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    private static long versionCode(Context context, String pkg) {
        try {
            return pkg == null ? -1 : PackageInfoCompat.getLongVersionCode(context.getPackageManager().getPackageInfo(pkg, 0));
        } catch (PackageManager.NameNotFoundException e) {
            return -1;
        }
    }

    private static void fail(IResultCallback callback, int code, String msg) {
        UCLogUtil.w(TAG, "recover fail " + code + " " + msg);
        if (callback != null) {
            callback.onFail(code, msg);
        }
    }
}
