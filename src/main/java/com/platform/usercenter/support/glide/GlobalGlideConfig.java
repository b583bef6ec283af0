/*
 * Glide app module that halves Glide's computed bitmap pool and memory cache sizes and makes
 * RGB_565 decoding, resource-only disk caching and no animation the default request options.
 * Manifest parsing is off, so Glide modules declared in the manifest are not loaded.
 */
package com.platform.usercenter.support.glide;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;
import com.platform.usercenter.appinfo.log.Logger;
import org.jetbrains.annotations.NotNull;

public class GlobalGlideConfig extends AppGlideModule {

    @NotNull
    @SuppressLint("CheckResult")
    public static RequestOptions createRequestOptions() {
        // override(Integer.MIN_VALUE, Integer.MIN_VALUE) is Glide's Target.SIZE_ORIGINAL, so
        // images load at source size rather than view size; RESOURCE caches only decoded,
        // transformed results on disk.
        RequestOptions options =
                new RequestOptions()
                        .format(DecodeFormat.PREFER_RGB_565)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                        .dontAnimate();
        return options;
    }


    @Override
    @SuppressLint("VisibleForTests")
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        Logger.debug("GlobalGlideConfig  --applyOptions");

        MemorySizeCalculator calculator = new MemorySizeCalculator.Builder(context).build();
        // Half of the size Glide derives from the screen and memory class, e.g. a suggested 16 MB
        // pool becomes 8 MB; the memory cache below is halved the same way.
        builder.setBitmapPool(new LruBitmapPool(calculator.getBitmapPoolSize() / 2));
        builder.setMemoryCache(new LruResourceCache(calculator.getMemoryCacheSize() / 2));
        // 3 equals android.util.Log.DEBUG, so Glide logs at debug level and above.
        builder.setLogLevel(3);
        //默认解码格式为RGB_565 如果要追求更好的话，可以修改为ARGB_8888
        builder.setDefaultRequestOptions(createRequestOptions());
    }

    /**
     * 不解析AndroidManifest.xml文件
     */
    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
