package com.heytap.webpro.core;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.heytap.webpro.constant.ArgumentKey;
import com.heytap.webpro.constant.FragmentStyle;
import com.heytap.webpro.constant.RouterKey;

/**
 * Host activity of the web container. Started with {@link RouterKey#URI} it shows the fragment registered for
 * {@link RouterKey#FRAGMENT} (the default style when none is named); subclasses that set their own content skip it.
 */
public class WebProActivity extends AppCompatActivity {

    private static final String KEY_CONTAINER_ID = "webpro:container_id";

    private int mContainerId = View.NO_ID;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String uri = getIntent().getStringExtra(RouterKey.URI);
        if (savedInstanceState != null && !TextUtils.isEmpty(uri)) {
            int savedId = savedInstanceState.getInt(KEY_CONTAINER_ID, View.NO_ID);
            if (savedId != View.NO_ID) {
                FrameLayout container = new FrameLayout(this);
                container.setId(savedId);
                setContentView(container);
                mContainerId = savedId;
            }
        }
        if (savedInstanceState != null || TextUtils.isEmpty(uri)) {
            return;
        }
        String style = getIntent().getStringExtra(RouterKey.FRAGMENT);
        Class<? extends WebProFragment> clazz = StyleRegister.getFragment(TextUtils.isEmpty(style) ? FragmentStyle.DEFAULT : style);
        if (clazz == null) {
            return;
        }
        try {
            Fragment fragment = clazz.newInstance();
            Bundle args = new Bundle();
            Bundle ext = getIntent().getBundleExtra(RouterKey.EXT_BUNDLE);
            if (ext != null) {
                args.putAll(ext);
            }
            args.putString(ArgumentKey.URI, uri);
            fragment.setArguments(args);
            FrameLayout container = new FrameLayout(this);
            container.setId(View.generateViewId());
            setContentView(container);
            mContainerId = container.getId();
            getSupportFragmentManager().beginTransaction().replace(container.getId(), fragment).commitNow();
        } catch (IllegalAccessException | InstantiationException e) {
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mContainerId != View.NO_ID) {
            outState.putInt(KEY_CONTAINER_ID, mContainerId);
        }
    }
}
