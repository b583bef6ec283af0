package skeleton

/**
 * A placeholder laid over a view while its content loads: show() puts it up, hide() brings the view back.
 */
interface SkeletonScreen {
    fun show()

    fun hide()
}
