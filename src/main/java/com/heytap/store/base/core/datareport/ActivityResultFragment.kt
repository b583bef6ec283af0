/*
 * Opens the system share chooser for an intent and reports which target was picked and whether the
 * chooser appeared. perform attaches this headless fragment to the host FragmentActivity. It then
 * registers a broadcast receiver that the chooser's IntentSender fires with the chosen component,
 * and launches the chooser through the launcher made in onCreate. When the chooser returns, the
 * result callback drops the receiver, reports sharePanelShowed to the listener and detaches the
 * fragment, and onDetach then releases the launcher.
 */
package com.heytap.store.base.core.datareport

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * 描述: 分享面板展示类
 */
class ActivityResultFragment : Fragment() {

    companion object {
        /**
         * The listener is set only here, so an instance built by the plain constructor, or
         * recreated by the system, reports to nobody.
         */
        fun newInstance(iSystemShareEventListener: ISystemShareEvent?)= ActivityResultFragment()
            .apply { this.listener = iSystemShareEventListener }
    }

    private var launcher: ActivityResultLauncher<Intent>? = null
    private var listener: ISystemShareEvent? = null
    /**
     * Set in onPause and never reset, so it stays false only if the fragment is not paused between
     * launch and result.
     */
    private var sharePanelShowed=false
    private var shareReceiver: BroadcastReceiver? = null
    private var receiverContext: Context? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        // Registered in onCreate because AndroidX requires result launchers to be registered
        // before the fragment is started; the callback ignores the result code and data.
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            unregisterShareReceiver()
            listener?.panelShowResult(sharePanelShowed)
            detach()
        }
        super.onCreate(savedInstanceState)
    }

    override fun onDetach() {
        launcher?.unregister()
        launcher = null
        super.onDetach()
    }

    override fun onPause() {
        super.onPause()
        // The chooser activity covering the host pauses this fragment, which is taken as the sign
        // that the panel was shown.
        sharePanelShowed = true
    }

    private fun unregisterShareReceiver() {
        val receiver = shareReceiver ?: return
        shareReceiver = null
        try {
            receiverContext?.unregisterReceiver(receiver)
        } catch (e: IllegalArgumentException) {
            // Already unregistered by its own broadcast.
        }
        receiverContext = null
    }

    /**
     * Any exception only prints a stack trace; under a parent fragment the fragment is detached,
     * while under an activity it is also removed.
     */
    internal fun detach() {
        try {
            if (parentFragment != null) {
                parentFragment?.let { fragment ->
                    fragment.childFragmentManager.beginTransaction().let {
                        it.detach(this)
                        it
                    }
                }?.commitAllowingStateLoss()
                parentFragment?.childFragmentManager?.executePendingTransactions()
            } else if (activity != null) {
                activity?.let { activity ->
                    activity.supportFragmentManager.beginTransaction().let {
                        it.detach(this)
                        it
                    }
                }?.remove(this)?.commitAllowingStateLoss()
                activity?.supportFragmentManager?.executePendingTransactions()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun perform(context: Context, startIntent: Intent) {
        try {
            ((context as? FragmentActivity)?.supportFragmentManager)?.let {
                it.beginTransaction().let {
                    // Committed and executed at once so onCreate runs and launcher exists before
                    // launch; a context that is not a FragmentActivity never adds the fragment and
                    // leaves launcher null.
                    it.add(this, ActivityResultFragment::class.java.simpleName)
                    it
                }.commitAllowingStateLoss()
                it.executePendingTransactions()
            }
            val shareCallbackRecv = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent?) {
                    // Unregistering on the first broadcast means each perform call handles at most
                    // one pick.
                    context.unregisterReceiver(this)
                    val clickedComponent =
                        intent?.getParcelableExtra<ComponentName>(Intent.EXTRA_CHOSEN_COMPONENT)
                    Log.d(
                        "ActivityResultFragment",
                        "clickedComponent： " + clickedComponent?.packageName
                    )
                    listener?.onItemClick(clickedComponent)
                }
            }
            val action = context.packageName + "_SHARE_ACTION"
            // FLAG_MUTABLE lets the chooser add the picked component as EXTRA_CHOSEN_COMPONENT
            // before sending the broadcast.
            val pendingIntent = PendingIntent.getBroadcast(
                context,
                0,
                Intent(action).setPackage(context.packageName),
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0
            )
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.registerReceiver(
                    shareCallbackRecv,
                    IntentFilter(action),
                    Context.RECEIVER_EXPORTED
                )
            } else {
                context.registerReceiver(shareCallbackRecv, IntentFilter(action))
            }
            shareReceiver = shareCallbackRecv
            receiverContext = context
            val intent = Intent.createChooser(
                startIntent,
                null as CharSequence?,
                pendingIntent.intentSender
            )
            // launch returns Unit, so the elvis branch runs only when launcher is null, undoing
            // the receiver registration.
            launcher?.launch(intent) ?: unregisterShareReceiver()
        } catch (e: Exception) {
            unregisterShareReceiver()
            e.printStackTrace()
        }
    }
}
