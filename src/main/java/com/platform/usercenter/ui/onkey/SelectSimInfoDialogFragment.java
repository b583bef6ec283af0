/*
 * Shows a full-screen dialog that lists up to two SIM cards for one-key login or registration, and
 * routes the user onward according to the "type_business" argument. onCreate reads that argument
 * and gets the activity-scoped OneKeyViewModel and SessionViewModel, whose fields carry the choice
 * to the pages reached next. onViewCreated fills the two rows by SIM slot from the injected
 * subscription list. Tapping a row stores the number, list index and calling code, then pops back
 * to (or opens) the login or register main page and posts a navigation action. Close, dismiss and
 * back take other routes, and a business type other than LOGIN or REGISTER (any case) navigates
 * nowhere.
 */
package com.platform.usercenter.ui.onkey;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.telephony.SubscriptionInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.platform.usercenter.tracker.page.annotation.PageTrace;
import com.platform.usercenter.account.LoginFullTrace;
import com.platform.usercenter.account.R;
import com.platform.usercenter.appinfo.log.Logger;
import com.platform.usercenter.data.SimCardInfoBean;
import com.platform.usercenter.tools.ui.DebouncedClickListener;
import com.platform.usercenter.tools.ui.ViewFinder;
import com.platform.usercenter.trace.rumtime.AutoTrace;
import com.platform.usercenter.ui.BaseInjectDialogFragment;
import com.platform.usercenter.ui.nav.FragmentNavigator;
import com.platform.usercenter.viewmodel.OneKeyViewModel;
import com.platform.usercenter.viewmodel.SessionViewModel;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * 选择sim弹框
 */
@PageTrace
public class SelectSimInfoDialogFragment extends BaseInjectDialogFragment {

    private static final String TAG = SelectSimInfoDialogFragment.class.getSimpleName();
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    @Inject @Named("is_exp")
    boolean isExp;

    /**
     * Read in onViewCreated at the same positions as oneKeyViewModel.simCards, and searched by
     * slot index in the row click handler.
     */
    @Inject @Named("sim_info")
    List<SubscriptionInfo> simInfoList;

    /**
     * Set once in onCreate from the arguments and compared case-insensitively with "LOGIN" and
     * "REGISTER" everywhere it is used.
     */
    private String businessType;
    private OneKeyViewModel oneKeyViewModel;
    private SessionViewModel sessionViewModel;

    /**
     * Back-button route: LOGIN returns to the login main page and posts the choose-login action
     * for its observers, while REGISTER returns to the register main page without posting an
     * action.
     */
    private void navigateToMainFragment() {
        if ("LOGIN".equalsIgnoreCase(businessType)) {
            FragmentNavigator navigator = getNavigator();
            int navId = R.id.fragment_mul_login_main;
            // popBackStack returns false when the destination is not on the back stack, in which
            // case it is created by navigate instead.
            if ( !(navigator.popBackStack(navId, false)) ) {
                getNavigator().navigate(navId);
            }
            oneKeyViewModel.navigationAction.setValue(R.id.action_fragment_choose_login);
        } else if ("REGISTER".equalsIgnoreCase(businessType)) {
            //注册
            FragmentNavigator navigator = getNavigator();
            int mainRegisterNavId = R.id.fragment_onekey_register_main;
            // Unlike the other branches, the pop is inclusive, so the register main destination
            // itself is removed as well when it is found.
            if ( !(navigator.popBackStack(mainRegisterNavId, true)) ) {
                getNavigator().navigate(mainRegisterNavId);
            }
        }
    }

    /**
     * Shared by the close button and the dialog dismiss listener: LOGIN only sets returnToMain to
     * true and leaves the move to whatever observes it, while REGISTER goes to the new-user
     * registration destination.
     */
    private void navigateOnDismiss() {
        if ("LOGIN".equalsIgnoreCase(businessType)) {
            oneKeyViewModel.returnToMain.setValue(true);
        } else if ("REGISTER".equalsIgnoreCase(businessType)) {
            //注册
            FragmentNavigator navigator = getNavigator();
            int regNewUserNavId = R.id.register_new_user;
            if ( !(navigator.popBackStack(regNewUserNavId, false)) ) {
                getNavigator().navigate(regNewUserNavId);
            }
        }
    }

    /**
     * Set as the dialog's dismiss listener in onStart; the dialog argument is not used.
     */
    private void onSimDialogDismiss(DialogInterface dialog) {
        navigateOnDismiss();
    }

    private void onCloseClicked(View view) {
        navigateOnDismiss();
    }

    private void onBackClicked(View view) {
        navigateToMainFragment();
    }

