package o5

import android.app.Activity
import android.app.Application
import android.graphics.Picture
import android.graphics.drawable.PictureDrawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.heytap.store.base.core.svg.SvgRequestListener
import com.heytap.store.base.core.svg.SvgSoftwareLayerSetter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Image requests: GIF URLs are cut after ".gif", options reach the engine, SVG results switch the view to a software layer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ImageRequestTest {

    private class RecordingEngine : ImageEngine2 {
        val uris = mutableListOf<Uri>()
        var options: ImageOptions? = null
        override fun loadUri(uri: Uri, imageView: ImageView, options: ImageOptions?, listener: ImageListener?, isNeedListenerError: Boolean) {
            uris.add(uri)
            this.options = options
        }
        override fun downloadOnly(url: String, listener: FileLoadListener?) {}
        override fun init(diskCacheConfig: DiskCacheConfig?) {}
        override fun getCount(): Long = 0
        override fun getSize(): Long = 0
        override fun remove(url: String?) {}
        override fun isDownloaded(url: String?): Boolean = false
        override fun getCacheFile(url: String?): java.io.File? = null
        override fun clearMemory() {}
        override fun clearCache() {}
    }

    @Test
    fun requestsReachTheEngineWithTrimmedGifUrlAndCorners() {
        val engine = RecordingEngine()
        ImageLoader2.setConfig(ImageConfig(null, engine))
        val view = ImageView(RuntimeEnvironment.getApplication())

        ImageLoadListenerHolder.load("https://cdn.example/a.gif?w=10").into(view)
        ImageLoadListenerHolder.load("https://cdn.example/b.png").roundCorners(1f, 2f, 3f, 4f).into(view)

        assertEquals(listOf("https://cdn.example/a.gif", "https://cdn.example/b.png"), engine.uris.map { it.toString() })
        assertEquals(listOf(1f, 2f, 3f, 4f), engine.options!!.getRoundedCorners()!!.getRadii()!!.toList())

        // a view of a destroyed activity gets nothing
        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        val dead = ImageView(controller.get())
        controller.destroy()
        ImageLoadListenerHolder.load("https://cdn.example/c.png").into(dead)
        assertEquals(2, engine.uris.size)
    }

    @Test
    fun svgResultSwitchesViewToSoftwareLayerAndReachesListener() {
        var ready: PictureDrawable? = null
        var failure: Throwable? = Throwable("unset")
        val setter = SvgSoftwareLayerSetter(object : SvgRequestListener {
            override fun onReady(resource: PictureDrawable?) { ready = resource }
            override fun onFailure(throwable: Throwable?) { failure = throwable }
        })
        val view = ImageView(RuntimeEnvironment.getApplication())
        @Suppress("UNCHECKED_CAST")
        val target = DrawableImageViewTarget(view) as com.bumptech.glide.request.target.Target<PictureDrawable>
        val drawable = PictureDrawable(Picture())

        setter.onResourceReady(drawable, "x.svg", target, DataSource.REMOTE, true)
        assertEquals(View.LAYER_TYPE_SOFTWARE, view.layerType)
        assertSame(drawable, ready)

        setter.onLoadFailed(null, "x.svg", target, true)
        assertEquals(View.LAYER_TYPE_NONE, view.layerType)
        assertNull(failure)
    }
}
