/*
 * Ties a PageViewHeightListener to a lifecycle: it joins BenefitViewHelper's shared listener list
 * on create and leaves it on destroy, so height updates stop after destruction.
 */
package com.heytap.mall.util.account.benefit

import io.galvafen.lifecycle.observer.ActivityLifecycleObserver

class HeightListenerObserver internal constructor(private val listener: PageViewHeightListener) :
    ActivityLifecycleObserver() {

    override fun onLifecycleCreate() {
        super.onLifecycleCreate()
        BenefitViewHelper.listeners.add(listener)
    }

    override fun onLifecycleDestroy() {
        super.onLifecycleDestroy()
        BenefitViewHelper.listeners.remove(listener)
    }
}
