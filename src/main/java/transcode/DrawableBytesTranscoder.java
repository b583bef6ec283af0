/*
 * Glide transcoder that encodes a Drawable resource to bytes by dispatching on its runtime type. A
 * BitmapDrawable's bitmap is wrapped in a pooled BitmapResource and passed to the bitmap
 * transcoder. A GifDrawable resource is reinterpreted and passed to the GIF transcoder. Any other
 * drawable gives null.
 */
package transcode;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.Options;

/** An {@link ResourceTranscoder} that converts {@link Drawable}s to bytes. */
public final class DrawableBytesTranscoder implements ResourceTranscoder<Drawable, byte[]> {

    private final ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder;
    private final ResourceTranscoder<GifDrawable, byte[]> gifTranscoder;
    /**
     * Pool handed to the bitmap wrapper, so that recycling by the bitmap transcoder returns the
     * bitmap to this pool.
     */
    private final BitmapPool bitmapPool;

    public DrawableBytesTranscoder(
            @NonNull BitmapPool bitmapPool,
            @NonNull ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder,
            @NonNull ResourceTranscoder<GifDrawable, byte[]> gifTranscoder) {
        this.bitmapPool = bitmapPool;
        this.bitmapTranscoder = bitmapTranscoder;
        this.gifTranscoder = gifTranscoder;
    }

    @Nullable
    @Override
    public Resource<byte[]> transcode(
            @NonNull Resource<Drawable> toTranscode, @NonNull Options options) {
        Drawable drawable = toTranscode.get();
        if (drawable instanceof BitmapDrawable) {
            // Only the bitmap is wrapped. The original drawable resource is not recycled here.
            Resource<Bitmap> bitmapResource =
                    BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), bitmapPool);
            return bitmapTranscoder.transcode(bitmapResource, options);
        } else if (drawable instanceof GifDrawable) {
            // Passes the same resource object, cast to its GIF type, so ownership stays with the
            // GIF transcoder.
            return gifTranscoder.transcode(asGifResource(toTranscode), options);
        }
        // Any other type of Drawable can't be transcoded.
        return null;
    }

    /**
     * Java generics forbid a direct cast between these parameterized types, so the cast goes
     * through Resource<?>.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    private static Resource<GifDrawable> asGifResource(@NonNull Resource<Drawable> toTranscode) {
        // Only called after checking that the resource holds a GifDrawable.
        return (Resource<GifDrawable>) (Resource<?>) toTranscode;
    }
}
