package share

import androidx.annotation.Keep

/** What a page asks to share (JS popShare/sysShare): text, link and image, channels, and the share reward task. */
@Keep
data class ShareData(
    val title: String? = null,
    val link: String? = null,
    val img: String? = null,
    val imageLink: String? = null,
    val shareType: String? = null,
    val shareTypes: List<String>? = null,
    val platformContents: List<PlatformContent>? = null,
    val activityCodes: List<String>? = null,
    val points: Int = 0
) {
    /** The text a channel (platform) gets instead of the title. */
    @Keep
    data class PlatformContent(val platform: String? = null, val content: String? = null)
}
