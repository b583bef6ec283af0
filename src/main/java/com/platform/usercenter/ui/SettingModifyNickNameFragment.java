/*
 * Lets the user change the nickname of their account. The profile from the activity-scoped
 * SettingUserInfoViewModel fills the field and is kept as the field's tag for onClick. Saving
 * checks, in order, that the text is not empty, is not only digits up to 12 long, and differs from
 * the current user name. It then calls updateNickName; on success the name is also stored through
 * AvatarStore and the screen leaves through goBack. The injected isExp flag and the device
 * language only choose which hint text is shown.
 */
package com.platform.usercenter.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.heytap.nearx.uikit.widget.NearEditText;
import com.platform.usercenter.AvatarStore;
import com.platform.usercenter.ac.storage.table.UserProfileInfo;
import com.platform.usercenter.account.userinfo.R;
import com.platform.usercenter.adapter.TextWatcherAdapter;
import com.platform.usercenter.appinfo.log.Logger;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.tools.device.DeviceInfo;
import com.platform.usercenter.tools.ui.KeyboardUtils;
import com.platform.usercenter.tools.ui.ToastUtils;
import com.platform.usercenter.tools.Preconditions;
import com.platform.usercenter.viewmodel.SettingUserInfoViewModel;

import java.util.regex.Pattern;

import javax.inject.Inject;
import javax.inject.Named;

