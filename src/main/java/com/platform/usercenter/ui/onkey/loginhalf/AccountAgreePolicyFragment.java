/*
 * Builds the clickable agreement sentence shown in the fragment's single text view. newInstance
 * stores three string arguments, and onViewCreated reads them, sets protocolType and picks one of
 * three builders: the traffic sentence, the traffic-only conflict sentence or the half-screen
 * sentence. Each builder formats a string, finds each linked term with lastIndexOf and attaches a
 * LinkSpan over that range. It then sets a transparent highlight, the text and a
 * LinkTouchMovementMethod on the view. Term links start the user-term or privacy-term page with
 * the app-wide context, and the traffic link opens the URL stored under "trafficUrl" through
 * WebExtRouter.
 */
package com.platform.usercenter.ui.onkey.loginhalf;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.heytap.webview.extension.activity.WebExtRouter;
import com.platform.usercenter.ac.diff.api.IDiffProvider;
import com.platform.usercenter.account.R;
import com.platform.usercenter.appinfo.log.Logger;
import com.platform.usercenter.AppContextHolder;
import com.platform.usercenter.support.ui.ModeMenuContainerActivity;
import com.platform.usercenter.utils.LinkTouchMovementMethod;
import com.platform.usercenter.widget.LinkSpan;

import org.jetbrains.annotations.NotNull;

/**
 * 用户协议页面
 */
public class AccountAgreePolicyFragment extends Fragment {

    /**
     * Kept when the fragment has no arguments. onViewCreated overwrites it, and the public
     * setupHalfScreenAgreement reads it, so calling that method before onViewCreated uses this
     * default.
     */
    private String protocolType = "PROTOCOL_SET_P";

