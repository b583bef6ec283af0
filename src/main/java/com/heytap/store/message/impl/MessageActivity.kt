/*
 * Screen that hosts a MessageFragment inside an activity with an app bar. The static helpers put a
 * "data" string and a "title" string into the Intent. When the base class asks for the fragment,
 * onCreateActivityFragment reads those extras back, turns "data" into an int and places the
 * fragment in R.id.activity_container.
 */
package com.heytap.store.message.impl

import android.content.Context
import android.content.Intent
import com.heytap.store.base.core.activity.StoreBaseActivity
import com.heytap.store.businessbase.view.creator.EmptyViewCreator
import com.heytap.store.businessbase.view.creator.LoadingViewCreator
import androidx.databinding.ViewDataBinding
import com.heytap.store.message.impl.viewmodel.MessageViewModel
import com.heytap.store.message.impl.fragment.MessageFragment
import com.heytap.store.platform.tools.FragmentSwitcher

class MessageActivity : StoreBaseActivity<MessageViewModel, ViewDataBinding>() {

    /**
     * Registers the empty-state and loading view creators when the instance is built, before any
     * lifecycle callback runs.
     */
    init {
        addEmptyViewCreator(EmptyViewCreator())
        addLoadingViewCreator(LoadingViewCreator())
    }

    companion object {
        @JvmStatic
        fun intentFor(context: Context, data: String?, title: String?): Intent {
            val intent = Intent(context, MessageActivity::class.java)
            intent.putExtra("data", data)
            intent.putExtra("title", title)
            return intent
        }

        @JvmStatic
        fun startActivity(context: Context) {
            // Passes "0" as data, which onCreateActivityFragment parses to 0, and an empty title.
            context.startActivity(intentFor(context, "0", ""))
        }

        @JvmStatic
        fun startActivity(context: Context, categoryId: String, title: String?) {
            // Builds the same extras as intentFor, so the "data" and "title" keys must stay in
            // step with the keys read in onCreateActivityFragment.
            val intent = Intent(context, MessageActivity::class.java)
            intent.putExtra("data", categoryId)
            intent.putExtra("title", title)
            context.startActivity(intent)
        }
    }

    override val layoutId: Int = R.layout.message_activity

    override fun onCreateActivityFragment() {
        // A missing or non-numeric extra falls back to 0: "12" gives 12, "abc" or null gives 0.
        val data = intent.getStringExtra("data")?.toIntOrNull() ?: 0
        val title = intent.getStringExtra("title") ?: ""
        val fragment = MessageFragment.newInstance(data, title)
        // Replaces whatever fragment is already in R.id.activity_container rather than adding a
        // second one.
        FragmentSwitcher.replaceFragment(
            supportFragmentManager,
            fragment,
            R.id.activity_container
        )
    }

    override fun createViewModel(): MessageViewModel {
        return MessageViewModel()
    }

    /**
     * Turns off the base class's loading view for this screen, even though a loading view creator
     * is registered in init.
     */
    override val needLoadingView: Boolean by lazy { false }

    override val needAppBar: Boolean by lazy { true }
}
