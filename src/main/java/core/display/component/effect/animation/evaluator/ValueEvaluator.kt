package core.display.component.effect.animation.evaluator

/** Blends two values: [fraction] 0 gives [startValue], 1 gives [endValue]. */
interface ValueEvaluator {
    fun evaluate(fraction: Float, startValue: Any?, endValue: Any?): Any?
}