    /**
     * Any argument may be null. trafficUrl is read only when the traffic link is tapped, and
     * trafficText decides whether a traffic link exists at all.
     */
    public static AccountAgreePolicyFragment newInstance(String protocolKey, String trafficText, String trafficUrl) {
        AccountAgreePolicyFragment fragment = new AccountAgreePolicyFragment();
        Bundle bundle = new Bundle();
        bundle.putString("PROTOCOL_KEY", protocolKey);
        bundle.putString("traffic", trafficText);
        bundle.putString("trafficUrl", trafficUrl);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Needs the fragment attached, since requireActivity throws otherwise.
     */
    public void setupHalfScreenAgreement(TextView tvPolicy) {
        String accountTerm = this.getString(R.string.ac_ui_activity_registration_title);
        String privacyTerm = this.getString(R.string.ac_ui_uc_privacy_term);
        String userProtocol = this.getString(R.string.half_screen_whth, accountTerm, privacyTerm);

        int privacyColor = ContextCompat.getColor(requireActivity(), R.color.nx_color_primary_color);
        LinkSpan clickUserProtocol = new LinkSpan(privacyColor, privacyColor) {
            @Override
            public void onClick(@NotNull View widget) {
                ModeMenuContainerActivity.startUserTermPage(AppContextHolder.context);
            }
        };
        LinkSpan clickUserPrivacy = new LinkSpan(privacyColor, privacyColor) {
            @Override
            public void onClick(@NotNull View widget) {
                ModeMenuContainerActivity.startPrivacyTermPage(AppContextHolder.context);
            }
        };

        // Matches regardless of case, unlike the exact check in onViewCreated. This branch
        // replaces both terms and the format string, and sets the text size to the uc_12_sp
        // dimension in pixels.
        if ("PROTOCOL_SET_P".equalsIgnoreCase(protocolType)) {
            accountTerm = this.getString(R.string.facebook_private_term);
            privacyTerm = this.getString(R.string.account_use_protocal);
            userProtocol = String.format(this.getString(R.string.ac_ui_third_set_pwd_head_read_agree), accountTerm, privacyTerm);
            tvPolicy.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelOffset(R.dimen.uc_12_sp));
            // Swapped so that the first term in the new wording opens the privacy page and the
            // second opens the user-term page.
            LinkSpan temp = clickUserProtocol;
            clickUserProtocol = clickUserPrivacy;
            clickUserPrivacy = temp;
        }

        // Each term must occur in the formatted text, or lastIndexOf gives -1 and setSpan rejects
        // the range. The last occurrence wins, so a term repeated earlier in the wording links
        // only its final copy. For example, a 5-character term found at index 9 spans 9 to 14, end
        // exclusive.
        int linkPosition1 = userProtocol.lastIndexOf(accountTerm);
        int linkPosition2 = userProtocol.lastIndexOf(privacyTerm);
        int tempLength1 = accountTerm.length();
        int tempLength2 = privacyTerm.length();

        SpannableString ss = new SpannableString(userProtocol);
        ss.setSpan(clickUserProtocol, linkPosition1, tempLength1 + linkPosition1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(clickUserPrivacy, linkPosition2, tempLength2 + linkPosition2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The highlight is made transparent so a tapped link shows no coloured background. The
        // movement method is installed because a TextView hands taps to clickable spans only
        // through one.
        tvPolicy.setHighlightColor(ContextCompat.getColor(getContext(), R.color.transparent));
        tvPolicy.setText(ss);
        tvPolicy.setMovementMethod(new LinkTouchMovementMethod());
    }

    /**
     * 半登协议和注册协议文案
     */
    private void setupTrafficAgreement(TextView tvPolicy, String trafficText) {
        String accountTerm = this.getString(R.string.ac_ui_activity_registration_title);
        String privacyTerm = this.getString(R.string.ac_ui_uc_privacy_term);
        // Gives "prefix account & privacy". " & trafficText" is appended only when trafficText is
        // non-empty, and TextUtils.isEmpty also treats null as empty.
        String userProtocol = this.getString(R.string.account_traffic_privacy3) + " " + accountTerm
                + " & " + privacyTerm;
        if (!TextUtils.isEmpty(trafficText)) {
            userProtocol = userProtocol + " & " + trafficText;
        }

        SpannableString ss = new SpannableString(userProtocol);
        int privacyColor = ContextCompat.getColor(requireActivity(), R.color.nx_color_primary_color);
        LinkSpan clickUserProtocol = new LinkSpan(privacyColor, privacyColor) {
            @Override
            public void onClick(@NotNull View widget) {
                ModeMenuContainerActivity.startUserTermPage(AppContextHolder.context);
            }
        };
        LinkSpan clickUserPrivacy = new LinkSpan(privacyColor, privacyColor) {
            @Override
            public void onClick(@NotNull View widget) {
                ModeMenuContainerActivity.startPrivacyTermPage(AppContextHolder.context);
            }
        };

        int tempLength1 = accountTerm.length();
        int linkPosition1 = userProtocol.lastIndexOf(accountTerm);
        ss.setSpan(clickUserProtocol, linkPosition1, tempLength1 + linkPosition1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        int tempLength2 = privacyTerm.length();
        int linkPosition2 = userProtocol.lastIndexOf(privacyTerm);
        ss.setSpan(clickUserPrivacy, linkPosition2, tempLength2 + linkPosition2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        if (!TextUtils.isEmpty(trafficText)) {
            final LinkSpan clickTraffic = new LinkSpan(privacyColor, privacyColor) {
                @Override
                public void onClick(@NotNull View widget) {
                    // The URL is read at tap time, not when the span is made. A missing key passes
                    // an empty URL to WebExtRouter, and a fragment without arguments ignores the
                    // tap.
                    if (getArguments() != null) {
                        String trafficUrl = getArguments().getString("trafficUrl", "");
                        new WebExtRouter().setUrl(trafficUrl).start(requireContext());
                    }
                }
            };
            // The traffic text was appended last, so its final copy is the last occurrence, and
            // lastIndexOf always lands on it even if the same words appear in an earlier term.
            int trafficPosition = userProtocol.lastIndexOf(trafficText);
            ss.setSpan(clickTraffic, trafficPosition, trafficPosition + trafficText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tvPolicy.setHighlightColor(ContextCompat.getColor(getContext(), R.color.transparent));
        tvPolicy.setText(ss);
        tvPolicy.setMovementMethod(new LinkTouchMovementMethod());
    }

    private void setupConflictAgreement(TextView tvPolicy, String trafficText) {
        // Built before the empty check. With empty or null trafficText the method returns without
        // touching the view, so the view keeps the text its layout gave it.
        String userProtocol = getString(R.string.account_conflict_btn) + " " + trafficText;
        if (TextUtils.isEmpty(trafficText)) {
            return;
        }

        SpannableString ss = new SpannableString(userProtocol);
        int privacyColor = ContextCompat.getColor(requireActivity(), R.color.nx_color_primary_color);
        final LinkSpan clickTraffic = new LinkSpan(privacyColor, privacyColor) {
            @Override
            public void onClick(@NotNull View widget) {
                if (getArguments() != null) {
                    String trafficUrl = getArguments().getString("trafficUrl", "");
                    new WebExtRouter().setUrl(trafficUrl).start(requireContext());
                }
            }
        };
        // The traffic text ends the string, so this index is the label length plus one, just past
        // the space.
        int trafficPosition = userProtocol.lastIndexOf(trafficText);
        ss.setSpan(clickTraffic, trafficPosition, trafficPosition + trafficText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvPolicy.setHighlightColor(ContextCompat.getColor(getContext(), R.color.transparent));
        tvPolicy.setText(ss);
        tvPolicy.setMovementMethod(new LinkTouchMovementMethod());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_account_agree_policy, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView tvAgreePolicy = view.findViewById(R.id.tvAgreePolicy);
        // Stays empty when there are no arguments. With arguments, a missing "traffic" key yields
        // null, which every builder treats as empty.
        String trafficText = "";

        if (getArguments() != null) {
            // A bundle without PROTOCOL_KEY falls back to the traffic type, while no bundle at all
            // keeps the field's default type.
            protocolType = getArguments().getString("PROTOCOL_KEY", "PROTOCOL_HALF_LOGIN_TRAFFIC");
            trafficText = getArguments().getString("traffic");
        }

        // Exact, case-sensitive match. Any other value, including the field default, goes to the
        // half-screen builder.
        if ("PROTOCOL_HALF_LOGIN_TRAFFIC".equals(protocolType)) {
            // 开放 SDK 且需要展示注册隐私信息时，只展示流量协议
            boolean isOtaConflict = false;
            // Any exception from the two ARouter lookups or the calls made on them is logged and
            // leaves isOtaConflict false, so the normal traffic sentence is shown.
            try {
                boolean needReg = ARouter.getInstance().navigation(IDiffProvider.class).isShowRegisterPrivacyInfo();
                isOtaConflict = ARouter.getInstance().navigation(IDiffProvider.class).isOpenSdk() && needReg;
            } catch (Exception e) {
                Logger.e(e);
            }

            if (isOtaConflict) {
                setupConflictAgreement(tvAgreePolicy, trafficText);
            } else {
                setupTrafficAgreement(tvAgreePolicy, trafficText);
            }
        } else {
            setupHalfScreenAgreement(tvAgreePolicy);
        }
    }
}
