/*
 * Serves re-login and token refresh screens. Most methods forward to LoginRepository2 and return
 * its LiveData; the network calls pass that LiveData through ProtocolHelper.request along with a
 * key made by concatenating some of the arguments. checkLoginStatus works differently: it computes
 * a throttle code from the badge cache and the last update time and does not call the repository.
 * The public MutableLiveData fields, lastPackageName and retryCount are plain state that callers
 * read and write, and no method here touches them.
 */
package com.platform.usercenter.viewmodel;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.platform.usercenter.AppContextHolder;
import com.platform.usercenter.ac.storage.table.AccountEntity2;
import com.platform.usercenter.ac.storage.table.AccountInfo;
import com.platform.usercenter.ac.storage.table.LoginStatusInfo;
import com.platform.usercenter.basic.core.mvvm.ComputableLiveData;
import com.platform.usercenter.basic.core.mvvm.ProtocolHelper;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.data.DiffLoginResult;
import com.platform.usercenter.data.GetTicketBean;
import com.platform.usercenter.data.QueryUserinfoTokenBean;
import com.platform.usercenter.data.RefreshSecondaryTokenBean;
import com.platform.usercenter.data.SendVerifyCodeBean;
import com.platform.usercenter.data.UserInfo;
import com.platform.usercenter.base.storage.BadgeUtils;
import com.platform.usercenter.utils.PackageUtil;
import com.platform.usercenter.repository.LoginRepository2;

import java.util.TreeMap;

import javax.inject.Inject;

public class RefreshTokenViewModel extends ViewModel {

    private final LoginRepository2 loginRepository;
    /**
     * Owned by this instance and built here rather than injected, so every request method of one
     * ViewModel goes through the same helper.
     */
    private final ProtocolHelper requestHelper = new ProtocolHelper();

    @Inject
    public RefreshTokenViewModel(
            LoginRepository2 repository) {
        this.loginRepository = repository;
    }

    public MutableLiveData<QueryUserinfoTokenBean.Response> userinfoTokenResult = new MutableLiveData<>();
    public MutableLiveData<Boolean> verifyCodeSent = new MutableLiveData<>();
    public MutableLiveData<Boolean> refreshResult = new MutableLiveData<>();

    public String lastPackageName;
    public int retryCount;

    /**
     * 根据缓存的包名和更新时间检查对应包的状态
     */
    public LiveData<Integer> checkLoginStatus(String packageName) {
        // Yields -1 when no throttling applies, 30001004 for a supported package that is cached
        // and was updated under 20000 ms ago, and 30001007 for an unsupported package updated
        // under 300000 ms ago.
        return new ComputableLiveData<Integer>() {
            @Override
            protected Integer compute() {
                // The app's own package is never throttled; a null packageName does not match here
                // because TextUtils.equals treats one null as unequal.
                if (TextUtils.equals(packageName, AppContextHolder.context.getPackageName())) {
                    return -1;
                }
                // The age is now minus lastUpdateTime in milliseconds: with a cached supported
                // package, an age of 15000 gives 30001004 and an age of 25000 falls through to -1.
                long now = System.currentTimeMillis();
                String packages = BadgeUtils.getCachedPackages(AppContextHolder.context);
                long lastUpdateTime = BadgeUtils.getLastUpdateTime(AppContextHolder.context);
                boolean isSupportPkg = false;
                String[] supportLoginPkgs = PackageUtil.getSupportLoginPkgs(AppContextHolder.context);
                // Stops at the first match; an empty array leaves isSupportPkg false and sends the
                // package to the five-minute branch.
                for (String i : supportLoginPkgs) {
                    if (TextUtils.equals(packageName, i)) {
                        isSupportPkg = true;
                        break;
                    }
                }
                // 支持登录的包
                if (isSupportPkg) {
                    // 缓存的包名中包括该包
                    if (packages != null && packages.contains(packageName)) {
                        // 20s 内更新过
                        if (now - lastUpdateTime < 20000L) {
                            // String.contains is a substring test on the whole cached text, not a
                            // match against separate entries.
                            return 30001004;
                        }
                    } else {
                        // A supported package missing from the cache, or a null cache, returns -1
                        // whatever the update time.
                        return -1;
                    }
                } else {
                    // 5分钟内更新过
                    if (now - lastUpdateTime < 300000L) {
                        // Unsupported packages skip the cache check and depend only on the update
                        // age.
                        return 30001007;
                    }
                }
                return -1;
            }
        }.getLiveData();
    }

