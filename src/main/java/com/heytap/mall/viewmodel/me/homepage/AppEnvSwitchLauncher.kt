/*
 * A function object that, when invoked, opens EnvironmentSwitchActivity from the menu model's
 * context.
 */
package com.heytap.mall.viewmodel.me.homepage

import com.ixlalor.environment.EnvironmentSwitchActivity

private class AppEnvSwitchLauncher(private val model: ItemMeMenuVModel) : () -> Unit {
    override fun invoke() {
        EnvironmentSwitchActivity.start(this.model.context)
    }
}
