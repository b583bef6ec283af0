/*
 * Picks a random element with chance in proportion to its weight, and maps a random float to an
 * index below a size.
 */
package com.heytap.common.util

import weight.WeightedNode

import java.util.Random

object WeightedPicker {

    private val random = Random()
    private val DEG_TO_RAD = 0.017453292f
    private val RAD_TO_DEG = 57.295784f

    fun <T : WeightedNode> pickWeighted(weightArr: List<T>?): T? {
        if (weightArr.isNullOrEmpty()) {
            return null
        }

        val size = weightArr.size
        val idx = Array(size) { IntArray(0) }

        for (i in 0 until size) {
            idx[i] = IntArray(2)
        }

        var weightTotal = 0

        for (i in 0 until size) {
            val element = weightArr[i]
            weightTotal += max(0, element.weight())

            // Column 0 keeps the element's index and column 1 the running weight total up to and
            // including it.
            idx[i][0] = i
            idx[i][1] = weightTotal
        }

        // The draw covers 0..weightTotal inclusive and the first running total at or above it
        // wins, so with weights 2 and 3 draws 0-2 pick the first and 3-5 the second; all-zero
        // weights pick the first.
        val value = Random().nextInt(weightTotal + 1)

        for (i in 0 until size) {
            if (value <= idx[i][1]) {
                return weightArr[idx[i][0]]
            }
        }

        return weightArr[0]
    }

    fun max(a: Int, b: Int): Int {
        return if (a <= b) b else a
    }

    fun nextIndex(size: Int): Int {
        val random = random.nextFloat()
        // nextFloat is below 1, but the float product can round up to size, so that case is
        // clamped to size-1.
        return if ((random * size.toFloat()).toInt() == size)
            size - 1
        else
            (random * size.toFloat()).toInt()
    }


}
