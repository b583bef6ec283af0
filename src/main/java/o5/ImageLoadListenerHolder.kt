package o5

import android.app.Application
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.graphics.drawable.PictureDrawable
import android.util.Log

/**
 * Entry point of the image loader: [init] installs the Glide engine and the global callback that
 * every request with isNeedListenerError reports to; [load] starts a request for a URL.
 */
object ImageLoadListenerHolder {

    private const val TAG = "ImageLoad"

    private var imageLoadCallback: ImageLoadCallback? = null

    /** Installs the engine once; a config set earlier by the app is kept. */
    @JvmStatic
    fun init(application: Application) {
        AppContext2.context = application
        if (ImageLoader2.getConfig() == null) {
            ImageLoader2.setConfig(ImageConfig(null, GlideImageEngine()))
        }
        if (imageLoadCallback == null) {
            imageLoadCallback = LoggingCallback()
        }
    }

    @JvmStatic
    fun load(url: String): ImageRequestBuilder = ImageRequestBuilder(url)

    @JvmStatic
    fun getImageLoadCallback(): ImageLoadCallback? = imageLoadCallback

    @JvmStatic
    fun getImageLoadListener(): ImageLoadCallback? = imageLoadCallback

    /** Writes each failed load with its URL to the log. */
    private class LoggingCallback : ImageLoadCallback {
        override fun onFailure(throwable: Throwable?, url: String) {
            Log.w(TAG, "load failed: $url", throwable)
        }

        override fun onBitmapReady(resource: Bitmap?) {}

        override fun onDrawableReady(resource: Drawable?) {}

        override fun onSvgReady(resource: PictureDrawable?) {}
    }
}