    public LiveData<TreeMap<String, String>> queryPkgList() {
        return loginRepository.queryPkgList();
    }

    public void updateLoginStatus(@NonNull LoginStatusInfo loginStatusInfo) {
       loginRepository.updateLoginStatus(loginStatusInfo);
    }

    public void deleteDefaultAccount(@NonNull String fromUserId) {
        loginRepository.deleteDefaultAccount(fromUserId);
    }

    public LiveData<AccountEntity2> queryAccountAndSecondaryToken(String userName, String packageName) {
        return loginRepository.queryAccountAndSecondaryToken(userName, packageName);
    }

    public LiveData<Resource<UserInfo>> validateLoginPassword(String accountName, String password, String secondaryToken, String packageName, String fromAppPackageName) {
        // The key joins accountName, secondaryToken, packageName and fromAppPackageName with no
        // separator and leaves out password; a null argument becomes the text null in the key.
        return requestHelper.request(accountName + secondaryToken + packageName + fromAppPackageName,
                loginRepository.validateLoginPassword(accountName, password, secondaryToken, packageName, fromAppPackageName));
    }

    public LiveData<Resource<UserInfo>> validateVerifyCodeAndLogin(String accountName, String verifyCode, String secondaryToken, String packageName) {
        // The verify code is part of this key, so each new code gives a different key.
        return requestHelper.request(accountName + verifyCode + secondaryToken + packageName,
                loginRepository.validateVerifyCodeAndLogin(accountName, verifyCode, secondaryToken, packageName));
    }

    public LiveData<Resource<GetTicketBean.Response>> getTicket() {
        return loginRepository.getTicket();
    }

    public LiveData<AccountInfo> queryAccountInfo() {
        return loginRepository.queryAccountInfo();
    }

    public LiveData<Resource<RefreshSecondaryTokenBean.Response>> refreshSecondaryToken(String ticket,
                                                                                        String guid,
                                                                                        String versionName,
                                                                                        String userName,
                                                                                        TreeMap packages) {
        // Only ticket, guid and versionName form the key; userName and the packages map go to the
        // repository alone.
        return requestHelper.request(ticket + guid + versionName, loginRepository.refreshSecondaryToken(ticket,
                guid,
                versionName,
                userName,
                packages));
    }

    public LiveData<Resource<DiffLoginResult>> refreshToken(String ticket,
                                                            String guid,
                                                            String versionName,
                                                            String secondaryToken,
                                                            String userName,
                                                            boolean verifyCode) {
        // The key is secondaryToken plus userName; ticket, guid, versionName and the verifyCode
        // flag do not change it.
        return requestHelper.request(secondaryToken + userName, loginRepository.refreshToken(ticket,
                guid,
                versionName,
                secondaryToken,
                userName,
                verifyCode));
    }
    public LiveData<Resource<QueryUserinfoTokenBean.Response>> queryUserInfoByOvertimeToken(String accountName,
                                                                                            String oldToken,
                                                                                            String packageName) {
        // oldToken is left out of the key, which is accountName plus packageName.
        return requestHelper.request(accountName + packageName, loginRepository.queryUserInfoByOvertimeToken(accountName, oldToken,
                packageName));
    }
    public LiveData<Resource<SendVerifyCodeBean.Response>> sendVerifyCode(String accountName,
                                                                          String packageName) {
        // Builds its key from the same two values as queryUserInfoByOvertimeToken, so for one
        // account and package both methods give the helper identical keys.
        return requestHelper.request(accountName + packageName, loginRepository.sendVerifyCode(accountName,
                packageName));
    }
}
