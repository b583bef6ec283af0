package common.display.color.evaluator.animation.theme

import core.display.component.effect.animation.evaluator.ValueEvaluator

/**
 * Blends two ARGB colours channel by channel (in linear steps of each 8-bit channel), for theme
 * colours that change with a scroll or tab offset.
 */
class ColorEvaluator : ValueEvaluator {

    override fun evaluate(fraction: Float, startValue: Any?, endValue: Any?): Int {
        val start = startValue as Int
        val end = endValue as Int
        fun channel(shift: Int): Int {
            val a = (start shr shift) and 0xff
            val b = (end shr shift) and 0xff
            return (a + ((b - a) * fraction)).toInt() and 0xff
        }
        return (channel(24) shl 24) or (channel(16) shl 16) or (channel(8) shl 8) or channel(0)
    }
}
