/*
 * Builds the user-settings entrance screen: a toolbar, a list filled by SettingUserInfoAdapter,
 * and an app bar that turns white once the list has scrolled past a threshold. The
 * SettingGuildViewModel is scoped to the activity and fetched in onAttach, before any view exists.
 * It must be ready that early because both the toolbar back arrow and the system back key go
 * through exitPage, which reads its hasCloudService flag. When that flag is set the whole activity
 * finishes; otherwise only this destination is popped from the navigator's back stack.
 */
package com.platform.usercenter.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.heytap.nearx.uikit.widget.NearAppBarLayout;
import com.heytap.nearx.uikit.widget.NearRecyclerView;
import com.heytap.nearx.uikit.widget.NearToolbar;
import com.platform.account.webview.widget.NetStatusErrorView;
import com.platform.usercenter.account.userinfo.R;
import com.platform.usercenter.adapter.SettingUserInfoAdapter;
import util.StatusBarUtils;
import com.platform.usercenter.tools.ui.DensityUtil;
import com.platform.usercenter.viewmodel.SettingGuildViewModel;

import javax.inject.Inject;

public class SettingUserInfoEntranceFragment extends BaseUserInfoInjectFragment {
    /**
     * Read in onAttach right after super.onAttach, so it must already be injected by then.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    /**
     * Scoped to the host activity, so any fragment of that activity that asks for this class gets
     * the same instance.
     */
    private SettingGuildViewModel viewModel;

    /**
     * The one exit path for both back routes; it needs viewModel, so it cannot run before
     * onAttach.
     */
    private void exitPage() {
        if (viewModel.hasCloudService) {
            requireActivity().finish();
        } else {
            getNavigator().popBackStack();
        }
    }

    private void onToolbarNavClick(View view) {
        exitPage();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Must come before the back callback below, since that callback calls exitPage, which
        // dereferences viewModel.
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(SettingGuildViewModel.class);

        //点击系统BACK键，处理方式同点击toolbar左侧按钮
        requireActivity().getOnBackPressedDispatcher().addCallback(
                this,
                new OnBackPressedCallback(true) {
                    // The callback is enabled from the start and is tied to this fragment as
                    // lifecycle owner, so it only takes over back presses while the fragment is
                    // started.
                    @Override
                    public void handleOnBackPressed() {
                        exitPage();
                    }
                }
        );
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_setting_userinfo_entrance, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle arguments) {
        super.onViewCreated(view, arguments);
        //ToolBar
        NearToolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.ac_userinfo_user_settings_info_lable));
        toolbar.setNavigationIcon(R.drawable.color_actionbar_back_white);
        toolbar.setNavigationOnClickListener(this::onToolbarNavClick);

        //加载框视图
        NetStatusErrorView errorLoadingView = view.findViewById(R.id.error_loading_view);

        //RecycleView
        NearRecyclerView recyclerView = view.findViewById(R.id.recycle_userinfo);
        // Item changes do not resize the RecyclerView itself, which lets layout skip a full
        // remeasure.
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity());
        recyclerView.setLayoutManager(layoutManager);
        // The child fragment manager lets the adapter host fragments whose lifetime is bound to
        // this fragment.
        SettingUserInfoAdapter adapter = new SettingUserInfoAdapter(getChildFragmentManager());
        recyclerView.setAdapter(adapter);
        // The list is shown and the loading view ended at once; nothing here waits for data first.
        recyclerView.setVisibility(View.VISIBLE);
        errorLoadingView.endLoading();

        //toolbar分隔线颜色
        toolbar.setDividerColor(Color.argb(32, 255, 255, 255));

        //contentView滑动，toolbar分割线显示与隐藏
        NearAppBarLayout appBarLayout = view.findViewById(R.id.appbar);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // A running sum of dy, so it tracks the net vertical distance since the listener was
            // added; for example, 100px down then 40px up leaves 60.
            private int scrollOffset = 0;
            // The app bar and status bar colours before any scroll, put back below the threshold.
            private final Drawable appBarBackground = appBarLayout.getBackground();
            // Captured once when the listener is built, before any scroll has recoloured the
            // window.
            private final int statusBarColor = requireActivity().getWindow().getStatusBarColor();

            @Override
            public void onScrolled(@NonNull RecyclerView scrolledView, int dx, int dy) {
                super.onScrolled(scrolledView, dx, dy);
                scrollOffset += dy;
                // Threshold is 56dp in pixels, e.g. 168px at density 3.0. Past it the app bar and
                // status bar turn white; below it they take their first colours again.
                if (scrollOffset > DensityUtil.dpToPx(view.getContext(), 56.0F)) {
                    appBarLayout.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.col_white));
                    // The white status bar is set from a resource id through the utility, while
                    // the restore branch writes the saved raw colour straight to the window.
                    StatusBarUtils.setStatusBarColor(((Activity) scrolledView.getContext()), R.color.col_white);
                    toolbar.showDivider();
                } else {
                    appBarLayout.setBackground(appBarBackground);
                    ((Activity) scrolledView.getContext()).getWindow().setStatusBarColor(statusBarColor);
                    toolbar.hideDivider();
                }
            }
        });
        toolbar.setNavigationIcon(R.drawable.color_actionbar_back_white);
        // The divider is 1dp converted to pixels with no side margin. It starts hidden to match an
        // unscrolled list, and onScrolled shows it only past the threshold.
        toolbar.setBottomDividerHeight(DensityUtil.dip2px(requireContext(), 1));
        toolbar.setDividerMargin(0);
        toolbar.hideDivider();
    }
}
