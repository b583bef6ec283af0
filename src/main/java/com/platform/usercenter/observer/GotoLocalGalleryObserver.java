/*
 * Picks an image, crops it through a crop activity and sets the result as the avatar in
 * SettingUserInfoViewModel. Three launchers registered in onCreate chain the steps. launch
 * requests storage permissions, and the picker opens only when both are granted. The picked file
 * is copied to new.jpg in app files and passed to cropImage, and the crop result is decoded from
 * photoUri. photoUri is shared between cropImage and the crop callback, which reads whatever the
 * last cropImage call set.
 */
package com.platform.usercenter.observer;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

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
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.platform.usercenter.tools.file.AssetUtil;
import com.platform.usercenter.appinfo.log.Logger;
import com.platform.usercenter.dialog.SelectPictureFragment;
import com.platform.usercenter.dialog.FileUriResolver;
import com.platform.usercenter.viewmodel.SettingUserInfoViewModel;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

/**
 * 本地裁剪
 */
public class GotoLocalGalleryObserver implements SelectPictureFragment.IObserverlaunch {
    public static final String TAG = "GotoLocalGalleryObserver";
    private SettingUserInfoViewModel viewModel;
    private Fragment fragment;
    /**
     * Each launcher is null until onCreate, and each callback starts the next step.
     */
    private ActivityResultLauncher<Intent> cropLauncher;
    private ActivityResultLauncher<String[]> permissionLauncher;
    private ActivityResultLauncher<Intent> albumLauncher;
    //截图之后的Uri
    private Uri photoUri;

    public GotoLocalGalleryObserver(Fragment fragment, SettingUserInfoViewModel viewModel, boolean skipRequestPermission, Uri takePhotoUri) {
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    private void launchPicker() {
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        // Limits the picker to images in shared external storage.
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        albumLauncher.launch(intent);
    }

    public void cropImage(Uri uri) {
        // 拍照或相册获取照片path后
        Intent intent = new Intent("com.android.camera.action.CROP");
        // The crop activity reads the image from this uri; the crop extras below ask for a 1:1
        // crop at 200 by 200 pixels.
        intent.setDataAndType(uri, "image/*");
        Logger.debug(TAG, "Uri====" + uri);
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 200);
        intent.putExtra("outputY", 200);
        // From API 24, the FileProvider uri is granted to the crop app for reading and writing.
        // The crop writes its output back into that same uri, overwriting new.jpg.
        if (Build.VERSION.SDK_INT >= 24) {
            // 添加这一句表示对目标应用临时授权该Uri所代表的文件
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

            //给目标应用一个临时授权
            intent.setClipData(ClipData.newRawUri(MediaStore.EXTRA_OUTPUT, uri));
            photoUri = uri;
        } else {
            // Below 24, the output goes to cutNew.jpg in the app's external files directory
            // through a plain file uri.
            photoUri = Uri.parse("file:///" + fragment.getContext().getExternalFilesDir(null).getPath() + "/cutNew.jpg");
        }
        Logger.debug(TAG, "cutOutUri=" + photoUri);
        intent.putExtra("output", photoUri);
        // return-data false makes the crop app write to photoUri instead of returning the bitmap,
        // which is why the crop callback decodes from photoUri.
        intent.putExtra("return-data", false);
        // 接收截图的Uri 图片格式
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);
        cropLauncher.launch(intent);
    }

    @Override
    public void launch() {
        // Read and write storage permissions are requested together.
        permissionLauncher.launch(new String[]{READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE});
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        permissionLauncher = fragment.registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new ActivityResultCallback<Map<String, Boolean>>() {
            @Override
            public void onActivityResult(Map<String, Boolean> data) {
                // Each entry is null-checked before unboxing, so a missing entry counts as a
                // denial instead of throwing.
                if (data.get(READ_EXTERNAL_STORAGE) != null && data.get(READ_EXTERNAL_STORAGE) && null != data.get(WRITE_EXTERNAL_STORAGE) && data.get(WRITE_EXTERNAL_STORAGE)) {
                    launchPicker();
                } else {
                    Logger.warn("go to gallery is denied!!!");
                }
            }
        });
        albumLauncher = fragment.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // Only a null data intent is treated as failure; the result code is not checked
                // here.
                if (result.getData() == null) {
                    Logger.log(TAG, "CROP_PHOTO__FROM_ALBUM is not success");
                    return;
                }
                // The picked uri is resolved to a file path and copied, so the crop works on a
                // private copy in app files.
                File src = new File(FileUriResolver.getPath(fragment.getContext(), result.getData().getData()));
                File dest = new File(fragment.getContext().getFilesDir(), "new.jpg");
                try {
                    AssetUtil.copyFile(src, dest);
                    if (Build.VERSION.SDK_INT >= 24) {
                        // The authority must match a FileProvider declared under that name, and
                        // dest must lie in one of its configured paths, or getUriForFile throws.
                        Uri uri = FileProvider.getUriForFile(fragment.getActivity(), fragment.getActivity().getPackageName() + ".usercenter.fileprovider", dest);
                        cropImage(uri);
                    } else {
                        Uri uri = Uri.fromFile(dest);
                        cropImage(uri);
                    }
                } catch (IOException e) {
                    // A copy failure is only logged, and no crop starts.
                    Logger.logException(TAG, e);
                }
            }
        });
        cropLauncher = fragment.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result == null) {
                    return;
                }
                // A non-OK crop result leaves the avatar unchanged.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Bitmap bitmap = decodeBitmap(photoUri, fragment.requireActivity());
                    // A null bitmap, from a missing or undecodable image, leaves both the avatar
                    // and new.jpg as they are.
                    if (null != bitmap) {
                        viewModel.setAvatar(bitmap);
                        final File file = new File(fragment.requireActivity().getFilesDir() + "/new.jpg");
                        AssetUtil.deleteFile(file);
                    }
                }

            }
        });

    }

    /**
     * Returns null when the uri cannot be opened or the stream does not decode as an image. Once a
     * stream is opened, it is closed whether or not decoding succeeds.
     */
    private Bitmap decodeBitmap(Uri bitmapUri, Activity activity) {
        Bitmap bitmap = null;
        InputStream in = null;
        try {
            try {
                in = activity.getContentResolver().openInputStream(bitmapUri);
                bitmap = BitmapFactory.decodeStream(in);
            } catch (FileNotFoundException e) {
                Logger.error(TAG, "catch exception = " + e.getMessage());
            }
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return bitmap;
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // Drops the fragment reference when the lifecycle ends.
        fragment = null;
    }

}
