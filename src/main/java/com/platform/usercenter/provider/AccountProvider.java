/*
 * Implements the account provider contract, registered with ARouter under a route path, by handing
 * work to injected repositories, the token manager and a JS controller. init must run first: it
 * asks the account core component to inject the fields and sets up the extra data, and the
 * delegating methods depend on those fields. Login info arrives as JSON and is parsed into result
 * objects before the account repository stores it. Repository responses going back out are mapped
 * into Resource wrappers that hold JSON strings. The current account is fetched from the core
 * provider through ARouter rather than held here.
 */
package com.platform.usercenter.provider;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.platform.usercenter.AccountCoreHolder;
import com.platform.usercenter.ac.storage.table.AccountEntity2;
import com.platform.usercenter.ac.utils.JsonUtils;
import com.platform.usercenter.accountbase.api.provider.IAccountCoreProvider;
import com.platform.usercenter.basic.core.mvvm.AbsentLiveData;
import com.platform.usercenter.basic.core.mvvm.AppExecutors;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.callback.ResultCallback;
import com.platform.usercenter.appinfo.log.Logger;
import com.platform.usercenter.components.provider.IAccountProvider;
import com.platform.usercenter.core.utils.Util;
import com.platform.usercenter.data.AccountExtra;
import com.platform.usercenter.data.Country;
import com.platform.usercenter.data.LoginResult;
import com.platform.usercenter.data.UserInfo;
import com.platform.usercenter.observer.SelectCountryH5Observer;
import com.platform.usercenter.repository.AccountRepository2;
import com.platform.usercenter.repository.ScreenPassRepository;
import com.platform.usercenter.repository.SessionRepository;
import com.platform.usercenter.repository.UrlRepository;
import com.platform.usercenter.token.manager.TokenManager;
import com.platform.usercenter.web.js.JsWhiteController;

import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

@Route(name = "用户信息保存，帐号模块会存入用户数据信息", path = "/account/user_profile")
public class AccountProvider implements IAccountProvider {

    @SuppressWarnings("FieldCanBeLocal")
    @Inject
    UrlRepository urlRepository;
    @Inject
    ScreenPassRepository screenRepository;
    @Inject
    AccountRepository2 accountRepository;
    @Inject
    JsWhiteController jsWhiteController;
    @Inject
    SessionRepository sessionRepository;
    @Inject
    TokenManager tokenManager;
    /**
     * Volatile, so a value written by putExtra or init on one thread is seen by extra() on
     * another.
     */
    private volatile AccountExtra accountExtra;

    @Override
    public long preToken(String key, boolean send) {
        return tokenManager.preToken(key, send);
    }

    @Override
    public void putExtra(AccountExtra extra) {
        // Stores what the builder of the passed extra builds, not the passed instance itself. A
        // null argument throws here.
        this.accountExtra = extra.newBuilder().build();
    }

    @Override
    @Nullable
    public AccountEntity2 account() {
        // Looks up the core provider through ARouter on every call and casts its result; the
        // result may be null.
        return (AccountEntity2) ARouter.getInstance().navigation(IAccountCoreProvider.class).account();
    }

    @Override
    public AccountExtra extra() {
        // Falls back to a default built with no builder settings when neither init nor putExtra
        // has stored a value.
        if (accountExtra == null) {
            accountExtra = new AccountExtra.Builder().build();
        }
        return accountExtra;
    }

    @Override
    public void runJsWhite() {
        jsWhiteController.run();
    }

    @Override
    public SelectCountryH5Observer getCountryObserver(@NonNull FragmentActivity activity, @NonNull ResultCallback<Country> resultCount) {
        return new SelectCountryH5Observer(activity, resultCount);
    }

    @Override
    public void clearPreToken() {
        tokenManager.clearPreToken();
    }

    @Override
    public void init(Context context) {
        // Fills the @Inject fields above; the repository, token and controller calls in this class
        // need this to have run.
        AccountCoreHolder.getInstance().getComponent().provideAccountComponentFactory().create().injectProvider(this);
        accountExtra = new AccountExtra.Builder().build();
    }

