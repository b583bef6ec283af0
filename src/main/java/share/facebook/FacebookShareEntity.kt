/*
 * Describes one Facebook share request as a type string plus mutable content fields. Factory
 * methods create an entity and fill only the fields that its type uses. Equality, hashing and
 * toString depend on type alone. As a result, entities with different content but the same type
 * count as the same value in sets and maps.
 */
package share.facebook

import android.graphics.Bitmap
import com.heytap.store.platform.share.ShareEntity2
import com.heytap.store.platform.share.SharePlatform

/**
 * Facebook 分享参数，type 标识分享内容的类型
 */
class FacebookShareEntity(val type: String) : ShareEntity2(SharePlatform.FACEBOOK) {
    /**
     * Set by fromImageBitmap; image is separate from this.
     */
    var imageBitmap: Bitmap? = null
    var image: Bitmap? = null
    var userGenerated = false
    var webPageUrl = ""
    var hashtag = ""
    var title = ""
    var caption = ""
    var contentUrl = ""
    var actionName = ""
    var hashtagName = ""
        private set
    var quote = ""
    var hashtags: List<String> = ArrayList()
        private set
    var peopleIds: List<String> = ArrayList()
        private set

    override fun toString(): String {
        return "FacebookShareEntity(type=$type)"
    }

    /**
     * Only type is compared: fromWebPage("a", "x") equals fromWebPage("b", "y") because both have
     * type "web_page".
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is FacebookShareEntity) return false

        if (type != other.type) return false

        return true
    }

    /**
     * Hashes type alone, so entities that are equal by type always share a hash code.
     */
    override fun hashCode(): Int {
        return type.hashCode()
    }

    companion object {
        /**
         * 创建 Bitmap 图片分享
         */
        @JvmStatic
        fun fromImageBitmap(
            imageBitmap: Bitmap,
            caption: String = "",
            isUserGenerated: Boolean = false
        ): FacebookShareEntity {
            // Type "image_bitmap". The bitmap goes into imageBitmap rather than image, and the URL
            // and quote fields keep their empty defaults.
            return FacebookShareEntity("image_bitmap").apply {
                this.imageBitmap = imageBitmap
                this.caption = caption
                this.userGenerated = isUserGenerated
            }
        }

        /**
         * 创建网页链接分享
         */
        @JvmStatic
        fun fromWebPage(webPageUrl: String, quote: String): FacebookShareEntity {
            // Type "web_page". Only webPageUrl and quote are set, while caption and both bitmaps
            // stay at their defaults.
            return FacebookShareEntity("web_page").apply {
                this.webPageUrl = webPageUrl
                this.quote = quote
            }
        }
    }
}