public class SettingModifyNickNameFragment extends BaseUserInfoInjectFragment implements View.OnClickListener {
    private SettingUserInfoViewModel viewModel;
    private NearEditText nickNameInput;
    /**
     * Injected under the name "is_exp"; read in onViewCreated to pick the hint.
     */
    @Inject
    @Named("is_exp")
    boolean isExp;
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final Toolbar toolbar = view.findViewById(R.id.toolbar);
        int titleRes = R.string.ac_ui_activity_show_user_profile_usertab_nick_name;
        toolbar.setTitle(titleRes);
        toolbar.setNavigationIcon(R.drawable.color_actionbar_back_white);
        toolbar.setNavigationOnClickListener(v -> {
            onNavigationClick(v);
        });
        Button saveButton = view.findViewById(R.id.fragment_operate_btn);
        TextView tipTxt = view.findViewById(R.id.modify_account_name_tip);
        nickNameInput = view.findViewById(R.id.edit_input_content);
        // The click handler is attached at once, but onClick ignores clicks until a loaded profile
        // sets the tag.
        saveButton.setOnClickListener(this);
        nickNameInput.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                // Needs at least two characters with some non-blank content. For example, "a"
                // disables the button and "ab" enables it. setEnabled runs only on a change.
                boolean enabled = s != null && s.length() > 1 && !TextUtils.isEmpty(s.toString().trim());
                if (enabled != saveButton.isEnabled()) {
                    saveButton.setEnabled(enabled);
                }
            }
        });

        String hintTitle;
        String hint;
        // Both branches share the title and differ only in the hint. isExp chooses between them,
        // and when it is set, the language tag decides between zh-TW or zh-CN and all others.
        if (isExp) {

            String lang = DeviceInfo.getLanguageTag();
            // Compared case-insensitively, so "zh-cn" also selects the short hint.
            if ("zh-TW".equalsIgnoreCase(lang) || "zh-CN".equalsIgnoreCase(lang)) {
                hintTitle = getString(titleRes);
                hint = getString(R.string.ac_userinfo_user_profile_modify_account_hint_short);
            } else {
                hintTitle = getString(titleRes);
                hint = getString(R.string.ac_userinfo_user_profile_modify_account_hint_short1);
            }

        } else {
            hintTitle = getString(titleRes);
            hint = getString(R.string.ac_userinfo_user_profile_modify_account_hint);
        }
        tipTxt.setText(hint);
        nickNameInput.setTopHint(hintTitle);
        // Input is capped at 18 characters.
        InputFilter[] filters = {new InputFilter.LengthFilter(18)};
        nickNameInput.setFilters(filters);
        // Obtained here rather than in onCreate, but scoped to the activity like the other
        // settings screens.
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(SettingUserInfoViewModel.class);
        viewModel.queryUserInfo(false).observe(getViewLifecycleOwner(), resource -> onProfileLoaded(resource));
    }

    /**
     * 不能为12位以下纯数字
     */
    private boolean validateNotNumeric(String nickName) {
        // Matches text made only of 1 to 12 ASCII digits. For example, "123456" is rejected, while
        // "1234567890123" (13 digits) and "12a" pass.
        String ruleNumeric = "^[0-9]{1,12}$";
        Pattern patternNumeric = Pattern.compile(ruleNumeric);

        // With both anchors in the pattern, find acts as a whole-string match; null passes.
        if (nickName != null && patternNumeric.matcher(nickName).find()) {
            nickNameInput.requestFocus();
            ToastUtils.showToast(requireActivity(), R.string.ac_userinfo_activity_register_username_pure_no_error);
            return false;
        }

        return true;
    }

    private boolean validateNotEmpty(String nickName) {
        // TextUtils.isEmpty does not trim, so a whitespace-only nickname passes this check. On
        // success the keyboard is hidden before the request.
        if (TextUtils.isEmpty(nickName)) {
            ToastUtils.showToast(getLifecycleActivity(), R.string.ac_userinfo_user_profile_modify_error_empty_formatargs_account);
            nickNameInput.requestFocus();
            return false;
        } else {
            KeyboardUtils.hideSoftInput(nickNameInput);
            return true;
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hides any soft keyboard left open by the nickname field.
        KeyboardUtils.hideSoftInputFromActivity(requireActivity());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_modify_user_nickname, container, false);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                SettingModifyNickNameFragment.this.goBack();
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }

    private void onNavigationClick(View view) {
        goBack();
    }

    private void goBack() {
        // Pops back to the settings entrance, finishing the activity when that destination is not
        // on the back stack.
        if (!getNavController().popBackStack(R.id.fragment_setting_entrance, false)) {
            requireActivity().finish();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.fragment_operate_btn) {
            // Null until onProfileLoaded has run, so early clicks do nothing.
            Object userProfileVOObj = nickNameInput.getTag();
            if (userProfileVOObj == null) {
                return;
            }
            UserProfileInfo userProfileVO = (UserProfileInfo) userProfileVOObj;
            // getUserName is both the field's initial text and the value compared below.
            String accountName = userProfileVO.getUserName();
            // Not trimmed, so leading and trailing spaces are validated and saved as typed.
            String nickName = Preconditions.checkNotNull(nickNameInput.getText()).toString();
            if (!validateNotEmpty(nickName)) {
                return;
            }
            if (!validateNotNumeric(nickName)) {
                return;
            }
            // Unchanged text leaves without a request. For example, saving the loaded name as is
            // just goes back.
            if (TextUtils.equals(accountName, nickName)) {
                goBack();
                return;
            }
            // accountName and nickName are captured so the success handler stores exactly the
            // values that were sent.
            viewModel.updateNickName(userProfileVO, accountName, nickName).observe(getViewLifecycleOwner(), resource -> onSaveResult(accountName, nickName, resource));
        }
    }

    private void onSaveResult(String accountName, String nickName, Resource<?> result) {
        if (Resource.isSuccess(result.status)) {
            // The local copy is written only after the server reports success.
            AvatarStore.saveNickName(requireContext(), accountName, nickName);
            ToastUtils.showToast(requireActivity(), R.string.ac_userinfo_tips_user_modify_profile_success);
            goBack();
        } else if (Resource.isError(result.status)) {
            ToastUtils.showToastText(requireActivity(), result.message);
        }
    }

    private void onProfileLoaded(Resource<UserProfileInfo> result) {
        if (Resource.isSuccess(result.status) && result.data != null) {
            String nickName = result.data.getUserName();
            // Setting the tag is what lets onClick proceed.
            nickNameInput.setTag(result.data);
            nickNameInput.setText(nickName);
            nickNameInput.requestFocus();
            nickNameInput.setDeleteDrawableVisible(true);
            nickNameInput.setFastDeletable(true);

        } else if (Resource.isError(result.status)) {
            // An error logs and leaves. Loading, and success without data, change nothing.
            Logger.error("SettingModifyNickNameFragmentdata is null");
            goBack();
        }
    }
}
