/*
 * Implements the credit repository over two Retrofit clients built when the instance is created.
 * Each client picks a host provider by credit environment and a host by region. Every public call
 * wraps a protocol handle in BaseNetworkBound and returns its LiveData. Token handles (daily sign
 * info, sign info, user sign, flip dialog) write the supplied token onto the request, sign it, and
 * then start the matching fetcher. No-token handles for server config and sign rule only sign, and
 * the whitelist call goes unsigned through the second client. The server-config paths also persist
 * the fetched config and the fetch time under keys suffixed with the environment number.
 */
package app.credit;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.platform.usercenter.BaseApp;
import com.platform.usercenter.basic.core.mvvm.BaseNetworkBound;
import com.platform.usercenter.basic.core.mvvm.CoreResponse;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.basic.core.mvvm.protocol.BaseProtocolNoTokenHandle;
import com.platform.usercenter.credits.UcCreditDispatcherManager;
import com.platform.usercenter.credits.core.network.host.ICreditHostProvider;
import com.platform.usercenter.credits.data.request.GetDailySignInfoRequest;
import com.platform.usercenter.credits.data.request.GetFlipDialogRequest;
import com.platform.usercenter.credits.data.request.GetServerConfigRequest;
import com.platform.usercenter.credits.data.request.GetSignInfoRequest;
import com.platform.usercenter.credits.data.request.GetSignRuleRequest;
import com.platform.usercenter.credits.data.request.GetWhitelistRequest;
import com.platform.usercenter.credits.data.request.UserSignRequest;
import com.platform.usercenter.credits.data.response.CreditSignInBean;
import com.platform.usercenter.credits.data.response.GetDailySignInfoData;
import com.platform.usercenter.credits.data.response.GetFlipDialogData;
import com.platform.usercenter.credits.data.response.UserSignData;
import com.platform.usercenter.credits.respository.ICreditRepository;
import com.platform.usercenter.credits.respository.api.CreditApi;
import com.platform.usercenter.credits.respository.api.MyGreenApi;
import com.platform.usercenter.credits.sdk.CreditConstant;
import com.platform.usercenter.mcnetwork.NetworkModule;
import com.platform.usercenter.tools.os.UCRuntimeEnvironment;
import com.platform.usercenter.tools.storage.SPreferenceCommonHelper;

public class CreditRepositoryImpl implements ICreditRepository {

    /**
     * These field initializers run at construction, so creating the repository resolves hosts and
     * builds both clients at once; the chosen hosts stay fixed for this instance.
     */
    public CreditApiSource creditApiWrapper = new CreditApiSource(createCreditApi());
    public GreenApiHolder myGreenApiWrapper = new GreenApiHolder(createMyGreenApi());

    public final CreditApi createCreditApi() {
        ICreditHostProvider hostProvider;
        // Environment 1 uses TestHostProvider, 2 and 3 share DefaultCreditHostProvider, and any
        // other value uses DefaultHostProvider.
        switch (CreditConstant.getCreditEnv()) {
            case 1:
                hostProvider = new TestHostProvider();
                break;
            case 2:
            case 3:
                hostProvider = new DefaultCreditHostProvider();
                break;
            default:
                hostProvider = new DefaultHostProvider();
                break;
        }
        String hostRegion = UcCreditDispatcherManager.getInstance().getHostRegion();
        // TextUtils.isEmpty covers both null and "", so a missing region falls back to SG when
        // UCRuntimeEnvironment.sIsExp is set and to CN otherwise. This also keeps the string
        // switch below from receiving null.
        if (TextUtils.isEmpty(hostRegion)) {
            hostRegion = UCRuntimeEnvironment.sIsExp ? "SG" : "CN";
        }
        String host;
        // Example: "CN" picks the CN host and "IN" the IN host, while "SG", "DE" or any other
        // value falls through to the SG host.
        switch (hostRegion) {
            case "CN":
                host = hostProvider.getCnHost();
                break;
            case "IN":
                host = hostProvider.getInHost();
                break;
            default:
                host = hostProvider.getSgHost();
        }
        // Debug mode follows CreditInitializer.isTestEnv(), which is checked separately from the
        // environment number used to pick the provider.
        return buildNetworkModule(host, CreditInitializer.isTestEnv())
                .provideNormalRetrofit()
                .create(CreditApi.class);
    }

    /**
     * Shared by both client builders. Each call creates a new NetworkModule with
     * CreditLogInterceptor placed first and a new CreditBizHeader2 supplying the business headers.
     */
    public final NetworkModule buildNetworkModule(String host, boolean isTest) {
        return new NetworkModule.Builder(host)
                .setIsDebug(isTest)
                .setFirstInterceptors(new CreditLogInterceptor())
                .setBizHeaderManager(new CreditBizHeader2())
                .build();
    }

