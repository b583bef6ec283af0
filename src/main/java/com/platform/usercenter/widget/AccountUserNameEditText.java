/*
 * Composite account-name input that pairs an auto-complete text field with a country-code prefix,
 * a clear button and a drop-down of earlier login records. Construction inflates the layout, binds
 * the child views and wires the listeners, then asks CountryCodeLoader for the current country,
 * whose callback fills the prefix. Every text change runs two watchers: one closes the record
 * popup, the other switches between phone and email mode by showing or hiding the prefix and
 * shifting the field's start padding. setLoginUserRecord feeds both the auto-complete adapter and
 * the lazily built popup. Deleting a row in the popup updates both lists and saves the rest
 * through AccountListStore.
 */
package com.platform.usercenter.widget;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.heytap.nearx.uikit.widget.NearAutoCompleteTextView;
import com.heytap.nearx.uikit.widget.NearRotateView;
import com.platform.usercenter.ac.diff.api.IDiffProvider;
import com.platform.usercenter.ac.support.country.CountryCodeLoader;
import com.platform.usercenter.ac.support.country.SupportCountriesProtocol;
import com.platform.usercenter.ac.utils.AccountTypeUtils;
import com.platform.usercenter.account.LoginRegisterTrace;
import com.platform.usercenter.account.R;
import com.platform.usercenter.account.widget.CornersListView;
import com.platform.usercenter.appinfo.log.Logger;
import com.platform.usercenter.core.utils.Util;
import com.platform.usercenter.core.component.ComponentCenter;
import com.platform.usercenter.support.store.AccountListStore;
import com.platform.usercenter.support.model.AccountList;
import com.platform.usercenter.support.widget.SimpleTextWatcher;
import com.platform.usercenter.tools.datastructure.CollectionUtils;
import com.platform.usercenter.tools.device.DeviceInfo;
import com.platform.usercenter.tools.ui.DensityUtil;
import com.platform.usercenter.tools.ui.KeyboardUtils;
import com.platform.usercenter.tools.ui.ViewFinder;
import com.platform.usercenter.trace.rumtime.AutoTrace;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class AccountUserNameEditText extends ConstraintLayout {
    private NearAutoCompleteTextView usernameEdit;

    private ViewGroup regionLayout;

    private TextView regionText;

    private ImageView regionUnfoldIcon;

    /**
     * Gap in pixels added after the measured prefix width when the field's start padding is
     * computed; read from an 8dp dimension in initListeners.
     */
    private int regionSpacing;

    private ArrayAdapter<String> autoCompleteAdapter;

    /**
     * Start and end margin of the clear button while the record icon is visible, so the two icons
     * keep apart; the margins are zero otherwise.
     */
    private int clearMargin;

    /**
     * Last country delivered by the loader. It is null until that callback arrives, and in that
     * case getCurRegionMobilePrefix falls back to an empty string.
     */
    private SupportCountriesProtocol.Country selectedCountry;

    private EditFocusListener editFocusListener;
    private ImageButton clearButton;

    /**
     * Login records shown in the popup. The same list object is handed to RecordAdapter, so a row
     * removed there also disappears here; setLoginUserRecord refills it in place and never
     * replaces it.
     */
    private List<String> loginRecords = new ArrayList<>(0);

    private NearRotateView recordIcon;

    /**
     * Built on the first click of the record icon and reused after that; it stays null while there
     * are no records.
     */
    private PopupWindow recordPopup;

    private CornersListView recordListView;

    private RecordAdapter recordAdapter;

    /**
     * Told which record was picked in the popup before that record is written into the field.
     */
    public OnPopItemSelectListener popItemSelectListener;

    private int regionEndMargin;

    private OperatorCallback operatorCallback;

    /**
     * One listener shared by the prefix area, its unfold arrow, the clear button and the record
     * icon; it branches on the clicked view's id.
     */
    private RecordClickListener clickListener = new RecordClickListener();

    /**
     * Either "phone" or "email", rewritten on every text change; resetRegionLayout reads it to
     * decide whether the input still needs room for the prefix.
     */
    private String loginType = "email";

    public AccountUserNameEditText(Context context) {
        super(context);
        initView();
    }

    public AccountUserNameEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void bindViews() {
        usernameEdit = findViewById(R.id.account_login_username_input_edit);
        regionLayout = findViewById(R.id.account_login_region_layout);
        regionText = findViewById(R.id.account_login_region_tv);
        regionUnfoldIcon = findViewById(R.id.account_login_region_unfold_iv);
        clearButton = findViewById(R.id.account_login_username_clear_iv);
        recordIcon = findViewById(R.id.account_login_record_iv);
        // Force-dark is turned off for the record icon only on Android 10 and later, where that
        // setter exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            recordIcon.setForceDarkAllowed(false);
        }
    }

    private void initView() {
        ViewGroup.inflate(getContext(), R.layout.layout_account_login_username_edit, this);
        bindViews();
        initListeners();

    }

    private void initListeners() {
        usernameEdit.setDropDownBackgroundResource(R.drawable.nx_listitem_backgroud_full);

        //显示自动补全列表
        usernameEdit.setThreshold(1);

        //设置补全列表的偏移量,完全跟输入框对齐
        usernameEdit.setDropDownHorizontalOffset(0);

        // setFilters replaces any filters set before, so this filter is the only one on the field.
        usernameEdit.setFilters(new InputFilter[]{DensityUtil.getInputFilter()});

        //绑定item点击事件
        usernameEdit.setOnItemClickListener(getOnItemClickListener());

        //绑定输入框变化事件
        usernameEdit.addTextChangedListener(getAccountEditChanged());
        // Watchers run in the order they were added: first the one that closes the popup, then the
        // phone/email switch.
        usernameEdit.addTextChangedListener(getTextWatcher());

        usernameEdit.setHint(R.string.ac_ui_share_invite_guild_et_input_members_account_hint);

        usernameEdit.setOnFocusChangeListener(getEditFocusChangedListener());

        regionSpacing = getResources().getDimensionPixelSize(R.dimen._8dp);

        regionEndMargin = getResources().getDimensionPixelSize(R.dimen._8dp);

        clearMargin = getResources().getDimensionPixelSize(R.dimen._16dp);

        String currentArea;
        // The area comes from the diff provider; any exception thrown along that call chain falls
        // back to the device region.
        try {
            currentArea = ComponentCenter.getInstance().getProviderManager().getProvider(IDiffProvider.class).getBasicParams().getCurrentArea();
        } catch (Exception e) {
            currentArea = DeviceInfo.getDeviceRegion();
        }

        // The result arrives through onCountryChanged. Until that callback has set
        // selectedCountry, getCurRegionMobilePrefix returns an empty string.
        CountryCodeLoader.loadCurrentCountry(this.hashCode(), currentArea, AccountUserNameEditText.this::onCountryChanged);

        regionLayout.setOnClickListener(clickListener);
        regionUnfoldIcon.setOnClickListener(clickListener);
        clearButton.setOnClickListener(clickListener);
        recordIcon.setOnClickListener(clickListener);

    }

    private OnFocusChangeListener getEditFocusChangedListener() {
        return (v, hasFocus) -> onEditFocusChanged(v, hasFocus);
    }

    /**
     * Forwards the focus change to the outside listener first, then re-checks the clear button,
     * whose visibility depends on focus.
     */
    private void onEditFocusChanged(View v, boolean hasFocus) {
        if (editFocusListener != null) {
            editFocusListener.onFocusChangeListener(v, hasFocus);
        }
        updateClearButton();
    }

    /**
     * 根据输入内容切换手机号/邮箱类型并显示或隐藏区号
     */
    private TextWatcher getTextWatcher() {
        return new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                updateClearButton();
                String userNameStr = s.toString();
                // Mode changes only once the input reaches 6 characters. A 5-character string is
                // always treated as email and hides the prefix, even if it is all digits. At 6 or
                // more characters, maybePhoneNumber decides.
                if (!TextUtils.isEmpty(userNameStr) && userNameStr.length() >= 6) {
                    //圈如 asdfas@adf的也要>=6才唤醒
                    int lenght = userNameStr.length();
                    if (AccountTypeUtils.maybePhoneNumber(userNameStr)) {
                        // Work is done only on the switch from hidden to visible, so typing more
                        // digits neither re-measures nor re-notifies; onLoginTypeChanged fires
                        // once per entry into phone mode.
                        if (regionLayout.getVisibility() == View.GONE) {
                            if (TextUtils.isEmpty(regionText.getText())) {
                                // A prefix already set by the country loader or by
                                // setCountryCodeText is kept.
                                regionText.setText(getCurRegionMobilePrefix());
                            }
                            loginType = "phone";
                            notifyLoginType("phone", lenght);
                            regionLayout.setVisibility(View.VISIBLE);
                            // measure(0, 0) uses unspecified size specs, so the layout reports its
                            // natural width. For example, a 90px prefix plus 24px spacing gives a
                            // start padding of 114px, which moves the typed text past the prefix.
                            regionLayout.measure(0, 0);
                            setRegionPadding(regionLayout.getMeasuredWidth() + regionSpacing);
                        }
                    } else {
                        if (regionLayout.getVisibility() != GONE) {
                            // Leaving phone mode restores zero start padding and clears the prefix
                            // text, so getText no longer prepends it.
                            setRegionPadding(0);
                            regionLayout.setVisibility(View.GONE);
                            regionText.setText("");
                        }
                        loginType = "email";
                        // Unlike the phone branch, email mode is reported on every change,
                        // together with the current length.
                        notifyLoginType("email", lenght);
                    }
                } else {
                    // Below 6 characters the real length is still reported, and 0 for empty input.
                    int lenght = TextUtils.isEmpty(userNameStr) ? 0 : userNameStr.length();
                    if (regionLayout.getVisibility() != GONE) {
                        setRegionPadding(0);
                        regionLayout.setVisibility(View.GONE);
                        regionText.setText("");
                    }
                    loginType = "email";
                    notifyLoginType("email", lenght);
                }
            }
        };
    }

    /**
     * The callback is read into a local once, so the null check and the call see the same
     * reference.
     */
    private void notifyLoginType(String type, int length) {
        OperatorCallback operatorCallback;
        if ((operatorCallback = this.operatorCallback) != null) {
            operatorCallback.onLoginTypeChanged(type, length);
        }
    }

    /**
     * Changes the clear button's existing layout params in place instead of assigning new ones.
     */
    private void applyClearMargins() {
        LayoutParams params = (LayoutParams) clearButton.getLayoutParams();
        params.setMargins(clearMargin, 0, clearMargin, 0);
    }

    /**
     * The clear button shows only when the trimmed text is non-empty and the field is focused or
     * disabled, so "   " hides it. When it is shown, it gets clearMargin on both sides if the
     * record icon is visible, and no margins otherwise.
     */
    private void updateClearButton() {
        if (!TextUtils.isEmpty(usernameEdit.getText())) {
            boolean hasFocusOrDisable = (!TextUtils.isEmpty(usernameEdit.getText().toString().trim()))
                    && (usernameEdit.isFocused() || !usernameEdit.isEnabled());
            if (hasFocusOrDisable) {
                clearButton.setVisibility(VISIBLE);
            } else {
                clearButton.setVisibility(View.GONE);
            }
        } else {
            clearButton.setVisibility(View.GONE);
        }
        if (clearButton.getVisibility() == View.VISIBLE) {
            if (recordIcon.getVisibility() == View.VISIBLE) {
                applyClearMargins();
            } else {
                resetClearMargins();
            }
        }
    }

    /**
     * Despite the parameter name, the value becomes the relative start padding; top, end and
     * bottom padding keep their current values.
     */
    private void setRegionPadding(int rightPadding) {
        usernameEdit.setPaddingRelative(rightPadding, usernameEdit.getPaddingTop(), usernameEdit.getPaddingEnd(),
                usernameEdit.getPaddingBottom());
        usernameEdit.setGravity(Gravity.CENTER_VERTICAL);
    }

    /**
     * Puts the caret after the last character. Empty text is skipped and the selection is left as
     * it is.
     */
    private void moveCursorToEnd() {
        CharSequence text = usernameEdit.getText();
        if (!TextUtils.isEmpty(text)) {
            usernameEdit.setSelection(text.toString().length());
        }
    }

    private SimpleTextWatcher getAccountEditChanged() {
        return new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Any edit, including one made by setUsernameText, closes the record popup, but
                // only while the field is on screen and records exist.
                if (usernameEdit.isShown() && !loginRecords.isEmpty()) {
                    hideRecordPopup();
                }
            }
        };
    }

    /**
     * The cursor move and refocus happen only when the popup was actually showing, so calling this
     * with no open popup does nothing.
     */
    private void hideRecordPopup() {
        if (recordPopup != null && recordPopup.isShowing()) {
            recordPopup.dismiss();
            moveCursorToEnd();
            usernameEdit.requestFocus();
        }
    }

    /**
     * Returns an empty string until the country loader has delivered a country.
     */
    private String getCurRegionMobilePrefix() {
        if (selectedCountry != null) {
            return selectedCountry.mobilePrefix;
        }
        return "";
    }

    //自动补全列表项点击
    public AdapterView.OnItemClickListener getOnItemClickListener() {
        return (parent, view, position, id) -> onAutoCompleteItemClick(parent, view, position, id);
    }

    /**
     * Reads the item by position from the adapter that setLoginUserRecord created. Before that
     * adapter exists, clicks are ignored.
     */
    private void onAutoCompleteItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (autoCompleteAdapter != null) {
            setUsernameText(autoCompleteAdapter.getItem(position));
            moveCursorToEnd();
            usernameEdit.dismissDropDown();
        }
    }

    /**
     * Ignores a null country and does nothing once the hosting activity is finishing. The prefix
     * is filled only if it is empty, so a code set through setCountryCodeText wins. Padding is
     * recomputed only while the prefix is visible.
     */
    private void onCountryChanged(SupportCountriesProtocol.Country country) {
        if (country != null) {
            if (getContext() != null && !((Activity) getContext()).isFinishing()) {
                selectedCountry = country;
                if (TextUtils.isEmpty(regionText.getText())) {
                    regionText.setText(country.mobilePrefix);
                }
                if (regionLayout.getVisibility() != View.GONE) {
                    regionLayout.measure(0, 0);
                    setRegionPadding(regionLayout.getMeasuredWidth() + regionSpacing);
                }
            }
        }
    }

    /**
     * The external listener sees the record before setUsernameText fires the text watchers, which
     * may switch the field to phone mode and already close the popup. hideRecordPopup then closes
     * it only if it is still open.
     */
    private void onRecordItemClick(AdapterView<?> listView, View view, int position, long id) {
        if (popItemSelectListener != null) {
            popItemSelectListener.onSelect(recordAdapter.getItem(position));
        }
        setUsernameText(recordAdapter.getItem(position));
        hideRecordPopup();
        usernameEdit.dismissDropDown();
    }

    /**
     * Builds the popup on first use; with no records it stays null and nothing is shown. The
     * auto-complete dropdown is closed first so both lists are never open together, and the popup
     * appears 6dp below the field. The record icon is made clickable again here, undoing the
     * setClickable(false) in the click handler.
     */
    private void showRegionUnfold2() {
        if (recordPopup == null) {
            recordPopup = createRecordPopup();
        }
        if (recordPopup != null && !recordPopup.isShowing()) {
            usernameEdit.dismissDropDown();
            recordPopup.showAsDropDown(usernameEdit, 0, getResources().getDimensionPixelSize(R.dimen._6dp), Gravity.START);
        }
        recordIcon.setClickable(true);
    }

    /**
     * Replaces the shared click listener on the clear button, so the built-in clear handling
     * (trace, onClear, emptying the field) no longer runs for that button. A null listener leaves
     * the default in place.
     */
    public void setImgClearListener(View.OnClickListener listener) {
        if (listener != null) {
            clearButton.setOnClickListener(listener);
        }
    }

    /**
     * Used when the widget is disabled. It hides the unfold arrow and gives the prefix text an end
     * margin, then recomputes the start padding from loginType, because that margin changes the
     * prefix width.
     */
    private void resetRegionLayout() {
        regionUnfoldIcon.setVisibility(View.GONE);
        ((LinearLayout.LayoutParams) regionText.getLayoutParams()).setMargins(0, 0, regionEndMargin, 0);
        if (TextUtils.equals(loginType, "phone")) {
            regionLayout.measure(0, 0);
            setRegionPadding(regionLayout.getMeasuredWidth() + regionSpacing);
        } else {
            setRegionPadding(0);
        }
    }

    private void resetClearMargins() {
        LayoutParams params = (LayoutParams) clearButton.getLayoutParams();
        params.setMargins(0, 0, 0, 0);
    }

    /**
     * Returns null when there are no records. The popup is as wide as this view's measured width
     * and is focusable, and it closes on outside touches; setPopupHeight then replaces its
     * wrap-content height with a fixed value. The color of a GradientDrawable background is looked
     * up at run time; if that lookup throws, the error is logged and the drawable keeps its
     * resource color.
     */
    private PopupWindow createRecordPopup() {
        if (loginRecords.isEmpty()) {
            return null;
        }
        recordListView = (CornersListView) inflate(getContext(), R.layout.layout_login_regcord_listview, null);
        recordAdapter = new RecordAdapter(loginRecords);
        recordListView.setAdapter(recordAdapter);
        PopupWindow popupWindow = new PopupWindow(recordListView,getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(this::onRecordPopupDismissed);
        recordListView.setOnItemClickListener(this::onRecordItemClick);
        Drawable bgDrawable = ContextCompat.getDrawable(getContext(), R.drawable.login_record_bg);
        if (bgDrawable instanceof GradientDrawable) {
            try {
                int color = com.heytap.nearx.uikit.utils.c_2.c().a((Application) ComponentCenter.getInstance().getContext());
                ((GradientDrawable) bgDrawable).setColor(color);
            } catch (Throwable e) {
                Logger.error(e.getMessage());
            }
        }
        popupWindow.setBackgroundDrawable(bgDrawable);
        setPopupHeight(recordListView, popupWindow);
        return popupWindow;
    }

    private void onRecordPopupDismissed() {
        recordIcon.c();
    }

    /**
     * Focusability is switched back on before focus is requested, so the call also works after
     * focusability was turned off.
     */
    public void requestUsernameFocus() {
        usernameEdit.setFocusable(true);
        usernameEdit.setFocusableInTouchMode(true);
        usernameEdit.requestFocus();
    }

    public String getHint() {
        return usernameEdit.getHint().toString();
    }

    public void makeFocusable() {
        this.setFocusable(true);
        this.setFocusableInTouchMode(true);
    }

    public NearAutoCompleteTextView getUsernameEdit() {
        return usernameEdit;
    }

    /**
     * Returns the prefix followed by the name with no separator; for example, "+44" and "7000"
     * give "+447000". In email mode the prefix text has been cleared, so only the name remains.
     */
    public CharSequence getText() {
        CharSequence regionText = this.regionText.getText();
        String result = regionText != null ? regionText.toString() : "";
        CharSequence userNameText = this.usernameEdit.getText();
        result += userNameText != null ? userNameText.toString() : "";
        return result;
    }

    public String getRegion() {
        return regionText.getText().toString();
    }

    public String getUserName() {
        return usernameEdit.getText().toString();
    }

    /**
     * Setting text fires both text watchers, so this call also closes the record popup and may
     * switch between phone and email mode.
     */
    public void setUsernameText(String text) {
        usernameEdit.setText(text);
        moveCursorToEnd();
    }

    public void setOnOperatorCallback(OperatorCallback callback) {
        this.operatorCallback = callback;
    }

    public void setOnPopItemSelectListener(OnPopItemSelectListener listener) {
        this.popItemSelectListener = listener;
    }

    /**
     * Shows the unfold arrow and removes the prefix text's end margin; setEnabled(true) calls it.
     * The input's start padding is not recomputed here.
     */
    public void showRegionUnfold() {
        regionUnfoldIcon.setVisibility(View.VISIBLE);
        ((LinearLayout.LayoutParams) regionText.getLayoutParams()).setMargins(0, 0, 0, 0);
    }

    /**
     * Re-measures only while the prefix is visible. A hidden prefix gets its padding when phone
     * mode next shows it.
     */
    public void setCountryCodeText(String code) {
        regionText.setText(code);
        if (regionLayout.getVisibility() == VISIBLE) {
            regionLayout.measure(0, 0);
            setRegionPadding(regionLayout.getMeasuredWidth() + regionSpacing);
        }
    }

    /**
     * The height is 12dp of padding at top and bottom plus 42dp per row, which matches the row
     * heights set in getView. For example, 3 records give 24 + 126 = 150dp. Returns early before
     * the list exists or when it has no rows.
     */
    public void updatePopupHeight() {
        if (recordListView == null) {
            return;
        }

        ListAdapter adapter = recordListView.getAdapter();
        if (adapter == null) {
            return;
        }

        int count = adapter.getCount();
        if (count <= 0) {
            return;
        }

        int eachItemHeight = Util.dp2px(recordListView.getContext(), 42);
        int paddingTB = Util.dp2px(recordListView.getContext(), 12) * 2;
        int totalHeight = paddingTB;

        for (int i = 0; i < count; i++) {
            totalHeight += eachItemHeight;
        }

        recordPopup.update(usernameEdit, this.getMeasuredWidth(), totalHeight);
    }

    /**
     * 设置自定义的高度
     */
    public void setPopupHeight(CornersListView listView, PopupWindow window) {

        // Same sum as updatePopupHeight plus 2dp, so 3 records give 152dp. A list with no adapter
        // or no rows leaves the window height unchanged.
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return;
        }

        int count = adapter.getCount();
        if (count <= 0) {
            return;
        }

        int eachItemHeight = Util.dp2px(listView.getContext(), 42);
        int paddingTB = Util.dp2px(listView.getContext(), 12) * 2;
        int totalHeight = paddingTB;

        for (int i = 0; i < count; i++) {
            totalHeight += eachItemHeight;
        }
        totalHeight += Util.dp2px(recordListView.getContext(), 2);
        window.setHeight(totalHeight);
    }

    /**
     * Adapter over the very list passed in, which is loginRecords, so removals here change that
     * list directly.
     */
    private class RecordAdapter extends BaseAdapter {

        private List<String> records;

        private RecordAdapter(List<String> records) {
            this.records = records;
        }

        @Override
        public int getCount() {
            return CollectionUtils.isNullOrEmpty(records) ? 0 : records.size();
        }

        @Override
        public String getItem(int position) {
            return CollectionUtils.isNullOrEmpty(records) ? null : records.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @NotNull
        @Override
        public View getView(int position, View convertView, @NotNull ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_account_login_record_list_item, parent, false);

                holder.clearIcon = (ImageView) ViewFinder.findView(convertView, R.id.account_login_record_clear_iv);
                holder.recordText = (TextView) ViewFinder.findView(convertView, R.id.account_login_record_tv);
                holder.leftPadding = convertView.getPaddingLeft();
                holder.topPadding = convertView.getPaddingTop();
                holder.rightPadding = convertView.getPaddingRight();
                holder.bottomPadding = convertView.getPaddingBottom();
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Each row is 42dp high, with an extra 12dp above the first row and below the last; a
            // single row gets both, 66dp in all. These extras are the top and bottom padding that
            // the popup height adds up. Edge rows reuse the left padding on the right, while
            // middle rows restore the original right and bottom padding.
            ListView.LayoutParams layoutParams = (ListView.LayoutParams) convertView.getLayoutParams();
            int padding = Util.dp2px(convertView.getContext(), 12);
            int leftPadding = holder.leftPadding;
            int topPadding = holder.topPadding;
            int totalHeight = Util.dp2px(convertView.getContext(), 42);
            if (position == 0) {
                if (position == getCount() - 1) {
                    convertView.setPadding(leftPadding, topPadding + padding, leftPadding, topPadding + padding);
                    layoutParams.height = totalHeight + 2 * padding;
                } else {
                    convertView.setPadding(leftPadding, topPadding + padding, leftPadding, topPadding);
                    layoutParams.height = totalHeight + padding;
                }
            } else if (position == getCount() - 1) {
                convertView.setPadding(leftPadding, topPadding, leftPadding, topPadding + padding);
                layoutParams.height = totalHeight + padding;
            } else {
                convertView.setPadding(leftPadding, topPadding, holder.rightPadding, holder.bottomPadding);
                layoutParams.height = totalHeight;
            }
            // Padding and height are set for the current position each time, starting from the
            // padding the row view had when it was first created.
            convertView.setLayoutParams(layoutParams);
            String record = getItem(position);
            if (!TextUtils.isEmpty(record)) {
                holder.recordText.setText(record);
                // The record string is put in the clear icon's tag, so removeRecord knows which
                // entry to delete without needing the position.
                holder.clearIcon.setTag(record);
                holder.clearIcon.setVisibility(View.VISIBLE);
                holder.clearIcon.setOnClickListener(this::removeRecord);
            }

            return convertView;
        }

        /**
         * List.remove(Object) drops only the first equal entry, so duplicates go one at a time.
         * Removing the last record hides the icon, resets the clear margins and closes the popup,
         * and updatePopupHeight then returns early for zero rows. The remaining records are
         * redrawn and saved.
         */
        private void removeRecord(View view) {
            String itemText = (String) view.getTag();
            if (TextUtils.isEmpty(itemText)) {
                return;
            }
            records.remove(itemText);
            if (autoCompleteAdapter != null) {
                autoCompleteAdapter.remove(itemText);
            }
            if (records.isEmpty()) {
                recordIcon.setVisibility(View.GONE);
                resetClearMargins();
                hideRecordPopup();
            }
            AccountList accountList = new AccountList();
            accountList.addAll(records);
            notifyDataSetChanged();
            updatePopupHeight();
            AccountListStore.saveAccountList(getContext(), accountList);
        }

        /**
         * Caches the row's child views and its padding as inflated.
         */
        private final class ViewHolder {
            TextView recordText;
            ImageView clearIcon;
            int leftPadding;
            int topPadding;
            int rightPadding;
            int bottomPadding;
        }
    }

    /**
     * 自动补全列表和下拉弹框统一处理
     */
    public synchronized void setLoginUserRecord(List<String> recordlist) {
        // Null or empty input is ignored, which leaves the earlier records and the icon as they
        // were.
        if (recordlist == null || recordlist.isEmpty()) {
            return;
        }
        // The icon is shown before updateClearButton runs, so the clear button's margins take the
        // icon into account.
        recordIcon.setVisibility(View.VISIBLE);

        updateClearButton();

        // The list is refilled in place because RecordAdapter holds this same object.
        loginRecords.clear();
        loginRecords.addAll(recordlist);

        // The auto-complete adapter wraps its own copy of the records; removing a record from the
        // popup also removes it from this adapter.
        autoCompleteAdapter = new ArrayAdapter<>(getContext()
                , R.layout.layout_account_login_auto_complete_item
                , R.id.account_auto_complete_tv
                , new ArrayList<>(loginRecords));
        usernameEdit.setAdapter(autoCompleteAdapter);
        // The dropdown takes this view's measured width at the time of the call.
        usernameEdit.setDropDownWidth(getMeasuredWidth());
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        usernameEdit.setEnabled(enabled);
        regionLayout.setEnabled(enabled);
        regionText.setEnabled(enabled);
        if (enabled) {
            showRegionUnfold();
        } else {
            clearButton.setVisibility(VISIBLE);
            resetRegionLayout();
        }
    }

    public void setEditTextFocusChangedListener(EditFocusListener focusListener) {
        this.editFocusListener = focusListener;
    }

    /**
     * Receives every focus change of the input field, before the clear button is re-checked.
     */
    public interface EditFocusListener {
        /**
         * EditText 焦点切换回调
         */
        void onFocusChangeListener(View v, boolean hasFocus);
    }

    /**
     * onLoginTypeChanged receives "phone" or "email" together with the current input length.
     */
    public interface OperatorCallback {
        /**
         * Region点击
         */
        void onCountryCodeClick();

        /**
         * 清除输入
         */
        void onClear();

        /**
         * LoginType类型变化
         */
        void onLoginTypeChanged(String loginType, int lenght);
    }


    public interface OnPopItemSelectListener {
        void onSelect(String text);
    }

    /**
     * The prefix area and its arrow only forward to onCountryCodeClick. The record icon opens the
     * popup and stays non-clickable until showRegionUnfold2 switches it back on.
     */
    private class RecordClickListener implements OnClickListener {

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.account_login_region_layout || id == R.id.account_login_region_unfold_iv) {
                if (operatorCallback != null) {
                    operatorCallback.onCountryCodeClick();
                }
                return;
            }

            if (id == R.id.account_login_record_iv) {
                recordIcon.c();
                recordIcon.setClickable(false);
                showRegionUnfold2();
            } else if (id == R.id.account_login_username_clear_iv) {

                // Order of clearing: report the trace, let the callback react while the old text
                // is still in place, then empty the field, focus it and show the keyboard.
                reportClearEvent();

                if (operatorCallback != null) {
                    operatorCallback.onClear();
                }

                setUsernameText("");
                requestUsernameFocus();
                KeyboardUtils.showSoftInput(usernameEdit);
            }

        }
    }

    /**
     * 上报打开清除email/phone按钮的事件
     */
    private void reportClearEvent() {
        // Classifies the text being cleared: phone if isPhoneNumber accepts it, otherwise email if
        // isEmail does. Anything else, such as a partial entry, is reported as phone.
        String userNameStr = usernameEdit.getText().toString();

        String loginType = null;
        if (AccountTypeUtils.isPhoneNumber(userNameStr)) {
            loginType = "phone";
        } else if (AccountTypeUtils.isEmail(userNameStr)) {
            loginType = "email";
        }

        if (TextUtils.isEmpty(loginType)) {
            loginType = "phone";
        }

        AutoTrace.companion.getInstance().submit(LoginRegisterTrace.delPhone(loginType));
    }
}
