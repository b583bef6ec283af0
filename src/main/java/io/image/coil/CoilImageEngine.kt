/*
 * Loads images into ImageViews and fetches Bitmaps through Coil for the ImageEngine interface. A
 * Builder holds the feature switches, and a single ImageLoader, created lazily on first use,
 * registers the decoders and fetchers those switches select. Every request goes through
 * getLoaderFor, which returns that shared loader. The display methods build requests through
 * loadImage, which applies ImageParam's data, placeholder, error drawable, crossfade and enabled
 * caches, then lets each caller add its own transformation and scale. downloadImage instead runs a
 * blocking request and draws the result into a new software Bitmap.
 */
package io.image.coil

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.ImageView
import coil.ComponentRegistry
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.decode.VideoFrameDecoder
import coil.executeBlocking
import coil.fetch.VideoFrameFileFetcher
import coil.fetch.VideoFrameUriFetcher
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.size.Scale
import coil.transform.CircleCropTransformation
import coil.transform.RoundedCornersTransformation
import com.heytap.store.base.core.widget.engine.ImageEngine
import com.heytap.store.base.core.widget.entity.ImageParam
import java.io.File

/**
 * 使用 Coil 作为图片加载引擎的实现
 *
 * 外部通过 [CoilImageEngine.Builder] 配置各种特性（是否支持动图/视频等）
 */
class CoilImageEngine private constructor(val config: Builder) : ImageEngine {

    /**
     * 负责真正发起图片加载的 ImageLoader
     * 初始化时使用的参数来自 [config]，即配置只会在创建实例时生效一次
     */
    private val loader: ImageLoader by lazy {
        // The flags are read the first time loader is accessed, not in the constructor, so a
        // Builder changed after build() but before the first load still affects this engine.
        val request = ImageLoader.Builder(config.context)
        val components = ComponentRegistry.Builder()
        // 处理视频帧提取
        if (config.isVideoEnabled) components.add(VideoFrameDecoder(config.context))
        // 处理文件类型获取
        if (config.isFileFetcherEnabled) {
            // Each fetcher is registered for one data type, so File data and Uri data are each
            // routed to their own video-frame fetcher.
            components.add(VideoFrameFileFetcher(config.context), File::class.java)
            components.add(VideoFrameUriFetcher(config.context), Uri::class.java)
        }
        // GIF/动图支持
        if (config.isAnimatedEnabled)
            // ImageDecoderDecoder relies on the platform ImageDecoder added in API 28 (P); older
            // devices fall back to GifDecoder.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) components.add(ImageDecoderDecoder())
            else components.add(GifDecoder())
        request.componentRegistry(components.build())
        request.build()
    }

    /**
     * 允许外部在构造时通过 Builder 自定义引擎配置
     */
    class Builder(val context: Application) {
        /**
         * Each flag defaults to false and can be written only inside the Builder; build() passes
         * the Builder itself as config, so the engine reads these fields directly.
         */
        var isAnimatedEnabled = false
            private set
        var isVideoEnabled = false
            private set
        var isFileFetcherEnabled = false
            private set

        /**
         * The setters return the same Builder so calls can be chained before build().
         */
        fun setAnimated(isAnimated: Boolean): Builder {
            isAnimatedEnabled = isAnimated
            return this
        }

        fun setVideo(isVideo: Boolean): Builder {
            isVideoEnabled = isVideo
            return this
        }

        fun build(): CoilImageEngine = CoilImageEngine(this)
    }


    private fun ImageView?.loadIntoView(
        imageLoader: ImageLoader,
        builder: ImageRequest.Builder.() -> ImageRequest.Builder
    ) {
        // A null view ends the call here without enqueuing anything; the view is also the request
        // target, so Coil places the result on it.
        val res = ImageRequest.Builder(this?.context ?: return)
            .target(this)
            .apply { builder() }
            .build()
        // enqueue returns at once, and the image appears on the target when loading finishes.
        imageLoader.enqueue(res)
    }

    private fun ImageParam.loadImage(
        view: ImageView?,
        block: ImageRequest.Builder.() -> ImageRequest.Builder
    ) {
        val imageLoader = getLoaderFor(this)
        view.loadIntoView(imageLoader) {
            this.data(data())
            this.placeholder(placeholder())
            this.error(errorDrawable())
            // 缓存策略均设为 ENABLED
            memoryCachePolicy(CachePolicy.ENABLED)
            crossfade(crossfade())
            diskCachePolicy(CachePolicy.ENABLED)
            networkCachePolicy(CachePolicy.ENABLED)
            // block runs last, so any option the caller sets overrides the defaults set above it.
            block()
        }
    }

    /**
     * 此处返回实例对象统一由 engine 统一管理和实例
     */
    private fun getLoaderFor(param: ImageParam): ImageLoader {
        // param is not read, so every request shares the single lazy loader.
        return loader
    }

