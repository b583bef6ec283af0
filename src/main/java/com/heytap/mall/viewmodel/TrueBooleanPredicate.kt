package com.heytap.mall.viewmodel

import io.reactivex.rxjava3.functions.Predicate

/**
 * Returns its input unchanged, so it passes only true values.
 */
internal object TrueBooleanPredicate : Predicate<Boolean> {
    override fun test(b: Boolean): Boolean = b
}
