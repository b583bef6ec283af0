/*
 * Glide transcoder that compresses a decoded Bitmap resource into an encoded byte array. By
 * default it uses JPEG at quality 100. The bitmap resource is recycled once its bytes are
 * captured.
 */
package transcode;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.Resource;

import java.io.ByteArrayOutputStream;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.resource.bytes.BytesResource;

/**
 * A transcoder that converts {@link Bitmap}s into byte arrays using the given
 * {@link android.graphics.Bitmap.CompressFormat} and quality.
 */
public class BitmapBytesTranscoder implements ResourceTranscoder<Bitmap, byte[]> {
    private final Bitmap.CompressFormat format;
    private final int quality;

    public BitmapBytesTranscoder() {
        this(Bitmap.CompressFormat.JPEG, 100);
    }

    /**
     * Quality goes straight to Bitmap.compress, which expects 0–100; lossless formats such as PNG
     * ignore it.
     */
    public BitmapBytesTranscoder(@NonNull Bitmap.CompressFormat format, int quality) {
        this.format = format;
        this.quality = quality;
    }

    @Nullable
    @Override
    public Resource<byte[]> transcode(@NonNull Resource<Bitmap> toTranscode,
                                       @NonNull Options options) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        toTranscode.get().compress(format, quality, os);
        // The input is recycled right after compressing, so the caller must not use that bitmap
        // resource again.
        toTranscode.recycle();
        return new BytesResource(os.toByteArray());
    }
}
