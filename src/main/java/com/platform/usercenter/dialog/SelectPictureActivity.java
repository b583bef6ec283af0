package com.platform.usercenter.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.heytap.nearx.uikit.widget.dialog.AlertDialog;
import com.heytap.nearx.uikit.widget.dialog.NearAlertDialog;
import com.platform.usercenter.tracker.page.annotation.PageTrace;
import com.platform.usercenter.support.dialog.RotatingFragment;
import com.platform.usercenter.ac.utils.AppLabelUtils;
import com.platform.usercenter.ac.utils.ActionReporter;
import com.platform.usercenter.account.userinfo.AvatarTrace;
import com.platform.usercenter.account.userinfo.R;
import com.platform.usercenter.appinfo.log.Logger;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.data.ProgressBean;
import com.platform.usercenter.AvatarStore;
import com.platform.usercenter.AppComponentHolder;
import com.platform.usercenter.permission.settings.jump.AppSettingsJumper;
import com.platform.usercenter.di.component.UserInfoCoreComponent;
import com.platform.usercenter.tools.ui.BitmapUtils;
import com.platform.usercenter.tools.ui.ToastUtils;
import com.platform.usercenter.trace.rumtime.AutoTrace;
import com.platform.usercenter.ui.BaseUserInfoInjectActivity;
import com.platform.usercenter.viewmodel.SettingGuildViewModel;
import com.platform.usercenter.viewmodel.SettingUserInfoViewModel;

import javax.inject.Inject;

/**
 * Transparent host for the avatar picker. It shows SelectPictureFragment, uploads the bitmap it
 * yields, and finishes with the encoded avatar as its result.
 */
@Route(path = "/user_info/picture", name = "上传头像")
@PageTrace(pid = SelectPictureActivity.TAG, ignore = true)
public class SelectPictureActivity extends BaseUserInfoInjectActivity {
    public static final String TAG = "SelectPictureActivity";
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private SettingUserInfoViewModel userInfoViewModel;
    private SettingGuildViewModel guildViewModel;

    public UserInfoCoreComponent mUserInfoCoreComponent;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The injection component must exist and inject before super.onCreate, because the base
        // class injects fields such as viewModelFactory during its own onCreate.
        mUserInfoCoreComponent = AppComponentHolder.getInstance().getAppComponent().provideUserInfoCoreComponentFactory().create();
        mUserInfoCoreComponent.injectComponent(AppComponentHolder.getInstance());
        super.onCreate(savedInstanceState);
        Logger.info(TAG, "lifecycle-----> onCreate");
        Intent intent = getIntent();
        String origin = intent.getStringExtra("origin");
        // The progress observer is registered before the user-info observers, so loading dialogs
        // requested by them have a live target.
        guildViewModel = ViewModelProviders.of(this, viewModelFactory).get(SettingGuildViewModel.class);
        observeProgress();
        userInfoViewModel = ViewModelProviders.of(this, viewModelFactory).get(SettingUserInfoViewModel.class);
        userInfoViewModel.avatarLiveData.observe(this, this::uploadBitmap);
        userInfoViewModel.loadingLiveData.observe(this, this::onFinishRequested);
        // successLiveData here triggers the camera-permission guide. The picker fragment observes
        // the same LiveData to close itself without finishing the activity.
        userInfoViewModel.successLiveData.observe(this, this::onCameraRuntimeWarning);

        // After recreation the fragment manager may already hold the picker, so it is reused
        // instead of a second one being stacked.
        SelectPictureFragment fm = (SelectPictureFragment) findFragment(SelectPictureFragment.TAG);
        if (null == fm) {
            Logger.info(TAG, "lifecycle-----> fragment newInstance");
            fm = SelectPictureFragment.newInstance(origin);
        }

