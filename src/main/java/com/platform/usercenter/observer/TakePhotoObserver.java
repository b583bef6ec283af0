/*
 * Runs a camera-then-crop flow for setting an avatar from a dialog, using one caller-supplied URI
 * as the capture output and as the crop input and output. launch asks for CAMERA, so onCreate must
 * already have registered the three launchers. On a grant, the camera writes to photoUri, and a
 * successful capture starts a crop activity in a gallery package chosen by OS version. A
 * successful crop decodes photoUri and passes the bitmap to SettingUserInfoViewModel.setAvatar. A
 * denial posts true to successLiveData; a cancelled capture or crop, or a crop launch that throws,
 * posts true to loadingLiveData.
 */
package com.platform.usercenter.observer;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LifecycleOwner;

import com.platform.usercenter.tools.file.AssetUtil;
import com.platform.usercenter.appinfo.log.Logger;
import com.platform.usercenter.tools.os.UCOSVersionUtil;
import com.platform.usercenter.basic.provider.ConfigStrings;
import com.platform.usercenter.dialog.SelectPictureFragment;
import com.platform.usercenter.viewmodel.SettingUserInfoViewModel;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class TakePhotoObserver implements SelectPictureFragment.IObserverlaunch {
    public static final String TAG = TakePhotoObserver.class.getSimpleName();
    private DialogFragment dialog;
    private ActivityResultLauncher<String> permissionLauncher;
    private ActivityResultLauncher<Intent> captureLauncher;
    private ActivityResultLauncher<Intent> cropLauncher;
    private SettingUserInfoViewModel viewModel;

    /**
     * Comes from the constructor and is never reassigned: the camera writes to it and the crop
     * overwrites it in place.
     */
    private Uri photoUri;

    public TakePhotoObserver(DialogFragment dialog, SettingUserInfoViewModel viewModel, Uri photoUri) {
        this.dialog = dialog;
        this.viewModel = viewModel;
        this.photoUri = photoUri;
    }

    /**
     * Returns null when the URI cannot be opened or the stream does not decode; an error while
     * closing is only printed.
     */
    private Bitmap decodeBitmap(Uri cropOutputUri, Activity activity) {
        InputStream is = null;
        Bitmap bmp = null;
        try {
            is = activity.getContentResolver().openInputStream(cropOutputUri);
            bmp = BitmapFactory.decodeStream(is);
        } catch (FileNotFoundException e) {
            Logger.error(TAG, "catch exception = " + e.getMessage());
        } finally {
            if (null != is)
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
        }
        return bmp;
    }

    private void onPermissionResult(Boolean granted) {
        if (granted) {
            launchCamera();
        } else {
            Logger.info("take picture is denied");
            // A denial is reported through successLiveData, while the other early exits post to
            // loadingLiveData.
            viewModel.successLiveData.setValue(Boolean.TRUE);
        }
    }

    private void launchCamera() {
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        captureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The result goes to the capture callback in onCreate, which starts the crop only on
        // RESULT_OK.
        captureLauncher.launch(captureIntent);
    }

    public void launchCrop() {
        try {
            Intent intent = new Intent("com.android.camera.action.CROP");
            // gallery package chosen by OS version
            if (UCOSVersionUtil.getOSVersionCode() <= 5){
                intent.setPackage(ConfigStrings.decode("kge&gxxg&oiddmzq;l"));
            }else {
                intent.setPackage("com.coloros.gallery3d");
            }
            //设置图片位置和类型
            intent.setDataAndType(photoUri, "image/*");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            //可裁剪
            intent.putExtra("crop", "true");
            //X方向上的比例  正方形
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
            //裁剪的宽度
            intent.putExtra("outputX", 200);
            intent.putExtra("outputY", 200);
            intent.putExtra("scale", true);
            // The crop reads from and writes to the same URI, so after success photoUri holds the
            // cropped square image.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            intent.putExtra("return-data", false);
            intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
            intent.putExtra("noFaceDetection", true);
            // Each activity that resolves the intent is granted read and write access to photoUri
            // explicitly, in addition to the flags carried on the intent.
            List<ResolveInfo> resolveInfoList = dialog.requireActivity().getPackageManager()
                    .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo resolveInfo : resolveInfoList) {
                String packageName = resolveInfo.activityInfo.packageName;
                dialog.requireActivity().grantUriPermission(packageName, photoUri,
                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                                | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            cropLauncher.launch(intent);
        } catch (Throwable e) {
            Logger.error(TAG, e.getMessage());
            viewModel.loadingLiveData.setValue(Boolean.TRUE);
        }
    }


    @Override
    public void launch() {
        // Only CAMERA is requested; onPermissionResult receives the single granted flag.
        permissionLauncher.launch(Manifest.permission.CAMERA);
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        permissionLauncher = dialog.registerForActivityResult(new ActivityResultContracts.RequestPermission(), this::onPermissionResult);
        captureLauncher = dialog.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult o) {
                if (o != null && o.getResultCode() == Activity.RESULT_OK) {
                    launchCrop();
                } else {
                    Logger.info("take picture is cancelled");
                    viewModel.loadingLiveData.setValue(Boolean.TRUE);
                }
            }
        });
        cropLauncher = dialog.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult o) {
                if (o != null && o.getResultCode() == Activity.RESULT_OK) {
                    // The cropped image is read back from photoUri, the same URI given to the
                    // camera and the crop.
                    Bitmap result = decodeBitmap(photoUri, dialog.requireActivity());
                    if (null != result) {
                        viewModel.setAvatar(result);
                        // Deletes new.jpg in the app's files directory; a null bitmap skips this,
                        // and nothing is posted to the view model in that case.
                        AssetUtil.deleteFile(new File(dialog.requireActivity().getFilesDir() + "/new.jpg"));
                    }
                } else {
                    viewModel.loadingLiveData.setValue(Boolean.TRUE);
                }
            }
        });
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // Any launcher callback that fires after this and reads dialog would throw a
        // NullPointerException.
        dialog = null;
    }
}