    /**
     * Each when picks the radius for one corner. For example, TOP with cornerRadius() of 8 gives
     * 8, 8, 0, 0, which rounds only the top edge. Any corner type not named in a branch gives 0
     * for that corner.
     */
    private fun ImageParam.createTransformation(): RoundedCornersTransformation {
        // 依次为左上、右上、左下、右下
        val roundedCornersGuideline = floatArrayOf(
            when (cornerType()) {
                ImageEngine.CornerType.ALL,
                ImageEngine.CornerType.TOP_LEFT,
                ImageEngine.CornerType.TOP,
                ImageEngine.CornerType.LEFT -> cornerRadius()

                else -> 0f
            },
            when (cornerType()) {
                ImageEngine.CornerType.ALL,
                ImageEngine.CornerType.TOP_RIGHT,
                ImageEngine.CornerType.RIGHT,
                ImageEngine.CornerType.TOP -> cornerRadius()

                else -> 0f
            },
            when (cornerType()) {
                ImageEngine.CornerType.ALL,
                ImageEngine.CornerType.BOTTOM_LEFT,
                ImageEngine.CornerType.BOTTOM,
                ImageEngine.CornerType.LEFT -> cornerRadius()

                else -> 0f
            },
            when (cornerType()) {
                ImageEngine.CornerType.ALL,
                ImageEngine.CornerType.BOTTOM_RIGHT,
                ImageEngine.CornerType.BOTTOM,
                ImageEngine.CornerType.RIGHT -> cornerRadius()

                else -> 0f
            }
        )
        return RoundedCornersTransformation(
            roundedCornersGuideline[0],
            roundedCornersGuideline[1],
            roundedCornersGuideline[2],
            roundedCornersGuideline[3],
        )
    }

    override fun displayRoundImage(view: ImageView?, param: ImageParam) {
        // The null-safe call makes this one check return for a null view as well as for INVISIBLE
        // or GONE; the square and circle methods load without any visibility check.
        if (view?.visibility != View.VISIBLE) return // 视图为空或不可见时不加载
        param.loadImage(view) {
            transformations(param.createTransformation())
            scale(Scale.FILL)
        }
    }

    override fun displayImage(view: ImageView?, param: ImageParam) {
        // Defers to the interface's default implementation; this override makes no Coil request.
        super.displayImage(view, param)
    }

    override fun displaySquareImage(view: ImageView?, param: ImageParam) {
        // Only scale is added, so the image gets the shared defaults and no transformation.
        param.loadImage(view) { scale(Scale.FILL) }
    }

    override fun displayCircleImage(view: ImageView?, param: ImageParam) {
        param.loadImage(view) {
            // CircleCropTransformation crops the image to a circle.
            transformations(CircleCropTransformation())
            scale(Scale.FILL)
        }
    }

    /**
     * 阻塞式下载图片
     *
     * 这个使用方法必须放在协程或者异步环境内
     */
    @Throws(InterruptedException::class)
    override fun downloadImage(context: Context?, param: ImageParam): Bitmap? {
        val url = param.url()
        // The URL is checked for null or empty, but the request below loads param.data(); a null
        // context also yields null through let.
        if (url.isNullOrEmpty()) return null
        return context?.let { context ->
            // 构建一个下载请求
            val imageRequest = ImageRequest.Builder(context)
                .allowHardware(false)
                .data(param.data())
                .memoryCachePolicy(CachePolicy.ENABLED)
                .diskCachePolicy(CachePolicy.ENABLED)
                .networkCachePolicy(CachePolicy.ENABLED)
                .build()

            // 使用指定 imageLoader 去获取图像对象
            val result =
                getLoaderFor(param)
                    // 在此阻塞直到图像返回，需要与协程或其他异步环境使用
                    .executeBlocking(imageRequest)

            // 返回一个 Coil 获取到的内存图像结果
            val drawable = result.drawable
            // With no drawable in the result, the method returns null.
            val bitmap = drawable?.let { drawable ->
                val w = drawable.intrinsicWidth
                val h = drawable.intrinsicHeight
                // The bounds must be set to the intrinsic size before draw; otherwise the drawable
                // paints into its current bounds, which may be empty.
                drawable.setBounds(0, 0, w, h)
                // allowHardware(false) on the request keeps the result drawable drawable onto this
                // software Canvas; ARGB_8888 keeps the alpha channel.
                Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).also { it ->
                    val canvas = Canvas(it)
                    drawable.draw(canvas)
                }
            }
            bitmap
        }
    }

    /**
     * Pause and resume both defer to the ImageEngine defaults; the Coil loader is not touched
     * here.
     */
    override fun pauseLoadImage(context: Context?) {
        super.pauseLoadImage(context)
    }

    override fun resumeLoadImage(context: Context?) {
        super.resumeLoadImage(context)
    }
}
