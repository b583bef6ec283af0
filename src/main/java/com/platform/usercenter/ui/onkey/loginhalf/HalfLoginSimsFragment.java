/*
 * Shows a dialog with two SIM slots so the user can pick which card to use. Both view models come
 * from the activity. The chosen index, the phone number written to sessionViewModel.userName and
 * the country code written to sessionViewModel.password therefore reach the other screens there,
 * and the index is also posted as a "select_result" fragment result. Leaving through the close
 * button or the back key reports true or false to oneKeyViewModel.supportedLiveData, through a
 * dismiss listener set just before dismissing. The back arrow and a selection set no such
 * listener. The layout and the trace label follow DialogStyleHelper's bottom or centered style.
 */
package com.platform.usercenter.ui.onkey.loginhalf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.telephony.SubscriptionInfo;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.platform.usercenter.tracker.page.annotation.PageTrace;
import com.platform.usercenter.account.LoginHalfTrace;
import com.platform.usercenter.account.R;
import com.platform.usercenter.data.SimCardInfoBean;
import com.platform.usercenter.dialog.DialogBuilder;
import com.platform.usercenter.dialog.DialogFactory;
import com.platform.usercenter.dialog.DialogStyleHelper;
import com.platform.usercenter.dialog.DialogType;
import com.platform.usercenter.appinfo.log.Logger;
import com.platform.usercenter.tools.ui.DebouncedClickListener;
import com.platform.usercenter.tools.ui.ViewFinder;
import com.platform.usercenter.ui.BaseInjectDialogFragment;
import com.platform.usercenter.ui.onkey.SelectSimInfoDialogFragment;
import com.platform.usercenter.viewmodel.OneKeyViewModel;
import com.platform.usercenter.viewmodel.SessionViewModel;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

@PageTrace(pid = "HalfLoginSimsFragment")
public class HalfLoginSimsFragment extends BaseInjectDialogFragment {

    private static final String TAG = SelectSimInfoDialogFragment.class.getSimpleName();

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    /**
     * Active subscriptions injected under the "sim_info" name and indexed by the tapped slot, 0 or
     * 1.
     */
    @Inject
    @Named("sim_info")
    List<SubscriptionInfo> simInfoList;