    /**
     * The index is the list position of the SIM in the tapped container, and is stored before
     * navigation so the next page reads the chosen SIM.
     */
    private void onSimSelected(int index) {
        oneKeyViewModel.selectedSimIndex = index;

        List<SimCardInfoBean> simCardInfoList = oneKeyViewModel.simCards;
        // When simCards is null, password keeps whatever value it already had, and the log below
        // prints that value.
        if (simCardInfoList != null) {
            // get(index) throws when index is past the end, e.g. a one-entry list with index 1,
            // and the catch then stores "+86" instead.
            try {
                sessionViewModel.password = simCardInfoList.get(index).mCountryCallingCode;
            } catch (Exception e) {
                Logger.warn(TAG, e.getLocalizedMessage());
                sessionViewModel.password = "+86";
            }
        }
        Logger.info(TAG, "mCountryCallingCode=" + sessionViewModel.password);
        // LOGIN keeps the main login page (non-inclusive pop) and posts the action to the one-key
        // login page for that page to act on.
        if("LOGIN".equalsIgnoreCase(businessType)) {
            //登录
            FragmentNavigator navigator = getNavigator();
            int navId = R.id.fragment_mul_login_main;
            if ( !(navigator.popBackStack(navId, false)) ) {
                getNavigator().navigate(navId);
            }
            oneKeyViewModel.navigationAction.setValue(R.id.action_fragment_mul_login_main_to_fragment_onekey_login);
        } else if ("REGISTER".equalsIgnoreCase(businessType)) {
            //注册
            FragmentNavigator navigator = getNavigator();
            int navId = R.id.fragment_onekey_register_main;
            if ( !(navigator.popBackStack(navId, false)) ) {
                getNavigator().navigate(navId);
            }
            oneKeyViewModel.navigationAction.setValue(R.id.fragment_mul_onekey_register_tip);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set here, before the dialog is built, for the no-title full-screen
        // theme to apply.
        setStyle( STYLE_NO_TITLE, R.style.DialogFullScreen);
        // fromBundle throws IllegalArgumentException when "type_business" is missing or null, so
        // this fragment cannot be created without it.
        SelectSimInfoDialogFragmentArgs args =
                SelectSimInfoDialogFragmentArgs.fromBundle(requireArguments());
        businessType = args.getTypeBusiness();
        // Both view models are scoped to the activity, so the values written on selection are
        // visible to the other fragments of that activity.
        oneKeyViewModel = ViewModelProviders.of(requireActivity(),viewModelFactory).get(OneKeyViewModel.class);
        sessionViewModel = ViewModelProviders.of(requireActivity(),viewModelFactory)
                .get(SessionViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_phone_sim_list,container,false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A trace event is submitted on every resume, but only for registration.
        if("REGISTER".equalsIgnoreCase(businessType)) {
            //注册
            AutoTrace.Companion.getInstance().submit(LoginFullTrace.selfRegisterSelectPhone());
        }
    }

    /**
     * SubscriptionInfo and its slot, carrier and number getters exist from API 22 on.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP_MR1)
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        ImageView ivClose = view.findViewById(R.id.ivClose);
        ImageView ivBack = view.findViewById(R.id.iv_back);
        ConstraintLayout clPhone0 = view.findViewById(R.id.v_constraint_containt0);
        ConstraintLayout clPhone1 = view.findViewById(R.id.v_constraint_containt1);
        TextView tvPhoneMsg = view.findViewById(R.id.tv_phone_msg);
        TextView tvPhoneTitle0 = view.findViewById(R.id.tv_phone_title0);
        TextView tvPhoneTitle1 = view.findViewById(R.id.tv_phone_title1);
        TextView tvPhone0 = view.findViewById(R.id.tv_phone0);
        TextView tvPhone1 = view.findViewById(R.id.tv_phone1);
        // Registration hides the back button, so only close or dismiss leave the dialog there.
        if("REGISTER".equalsIgnoreCase(businessType)) {
            //注册
            ivBack.setVisibility(View.GONE);
            tvTitle.setText(R.string.ac_ui_tel_one_click_registration);
        } else {
            ivBack.setVisibility(View.VISIBLE);
            tvTitle.setText(R.string.ac_ui_onekey_login_location_telphone);
        }

        // i advances once per simCards entry and indexes simInfoList at the same position. Rows
        // are chosen by slot, not position: slot 0 fills the first row, slot 1 the second, and
        // other slots are skipped. For example, a single SIM in slot 1 at position 0 fills only
        // the second row.
        int i = 0;
        for (SimCardInfoBean mInfo : oneKeyViewModel.simCards) {
            SubscriptionInfo simInfo = simInfoList.get(i);
            int id = simInfo.getSimSlotIndex();
            if (id == 0) {
                tvPhoneTitle0.setText(simInfo.getCarrierName());
                tvPhone0.setText(simInfo.getNumber());
            } else if (id == 1) {
                tvPhoneTitle1.setText(simInfo.getCarrierName());
                tvPhone1.setText(simInfo.getNumber());
            }
            i ++;
        }
        // The debounced listener covers both rows, and the row's view id decides whether slot 0 or
        // slot 1 was tapped.
        ViewFinder.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                int simCardIndex;
                if (v.getId() == R.id.v_constraint_containt0) {
                    simCardIndex = 0;
                } else {
                    simCardIndex = 1;
                }
                // The rows were filled by slot index, so the list position holding that slot is
                // looked up before reading the list.
                int listIndex = simCardIndex;
                for (int j = 0; j < simInfoList.size(); j++) {
                    if (simInfoList.get(j).getSimSlotIndex() == simCardIndex) {
                        listIndex = j;
                        break;
                    }
                }
                // If no entry has the tapped slot, listIndex stays equal to the slot number. The
                // number stored here is read before onSimSelected sets the calling code and
                // navigates.
                sessionViewModel.userName = simInfoList.get(listIndex).getNumber();
                onSimSelected(listIndex);
            }
        }, clPhone0, clPhone1);
        ivClose.setOnClickListener(this::onCloseClicked);
        ivBack.setOnClickListener(this::onBackClicked);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog() returns null when no dialog is showing, in which case no dismiss listener is
        // attached.
        if (dialog != null) {
            dialog.setOnDismissListener(this::onSimDialogDismiss);
        }
    }
}
