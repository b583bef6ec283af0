package com.platform.usercenter.dialog;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.launcher.ARouter;
import com.heytap.nearx.uikit.widget.dialog.AlertDialog;
import com.heytap.nearx.uikit.widget.dialog.NearAlertDialog;
import com.platform.usercenter.tracker.page.annotation.PageTrace;
import com.platform.usercenter.ac.diff.api.IDiffProvider;
import com.platform.usercenter.account.userinfo.AvatarTrace;
import com.platform.usercenter.account.userinfo.R;
import com.platform.usercenter.appinfo.log.Logger;
import com.platform.usercenter.tools.os.UCOSVersionUtil;
import com.platform.usercenter.basic.provider.ConfigStrings;
import com.platform.usercenter.observer.GotoGalleryObserver;
import com.platform.usercenter.observer.GotoLocalGalleryObserver;
import com.platform.usercenter.observer.TakeLocalPhotoObserver;
import com.platform.usercenter.observer.TakePhotoObserver;
import com.platform.usercenter.trace.rumtime.AutoTrace;
import com.platform.usercenter.ui.BaseUserInfoInjectDialogFragment;
import com.platform.usercenter.viewmodel.SettingUserInfoViewModel;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Chooser dialog for the avatar source. When the gallery package is disabled and isOpen is false,
 * it shows a prompt to enable the gallery instead.
 */
@PageTrace(pid = "account_select_pic")
public class SelectPictureFragment extends BaseUserInfoInjectDialogFragment {
    public static final String TAG = SelectPictureFragment.class.getSimpleName();
    SettingUserInfoViewModel viewModel;
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    IObserverlaunch galleryLauncher;
    IObserverlaunch takePhotoLauncher;

    @Inject
    @Named("is_open")
    boolean isOpen;

    @Inject
    @Named("is_exp")
    boolean isExp;

    @Inject
    @Named("save_photo_dir")
    Uri savePhotoDir;

    /**
     * When true, closing the dialog also finishes the host activity. A saved avatar or a finished
     * upload clears it so that the host can finish on its own after the result.
     */
    private boolean finishOnDismiss = true;
    private String origin;

    private void finishHost() {
        if (getLifecycleActivity() != null) {
            requireActivity().finish();
        }
    }

    private String getGalleryPackage() {
        // The gallery package depends on OsVersionUtil: versions 5 and below use the configured
        // string, newer ones use the literal name.
        return UCOSVersionUtil.getOSVersionCode() <= 5 ? ConfigStrings.decode("kge&gxxg&oiddmzq;l")
                : "com.coloros.gallery3d";
    }

    private void onAvatarSaved(Bitmap bitmap) {
        finishOnDismiss = false;
        dismissAllowingStateLoss();
    }

    private void onUploadFinished(Boolean aBoolean) {
        finishOnDismiss = false;
        dismissAllowingStateLoss();
    }


    private void onOpenGalleryClick(DialogInterface dialog, int which) {
        openAppSettings(getGalleryPackage());
        AutoTrace.Companion.getInstance().submit(AvatarTrace.openClick(origin));
        dialog.dismiss();
    }

    private void onNotOpenClick(DialogInterface dialog, int which) {
        AutoTrace.Companion.getInstance().submit(AvatarTrace.notOpenClick(origin));
        dialog.dismiss();
    }

    private void onPhotoOptionClick(DialogInterface dialog, int which) {
        // The indices follow the order of ac_userinfo_choose_photake_dialog_list: 0 is take photo,
        // 1 is gallery. Reordering that array changes what each item launches.
        if (which == 0) {
            takePhotoLauncher.launch();
            AutoTrace.Companion.getInstance().submit(AvatarTrace.takePhotoClick(origin));
        } else if (which == 1) {
            galleryLauncher.launch();
            AutoTrace.Companion.getInstance().submit(AvatarTrace.selectPhotoClick(origin));
        }
    }

    private void onCancelClick(DialogInterface dialog, int which) {
        dismiss();
    }