    private SessionViewModel sessionViewModel;
    private OneKeyViewModel oneKeyViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both models are scoped to the activity, so the values written here outlive this dialog.
        sessionViewModel =
                ViewModelProviders.of(requireActivity(), viewModelFactory).get(SessionViewModel.class);
        oneKeyViewModel =
                ViewModelProviders.of(requireActivity(), viewModelFactory).get(OneKeyViewModel.class);
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        DialogBuilder builder = DialogFactory.builder();
        // The bottom style picks the bottom-sheet layout, otherwise the centered one; the builder
        // keeps the inflated view that initSimViews binds.
        Dialog dialog = DialogStyleHelper.getDialogType() == DialogType.BOTTOM ? builder.getDialog(requireContext(),
                R.layout.dialog_half_login_sim_list_bottom) : builder.getDialog(requireContext(),
                R.layout.dialog_half_login_sim_list);
        builder.setBackground(R.id.out_view, R.drawable.shape_big);
        builder.setWindow(R.dimen.uc_320_dp, 0);
        initSimViews(builder.getView(), savedInstanceState);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog can return null when the fragment is not shown as a dialog, so the key
        // listener is attached only when a dialog exists.
        if (getDialog() != null) {
            Dialog dialog = getDialog();
            dialog.setOnKeyListener((dialog1, keyCode, event) -> onDialogKey(dialog, dialog1, keyCode, event));
        }
    }


    private void initSimViews(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
        ImageButton ivClose = rootView.findViewById(R.id.ivClose);
        View ivBack = rootView.findViewById(R.id.ivBack);
        ConstraintLayout layoutOne = rootView.findViewById(R.id.layoutOne);
        ConstraintLayout layoutTwo = rootView.findViewById(R.id.layoutTwo);
        TextView tvPhoneTitle0 = rootView.findViewById(R.id.tv_phone_title0);
        TextView tvPhoneTitle1 = rootView.findViewById(R.id.tv_phone_title1);
        CheckedTextView cboxOne = rootView.findViewById(R.id.cboxOne);
        CheckedTextView cboxTwo = rootView.findViewById(R.id.cboxTwo);

        // Slot labels are the card string followed by 1 and 2, which match indices 0 and 1.
        tvPhoneTitle0.setText(getText(R.string.ac_ui_card) + "1");
        tvPhoneTitle1.setText(getText(R.string.ac_ui_card) + "2");

        ivClose.setOnClickListener(v -> onCloseClicked(v));
        ivBack.setOnClickListener(v -> onBackClicked(v));
        // 多sim卡
        ViewFinder.bind(new DebouncedClickListener() {
            @Override
            public void onClick(View v) {
                int index;
                // Any other id, meaning layoutTwo or cboxTwo, maps to index 1.
                if (v.getId() == R.id.layoutOne || v.getId() == R.id.cboxOne) {
                    cboxOne.setChecked(true);
                    cboxTwo.setChecked(false);
                    index = 0;
                } else {
                    cboxOne.setChecked(false);
                    cboxTwo.setChecked(true);
                    index = 1;
                }
                try {
                    // SubscriptionInfo.getNumber needs API 22. With a single subscription, tapping
                    // slot two reads index 1 and throws IndexOutOfBoundsException; this is only
                    // logged, so userName keeps its old value and the selection still goes ahead.
                    if (simInfoList.size() > 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                        sessionViewModel.userName = simInfoList.get(index).getNumber();
                    }
                } catch (Exception e) {
                    Logger.warn(TAG, e.getMessage());
                }
                onSimSelected(index);
            }
        }, layoutOne, layoutTwo, cboxOne, cboxTwo);
    }

    /**
     * Target of the dismiss listener; it forwards the flag chosen in setDismissAction.
     */
    private void onDismissed(boolean close, DialogInterface dialog) {
        reportSimReturn(close);
    }

    private void reportSimReturn(boolean close) {
        // Publishes true for the close button and false for the back key to observers of the
        // activity-scoped model.
        oneKeyViewModel.supportedLiveData.setValue(close);
        trackEvent(LoginHalfTrace.selectSimReturnBtn());
    }

    private void onCloseClicked(View v) {
        setDismissAction(true);
        requireDialog().dismiss();
    }

    /**
     * Unlike the close button and the back key, this path sets no dismiss listener, so
     * supportedLiveData changes here only if a listener was set earlier.
     */
    private void onBackClicked(View view) {
        trackEvent(LoginHalfTrace.selectSimReturnBtn());
        requireDialog().dismiss();
    }

    private boolean onDialogKey(Dialog dialog, DialogInterface dialog1, int keyCode, KeyEvent event) {
        // Only the key-up of back is consumed; every other event, including the back key-down,
        // returns false and passes on.
        if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
            // 点返回，关闭引导窗口
            setDismissAction(false);
            dialog.dismiss();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Must run before dismiss so the listener is in place when the dismiss fires, and it replaces
     * any earlier listener.
     */
    private void setDismissAction(boolean close) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setOnDismissListener(dialog1 -> onDismissed(close, dialog1));
        }
    }

    private void onSimSelected(int index) {
        // The country code of the chosen card goes into sessionViewModel.password; when simCards
        // is null, password keeps its old value.
        oneKeyViewModel.selectedSimIndex = index;
        if (oneKeyViewModel.simCards != null) {
            try {
                // A failed lookup, for example index 1 in a list with one card, falls back to
                // "+86".
                sessionViewModel.password = oneKeyViewModel.simCards.get(index).mCountryCallingCode;
            } catch (Exception e) {
                Logger.error(TAG, e.getLocalizedMessage());
                //默认用 +86
                sessionViewModel.password = "+86";
            }
        }
        Bundle bundle = new Bundle();
        // Posted under "select_result" as both the request key and the bundle key, for a listener
        // on the parent fragment manager.
        bundle.putInt("select_result", oneKeyViewModel.selectedSimIndex);
        getParentFragmentManager().setFragmentResult("select_result", bundle);
        Logger.debug(TAG, "mCountryCallingCode=" + sessionViewModel.password);
        requireDialog().dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Traced on every resume, with the style label "B" for bottom dialogs and "A" otherwise.
        trackEvent(LoginHalfTrace.selectSim(DialogStyleHelper.getDialogType() == DialogType.BOTTOM ? "B" : "A")); //SIM卡弹框
    }
}
