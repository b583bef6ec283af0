package com.platform.usercenter.ui;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

/** Base of the account app's injected activities (see BaseInjectFragment). */
public abstract class BaseAccountActivity extends AppCompatActivity {

    public Fragment findFragment(String tag) {
        return getSupportFragmentManager().findFragmentByTag(tag);
    }
}
