package com.ixlalor.environment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.ScrollView
import app.environment.EnvironmentCache
import com.heytap.store.config.BuildConfig

/**
 * Lists the environments of the asset environment.json; picking one saves it as the app's environment
 * (read at the next start by EnvironmentSwitcherInitializer) and applies it to BuildConfig now.
 */
class EnvironmentSwitchActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val environments = EnvironmentCache.loadEnvironmentList(this).orEmpty()
        val current = EnvironmentCache.readEnvironment(this)?.get("name")
        val group = RadioGroup(this)
        environments.forEachIndexed { i, environment ->
            val button = RadioButton(this)
            button.id = i + 1
            button.text = environment["name"].toString()
            button.isChecked = environment["name"] == current
            group.addView(button)
        }
        group.setOnCheckedChangeListener { _, id ->
            EnvironmentCache.saveEnvironment(this, environments[id - 1])
            EnvironmentCache.applyToClass(this, BuildConfig::class.java)
            finish()
        }
        setContentView(ScrollView(this).apply { addView(group) })
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, EnvironmentSwitchActivity::class.java)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
