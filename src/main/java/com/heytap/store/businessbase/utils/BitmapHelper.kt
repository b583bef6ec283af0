/*
 * Bitmap helpers: blur by downscaling and then a RenderScript intrinsic blur, paint a copy's lower
 * half white, build a screen-sized two-tone image, and judge an image dark by counting pixels by
 * luminance. The functions share no state and can be called in any order. blurBitmap falls back to
 * the input image on any exception, and isDarkBitmap falls back to true.
 */
package com.heytap.store.businessbase.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import com.heytap.store.base.core.util.SplitUtils
import com.heytap.store.platform.tools.AppContextHolder
import kotlin.math.roundToInt

object BitmapHelper {

    /**
     * 模糊图片
     * @param image 原图
     * @param context 上下文对象
     * @param blurRatio 缩放比例
     * @param blurRadius 高斯模糊范围 (在0.0到25.0之间)
     * @return 模糊后的位图，失败时返回原图
     */
    fun blurBitmap(image: Bitmap, context: Context?, blurRatio: Float, blurRadius: Float): Bitmap? {
        return try {
            // Scaling before blurring shrinks the work; e.g. a 1080x1920 image with blurRatio 0.25
            // becomes 270x480, each side rounded to the nearest pixel.
            val dstWidth = (image.width * blurRatio).roundToInt()
            val dstHeight = (image.height * blurRatio).roundToInt()
            val scaledBitmap = Bitmap.createScaledBitmap(image, dstWidth, dstHeight, false)
            val rs = RenderScript.create(context)
            // The output matches the scaled size, so the returned bitmap is smaller than the input
            // whenever blurRatio is below 1.
            val result = Bitmap.createBitmap(scaledBitmap.width, scaledBitmap.height, Bitmap.Config.ARGB_8888)
            val input = Allocation.createFromBitmap(rs, scaledBitmap)
            val output = Allocation.createFromBitmap(rs, result)
            val blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
            blurScript.setRadius(blurRadius)
            blurScript.setInput(input)
            blurScript.forEach(output)
            output.copyTo(result)
            // createScaledBitmap can hand back the source itself when the size is unchanged, so
            // the scaled copy is recycled only when it is a separate bitmap.
            if (scaledBitmap !== image) scaledBitmap.recycle()
            rs.destroy()
            result
        } catch (e: Exception) {
            image
        }
    }
    /**
     * 将 Bitmap 的下半部分涂白
     */
    fun paintBottomHalfWhite(originalBitmap: Bitmap?): Bitmap? {
        if (originalBitmap == null) return null

        // 1. 获取原图尺寸
        val width = originalBitmap.width
        val height = originalBitmap.height

        // 2. 创建一个新的可编辑的 Bitmap (Immutable 修改需要先生成 Mutable)
        // ARGB_8888 是为了支持透明度和白色
        val resultBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

        // 3. 创建画布并在新 Bitmap 上画出原图
        val canvas = Canvas(resultBitmap)
        canvas.drawBitmap(originalBitmap, 0f, 0f, null)

        // 4. 设置画笔颜色为白色
        val paint = Paint().apply {
            color = Color.WHITE
        }

        // 5. 绘制白色矩形覆盖下半部分
        // 参数含义：x起点, y起点(高/2), x终点(宽), y终点(高)
        // 这里左上角是 (0, height/2)，右下角是 (width, height)，正好是下半部分
        canvas.drawRect(0f, height / 2f, width.toFloat(), height.toFloat(), paint)

        return resultBitmap
    }

    /**
     * 生成一个带有颜色覆盖的分屏图片
     * @param coverTop true 表示上半部分用白色盖住，false 表示上半部分用黑色盖住
     */
    fun createSplitScreenshot(coverTop: Boolean): Bitmap {
        val width = SplitUtils.getRealScreenWidth(AppContextHolder.getAppContext())
        val height = SplitUtils.getRealScreenHeight(AppContextHolder.getAppContext())

        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val paint = Paint()

        // 设置上半部分的掩盖色
        paint.color = if (coverTop) Color.WHITE else Color.BLACK

        // 绘制上半部分：(0,0) 到 (width, height/2)
        canvas.drawRect(0f, 0f, width.toFloat(), height / 2f, paint)

        // 绘制下半部分：设置为白色
        paint.color = Color.WHITE
        // Whatever coverTop is, the lower half is painted white, so only the top half's colour
        // varies.
        canvas.drawRect(0f, height / 2f, width.toFloat(), height.toFloat(), paint)

        return bitmap
    }

    /**
     * 判断图片是不是暗图。RGB在 0~255, 亮度 < 150 的像素为暗
     * @param bitmap 位图
     * @return 是否暗图
     */
    fun isDarkBitmap(bitmap: Bitmap?): Boolean {
        // A null bitmap counts as dark, and so does one whose pixels cannot be read, because
        // isDark starts true and the catch leaves it unchanged.
        if (bitmap == null) return true
        var isDark = true
        try {
            val pixels = IntArray(bitmap.width * bitmap.height)
            bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
            var darkPixels = 0
            val length = pixels.size
            // The image is dark when at least 45% of its pixels are dark; e.g. 100x100 gives 10000
            // pixels and a threshold of 4500.
            val threshold = length * 0.45f

            for (i in 0 until length) {
                val color = pixels[i]
                val R = Color.red(color)
                val G = Color.green(color)
                val B = Color.blue(color)
                // 颜色亮度
                val gray = 0.299 * R + 0.587 * G + 0.114 * B
                // Alpha is ignored; pure red (255,0,0) weighs about 76 and counts as dark, while
                // white reaches 255.
                if (gray < 150) darkPixels++
            }
            isDark = darkPixels >= threshold
        } catch (ignore: Exception) {
        }
        return isDark
    }
}
