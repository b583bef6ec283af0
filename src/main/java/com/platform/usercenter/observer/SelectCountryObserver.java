/*
 * Delivers a chosen Country to one ResultCallback by two routes, hosted on a Fragment.
 * showCountryPicker opens SelectCountryAreaCodeActivity in modal mode, and CountryResultContract's
 * parsed result reaches notifyCountry, possibly as null. pickCountry asks CountryCodeLoader for a
 * country by tag, and onCountrySelected converts it, falling back to DEFAULT_COUNTRY. The launcher
 * is registered on the fragment in onCreate, so showCountryPicker needs that callback first.
 * isResumed, toggled by onPause and onResume, gates only the loader route.
 */
package com.platform.usercenter.observer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.platform.usercenter.ac.support.country.CountryCodeLoader;
import com.platform.usercenter.ac.support.country.SelectCountryAreaCodeActivity;
import com.platform.usercenter.ac.support.country.SupportCountriesProtocol;
import com.platform.usercenter.account.R;
import com.platform.usercenter.appinfo.log.Logger;
import com.platform.usercenter.callback.ResultCallback;
import com.platform.usercenter.data.Country;

public class SelectCountryObserver implements DefaultLifecycleObserver {

    /**
     * Starts true, so a loader result arriving before the first onResume is still delivered; while
     * false, results are dropped rather than queued.
     */
    private boolean isResumed = true;
    /**
     * Used only to register the result launcher; showCountryPicker takes its own context for the
     * animation.
     */
    private final Fragment fragment;
    private ActivityResultLauncher<Boolean> launcher;
    @NonNull
    private final ResultCallback<Country> callback;

    /**
     * 选择国家.
     *
     * @param fragment 上下文
     * @param country  选择结果回调
     */

    public SelectCountryObserver(@NonNull Fragment fragment,
                                 @NonNull ResultCallback<Country> country) {
        this.fragment = fragment;
        this.callback = country;
    }


    /**
     * Called when the fragment is temporarily not interacting with the user.
     *
     * @param owner LifecycleOwner
     */
    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        isResumed = false;
    }

    /**
     * Forwards null after a cancel or parse failure as well, whereas the loader route substitutes
     * a default country.
     */
    private void notifyCountry(Country country) {
        final String tag = "SelectCountryObserver";
        Logger.verbose(tag, "country = " + (country != null ? country.toString() : "error"));
        callback.callback(country);
    }

    /**
     * The Boolean input is ignored, and each launch opens the picker with EXTRA_OPEN_IN_MODAL set.
     */
    private static class CountryResultContract extends ActivityResultContract<Boolean, Country> {

        @NonNull
        @Override
        public Intent createIntent(@NonNull Context context, Boolean input) {
            return new Intent(context, SelectCountryAreaCodeActivity.class)
                    .putExtra("EXTRA_OPEN_IN_MODAL", true);
        }

        @Override
        public Country parseResult(int resultCode, @Nullable Intent intent) {
            final String tag = "SelectCountryContract";
            if (resultCode == Activity.RESULT_OK && intent != null) {
                try {
                    SupportCountriesProtocol.Country country = intent
                            .getParcelableExtra("EXTRA_SELECT_COUNTRYCODE");
                    if (country != null) {
                        Country ct = new Country(country.name, country.language, country.mobilePrefix);
                        Logger.verbose(tag, ct.toString());
                        return ct;
                    }
                } catch (Exception e) {
                    Logger.info(tag, e.getMessage());
                }
                Logger.verbose(tag, "error");
            }
            return null;
        }
    }

    /**
     * Ignored while paused; a null from the loader is replaced by
     * CountryCodeLoader.DEFAULT_COUNTRY before conversion.
     */
    private void onCountrySelected(SupportCountriesProtocol.Country countryObj) {
        if (isResumed) {
            SupportCountriesProtocol.Country source = countryObj == null
                    ? CountryCodeLoader.DEFAULT_COUNTRY : countryObj;
            Country country = new Country(source.name, source.language, source.mobilePrefix);
            callback.callback(country);

        }
    }

    /**
     * Throws a NullPointerException before onCreate has created the launcher; the exit animation
     * resource differs from the activity-hosted variant.
     */
    public void showCountryPicker(Context context) {
        launcher.launch(true,
                ActivityOptionsCompat
                        .makeCustomAnimation(
                                context,
                                R.anim.nx_push_up_enter_activitydialog,
                                R.anim.ac_ui_heytap_zoom_fade_exit));
    }

    /**
     * With os false the tag is always "CN" and name is ignored; with os true name is used
     * unchanged, so pickCountry(false, "JP") still loads "CN". This observer's hashCode goes to
     * the loader with the callback.
     */
    public void pickCountry(boolean os, String name) {
        String tagDefault;
        if (!os) {
            tagDefault = "CN";
        } else {
            tagDefault = name;
        }
        String finalTagDefault = tagDefault;
        CountryCodeLoader.loadCountry(hashCode(), finalTagDefault,
                        this::onCountrySelected);
    }


    /**
     * Lifecycle callback to register with the ActivityResultRegistry.
     *
     * @param owner LifecycleOwner
     */
    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        // Registering in onCreate keeps it before the fragment is started, as AndroidX requires;
        // results go to notifyCountry.
        launcher = fragment
                .registerForActivityResult(new CountryResultContract(), this::notifyCountry);
    }

    /**
     * Called when the fragment is visible to the user and actively running.
     *
     * @param owner LifecycleOwner
     */
    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        isResumed = true;
    }
}
