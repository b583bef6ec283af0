/*
 * Search box built from an inflated EditText and a close icon. Focus changes of the EditText are
 * forwarded to every listener added through addFoucsListener, in the order added. hasFocus reports
 * the EditText's focus rather than the layout's. The close icon is visible only while the text is
 * non-empty; tapping it clears the text and focus, hides the keyboard and reports the click to
 * auto tracking.
 */
package com.platform.usercenter.country.ui;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.oplus.nearx.track.autoevent.Instrumented;
import com.oplus.nearx.track.autoevent.autotrack.aop.AutoTrackHelper;
import com.platform.usercenter.countrycode.R;

import java.util.ArrayList;
import java.util.List;

public class CountrySearchView extends LinearLayout {

    /**
     * Listeners fan out from the single focus listener set on the EditText, since a view holds
     * only one.
     */
    private final List<View.OnFocusChangeListener> mListenerList = new ArrayList<>();
    private final EditText mEditText;
    private final ImageView mCancel;

    public CountrySearchView(final Context context,
        @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.country_search_view, this);
        mEditText = findViewById(R.id.ac_search_text);
        mCancel = findViewById(R.id.ac_search_close);
        mEditText.setOnFocusChangeListener((v, hasFocus) -> {
            for (View.OnFocusChangeListener listener : mListenerList) {
                listener.onFocusChange(v, hasFocus);
            }
        });
        // Returning true consumes every editor action, not only search, so the default handling of
        // the other actions does not run.
        mEditText.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
                // 隐藏软键盘
                imm.hideSoftInputFromWindow(mEditText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
            return true;
        });
        mCancel.setOnClickListener(v -> onCancelClick(context, v));
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The setText("") in clearSearchFocus also lands here and hides the icon.
                // INVISIBLE keeps the icon's space, so the field does not shift.
                if (s.length() == 0) {
                    mCancel.setVisibility(INVISIBLE);
                } else {
                    mCancel.setVisibility(VISIBLE);
                }
            }
        });
    }

    @Instrumented
    private void onCancelClick(Context context, View v) {
        clearSearchFocus(context);
        AutoTrackHelper.trackViewOnClick(v);
    }

    public void clearSearchFocus(final Context context) {
        // Focus is cleared before the text, so focus listeners get hasFocus false while the old
        // text is still present.
        mEditText.clearFocus();
        mEditText.setText("");
        // Flag 0 hides the keyboard unconditionally, whereas the search action uses
        // HIDE_NOT_ALWAYS, which leaves a keyboard that was forced open.
        InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // 隐藏软键盘
        imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    }

    public void addFoucsListener(View.OnFocusChangeListener listener) {
        mListenerList.add(listener);
    }

    /**
     * The watcher sees every change, including the clear done by clearSearchFocus.
     */
    public void addTextWatcher(TextWatcher textWatcher) {
        mEditText.addTextChangedListener(textWatcher);
    }

    @Override
    public boolean hasFocus() {
        return mEditText.hasFocus();
    }

    public void setSearchHint(boolean isExp) {
        mEditText.setHint(R.string.ac_sdk_search_country_search_hint);
    }
}