    /**
     * Follows the same steps as createCreditApi with a different provider set: environment 1 uses
     * LegacyCreditHostProvider, 2 and 3 use FallbackCreditHostProvider, and anything else uses
     * AlternateCreditHostProvider. The region fallback and host choice are identical, and the
     * result is a MyGreenApi client.
     */
    public final MyGreenApi createMyGreenApi() {
        ICreditHostProvider hostProvider;
        switch (CreditConstant.getCreditEnv()) {
            case 1:
                hostProvider = new LegacyCreditHostProvider();
                break;
            case 2:
            case 3:
                hostProvider = new FallbackCreditHostProvider();
                break;
            default:
                hostProvider = new AlternateCreditHostProvider();
                break;
        }
        String hostRegion = UcCreditDispatcherManager.getInstance().getHostRegion();
        if (TextUtils.isEmpty(hostRegion)) {
            hostRegion = UCRuntimeEnvironment.sIsExp ? "SG" : "CN";
        }
        String host;
        switch (hostRegion) {
            case "CN":
                host = hostProvider.getCnHost();
                break;
            case "IN":
                host = hostProvider.getInHost();
                break;
            default:
                host = hostProvider.getSgHost();
        }
        return buildNetworkModule(host, CreditInitializer.isTestEnv())
                .provideNormalRetrofit()
                .create(MyGreenApi.class);
    }

    /**
     * 获取二级Token
     */
    @Override
    public LiveData<String> getSecondaryToken() {
        // Delegates to CreditHelper2 with the application context held in BaseApp.mContext.
        return CreditHelper2.getTokenAsync(BaseApp.mContext);
    }

    /**
     * 服务地址配置
     */
    @Override
    public LiveData<Resource<String>> getServerConfig(final GetServerConfigRequest serverConfigRequest) {
        // Only the server-config handles override shouldSaveResult to return true and persist
        // their result in saveCallResult.
        return new BaseNetworkBound<String, String>(new BaseProtocolNoTokenHandle<String>() {
            @Override
            public boolean shouldSaveResult() {
                return true;
            }

            @NonNull
            @Override
            public LiveData<CoreResponse<String>> createCall() {
                // Signing happens inside createCall, so the request is signed as it stands when
                // the call actually starts.
                serverConfigRequest.generateSign();
                return new ServerConfigFetcher(creditApiWrapper, serverConfigRequest).result;
            }

            @Override
            public void saveCallResult(@NonNull String item) {
                // The base save runs first. Then the current time and the config string go under
                // keys ending in the environment number, so each environment keeps its own entry.
                // Example: environment 2 writes key_last_config_url_time_2 and
                // key_last_config_url_2.
                super.saveCallResult(item);
                //记录最后一次配置
                SPreferenceCommonHelper.setLong(BaseApp.mContext, "key_last_config_url_time_" + CreditConstant.getCreditEnv(), System.currentTimeMillis());
                SPreferenceCommonHelper.setString(BaseApp.mContext, "key_last_config_url_" + CreditConstant.getCreditEnv(), item);
            }
        }).asLiveData();
    }

    /**
     * 获取签到规则
     */
    @Override
    public LiveData<Resource<String>> getSignRule(GetSignRuleRequest signRuleRequest) {
        return new BaseNetworkBound<String, String>(
                new BaseProtocolNoTokenHandle<String>() {
                    @NonNull
                    @Override
                    public LiveData<CoreResponse<String>> createCall() {
                        // This handle receives no token, so the request is signed without one.
                        signRuleRequest.generateSign();
                        return new SignRuleCall(creditApiWrapper, signRuleRequest).result;
                    }
                }
        ).asLiveData();
    }

    /**
     * 获取每日签到信息
     */
    @Override
    public LiveData<Resource<GetDailySignInfoData>> getDailySignInfoData(final GetDailySignInfoRequest dailySignInfoRequest) {
        return new BaseNetworkBound<GetDailySignInfoData, GetDailySignInfoData>(
                new CreditProtocolTokenHandle<GetDailySignInfoData>() {
                    @NonNull
                    @Override
                    public LiveData<CoreResponse<GetDailySignInfoData>> createCall(String token) {
                        // The request object is changed in place, so passing the same request to
                        // another call overwrites its token and signature.
                        dailySignInfoRequest.token = token;
                        dailySignInfoRequest.generateSign();
                        return new DailySignInInfoFetcher(creditApiWrapper, dailySignInfoRequest).result;
                    }
                }
        ).asLiveData();
    }

    /**
     * 获取签到信息
     */
    @Override
    public LiveData<Resource<CreditSignInBean>> getSignInfo(GetSignInfoRequest signInfoRequest) {
        // Uses the named SignInfoCall instead of an anonymous handle and passes this repository,
        // whose creditApiWrapper it reads when the call runs.
        return new BaseNetworkBound<CreditSignInBean, CreditSignInBean>(new SignInfoCall(this, signInfoRequest))
                .asLiveData();
    }

