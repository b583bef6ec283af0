package bitmap.pool

import android.graphics.Bitmap
import androidx.annotation.Px

/** Bitmaps grouped by width, height and config; removeLast takes from the group used least recently. */
internal class LruBitmapCache : BitmapCache {

    private data class Key(val width: Int, val height: Int, val config: Bitmap.Config?)

    private val groups = LinkedHashMap<Key, ArrayList<Bitmap>>(16, 0.75f, true)

    override fun put(bitmap: Bitmap) {
        groups.getOrPut(Key(bitmap.width, bitmap.height, bitmap.config)) { ArrayList() }.add(bitmap)
    }

    override fun get(@Px width: Int, @Px height: Int, config: Bitmap.Config): Bitmap? =
        take(Key(width, height, config))

    override fun removeLast(): Bitmap? {
        val eldest = groups.keys.firstOrNull() ?: return null
        return take(eldest)
    }

    private fun take(key: Key): Bitmap? {
        val group = groups[key] ?: return null
        val bitmap = group.removeAt(group.size - 1)
        if (group.isEmpty()) groups.remove(key)
        return bitmap
    }

    override fun stringify(@Px width: Int, @Px height: Int, config: Bitmap.Config): String =
        "[$width x $height], $config"

    override fun stringify(bitmap: Bitmap): String = "[${bitmap.width} x ${bitmap.height}], ${bitmap.config}"
}
