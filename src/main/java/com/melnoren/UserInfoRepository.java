/*
 * Provides basic user info for one account entity through a network-bound resource built from
 * callbacks. loadFromDb reads the local copy, and shouldFetch decides from that copy, the account
 * entity and the foreground flag whether to query the remote service. createCall sends the given
 * token to queryUserInfo, and saveCallResult writes results back to local storage for the same
 * entity. fetchUserInfo hands the resource to the protocol helper's runIfNotRunning under the
 * fixed key queryUserInfo. The repository is a lazily created singleton that wires a local data
 * source, a remote service built from the account service provider and its own protocol helper.
 */
package com.melnoren;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.heytap.usercenter.accountsdk.http.UCProviderRepository;
import com.heytap.usercenter.accountsdk.http.UCServiceApi;
import com.heytap.usercenter.accountsdk.model.BasicUserInfo;
import com.heytap.usercenter.accountsdk.model.IpcAccountEntity;
import com.platform.usercenter.basic.core.mvvm.BaseNetworkBound;
import com.platform.usercenter.basic.core.mvvm.CoreResponse;
import com.platform.usercenter.basic.core.mvvm.ProtocolHelper;
import com.platform.usercenter.basic.core.mvvm.Resource;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 帐号信息仓库，这里仅用户帐号信息用户查询、缓存
 */

public class UserInfoRepository {

    private static UserInfoRepository instance;

    private final LocalUserInfoDataSource localDataSource;

    private final RemoteUserInfoService remoteService;

    private final ProtocolHelper protocolHelper;

    public static UserInfoRepository getInstance() {
        // Built on the first call; every later call reuses the same data sources and protocol
        // helper.
        if (instance == null) {
            instance = new UserInfoRepository(
                    new LocalUserInfoDataSource(),
                    new RemoteUserInfoService(UCProviderRepository.provideAccountService(UCServiceApi.class))
            );
        }
        return instance;
    }

    private UserInfoRepository(@NonNull LocalUserInfoDataSource localDataSource,
                               @NonNull RemoteUserInfoService remoteService) {
        this.localDataSource = localDataSource;
        this.remoteService = remoteService;
        // One helper per repository, so every fetchUserInfo call goes through the same helper with
        // the same key.
        protocolHelper = new ProtocolHelper();
    }

    /**
     * The foreground flag controls whether a differing ssoid forces a refresh and whether an
     * expired validTime does; see shouldFetch.
     */
    public LiveData<Resource<BasicUserInfo>> fetchUserInfo(boolean foreground, @NonNull final IpcAccountEntity accountEntity) {
        return protocolHelper.runIfNotRunning(
                "queryUserInfo",
                new BaseNetworkBound<BasicUserInfo, BasicUserInfo>(new UserInfoNetworkBoundCallback<BasicUserInfo, BasicUserInfo>() {
                    @Override
                    protected void saveCallResult(@NotNull BasicUserInfo Basicuserinfo) {
                        // Results are saved under the same account entity that loadFromDb reads
                        // with, so the next load sees them.
                        localDataSource.saveUserInfo(accountEntity, Basicuserinfo);
                    }

                    @Override
                    protected String getToken() {
                        // Supplies the account entity's auth token; createCall passes whatever
                        // token it receives to queryUserInfo.
                        return accountEntity.authToken;
                    }

                    @NonNull
                    @Override
                    protected LiveData<CoreResponse<BasicUserInfo>> createCall(String token) {
                        return remoteService.queryUserInfo(token);
                    }

                    @Override
                    protected boolean shouldFetch(@Nullable BasicUserInfo basicUserinfo) {
                        Log.i("userCenterIpc","UserInfoRepositoryshouldFetch start foreground = " + foreground);
                        // With no local copy at all, a fetch is always requested.
                        if (basicUserinfo == null) {
                            Log.i("userCenterIpc","UserInfoRepositoryshouldFetch end basicUserinfo == null ");
                            return true;
                        } else if (!foreground
                                && !TextUtils.isEmpty(basicUserinfo.ssoid)
                                && !TextUtils.isEmpty(accountEntity.ssoid)
                                && !TextUtils.equals(basicUserinfo.ssoid, accountEntity.ssoid)) {
                            // Reached only in the background when both ssoids are non-empty and
                            // differ; an empty ssoid on either side skips this check. Example:
                            // cached "a", account "b", foreground false gives true.
                            return true;
                        } else {
                            // The fields are compared crosswise: the cached userName against
                            // accountName, the cached accountName against showUserName, and
                            // avatarUrl against avatar. Any mismatch forces a fetch, in the
                            // foreground or not.
                            final boolean userNameEquals = TextUtils.equals(basicUserinfo.userName, accountEntity.accountName);
                            final boolean accountNameEquals = TextUtils.equals(basicUserinfo.accountName, accountEntity.showUserName);
                            final boolean avatarUrlEquals = TextUtils.equals(basicUserinfo.avatarUrl, accountEntity.avatar);
                            final boolean fieldEqual = userNameEquals && accountNameEquals && avatarUrlEquals;
                            if (!fieldEqual) {
                                Log.i("userCenterIpc","UserInfoRepositoryshouldFetch end fieldEqual not equal userNameEquals = " + userNameEquals
                                        + ", accountNameEquals = " + accountNameEquals
                                        + ", avatarUrlEquals = " + avatarUrlEquals);
                                return true;
                            }
                            // Once all fields match, only a foreground request with a validTime
                            // earlier than the current epoch milliseconds fetches. Example:
                            // validTime 1000 at time 2000 in the foreground gives true; in the
                            // background this step always gives false.
                            final boolean fetch = foreground && basicUserinfo.validTime < System.currentTimeMillis();
                            Log.i("userCenterIpc","UserInfoRepositoryshouldFetch end fetch = " + fetch);
                            return fetch;
                        }
                    }

                    @NonNull
                    @Override
                    protected LiveData<BasicUserInfo> loadFromDb() {
                        // The local copy is looked up by the same account entity that
                        // saveCallResult stores under.
                        return localDataSource.loadUserInfo(accountEntity);
                    }
                })
                        .asLiveData()
        );
    }

}
