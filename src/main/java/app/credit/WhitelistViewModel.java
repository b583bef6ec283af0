/*
 * Loads the JavaScript domain whitelist once per process and applies it in two places: it stores
 * the domains in shared preferences and registers each one with WebProScoreManager at full score.
 * loadWhitelist does nothing when the static flag is already set, when no application context
 * exists, or when CreditHelper.isUcPackage reports true. The flag is set only after a successful
 * response that parses, so failed or unparsable results leave later calls free to try again.
 */
package app.credit;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.heytap.webpro.tbl.score.DomainScoreEntity;
import com.heytap.webpro.tbl.score.WebProScoreManager;
import com.platform.usercenter.BaseApp;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.credits.data.request.GetWhitelistRequest;
import com.platform.usercenter.credits.data.response.GetWhitelistResponse;
import com.platform.usercenter.tools.json.JsonUtil;
import com.platform.usercenter.tools.log.UCLogUtil;
import com.platform.usercenter.tools.storage.SPreferenceCommonHelper;

import java.util.ArrayList;
import java.util.List;

public class WhitelistViewModel extends ViewModel {
    /**
     * Static, so one successful load covers every instance of this ViewModel.
     */
    public static boolean whitelistLoaded;
    public CreditRepositoryImpl repository;

    public void loadWhitelist() {
        if (whitelistLoaded) {
            return;
        }
        if (BaseApp.mContext == null || CreditHelper.isUcPackage(BaseApp.mContext)) {
            return;
        }
        // Created lazily, so the repository is built only when a load is actually attempted.
        if (repository == null) {
            repository = new CreditRepositoryImpl();
        }
        // observeForever is not tied to a lifecycle. onChanged runs for each emitted Resource,
        // including non-success states, and acts only on a success that carries data.
        repository.getWhiteList(new GetWhitelistRequest()).observeForever(new Observer<Resource<String>>() {
            @Override
            public void onChanged(Resource<String> stringResource) {
                if (Resource.isSuccessed(stringResource.status) && stringResource.data != null) {
                    GetWhitelistResponse response = JsonUtil.stringToClass(
                            stringResource.data, GetWhitelistResponse.class
                    );
                    // A body that JsonUtil cannot map to GetWhitelistResponse is ignored, and the
                    // flag stays false.
                    if (response == null) {
                        return;
                    }
                    // Set whitelist Domain URLs
                    SPreferenceCommonHelper.setStringSet(BaseApp.mContext,
                            "CONFIG_JS_DOMAIN_WHITELIST", response.domains);
                    List<DomainScoreEntity> entities = new ArrayList<>();
                    for (String domain : response.domains) {
                        DomainScoreEntity entity = new DomainScoreEntity();
                        entity.url = domain;
                        // Grant every whitelisted domain the full score in each category
                        entity.score = 100;
                        entity.basicInfo = 100;
                        entity.location = 100;
                        entity.account = 100;
                        entity.data = 100;
                        entity.finance = 100;
                        entities.add(entity);
                    }
                    // The entity list is serialized with Gson and handed to the manager as a
                    // single JSON string.
                    WebProScoreManager.getInstance().setDomainScoreListString(new Gson().toJson(entities));
                    whitelistLoaded = true;
                    UCLogUtil.i("UcCreditSdk", "getWhiteListInner SetWhite true");
                }
            }
        });
    }
}
