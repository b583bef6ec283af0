/*
 * Sets up the web container libraries from an AppConfig and turns a plain domain whitelist into
 * the JSON score list those libraries take. init starts WebProManager, then builds the JS bridge
 * with three interceptors, then registers the JS APIs.
 */
package com.platform.account.webview.api;

import com.google.gson.Gson;
import com.heytap.webpro.WebProManager;
import com.heytap.webpro.jsbridge.JsBridgeManager;
import com.heytap.webpro.score.WebProScoreManager;
import com.platform.account.webview.api.config.AppConfig;
import com.platform.account.webview.bean.DomainEntity;

import java.util.ArrayList;
import java.util.List;

import interceptor.DefaultJsApiInterceptor;
import interceptor.SecurityJsApiInterceptor;
import interceptor.SessionJsApiInterceptor;
import util.Logger2;
import webjs.WebJsApiRegistrar;

public class DefaultWebViewDelegate implements WebViewDelegate2 {

    @Override
    public void init(AppConfig appConfig) {
        // A null config skips all setup without logging.
        if (appConfig != null) {
            WebProManager
                    .with(appConfig.getContext())
                    .init();

            // Interceptors are added in session, security, default order before the bridge is
            // initialized.
            JsBridgeManager.with(appConfig.getContext(), appConfig.getBusinessId())
                    .addJsApiInterceptor(new SessionJsApiInterceptor())
                    .addJsApiInterceptor(new SecurityJsApiInterceptor())
                    .addJsApiInterceptor(new DefaultJsApiInterceptor())
                    .init();
            WebJsApiRegistrar.register();
        }
    }

    @Override
    public void setDomainWhiteList(List<String> domainWhiteList) {
        if (domainWhiteList != null && !domainWhiteList.isEmpty()) {
            List<DomainEntity> domainEntityList = new ArrayList<>();
            for (String domain : domainWhiteList) {
                DomainEntity domainEntity = new DomainEntity();
                domainEntity.setUrl(domain);
                // Every listed domain gets the same fixed score of 100, with no deduplication, so
                // a repeated domain appears twice.
                domainEntity.setScore(100);

                domainEntityList.add(domainEntity);
            }
            Gson gson = new Gson();
            String domainListString = gson.toJson(domainEntityList);
            WebProScoreManager.getInstance().setDomainScoreListString(domainListString);
        } else {
            // A null or empty list only logs; the score list already set is neither replaced nor
            // cleared.
            Logger2.error("WebViewDiff", "domain white list is null or empty");
        }
    }
}
