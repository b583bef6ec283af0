/*
 * Implementers report an integer type, and the companion defines the three constant values.
 */
package app.dispatch

interface AppType {
    fun getAppType(): Int

    companion object {
        const val INDIA = 0
        const val SAAS = 1
        const val AP = 2
    }
}
