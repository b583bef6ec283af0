/*
 * Takes a camera photo and crops it into a square avatar for a dialog, passing the decoded bitmap
 * to SettingUserInfoViewModel.setAvatar. onCreate registers three launchers that form a chain.
 * launch asks for permissions, and a full grant starts the camera writing to new.jpg in the app's
 * files directory. A successful capture starts the system crop activity, and a successful crop
 * decodes the output and sets the avatar. photoUri and cropOutputUri carry file locations between
 * the steps; onDestroy clears the dialog reference, so no step may run after it.
 */
package com.platform.usercenter.observer;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LifecycleOwner;

import com.platform.usercenter.tools.file.AssetUtil;
import com.platform.usercenter.appinfo.log.Logger;
import com.platform.usercenter.dialog.SelectPictureFragment;
import com.platform.usercenter.viewmodel.SettingUserInfoViewModel;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

public class TakeLocalPhotoObserver implements SelectPictureFragment.IObserverlaunch {
    public static final String TAG = TakeLocalPhotoObserver.class.getSimpleName();
    /**
     * Set to null in onDestroy; every step of the chain reads it.
     */
    private DialogFragment dialog;
    private ActivityResultLauncher<Intent> captureLauncher;
    private ActivityResultLauncher<Intent> cropLauncher;
    private ActivityResultLauncher<String[]> permissionLauncher;
    private SettingUserInfoViewModel viewModel;
    /**
     * Written by launchCrop and read by the crop callback to decode the cropped image.
     */
    private Uri cropOutputUri;
    /**
     * Set by launchCamera before the capture starts; the capture callback passes it on to
     * launchCrop.
     */
    private Uri photoUri;
    public TakeLocalPhotoObserver(DialogFragment dialog, SettingUserInfoViewModel viewModel, Uri photoUri) {
        this.dialog = dialog;
        this.viewModel = viewModel;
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

    private void launchCamera() {
        // Any old new.jpg is deleted and recreated so the camera writes into a fresh file; if
        // creation fails it is logged and the camera still launches.
        final File cacheDir = new File(dialog.getContext().getFilesDir(), "/new.jpg");
        if (cacheDir.exists()) {
            cacheDir.delete();
        }
        try {
            cacheDir.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
            Logger.exception(TAG, e);
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            photoUri = FileProvider.getUriForFile(dialog.getActivity(), dialog.getActivity().getPackageName() + ".usercenter" + ".fileprovider", cacheDir);
        } else {
            photoUri = Uri.fromFile(cacheDir);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        captureLauncher.launch(intent);
    }

    /**
     * The parameter shadows the field of the same name; only the parameter is used here.
     */
    public void launchCrop(final Uri photoUri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        //设置图片位置和类型
        intent.setDataAndType(photoUri, "image/*");
        Logger.debug(TAG, "Uri====" + photoUri);
        //可裁剪
        intent.putExtra("crop", "true");
        //X方向上的比例  正方形
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        //裁剪的宽度
        intent.putExtra("outputX", 200);
        intent.putExtra("outputY", 200);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.setClipData(ClipData.newRawUri("output", photoUri));
            cropOutputUri = photoUri;
        } else {
            cropOutputUri = Uri.parse("file:///" + dialog.getContext().getExternalFilesDir(null).getPath() + "/cutNew.jpg");
        }
        Logger.debug(TAG, "cutOutUri=" + cropOutputUri);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cropOutputUri);
        // The crop result is not returned inside the Intent, which is why the callback decodes the
        // image from cropOutputUri.
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);
        cropLauncher.launch(intent);
    }

    @Override
    public void launch() {
        // From API 33 only CAMERA is requested; earlier versions also request read and write
        // access to external storage, and the callback requires those grants too.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionLauncher.launch(new String[]{Manifest.permission.CAMERA});
        } else {
            permissionLauncher.launch(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE});
        }
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        permissionLauncher = dialog.registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new ActivityResultCallback<Map<String, Boolean>>() {
            @Override
            public void onActivityResult(Map<String, Boolean> permissions) {
                // All requested permissions must be present and granted; a missing entry counts as
                // denied and dismisses the dialog.
                if (permissions.get(Manifest.permission.CAMERA) != null && permissions.get(Manifest.permission.CAMERA)
                        && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                        || (permissions.get(Manifest.permission.READ_EXTERNAL_STORAGE) != null && permissions.get(Manifest.permission.READ_EXTERNAL_STORAGE)
                        && permissions.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) != null && permissions.get(Manifest.permission.WRITE_EXTERNAL_STORAGE)))) {
                    launchCamera();
                } else {
                    Logger.info("take picture is denied");
                    // The dialog is dismissed only while it is still attached to its host; state
                    // loss is allowed because this can run after state is saved.
                    if (dialog.isAdded())
                        dialog.dismissAllowingStateLoss();
                }
            }
        });
        captureLauncher = dialog.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult o) {
                // A cancelled or failed capture is only logged; the dialog stays open and new.jpg
                // stays in place.
                if (o != null && o.getResultCode() == Activity.RESULT_OK) {
                    launchCrop(photoUri);
                } else {
                    Logger.info("take picture is denied");
                }
            }
        });

        cropLauncher = dialog.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult o) {
                if (o != null && o.getResultCode() == Activity.RESULT_OK) {
                    // A crop that reports success but cannot be decoded leaves the avatar
                    // unchanged and the camera file in place.
                    Bitmap result = decodeBitmap(cropOutputUri, dialog.requireActivity());
                    if (null != result) {
                        viewModel.setAvatar(result);
                        // Only the camera file new.jpg is removed here; the crop output is not
                        // deleted.
                        AssetUtil.deleteFile(new File(dialog.requireActivity().getFilesDir() + "/new.jpg"));
                    }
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
