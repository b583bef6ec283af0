package com.platform.usercenter.tools.ui;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/** Bitmap helpers of the account app. */
public final class BitmapUtils {

    private BitmapUtils() {
    }

    /** The bitmap encoded as a full-quality JPEG, the format the avatar crop writes. */
    public static byte[] toBytes(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        return out.toByteArray();
    }
}
