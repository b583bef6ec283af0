/*
 * Loads images with Glide: loadUri sends SVG URIs to a PictureDrawable request and others to a
 * bitmap request with RequestOptions built from ImageOptions, reporting through SvgLoadListener or
 * GlideBitmapListener. Downloads, cache queries and clearing use AppContext2.context, which must
 * be set first.
 */
package o5

import android.annotation.SuppressLint
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.PictureDrawable
import android.net.Uri
import android.util.Log
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.heytap.store.base.core.svg.SvgSoftwareLayerSetter
import java.io.File

class GlideImageEngine : ImageEngine2 {

    private var debug = false

    @SuppressLint("CheckResult")
    override fun loadUri(
        uri : Uri,
        imageView: ImageView,
        options: ImageOptions?,
        listener: ImageListener?,
        isNeedListenerError: Boolean
    ) {
        if (debug) {
            Log.d("GlideEngine", "Uri:$uri")
        }
        // Matched on the whole string, so icon.svg?v=2 takes the bitmap path; SVG loads ignore
        // ImageOptions.
        if (uri.toString().endsWith(".svg")) {
            Glide.with(imageView)
                .`as`(PictureDrawable::class.java)
                .listener(SvgSoftwareLayerSetter(SvgLoadListener(isNeedListenerError, uri, listener)))
                .load(uri.toString())
                .into(imageView)
            return;
        }

        // Null options leave requestOptions null, so Glide defaults apply.
        val requestOptions: RequestOptions? = if (options != null) {
            RequestOptions().apply {
                // -1 means unset. Glide keeps the last placeholder given, so a drawable beats a
                // color, which beats a resource id.
                if (options.getPlaceholderResId() != -1) {
                    placeholder(options.getPlaceholderResId())
                }
                if (options.getPlaceholderColor() != -1) {
                    // The color value is a color resource id, resolved here through the shared
                    // Context.
                    placeholder(
                        ColorDrawable(
                            AppContext2.context.resources.getColor(
                                options.getPlaceholderColor()
                            )
                        )
                    )
                }
                if (options.getPlaceholderDrawable() != null) {
                    placeholder(options.getPlaceholderDrawable())
                }
                // As with the placeholder, a later error drawable replaces the error resource id.
                if (options.getErrorResId() != -1) {
                    error(options.getErrorResId())
                }
                if (options.getErrorDrawable() != null) {
                    error(options.getErrorDrawable())
                }

                var scaleTransform: BitmapTransformation? = null

                // Other scale types, and null, add no scale transform.
                when (options.getScaleType()) {
                    ImageView.ScaleType.FIT_CENTER -> scaleTransform = FitCenter()
                    ImageView.ScaleType.CENTER_INSIDE -> scaleTransform = CenterInside()
                    ImageView.ScaleType.CENTER_CROP -> scaleTransform = CenterCrop()
                    else -> {}
                }

                var roundTransform: BitmapTransformation? = null
                if (options.getRoundedCorners() != null && options.getRoundedCorners()!!.isEnabled()) {
                    roundTransform = CircleCrop()
                }

                if (options.getRoundedCorners() != null && options.getRoundedCorners()!!.getRadii() != null) {
                    // GranularRoundedCorners wants top-left, top-right, bottom-right, bottom-left,
                    // but radii hold bottom-left at index 2, hence 3 before 2; radii 4, 8, 12, 16
                    // give bottom-right 16 and bottom-left 12. These radii replace any CircleCrop
                    // chosen above.
                    roundTransform = GranularRoundedCorners(
                        options.getRoundedCorners()!!.getRadii()!![0],
                        options.getRoundedCorners()!!.getRadii()!![1],
                        options.getRoundedCorners()!!.getRadii()!![3],
                        options.getRoundedCorners()!!.getRadii()!![2]
                    )
                }

                // Scale runs first, then rounding, so corners are cut on the fitted or cropped
                // bitmap.
                if (roundTransform != null && scaleTransform != null) {
                    transforms(scaleTransform, roundTransform)
                } else if (roundTransform != null) {
                    transform(roundTransform)
                } else if (scaleTransform != null) {
                    transform(scaleTransform)
                }

                // transition options and flags are read but no transition is applied
                options.getTransitionOptions()
                Constants2.getFlagZero()
                Constants2.getFlagOne()
                Constants2.getFlagTwo()
            }
        } else {
            null
        }

        // The outer Kotlin apply returns the builder itself, so into runs whether or not options
        // exist.
        Glide.with(imageView)
            .asBitmap()
            .listener(GlideBitmapListener(listener, isNeedListenerError, uri))
            .load(uri)
            .apply { if (requestOptions != null) apply(requestOptions) }
            .into(imageView)
    }

    /**
     * Async, with no view target; the file reaches the caller only through GlideFileListener.
     */
    override fun downloadOnly(url: String, listener: FileLoadListener?) {
        Glide.with(AppContext2.context)
            .downloadOnly()
            .load(url)
            .listener(GlideFileListener(listener))
            .submit();
    }

    override fun init(diskCacheConfig: DiskCacheConfig?) {

    }

    override fun getCount(): Long {
        return 0
    }

    override fun getSize(): Long {
        return 0;
    }

    override fun remove(url: String?) {
    }

    override fun isDownloaded(url: String?): Boolean {
        // Asks the disk cache only, so it blocks but never downloads; it must run off the main thread.
        return try {
            // A cache miss fails the request, get throws, and the catch returns false.
            Glide.with(AppContext2.context).downloadOnly().load(url).onlyRetrieveFromCache(true).submit(100, 100).get() != null
        } catch (e: Exception) {
            false
        }
    }

    override fun getCacheFile(url: String?): File? {
        // Unlike isDownloaded, this may download and blocks on get; failures are thrown to the
        // caller.
        return Glide.with(AppContext2.context).downloadOnly().load(url).submit(100, 100).get()
    }

    override fun clearMemory() {
        // Glide requires the main thread here.
        Glide.get(AppContext2.context).clearMemory();
    }

    override fun clearCache() {
        // Glide requires a background thread here.
        Glide.get(AppContext2.context).clearDiskCache();
    }
}
