/*
 * Dialog fragment base that injects itself from the app-wide component before it attaches. It also
 * offers helpers shared by dialog screens: a navigation router built once, toasts for non-empty
 * messages, and trace submission. Each activity result it receives is passed on to all its child
 * fragments, so a child that started an activity for a result still gets the callback.
 */
package com.platform.usercenter.ui.base;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.platform.usercenter.AppInitializer;
import com.platform.usercenter.tools.ui.ToastUtils;
import com.platform.usercenter.trace.rumtime.AutoTrace;
import com.platform.usercenter.ui.nav.FragmentNavigator;

import java.util.Map;

/**
 * 在onAttach之前通过全局组件完成注入。
 */
public class BaseDiffInjectDialogFragment extends DialogFragment {

    public final FragmentNavigator getNavRouter() {
        // findNavController runs on every call, even after the router is cached, so call this only
        // while the dialog sits inside a navigation host.
        NavController navController = NavHostFragment.findNavController(this);
        if (navRouter == null) {
            navRouter = new FragmentNavigator(navController);
        }
        return navRouter;
    }

    private FragmentNavigator navRouter;

    /**
     * 消息不为空时显示Toast
     */
    public void showToast(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.show(requireContext(), msg);
        }
    }

    protected void trackEvent(@NonNull Map<String, String> map) {
        AutoTrace.Companion.getInstance().submit(map);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //解决startActivityForResult方法不回调问题
        FragmentManager fragmentManager = getChildFragmentManager();
        for (Fragment fragment : fragmentManager.getFragments()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        AppInitializer.ensureInitialized();
        // Injection runs before super.onAttach, so injected fields are already set when the parent
        // attach logic and later lifecycle steps run.
        AppInitializer.getComponent().inject(this);
        super.onAttach(context);
    }
}