        // An already added instance is dismissed first so that show() below does not fail on a
        // fragment that is already added. dismissAllowingStateLoss tolerates running after state
        // has been saved.
        if (fm.isAdded()) {
            Logger.info(TAG, "lifecycle-----> fragment isAdded");
            fm.dismissAllowingStateLoss();
        }
        fm.show(getSupportFragmentManager(), SelectPictureFragment.TAG);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        Logger.info(TAG, "lifecycle-----> onDestroy");
    }

    @Override
    protected void onPause() {
        super.onPause();
        Logger.info(TAG, "lifecycle-----> onPause");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Logger.info(TAG, "lifecycle-----> onRestart");
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        Logger.info(TAG, "lifecycle-----> onRestoreInstanceState");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Logger.info(TAG, "lifecycle-----> onResume");
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState, @NonNull PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        Logger.info(TAG, "lifecycle-----> onSaveInstanceState");
    }

    @Override
    protected void onStop() {
        super.onStop();
        Logger.info(TAG, "lifecycle-----> onStop");
    }

    private void showProgress(ProgressBean progressBean) {
        // A single RotatingFragment is tracked by tag. Show requests replace any visible one; hide
        // requests only act if it is attached.
        RotatingFragment dialog = (RotatingFragment) findFragment(RotatingFragment.TAG);
        if (null == dialog) {
            dialog = RotatingFragment.newInstance(progressBean.getTip(), progressBean.isCancel());
        }
        if (progressBean.isShow()) {
            if (dialog.isAdded()) {
                dialog.dismissAllowingStateLoss();
            }
            dialog.show(getSupportFragmentManager(), RotatingFragment.TAG);
        } else {
            if (dialog.isAdded()) {
                dialog.dismiss();
            }
        }
    }

    private void observeProgress() {
        guildViewModel.progressLiveData.observe(this, this::showProgress);
    }

    private void uploadBitmap(Bitmap bitmap) {
        if (bitmap != null) {
            // The bitmap goes to the server as Base64 text (DEFAULT flags, so with line breaks).
            // The same string is stored locally and returned to the caller.
            byte[] bytes = BitmapUtils.toBytes(bitmap);
            String avatarBytes = Base64.encodeToString(bytes, Base64.DEFAULT);
            userInfoViewModel.updateAvatarServer(avatarBytes).observe(this, resource -> {
                if (Resource.isSuccess(resource.status)) {
                    ToastUtils.show(SelectPictureActivity.this, R.string.ac_userinfo_tips_user_modify_profile_success);
                    AutoTrace.Companion.getInstance().submit(AvatarTrace.avatarUploadSuccess());
                    AvatarStore.saveAvatar(SelectPictureActivity.this, avatarBytes);
                    // 0 and the package name are passed as they stand to ActionReporter.
                    ActionReporter.report(SelectPictureActivity.this, 0, "com.android.systemui", avatarBytes);
                    Intent intent = new Intent();
                    intent.putExtra("avatarBytes", avatarBytes);
                    setResult(RESULT_OK, intent);
                    finish();
                } else if (Resource.isLoading(resource.status)) {
                    // Loading shows a progress dialog, while error hides it using the same title
                    // with a false flag. Both success and error finish the activity.
                    guildViewModel.progressLiveData.setValue(ProgressBean.create(R.string.ac_userinfo_progress_title_save, true));
                } else if (Resource.isError(resource.status)) {
                    guildViewModel.progressLiveData.setValue(ProgressBean.create(R.string.ac_userinfo_progress_title_save, false));
                    ToastUtils.showMessage(SelectPictureActivity.this, resource.message);
                    finish();
                }
            });
        }
    }

    /**
     * Any emission on loadingLiveData closes the host, whatever its value.
     */
    private void onFinishRequested(Boolean b) {
        finish();
    }

    private void showCameraPermissionDialog(final Activity activity) {
        String appName = AppLabelUtils.getAppName(activity);
        String title = getString(R.string.ac_userinfo_color_runtime_warning_dialog_title, appName);
        String content = getString(R.string.ac_color_runtime_warning_dialog_disc, appName,
                getString(R.string.ac_userinfo_color_runtime_camera));
        AlertDialog.Builder builder = new NearAlertDialog.Builder(activity);
        builder.setTitle(title);
        builder.setMessage(content);
        builder.setPositiveButton(R.string.ac_color_runtime_warning_dialog_ok, (dialog, which) -> {
            // 1002 is passed to AppSettingsJumper unchanged.
            AppSettingsJumper.jump(activity, 1002);
            dialog.dismiss();
        });

        builder.setNegativeButton(R.string.cancel, (dialog, which) -> {
            dialog.dismiss();
        });

        // Every way out of this dialog, including cancel and the settings jump, ends in finish()
        // through the dismiss listener.
        builder.setOnDismissListener(this::onPermissionDialogDismissed);
        builder.setDialogDismissIfClick(true);
        builder.show();
    }

    private void onCameraRuntimeWarning(Boolean b) {
        showCameraPermissionDialog(SelectPictureActivity.this);
    }

    private void onPermissionDialogDismissed(DialogInterface dialog) {
        finish();
    }
}
