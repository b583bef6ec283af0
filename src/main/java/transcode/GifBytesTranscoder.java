package transcode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.Resource;

import java.nio.ByteBuffer;

import gif.GifDrawable;
import util.ByteBufferUtil;
import load.TranscodeOptions;
import bytes.BytesResource;

/**
 * An {@link ResourceTranscoder} that transcodes {@link GifDrawable}s to bytes using the
 * underlying {@link GifDrawable}'s {@link ByteBuffer}.
 */
public class GifBytesTranscoder implements ResourceTranscoder<GifDrawable, byte[]> {

    @Nullable
    @Override
    public Resource<byte[]> transcode(@NonNull Resource<GifDrawable> toTranscode, @NonNull TranscodeOptions options) {
        GifDrawable gifData = toTranscode.get();
        // The output is copied from the drawable's own buffer, not re-encoded from a frame.
        // toTranscode is not recycled here.
        ByteBuffer byteBuffer = gifData.getBuffer();
        return new BytesResource(ByteBufferUtil.toBytes(byteBuffer));
    }
}