    public static SelectPictureFragment newInstance(String origin) {
        Logger.info(TAG, "lifecycle-----> newInstance");
        Bundle args = new Bundle();
        args.putString("origin", origin);

        SelectPictureFragment fragment = new SelectPictureFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void openAppSettings(String packageName) {
        Intent localIntent = new Intent();
        localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        Uri packageURI = Uri.fromParts("package", packageName, null);
        localIntent.setData(packageURI);
        PackageManager packageManager = requireContext().getPackageManager();
        // The settings screen is opened only when some activity resolves the intent; otherwise the
        // tap does nothing.
        ComponentName componentName = localIntent.resolveActivity(packageManager);
        if (componentName != null) {
            requireContext().startActivity(localIntent);
        }
    }


    /**
     * Returns false when the package is missing, because the lookup throws and is logged, or when
     * the package is present but disabled.
     */
    public boolean isPackageEnabled(String pkgName) {
        PackageInfo pkgInfo = null;
        ApplicationInfo ai = null;
        try {
            pkgInfo = requireContext().getPackageManager().getPackageInfo(pkgName, 0);
            ai = requireContext().getPackageManager().getApplicationInfo(pkgName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            Logger.warn(TAG, e);
        }
        if (pkgInfo == null || ai == null || !ai.enabled) {
            return false;
        }
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.info(TAG, "lifecycle-----> onCreate");

        // Activity-scoped, so it shares the same avatar and success LiveData that
        // SelectPictureActivity observes.
        this.viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory)
                .get(SettingUserInfoViewModel.class);
        // Reset on every create, because the instance field initializer does not run again on a
        // reused instance.
        finishOnDismiss = true;
        viewModel.avatarLiveData.observe(this, this::onAvatarSaved);
        viewModel.successLiveData.observe(this, this::onUploadFinished);
        boolean isOpenSdk = false;
        // If the provider lookup or call throws, the non-SDK launchers are used.
        try {
            IDiffProvider resultProvider = ARouter.getInstance().navigation(IDiffProvider.class);
            isOpenSdk = resultProvider.isOpenSdk();
        } catch (Exception exception) {
            Logger.error(exception);
        }
        if (isOpenSdk) {
            galleryLauncher = new GotoLocalGalleryObserver(this, viewModel, isExp, savePhotoDir);
            takePhotoLauncher = new TakeLocalPhotoObserver(this, viewModel, savePhotoDir);
        } else {
            galleryLauncher = new GotoGalleryObserver(this, viewModel, isExp, savePhotoDir);
            takePhotoLauncher = new TakePhotoObserver(this, viewModel, savePhotoDir);
        }
        // Launchers are lifecycle observers, and they are added in onCreate.
        getLifecycle().addObserver(galleryLauncher);
        getLifecycle().addObserver(takePhotoLauncher);
        // origin may stay null. It is only passed along to trace events.
        if (getArguments() != null) {
            origin = getArguments().getString("origin");
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Logger.info(TAG, "lifecycle-----> onCreateDialog");
        // isOpen skips the package check entirely, so the chooser shows even when the gallery is
        // disabled.
        if (!isOpen && !isPackageEnabled(getGalleryPackage())) {

            AutoTrace.Companion.getInstance().submit(AvatarTrace.galleryDisabledGuildShow(origin));
            AlertDialog.Builder builder = new NearAlertDialog.Builder(requireContext());
            builder.setTitle(R.string.ac_userinfo_gallery_disabled);
            builder.setPositiveButton(R.string.ac_userinfo_open, this::onOpenGalleryClick);
            builder.setNegativeButton(R.string.ac_userinfo_not_open, this::onNotOpenClick);
            builder.setDialogDismissIfClick(true);
            return builder.show();
        } else {
            AutoTrace.Companion.getInstance().submit(AvatarTrace.modifyAvatarDialogShow(origin));
            AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
            builder.setDeleteDialogOption(3);
            builder.setWindowGravity(Gravity.BOTTOM);
            builder.setItems(getResources().getTextArray(R.array.ac_userinfo_choose_photake_dialog_list),
                    this::onPhotoOptionClick);
            builder.setNegativeButton(R.string.cancel, this::onCancelClick);
            return builder.show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.info(TAG, "lifecycle-----> onDestroy");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Logger.info(TAG, "lifecycle-----> onDestroyView");
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        Logger.info(TAG, "lifecycle-----> onDismiss");
        // The flag decides whether closing the dialog also finishes the host.
        if (finishOnDismiss) {
            finishHost();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Logger.info(TAG, "lifecycle-----> onViewCreated");
    }


    /**
     * A launcher for the photo flow that also observes the fragment lifecycle.
     */
    public interface IObserverlaunch extends DefaultLifecycleObserver {
        void launch();
    }
}
