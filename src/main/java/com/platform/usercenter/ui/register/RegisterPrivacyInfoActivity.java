/*
 * Hosts ShowRegisterPrivacyInfoFragment and passes it the optional "key_staticInfo" bundle from
 * the launching intent.
 */
package com.platform.usercenter.ui.register;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.platform.usercenter.ui.BaseAccountActivity;

public class RegisterPrivacyInfoActivity extends BaseAccountActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Passes null to super, so the base class restores no saved state.
        super.onCreate(null);
        Intent intent = getIntent();
        Bundle staticBundle = null;
        if (intent != null && intent.hasExtra("key_staticInfo")) {
            staticBundle = intent.getBundleExtra("key_staticInfo");
        }
        // Reuses the fragment found under its tag; if it is already added, it is removed and added
        // again. Both commits allow state loss, so they don't throw once state has been saved.
        ShowRegisterPrivacyInfoFragment fragment = (ShowRegisterPrivacyInfoFragment) getSupportFragmentManager().findFragmentByTag(ShowRegisterPrivacyInfoFragment.TAG);
        if (fragment == null) {
            fragment = ShowRegisterPrivacyInfoFragment.newInstance(staticBundle);
        }

        if (fragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
        getSupportFragmentManager().beginTransaction().add(fragment, ShowRegisterPrivacyInfoFragment.TAG).commitAllowingStateLoss();
    }
    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

    }
}
