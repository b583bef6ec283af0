package com.heytap.store.base.core.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.text.TextUtils
import android.util.Base64
import com.heytap.store.platform.tools.AppLogger
import java.io.File
import java.io.FileOutputStream

/**
 * convert,,get,save 各种转换,获取和保存
 */
object BitmapUtils {

    private const val SHARED_IMAGE_DIR = "shared"
    /**
     * Scales down by scaleSize before blurring, so a 1080x720 bitmap with scaleSize 4 gives a
     * 270x180 result. scaleSize must be nonzero. ScriptIntrinsicBlur accepts a radius in (0, 25].
     * Any exception returns null.
     */
    fun blurBitMap(bitmap: Bitmap, context: Context?, scaleSize: Int, radius: Float): Bitmap? {
        var outputBitmap: Bitmap?
        try {
            val inputBitmap = Bitmap.createScaledBitmap(
                bitmap,
                bitmap.width / scaleSize, bitmap.height / scaleSize, false
            )
            //create renderscript
            val renderScript: RenderScript = RenderScript.create(context)
            // Create an Intrinsic Blur Script using the Renderscript
            val theIntrinsic: ScriptIntrinsicBlur = ScriptIntrinsicBlur.create(
                renderScript,
                Element.U8_4(renderScript)
            )
            //Create the Allocations (in/out) with the Renderscript and the in/out bitmaps
            outputBitmap = Bitmap.createBitmap(
                inputBitmap.width,
                inputBitmap.height, Bitmap.Config.ARGB_8888
            )
            // The in and out allocations must have equal sizes, which holds because the output
            // bitmap takes the scaled input's dimensions.
            val tmpIn: Allocation = Allocation.createFromBitmap(renderScript, inputBitmap)
            val tmpOut: Allocation = Allocation.createFromBitmap(renderScript, outputBitmap)
            //Set the radius of the fade
            theIntrinsic.setRadius(radius)
            //Perform the Renderscript
            theIntrinsic.setInput(tmpIn)
            theIntrinsic.forEach(tmpOut)
            //Copy the final image to the bitmap
            tmpOut.copyTo(outputBitmap)
            // Recycles the scaled copy and releases the RenderScript context only after the output
            // has been copied back.
            if (inputBitmap !== bitmap) {
                inputBitmap.recycle()
            }
            renderScript.destroy()
        } catch (e: Exception) {
            outputBitmap = null
        }
        return outputBitmap
    }

    /**
     * drawable转换为bitmap
     */
    fun drawableToBitmap(drawable: Drawable?): Bitmap? {
        if (drawable == null) return null

        val intrinsicWidth = drawable.intrinsicWidth
        val intrinsicHeight = drawable.intrinsicHeight
        // Non-opaque drawables need an alpha channel. Opaque ones use RGB_565 at half the memory
        // per pixel.
        val config = if (drawable.opacity != PixelFormat.OPAQUE)
            Bitmap.Config.ARGB_8888
        else
            Bitmap.Config.RGB_565

        // The drawable needs a positive intrinsic size, or createBitmap throws.
        val bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, config)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight)
        drawable.draw(canvas)
        return bitmap
    }

    /**
     * 判断图片是否为深色的方法
     * bmp.getPixels(int[] pixels, int offset, int stride, int x, int y, int width, int height);
     * pixels – 接收颜色值的数组
     * offset – 写入到pixels[]中的第一个索引值
     * stride – pixels[]中的行间个数(必须大于等于位图的宽度)。绝对不能为负值。
     * x – 从位图中读取的第一个像素的 x 坐标
     * y – 从位图中读取的第一个像素的 y 坐标
     * width – 从每一行中读取的像素宽度
     * height – 读取的行数
     * 另外要注意，绝对不要对此函数的像素数组进行硬编码(详看文档注释)
     */
    fun isDark(bmp: Bitmap?): Boolean {
        // A null bitmap counts as dark, as does any failure below.
        bmp ?: return true

        return try {
            // The bitmap is dark when at least 45% of its pixels are dark. A 100x100 bitmap needs
            // 4500.
            val darkThreshold = bmp.width * bmp.height * 0.45f
            var darkPixelNumber = 0
            val pixels = IntArray(bmp.width * bmp.height)
            //获得Bitmap上所有的像素信息
            bmp.getPixels(pixels, 0, bmp.width, 0, 0, bmp.width, bmp.height)
            for (index in pixels.indices) {
                val red = Color.red(pixels[index])
                val green = Color.green(pixels[index])
                val blue = Color.blue(pixels[index])
                // Weighted luma 0.299R + 0.587G + 0.114B. A value below 150 counts as dark, so mid
                // gray (128,128,128) is dark.
                val sum = (red * 0.299 + green * 0.587 + blue * 0.114)
                if (sum < 150) {
                    darkPixelNumber++
                }
            }
            darkPixelNumber >= darkThreshold
        } catch (e: Exception) {
            // 出现异常时按深色处理
            true
        }
    }

    /**
     * @param bitmap   要保存的图片
     * @param fileName   图片的名称
     * @param imageFormat 图片的格式
     */
    fun saveBitmap2Disk(
        context: Context,
        bitmap: Bitmap,
        fileName: String,
        imageFormat: Bitmap.CompressFormat
    ): File? {
        try {
            // Files go under cacheDir/shared. An existing file with the same name is overwritten.
            val dir = File(context.cacheDir, SHARED_IMAGE_DIR)
            if (!dir.exists()) {
                dir.mkdirs()
            }
            val file = File(dir, fileName)
            if (!file.exists()) {
                file.createNewFile()
            }
            FileOutputStream(file).use { fos ->
                //把位图的压缩信息写入到一个指定的输出流中
                bitmap.compress(imageFormat, 100, fos)
                //@文档注释:Flushes this stream.  Implementations of this method should ensure that any buffered data is
                //written out. Premature flushing can have a severe performance impact. It is
                //the responsibility of the caller to ensure that a sensible number of bytes are
                //buffered before a flush is performed.
                fos.flush()
            }
            return file
        } catch (e: Exception) {
            // Any failure is logged and returns null instead of a file.
            AppLogger.logError(e.message ?: "")
            return null
        }
    }

    /**
     * String转换为Bitmap
     */
    fun stringToBitmap(imageStr: String?): Bitmap? {
        try {
            val split = imageStr?.run {
                // Drops a type prefix up to the first comma, so "data:image/png;base64,AAA" keeps
                // "AAA".
                if (!TextUtils.isEmpty(imageStr) && imageStr.contains(",")) {
                    // 去掉前面的类型信息
                    substring(indexOf(",", 1) + 1)
                } else {
                    imageStr
                }
            } ?: ""
            // Null input is decoded as an empty string. Invalid Base64 throws and returns null.
            // Bytes that are not an image make decodeByteArray return null.
            val decodeToByte = Base64.decode(split, Base64.DEFAULT)
            return BitmapFactory.decodeByteArray(decodeToByte, 0, decodeToByte.size)
        } catch (e: Exception) {
            AppLogger.logError(e.message ?: "")
            return null
        }
    }
}
