package com.heytap.mall.util.account.style

import core.display.component.effect.animation.evaluator.ValueEvaluator

/**
 * 插值器，通过start、end进行百分比计算，获取结果：startTheme ---> endTheme
 */
interface EvaluatorTheme<T> {

    /**
     * 获取插值器
     */
    val evaluator: ValueEvaluator

    fun evaluatorViewColor(factor: Float, startColor: Int, endColor: Int): Int {
        // The evaluator's result is cast to Int, so it has to return an Int for colour inputs.
        return evaluator.evaluate(factor, startColor, endColor) as Int
    }

    /**
     * 渐变
     * @param factor 当前渐变百分比
     * @param startTheme 开始
     * @param endTheme 结束
     * @return 插值结果
     */
    fun evaluatorTheme(factor: Float, startTheme: T, endTheme: T): T
}