    @Override
    public LiveData<String> getSecondaryToken() {
        return accountRepository.querySecondaryToken().getLiveData();
    }

    @Override
    public LiveData<Boolean> saveLoginInfo(String loginInfo) {
        // Null or empty input returns AbsentLiveData created with false, and nothing is parsed or
        // stored.
        if (loginInfo == null || "".equals(loginInfo)) {
            return AbsentLiveData.create(false);
        } else {
            // The flag lives outside onActive, which can fire again whenever an observer becomes
            // active. Because of this, the parse and write happen at most once per returned
            // LiveData.
            AtomicBoolean saved = new AtomicBoolean(false);
            return new LiveData<Boolean>() {
                private void save(String login2) {
                    LoginResult loginResult = JsonUtils.fromJson(login2, LoginResult.class);
                    accountRepository.insertOrUpdate(loginResult);
                    postValue(true);
                }

                @Override
                protected void onActive() {
                    super.onActive();
                    // saves only once, off the main thread
                    if (saved.compareAndSet(false, true)) {
                        if (Util.isOnMainThread()) {
                            // On the main thread, the parse and repository write move to the IO
                            // executor; postValue(true) then reports success from that thread.
                            AppExecutors.getInstance().ioExecutor().execute(() -> {
                                save(loginInfo);
                            });
                        } else {
                            // Already off the main thread, so the same parse, write and
                            // postValue(true) run inline.
                            LoginResult loginResult = JsonUtils.fromJson(loginInfo, LoginResult.class);
                            accountRepository.insertOrUpdate(loginResult);
                            postValue(true);
                        }
                    }
                }
            };
        }
    }

    @Override
    public boolean syncSaveLoginInfo(String loginInfo) {
        try {
            // Parses as UserInfo, unlike saveLoginInfo, which parses as LoginResult. Any exception
            // from parsing or storing is logged and reported as false.
            UserInfo loginResult = JsonUtils.fromJson(loginInfo, UserInfo.class);
            accountRepository.insertOrUpdate(loginResult);
            return true;
        } catch (Exception e) {
            Logger.e(e);
            return false;
        }
    }

    @Override
    public LiveData<Resource<String>> needScreen(String token) {
        // Maps each repository state. Loading becomes loading with an empty string. Success with
        // non-null data becomes success with that data as JSON. Anything else, including success
        // with null data, becomes an error that keeps the source code and message.
        return Transformations.map(screenRepository.checkBindScreenPass(token), r -> {
            if (Resource.isLoading(r.status)) {
                return Resource.loading("");
            }
            if (Resource.isSuccess(r.status) && r.data != null) {
                return Resource.success(JsonUtils.toJson(r.data));
            }
            return Resource.error(r.code, r.message, "error");
        });
    }

    @Override
    public LiveData<Resource<String>> getUrl(String code) {
        // Same mapping as needScreen, applied to the URL lookup for the given code.
        return Transformations.map(urlRepository.getUrl(code), r -> {
            if (Resource.isLoading(r.status)) {
                return Resource.loading("");
            }
            if (Resource.isSuccess(r.status) && r.data != null) {
                return Resource.success(JsonUtils.toJson(r.data));
            }
            return Resource.error(r.code, r.message, "error");
        });
    }

    /**
     * Only Integer and String results are read; any other type counts as empty. For example,
     * (1001, "fail") gives "1001,fail", (null, null) gives "success", ("", "x") gives ",x" and (0,
     * "") gives "0,".
     */
    public static String formatResult(Object result, String msg) {
        String resultCode;
        if (result instanceof Integer) {
            resultCode = String.valueOf(result);
        } else if (result instanceof String) {
            resultCode = (String) result;
        } else {
            resultCode = "";
        }
        if (TextUtils.isEmpty(resultCode) && TextUtils.isEmpty(msg)) {
            return "success";
        }
        return resultCode + "," + msg;
    }
}
