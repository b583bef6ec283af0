/*
 * Opens the message screen for the held activity when invoked. The message service is looked up on
 * every call, so nothing happens if the locator returns none.
 */
package com.heytap.store.home.view.fragment

import androidx.fragment.app.FragmentActivity

import com.heytap.store.message.service.IMessageService

import locator.ServiceLocator

internal class ActionToMessageAction(
    private val activity: FragmentActivity
) : () -> Unit {
    override fun invoke() {
        ServiceLocator.getInstance().resolve(IMessageService::class.java)
            ?.startMessageActivity(activity)
    }
}
