/*
 * Full-screen host that shows SelectCountryPanelFragment and returns the picked country to the
 * caller as the activity result. The fragment is built from the exp and area-name-only extras,
 * with exp defaulting to UCRuntimeEnvironment.sIsExp. On a pick, the name, the calling code
 * (mobilePrefix, stored under COUNTRY_CODE) and the language go into the result with RESULT_OK. A
 * null pick finishes without setting a result, so the caller sees RESULT_CANCELED.
 */
package com.platform.usercenter.country.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.platform.usercenter.country.bean.Country;
import com.platform.usercenter.country.open.SelectCountrySdkClient;
import com.platform.usercenter.country.open.SelectCountrySdkConfig;
import com.platform.usercenter.tools.os.UCRuntimeEnvironment;
import com.blankj.utilcode.util.BarUtils;

public class CountryActivity extends AppCompatActivity {
    /**
     * 点击进入CountryActivity 的extra
     */
    public static final String KEY_EXTRA_IS_EXP = "KEY_EXTRA_IS_EXP";
    public static final String KEY_EXTRA_ONLY_SHOW_AREA_NAME = "KEY_EXTRA_ONLY_SHOW_AREA_NAME";
    public static final String KEY_EXTRA_LAUNCHER_IN_MODAL = "EXTRA_OPEN_IN_MODAL";

    public static String COUNTRY_NAME = "Country_name";

    public static String COUNTRY_CODE = "Country_code";

    public static String COUNTRY_LANGUAGE = "Country_language";

    private Intent mIntent;

    private boolean mIsOpenInModal;

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish() so that the closing transition is replaced with no
        // animation.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Ensures that code reading the config inside the picker gets defaults instead of null.
        if (SelectCountrySdkClient.get().getSelectCountrySdkConfig() == null) {
            // 如果没有初始化,走设置默认值方式
            SelectCountrySdkClient.get().init(new SelectCountrySdkConfig.Builder()
                    .create());
        }

        // Colour 0 is fully transparent ARGB.
        BarUtils.setStatusBarColor(this, 0);
        try {
            mIsOpenInModal = getIntent().getBooleanExtra(KEY_EXTRA_LAUNCHER_IN_MODAL, false);
        } catch (Exception e) {
        }

        final SelectCountryPanelFragment countryPanelFragment = new SelectCountryPanelFragment(
                getIntent().getBooleanExtra(KEY_EXTRA_IS_EXP, UCRuntimeEnvironment.sIsExp),
                getIntent().getBooleanExtra(KEY_EXTRA_ONLY_SHOW_AREA_NAME, false),
                country -> {
                    mIntent = new Intent();
                    if (country != null) {
                        mIntent.putExtra(COUNTRY_NAME, country.name);
                        mIntent.putExtra(COUNTRY_CODE, country.mobilePrefix);
                        mIntent.putExtra(COUNTRY_LANGUAGE, country.language);
                        setResult(RESULT_OK, mIntent);
                    }
                    // finish runs whether or not a country was chosen, so a callback with null
                    // also closes the picker.
                    finish();
                });

        SelectCountryPanelFragment.showPanelFragment(this, countryPanelFragment, getSupportFragmentManager());
    }
}
