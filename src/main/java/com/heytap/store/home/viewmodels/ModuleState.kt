/*
 * A mutable record of one homepage module's display state. Position is -1 until assigned, and the
 * nullable visibility, selection and timestamp fields start as true, false and zero.
 */
package com.heytap.store.home.viewmodels

import com.heytap.store.home.http.response.HomepageModuleResponse

class ModuleState {

    var module: HomepageModuleResponse? = null

    var position: Int = -1

    var label: String = ""

    var title: String? = ""

    var tags: ArrayList<String>? = null

    var visible: Boolean? = true

    var selected: Boolean? = false

    var startMills: Long? = 0

    var lastMills:Long? = 0

    var createdMills: Long? = 0

    var payload: Any? = null
}
