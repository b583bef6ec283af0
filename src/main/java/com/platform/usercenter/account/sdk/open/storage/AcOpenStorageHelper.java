package com.platform.usercenter.account.sdk.open.storage;

import android.content.Context;
import android.text.TextUtils;

import com.platform.usercenter.account.sdk.open.storage.db.AcOpenCipherDataBase;
import com.platform.usercenter.account.sdk.open.storage.table.AcOldAccountInfo;
import com.platform.usercenter.account.sdk.open.storage.table.AcOldSecondaryTokenInfo;
import com.platform.usercenter.account.sdk.open.storage.table.AcOpenAccountInfo;
import com.platform.usercenter.account.sdk.open.storage.table.AcOpenAccountToken;
import com.platform.usercenter.account.sdk.open.storage.table.AcOpenAuthToken;
import com.platform.usercenter.account.sdk.open.storage.table.AcOpenDeviceInfo;
import com.platform.usercenter.account.sdk.open.storage.table.AcOpenTraceChain;
import com.platform.usercenter.account.sdk.open.storage.table.AcOpenTraceConfig;
import com.platform.usercenter.common.util.AcLogUtil;

import java.util.List;
import java.util.UUID;

/**
 * Process-wide access to the open SDK's account database: the signed-in account's token and
 * profile, per-app auth tokens, the per-package openId, trace chains and configs, and the
 * records the older SDK left behind.
 */
public class AcOpenStorageHelper {
    private static final String TAG = "AcOpenStorageHelper";
    /** user_tb marks the account in use with alive "1". */
    private static final String ALIVE_DEFAULT = "1";
    private static volatile AcOpenStorageHelper mInstance;

    private final Context mContext;
    private final AcOpenCipherDataBase mDataBase;

    private AcOpenStorageHelper(Context context) {
        mContext = context.getApplicationContext();
        mDataBase = AcOpenCipherDataBase.getDataBase(mContext);
    }

    public static AcOpenStorageHelper getInstance(Context context) {
        if (mInstance == null) {
            synchronized (AcOpenStorageHelper.class) {
                if (mInstance == null) {
                    mInstance = new AcOpenStorageHelper(context);
                }
            }
        }
        return mInstance;
    }

    /** The stored account token, or null when nobody is signed in. */
    public AcOpenAccountToken getAcOpenAccountToken() {
        List<AcOpenAccountToken> list = mDataBase.acOpenAccountTokenDao().syncQueryAccountToken();
        return list == null || list.isEmpty() ? null : list.get(0);
    }

    public void saveAccountToken(AcOpenAccountToken token) {
        if (token == null) {
            AcLogUtil.e(TAG, "saveAccountToken token is null");
            return;
        }
        mDataBase.acOpenAccountTokenDao().insertOrUpdate(token);
    }

    public AcOpenAccountInfo getAcOpenAccountInfo() {
        List<AcOpenAccountInfo> list = mDataBase.acOpenAccountInfoDao().syncQueryAccountInfo();
        return list == null || list.isEmpty() ? null : list.get(0);
    }

    public void saveAcOpenAccountInfo(AcOpenAccountInfo info) {
        if (info == null) {
            AcLogUtil.e(TAG, "saveAcOpenAccountInfo info is null");
            return;
        }
        mDataBase.acOpenAccountInfoDao().insertOrUpdate(info);
    }

    /** The auth token stored for appId, or null. */
    public AcOpenAuthToken getAcOpenAuthToken(String appId) {
        if (TextUtils.isEmpty(appId)) {
            return null;
        }
        return mDataBase.acOpenAuthTokenDao().syncQueryAuthTokenByAppId(appId);
    }

    /** Stores the auth token under appId (the row's key is the token's own appId field). */
    public void saveAuthToken(String appId, AcOpenAuthToken authToken) {
        if (authToken == null || TextUtils.isEmpty(appId)) {
            AcLogUtil.e(TAG, "saveAuthToken appId or token is empty");
            return;
        }
        mDataBase.acOpenAuthTokenDao().insert(authToken);
    }

    /**
     * The openId of the package: made once (a random UUID without dashes) and kept, so the same
     * install always reports the same id.
     */
    public synchronized String getOpenId(String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return "";
        }
        AcOpenDeviceInfo info = mDataBase.acOpenDeviceInfoDao().syncQueryDeviceInfo(packageName);
        if (info != null && !TextUtils.isEmpty(info.getOpenId())) {
            return info.getOpenId();
        }
        AcOpenDeviceInfo created = new AcOpenDeviceInfo();
        created.setPackageName(packageName);
        created.setOpenId(UUID.randomUUID().toString().replace("-", ""));
        mDataBase.acOpenDeviceInfoDao().insert(created);
        return created.getOpenId();
    }

    /** The account the older SDK marked as in use, or null. */
    public AcOldAccountInfo getAcOldAccountInfo() {
        return mDataBase.oldAccountDao().syncDefaultQueryInfo(ALIVE_DEFAULT);
    }

    /** The older SDK's secondary token for this app's package, or null. */
    public AcOldSecondaryTokenInfo getSecondaryTokenBeforeH5() {
        List<AcOldSecondaryTokenInfo> list = mDataBase.oldSecondaryTokenDao().syncQueryAll();
        if (list == null) {
            return null;
        }
        String pkg = mContext.getPackageName();
        for (AcOldSecondaryTokenInfo info : list) {
            if (info != null && TextUtils.equals(pkg, info.getPkg())) {
                return info;
            }
        }
        return null;
    }

    /** An account from the older SDK is waiting to be carried over: it exists and no new token does. */
    public boolean needConvert() {
        return getAcOpenAccountToken() == null && getAcOldAccountInfo() != null;
    }

    /** Removes the older SDK's account and its secondary tokens once carried over (or given up). */
    public void deleteOldAccountTokenAndInfo(String ssoid) {
        if (!TextUtils.isEmpty(ssoid)) {
            mDataBase.oldAccountDao().deleteAccountById(ssoid);
        }
        mDataBase.oldSecondaryTokenDao().deleteAll();
    }

    /** Signs out locally: the account token, profile and every app's auth token go. */
    public void cleanAllDB() {
        mDataBase.acOpenAccountTokenDao().delete();
        mDataBase.acOpenAccountInfoDao().delete();
        mDataBase.acOpenAuthTokenDao().delete();
    }

    public void saveTraceChain(AcOpenTraceChain chain) {
        if (chain != null) {
            mDataBase.acOpenTraceChainDao().insert(chain);
        }
    }

    public List<AcOpenTraceChain> getTraceChainAll() {
        return mDataBase.acOpenTraceChainDao().syncQueryTraceChainAll();
    }

    public void removeTraceChain(String traceId) {
        mDataBase.acOpenTraceChainDao().deleteByTraceId(traceId);
    }

    public void clearTraceChain() {
        mDataBase.acOpenTraceChainDao().delete();
    }

    public AcOpenTraceConfig getTraceConfig(String configKey) {
        return mDataBase.acOpenTraceConfigDao().syncQueryTraceConfig(configKey);
    }

    public void saveTraceConfig(AcOpenTraceConfig config) {
        if (config != null) {
            mDataBase.acOpenTraceConfigDao().insert(config);
        }
    }

    public void removeTraceConfig(String configKey) {
        mDataBase.acOpenTraceConfigDao().delete(configKey);
    }
}
