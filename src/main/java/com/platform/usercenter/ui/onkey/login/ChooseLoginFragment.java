/*
 * Shows the full-screen login chooser dialog and turns the user's choice into navigation or into
 * signals on an activity-scoped OneKeyViewModel. The one-key button opens SIM selection when
 * exactly two SIM cards are listed; otherwise it stores the first card's index and opens one-key
 * login. The account button sets enabledLiveData. Closing the dialog, or releasing the back key,
 * sets supportedLiveData to true, which MulChooseLoginMainFragment observes when it shares the
 * same activity. A third-party login fragment resolved through ARouter is embedded as a child when
 * the route yields one.
 */
package com.platform.usercenter.ui.onkey.login;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavDirections;

import com.heytap.nearx.uikit.widget.NearButton;
import com.platform.usercenter.ac.utils.ViewUtils;
import com.platform.usercenter.account.LoginHalfTrace;
import com.platform.usercenter.account.LoginRegisterOldTrace;
import com.platform.usercenter.account.LoginRegisterTrace;
import com.platform.usercenter.account.R;
import com.platform.usercenter.appinfo.log.Logger;
import com.platform.usercenter.observer.HomeDispatchObserver;
import com.platform.usercenter.observer.ThirdLoginObserver;
import com.platform.usercenter.tracker.page.annotation.PageTrace;
import com.platform.usercenter.tools.ui.DebouncedClickListener;
import com.platform.usercenter.tools.ui.ViewFinder;
import com.platform.usercenter.trace.rumtime.AutoTrace;
import com.platform.usercenter.ui.BaseInjectDialogFragment;
import com.platform.usercenter.viewmodel.OneKeyViewModel;
import com.platform.usercenter.viewmodel.SessionViewModel;

import javax.inject.Inject;

/**
 * description:选择登录界面
 **/
@PageTrace
public class ChooseLoginFragment extends BaseInjectDialogFragment {
    public static final String TAG = ChooseLoginFragment.class.getSimpleName();

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    /**
     * Used once, in onViewCreated, to resolve the third-party one-key fragment by its route path.
     */
    @Inject
    com.alibaba.android.arouter.launcher.ARouter router;

    private NearButton oneKeyButton;
    private NearButton accountLoginButton;
    /**
     * Taken from the activity's ViewModelProvider in onCreate, so it is the same instance the
     * activity's other fragments get; the click and key handlers depend on it already being set.
     */
    private OneKeyViewModel oneKeyViewModel;

    /**
     * Always posts true, which MulChooseLoginMainFragment treats as finishing the activity rather
     * than navigating up.
     */
    private void notifyLoginCancel() {
        oneKeyViewModel.supportedLiveData.setValue(true);
    }

    private void onCloseClicked(View view) {
        notifyLoginCancel();
    }

    private boolean onDialogKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // 返回键视为取消登录, 其余按键一律消费
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            notifyLoginCancel();
        }
        return true;
    }

    private void setupOneKeyButton() {
        ViewFinder.setClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                AutoTrace.Companion.get().submit(LoginHalfTrace.selfLoginBtn());
                // Exactly two cards lead to SIM selection; any other count falls to the else
                // branch, which reads only element 0.
                if (oneKeyViewModel.simCards.size() == 2) {
                    // 双卡
                    NavDirections directions = ChooseLoginFragmentDirections.actionToSelectSimInfo("LOGIN");
                    getNavigator().navigate(directions);
                } else {
                    // 一键登录
                    oneKeyViewModel.selectedSimIndex = oneKeyViewModel.simCards.get(0).mUsefulCardIndex;
                    getNavigator().navigate(R.id.action_fragment_mul_choose_login_to_fragment_onekey_login);
                }
            }
        }, oneKeyButton);
    }

    private void setupAccountLoginButton() {
        ViewFinder.setClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                AutoTrace.Companion.get().submit(LoginHalfTrace.accountLoginBtn());
                Logger.info(TAG, "open.guide.login");
                // Only signals through the shared view model; this fragment does not choose the
                // screen that reacts to enabledLiveData.
                oneKeyViewModel.enabledLiveData.setValue(true);
            }
        }, accountLoginButton);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        AutoTrace.Companion.get().submit(LoginRegisterTrace.page());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run before DialogFragment creates its dialog, which happens after
        // onCreate, so it belongs here.
        setStyle(STYLE_NO_TITLE, R.style.DialogFullScreen);
        // Both view models are scoped to the activity, not to this fragment, so their state
        // outlives this dialog and is shared with sibling fragments.
        SessionViewModel sessionViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(SessionViewModel.class);
        oneKeyViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(OneKeyViewModel.class);
        // 第三方登录分发
        getLifecycle().addObserver(new ThirdLoginObserver(this, sessionViewModel));
        getLifecycle().addObserver(new HomeDispatchObserver(this));
        Logger.info(TAG, "onCreate");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_start_onekey_loading, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        AutoTrace.Companion.get().submit(LoginRegisterOldTrace.chooseLoginPage());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        oneKeyButton = view.findViewById(R.id.tvOnekeyLogin);
        accountLoginButton = view.findViewById(R.id.btnAccountLogin);
        view.findViewById(R.id.ivClose).setOnClickListener(this::onCloseClicked);
        ViewUtils.setTouchFeedback(accountLoginButton, true);
        ViewUtils.setTouchFeedback(oneKeyButton, true);
        // Only a non-null result is attached, and replace keeps a single fragment in the
        // third_one_key container even if the view is created again.
        Fragment fragment = (Fragment) router.build("/third_login/third_one_key_fragment").navigation();
        if (fragment != null) {
            getChildFragmentManager().beginTransaction().replace(R.id.third_one_key, fragment).commit();
        }
        // 处理返回键
        requireDialog().setOnKeyListener(this::onDialogKey);
        // Listeners are wired after the buttons are looked up above, since both setup methods read
        // those fields.
        setupOneKeyButton();
        setupAccountLoginButton();
    }
}