    @Override
    public LiveData<Resource<UserSignData>> userSign(final UserSignRequest userSignRequest) {
        return new BaseNetworkBound<UserSignData, UserSignData>(
                new CreditProtocolTokenHandle<UserSignData>(){
                    @NonNull
                    @Override
                    public LiveData<CoreResponse<UserSignData>> createCall(String token) {
                        // Follows the same order as the daily sign info call: set the token, sign,
                        // then send through UserSignFetcher.
                        userSignRequest.token = token;
                        userSignRequest.generateSign();
                        return new UserSignFetcher(creditApiWrapper, userSignRequest).result;
                    }
                }
        ).asLiveData();
    }

    /**
     * 获取翻牌弹窗数据
     */
    @Override
    public LiveData<Resource<GetFlipDialogData>> getFlipDialogData(final GetFlipDialogRequest flipDialogRequest) {
        return new BaseNetworkBound<GetFlipDialogData, GetFlipDialogData>(
                new CreditProtocolTokenHandle<GetFlipDialogData>() {
                    @NonNull
                    @Override
                    public LiveData<CoreResponse<GetFlipDialogData>> createCall(String token) {
                        // The token is set before signing, and the flip-dialog fetcher is built
                        // only after both steps.
                        flipDialogRequest.token = token;
                        flipDialogRequest.generateSign();
                        return new FlipDialogCall(creditApiWrapper, flipDialogRequest).result;
                    }
                }
        ).asLiveData();
    }

    @Override
    public LiveData<Resource<String>> getWhiteList(GetWhitelistRequest whitelistRequest) {
        // The whitelist goes to the MyGreenApi client, and unlike the other calls its request is
        // not signed here.
        return new BaseNetworkBound<String, String>(new WhiteListCall(this, whitelistRequest))
                .asLiveData();
    }

    /**
     * 服务地址配置: the config call on its own, for callers that start it without the repository's
     * LiveData (CreditRouter refreshes the stored config with it).
     */
    public class ServerConfigCall extends BaseProtocolNoTokenHandle<String> {
        /**
         * This is an inner (non-static) class, so it reads the enclosing repository's
         * creditApiWrapper and can only be created from a repository instance.
         */
        private final GetServerConfigRequest request;

        public ServerConfigCall(GetServerConfigRequest request) {
            this.request = request;
        }

        @Override
        public boolean shouldSaveResult() {
            return true;
        }

        @NonNull
        @Override
        public LiveData<CoreResponse<String>> createCall() {
            // The request is signed each time createCall runs, just before ServerConfigFetcher
            // sends it.
            request.generateSign();
            return new ServerConfigFetcher(creditApiWrapper, request).result;
        }

        @Override
        public void saveCallResult(@NonNull String item) {
            // Writes the same environment-suffixed keys as getServerConfig, so either path updates
            // the one stored config and its time.
            super.saveCallResult(item);
            SPreferenceCommonHelper.setLong(BaseApp.mContext, "key_last_config_url_time_" + CreditConstant.getCreditEnv(), System.currentTimeMillis());
            SPreferenceCommonHelper.setString(BaseApp.mContext, "key_last_config_url_" + CreditConstant.getCreditEnv(), item);
        }
    }

    /**
     * 获取签到信息
     */
    public static class SignInfoCall extends CreditProtocolTokenHandle<CreditSignInBean> {

        //每日签到需要的入参
        private final GetSignInfoRequest request;
        /**
         * Being a static nested class, it gets the repository passed in explicitly to reach
         * creditApiWrapper.
         */
        private final CreditRepositoryImpl repository;

        public SignInfoCall(CreditRepositoryImpl repository, GetSignInfoRequest signInfoRequest) {
            this.repository = repository;
            this.request = signInfoRequest;
        }

        @NonNull
        @Override
        public LiveData<CoreResponse<CreditSignInBean>> createCall(String token) {
            // The token from the handle goes on the request, which is then signed before
            // SignInInfoFetcher sends it.
            request.token = token;
            request.generateSign();
            return new SignInInfoFetcher(repository.creditApiWrapper, request).result;
        }
    }
}


/**
 * Package-private no-token handle used by getWhiteList. It sends the request through the
 * repository's MyGreenApi wrapper without signing it.
 */
class WhiteListCall extends BaseProtocolNoTokenHandle<String> {

    private final GetWhitelistRequest request;
    private final CreditRepositoryImpl repository;


    WhiteListCall(CreditRepositoryImpl repository, GetWhitelistRequest request) {
        this.repository = repository;
        this.request = request;
    }

    @NonNull
    @Override
    public LiveData<CoreResponse<String>> createCall() {
        return new WhitelistFetcher(repository.myGreenApiWrapper, request).result;
    }
}
