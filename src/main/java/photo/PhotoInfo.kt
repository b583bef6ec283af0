package photo

/**
 * One picture for the review photo viewer (ProductViewPager): its URL or local URI and the bounds
 * it opens from.
 */
data class PhotoInfo(
    val url: String,
    val targetX: Float,
    val targetY: Float,
    val targetWidth: Int,
    val targetHeight: Int
)
