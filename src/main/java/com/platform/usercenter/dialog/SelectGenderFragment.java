/*
 * Shows a bottom-sheet dialog for picking a gender and passes the choice to the activity-scoped
 * SettingUserInfoViewModel. onCreate fetches the shared view model. onCreateDialog reads the
 * current gender from the navigation arguments and ticks the matching box. onClick keeps the two
 * boxes mutually exclusive and tracks the chosen string resource in selectedGenderRes. Confirm
 * dismisses the dialog and hands that resource id to the view model, while cancel only dismisses.
 */
package com.platform.usercenter.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.heytap.nearx.uikit.widget.panel.NearBottomSheetDialog;
import com.platform.usercenter.account.userinfo.R;
import com.platform.usercenter.ui.BaseUserInfoInjectDialogFragment;
import com.platform.usercenter.viewmodel.SettingUserInfoViewModel;

import javax.inject.Inject;

public class SelectGenderFragment extends BaseUserInfoInjectDialogFragment implements View.OnClickListener {

    private SettingUserInfoViewModel viewModel;

    private CheckBox maleCheckBox;

    private CheckBox femaleCheckBox;

    /**
     * Holds the string resource id of the ticked option, not its text. It is set in
     * onCreateDialog, changed by the row clicks and handed to setSex on confirm.
     */
    @StringRes
    private int selectedGenderRes;

    private NearBottomSheetDialog bottomSheetDialog;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    /**
     * The sheet is built by hand in onCreateDialog, so dismissing the fragment also closes it here
     * if it is still showing. The null check covers a dismiss before onCreateDialog has run.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (bottomSheetDialog != null && bottomSheetDialog.isShowing()) {
            bottomSheetDialog.dismiss();
        }
    }

    @Override
    public void onClick(View view) {
        // Each row click sets both boxes explicitly so exactly one stays checked. For example,
        // tapping the female row while male is ticked unticks male and stores the female resource
        // id.
        if (view.getId() == R.id.userinfo_select_gender_male_layout) {
            selectedGenderRes = R.string.ac_userinfo_activity_user_profile_usertab_male;
            maleCheckBox.setChecked(true);
            femaleCheckBox.setChecked(false);
        } else if (view.getId() == R.id.userinfo_select_gender_female_layout) {
            selectedGenderRes = R.string.ac_userinfo_activity_user_profile_usertab_female;
            femaleCheckBox.setChecked(true);
            maleCheckBox.setChecked(false);
        } else if (view.getId() == R.id.userinfo_select_gender_cancel) {
            dismiss();
        } else if (view.getId() == R.id.userinfo_select_gender_confirm) {
            // setSex receives the resource id, not the localized label.
            dismiss();
            viewModel.setSex(selectedGenderRes);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is scoped to the activity, so fragments of the same host activity that
        // ask with this factory get this same instance and see the setSex call.
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(SettingUserInfoViewModel.class);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // fromBundle throws IllegalArgumentException when the gender argument is missing or null,
        // so the dialog cannot be built without it.
        SelectGenderFragmentArgs args = SelectGenderFragmentArgs.fromBundle(requireArguments());
        String genderString = args.getGender();
        @StringRes int genderMale = R.string.ac_userinfo_activity_user_profile_usertab_male;
        String genderMaleString = getString(genderMale);
        @StringRes int genderFem = R.string.ac_userinfo_activity_user_profile_usertab_female;
        String genderFemString = getString(genderFem);
        bottomSheetDialog = new NearBottomSheetDialog(requireActivity(), R.style.NXDefaultBottomSheetDialog);
        View contentView = getLayoutInflater().inflate(R.layout.fragment_userinfo_select_gender_layout, null);
        bottomSheetDialog.setContentView(contentView);
        bottomSheetDialog.getPanelLayout().getDragView().setVisibility(View.GONE);
        maleCheckBox = contentView.findViewById(R.id.userinfo_select_gender_male);
        femaleCheckBox = contentView.findViewById(R.id.userinfo_select_gender_female);
        contentView.findViewById(R.id.userinfo_select_gender_confirm).setOnClickListener(this);
        contentView.findViewById(R.id.userinfo_select_gender_cancel).setOnClickListener(this);
        contentView.findViewById(R.id.userinfo_select_gender_male_layout).setOnClickListener(this);
        contentView.findViewById(R.id.userinfo_select_gender_female_layout).setOnClickListener(this);

        // The incoming text is compared with the localized female label. Any other value,
        // including an empty or unknown string, falls back to male. For example, if the caller
        // passed exactly the female label's text, the female box starts ticked.
        if (genderString.equals(genderFemString)) {
            selectedGenderRes = genderFem;
            femaleCheckBox.setChecked(true);
        } else {
            selectedGenderRes = genderMale;
            maleCheckBox.setChecked(true);
        }
        return bottomSheetDialog;
    }
}
