package com.heytap.mall.viewmodel.me.homepage

import com.ixlalor.environment.EnvironmentSwitcher

private class AppEnvSwitchLauncher(private val model: ItemMeMenuVModel) : () -> Unit {
    override fun invoke() {
        // Uses the model's context, so it must run only after that model is attached.
        EnvironmentSwitcher.launchEnvironmentActivity(this.model.context)
    }
}
