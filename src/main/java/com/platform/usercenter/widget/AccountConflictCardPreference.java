/*
 * Preference row that shows the account conflict card layout. Each constructor runs the parent
 * constructor first and then init, so the layout resource is set however the preference is
 * created, whether from code or from XML attributes.
 */
package com.platform.usercenter.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.preference.PreferenceViewHolder;

import com.heytap.nearx.uikit.widget.preference.NearPreference;
import com.platform.usercenter.account.userinfo.R;

import org.jetbrains.annotations.NotNull;

public class AccountConflictCardPreference extends NearPreference {

    private void init() {
        setLayoutResource(R.layout.layout_preference_account_conflict);
    }

    public AccountConflictCardPreference(@NonNull Context context) {
        super(context);
        init();
    }

    public AccountConflictCardPreference(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AccountConflictCardPreference(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    public void onBindViewHolder(@NotNull PreferenceViewHolder holder) {
        // Binding is left entirely to the parent class, and none of the card's views are filled in
        // here.
        super.onBindViewHolder(holder);
    }
}
