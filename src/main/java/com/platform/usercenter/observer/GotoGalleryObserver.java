/*
 * Lets the user pick an image in a gallery app with its built-in crop, then sets the cropped
 * bitmap as the avatar in SettingUserInfoViewModel. onCreate registers the launcher that launch
 * depends on, so launch must come after onCreate. The gallery returns the cropped image inline in
 * the result intent.
 */
package com.platform.usercenter.observer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.platform.usercenter.tools.file.AssetUtil;
import com.platform.usercenter.appinfo.log.Logger;
import com.platform.usercenter.tools.os.UCOSVersionUtil;
import com.platform.usercenter.basic.provider.ConfigStrings;
import com.platform.usercenter.dialog.SelectPictureFragment;
import com.platform.usercenter.viewmodel.SettingUserInfoViewModel;

import java.io.File;

/**
 * 去相册裁剪
 */
public class GotoGalleryObserver implements SelectPictureFragment.IObserverlaunch {
    public static final String TAG = "GotoGalleryObserver";
    private final SettingUserInfoViewModel viewModel;
    private Fragment fragment;
    private ActivityResultLauncher<Intent> launcher;

    public GotoGalleryObserver(Fragment fragment, SettingUserInfoViewModel viewModel, boolean skipRequestPermission, Uri takePhotoUri) {
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @SuppressLint("ObsoleteSdkInt")
    private Intent createIntent() {
        Intent intent;
        // Below API 21 GET_CONTENT is used, and from 21 on PICK; both accept any image type.
        if (Build.VERSION.SDK_INT < 21) {
            intent = new Intent(Intent.ACTION_GET_CONTENT, null);
        } else {
            intent = new Intent(Intent.ACTION_PICK, null);
        }
        intent.setType("image/*");
        // Crop extras ask for a square crop scaled to 200 by 200 pixels. return-data true asks for
        // the bitmap itself in the result's data extra instead of a file.
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 200);
        intent.putExtra("outputY", 200);
        intent.putExtra("return-data", true);
        return intent;
    }

    @Override
    public void launch() {
        try {
            Intent intent = createIntent();
            // The target gallery package depends on the OS version code: one package for 5 and
            // below, another above.
            if (UCOSVersionUtil.getOSVersionCode() <= 5) {
                intent.setPackage(ConfigStrings.decode("kge&gxxg&oiddmzq;l"));
            } else {
                intent.setPackage("com.coloros.gallery3d");
            }
            launcher.launch(intent);
        } catch (Throwable e) {
            // If launching with the fixed package throws, for example because no such activity
            // exists, a fresh intent without a package is sent so any matching app may handle it.
            try {
                Intent intent = createIntent();
                launcher.launch(intent);
            } catch (Exception e1) {
                Logger.error(TAG, e1.getMessage());
            }
        }
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        launcher = fragment.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // A missing result, missing data or a non-OK code counts as failure:
                // loadingLiveData is set to true and the avatar is left unchanged.
                if (result == null || result.getData() == null || result.getResultCode() != Activity.RESULT_OK) {
                    viewModel.loadingLiveData.setValue(true);
                    Logger.log(TAG, "CROP_PHOTO__FROM_ALBUM is not success");
                    return;
                }
                Intent data = result.getData();
                // The cropped bitmap arrives under the data extra because of return-data.
                Bitmap bitmap = data.getParcelableExtra("data");
                viewModel.setAvatar(bitmap);
                // The temporary new.jpg in the app's files directory is removed after the avatar
                // is set.
                final File file = new File(fragment.requireActivity().getFilesDir() + "/new.jpg");
                AssetUtil.deleteFile(file);
            }
        });

    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // Drops the fragment reference when the lifecycle ends.
        fragment = null;
    }

}
