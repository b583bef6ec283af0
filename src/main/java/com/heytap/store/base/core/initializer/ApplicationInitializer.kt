/*
 * Contract for a component that is set up with the running Application.
 */
package com.heytap.store.base.core.initializer

import android.app.Application

interface ApplicationInitializer {

    fun initialize(application: Application)

}
