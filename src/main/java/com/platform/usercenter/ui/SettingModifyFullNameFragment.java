/*
 * Lets the user edit their real name. It shows one field when the profile country is CN and
 * separate first and last name fields otherwise. The activity-scoped SettingUserInfoViewModel
 * supplies the profile. fillProfile fills the fields, stores the profile on the submit button's
 * tag and only then attaches the click handler. onClick validates the trimmed input and sends it
 * through updateFullName, and a successful save, the toolbar arrow and the Back key all leave
 * through goBack.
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

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.heytap.nearx.uikit.widget.NearEditText;
import com.platform.usercenter.ac.storage.table.UserProfileInfo;
import com.platform.usercenter.account.userinfo.R;
import com.platform.usercenter.adapter.TextWatcherAdapter;
import com.platform.usercenter.appinfo.log.Logger;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.tools.ui.KeyboardUtils;
import com.platform.usercenter.tools.ui.ToastUtils;
import com.platform.usercenter.tools.Preconditions;
import com.platform.usercenter.viewmodel.SettingUserInfoViewModel;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class SettingModifyFullNameFragment extends BaseUserInfoInjectFragment implements View.OnClickListener {

    private SettingUserInfoViewModel viewModel;
    private NearEditText firstNameInput;
    private NearEditText lastNameInput;
    private ViewGroup contentLayout;
    private Button submitButton;
    /**
     * Set by fillProfile and read by onClick; stays false until a profile has loaded.
     */
    private boolean isChineseLocale;
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Activity scope lets this screen share the view model instance with other fragments of
        // the same activity.
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(SettingUserInfoViewModel.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hides any soft keyboard left open by the edit fields.
        KeyboardUtils.hideSoftInputFromActivity(requireActivity());
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_modify_user_fullname, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.ac_userinfo_activity_show_user_profile_usertab_real_name);
        toolbar.setNavigationIcon(R.drawable.color_actionbar_back_white);
        toolbar.setNavigationOnClickListener(v -> {
            onNavigationClick(v);
        });

        contentLayout = view.findViewById(R.id.content_layout_1);
        firstNameInput = view.findViewById(R.id.edit_input_content);
        lastNameInput = view.findViewById(R.id.edit_input_content_1);
        submitButton = view.findViewById(R.id.fragment_operate_btn);
        // Only the first-name field drives the submit button; edits to the last name never change
        // its state.
        firstNameInput.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                // Enabled only for non-blank text. For example, "  " trims to empty and disables
                // the button, while " Li" enables it. setEnabled runs only when the state changes.
                boolean enabled = s != null && s.length() > 0 && !TextUtils.isEmpty(s.toString().trim());
                if (enabled != submitButton.isEnabled()) {
                    submitButton.setEnabled(enabled);
                }
            }
        });
        // First name is capped at 32 characters. The 50-character last-name limit is set only in
        // fillProfile, for non-CN profiles.
        InputFilter[] filters = {new InputFilter.LengthFilter(32)};
        firstNameInput.setFilters(filters);

        // Observing with the view lifecycle drops the observer when the view is destroyed; the
        // fields are refilled on each emitted result.
        viewModel.queryUserInfo(false).observe(getViewLifecycleOwner(), resource -> onProfileLoaded(resource));
    }

    private void onNavigationClick(View view) {
        goBack();
    }

    private void goBack() {
        // popBackStack returns false when the settings entrance is not on the back stack, and the
        // activity is finished instead.
        if (!getNavController().popBackStack(R.id.fragment_setting_entrance, false)) {
            requireActivity().finish();
        }
    }

    private void onProfileLoaded(Resource<UserProfileInfo> result) {
        // Loading states are ignored, as is success without data. An error logs and leaves the
        // screen.
        if (Resource.isSuccess(result.status) && result.data != null) {
            fillProfile(result.data);
        } else if (Resource.isError(result.status)) {
            Logger.error("SettingModifyFullNameFragmentdata is null");
            goBack();
        }
    }

    private void fillProfile(UserProfileInfo userProfileVO) {
        String firstName = userProfileVO.getFirstName();
        String topHint;
        // Case-insensitive, so "cn" also counts. A null country gives false and the two-field
        // layout.
        isChineseLocale = "CN".equalsIgnoreCase(userProfileVO.getCountry());
        if (isChineseLocale) {
            // Hides the last-name container, leaving a single field labelled with the real-name
            // title.
            contentLayout.setVisibility(View.GONE);
            topHint = getString(R.string.ac_userinfo_activity_show_user_profile_usertab_real_name);
        } else {
            contentLayout.setVisibility(View.VISIBLE);
            String lastName = userProfileVO.getLastName();
            InputFilter[] filters = {new InputFilter.LengthFilter(50)};
            lastNameInput.setFilters(filters);
            topHint = getString(R.string.ac_userinfo_user_modify_fullname_hint_first_name);
            lastNameInput.setText(lastName);
            lastNameInput.setDeleteDrawableVisible(true);
            lastNameInput.setFastDeletable(true);
        }
        // setText fires the watcher, so the button state is set once there and then overwritten
        // below.
        firstNameInput.setText(firstName);
        firstNameInput.setTopHint(topHint);
        firstNameInput.requestFocus();
        firstNameInput.setDeleteDrawableVisible(true);
        firstNameInput.setFastDeletable(true);
        // Uses the untrimmed name, so a stored name made only of spaces leaves the button enabled
        // until the first edit.
        submitButton.setEnabled(!TextUtils.isEmpty(firstName));
        // The profile travels to onClick on the tag. The listener is attached only here, so a
        // click always finds a profile.
        submitButton.setTag(userProfileVO);
        submitButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.fragment_operate_btn) {
            UserProfileInfo userProfileVO = (UserProfileInfo) v.getTag();
            // Both names are trimmed before checking and saving. In CN mode the hidden last-name
            // field is still read and passed on.
            String firstName = Preconditions.checkNotNull(firstNameInput.getText()).toString().trim();
            String lastName = Preconditions.checkNotNull(lastNameInput.getText()).toString().trim();
            // Non-CN profiles require both names, while CN requires only the first name. Both
            // failures show the same toast and send nothing.
            if (!isChineseLocale) {
                if (TextUtils.isEmpty(firstName) || TextUtils.isEmpty(lastName)) {
                    ToastUtils.showToast(requireActivity(),
                            R.string.ac_userinfo_user_profile_modify_error_empty_formatargs_realname);
                    return;
                }
            } else if (TextUtils.isEmpty(firstName)) {
                ToastUtils.showToast(requireActivity(), R.string.ac_userinfo_user_profile_modify_error_empty_formatargs_realname);
                return;
            }
            saveProfile(userProfileVO, firstName, lastName);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Registered with this fragment as owner, so it is removed when the fragment is destroyed.
        // While enabled, it routes Back through goBack instead of the default handling.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                SettingModifyFullNameFragment.this.goBack();
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }

    /**
     * Sends the account name of the loaded profile and observes the result with the view
     * lifecycle.
     */
    private void saveProfile(final UserProfileInfo user, final String firstName, final String lastName) {
        String accountName = user.getAccountName();
        viewModel.updateFullName(user, accountName, firstName, lastName).observe(getViewLifecycleOwner(), resource -> onSaveResult(resource));
    }

    /**
     * Success shows a toast and leaves, and an error shows the returned message and stays. Loading
     * is ignored.
     */
    private void onSaveResult(Resource<?> resource) {
        if (Resource.isSuccess(resource.status)) {
            ToastUtils.showToast(requireActivity(), R.string.ac_userinfo_tips_user_modify_profile_success);
            goBack();
        } else if (Resource.isError(resource.status)) {
            ToastUtils.showToastText(requireContext(), resource.message);
        }
    }
}
