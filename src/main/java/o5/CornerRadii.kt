/*
 * Carries four corner radii, stored top-left, top-right, bottom-left, bottom-right, which
 * GlideImageEngine turns into a rounded-corner or circle transform.
 */
package o5

open class CornerRadii {
    private var enabled = false

    private var radii: FloatArray? = null
    fun getRadii(): FloatArray? {
        return radii
    }
    fun isEnabled(): Boolean {
        return enabled
    }

    fun withCorners(topLeft: Float, topRight: Float, bottomLeft: Float, bottomRight: Float): CornerRadii {
        radii = floatArrayOf(topLeft, topRight, bottomLeft, bottomRight)
        return this
    }
}
