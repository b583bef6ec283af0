/*
 * Switch preference whose NearLoadingSwitch enters a loading state when the row is tapped, instead
 * of toggling at once. A LoadingStateListener copies the switch's loading state into the loading
 * field and forwards it to an optional outer listener, so a rebind can restore it below Android O.
 * User toggles go through CheckedChangeListener, which asks the preference change listener before
 * committing the value. Bind detaches both listeners while it syncs the switch, then reattaches
 * them.
 */
package com.heytap.nearx.uikit.widget.preference

import android.content.Context
import android.os.Build
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.preference.PreferenceViewHolder
import androidx.preference.SwitchPreference
import com.heytap.nearx.uikit.R
import com.heytap.nearx.uikit.internal.widget.DrawerFactory
import com.heytap.nearx.uikit.internal.widget.preference.NearPreferenceDelegate
import com.heytap.nearx.uikit.utils.DrawableAttrs
import com.heytap.nearx.uikit.widget.NearLoadingSwitch

open class NearSwitchLoadingPreference @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.NearSwitchLoadingPreferenceStyle
) : SwitchPreference(context, attrs, defStyleAttr) {

    private var delegate: NearPreferenceDelegate = DrawerFactory.createNearPreferenceDelegate()
    private var switchView: View? = null
    private var checkedStateChangeListener: OnCheckedStateChangeListener? = null
    private var loading = false
    private val checkedChangeListener = CheckedChangeListener()
    private val loadingStateListener = LoadingStateListener()

    interface OnCheckedStateChangeListener {
        fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean)
    }

    init {
        delegate.initAttributes(context, attrs, defStyleAttr, 0)
    }

    // Below Android O the switch's loading state is restored by hand.
    private fun updateLoadingState(btn: NearLoadingSwitch?) {
        btn?.let {
            // From Android O the switch keeps its own loading state; only older releases replay it
            // from the loading field.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) return@let
            if (loading)
                btn.startLoading()
            else
                btn.stopLoading(false)
        }
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        switchView = holder.findViewById(R.id.switchWidget)
        if (switchView is NearLoadingSwitch) {
            (switchView as NearLoadingSwitch).apply {
                // Listeners are removed first so that setting isChecked from the stored value does
                // not run CheckedChangeListener and call the change listener or store the value
                // again.
                setOnCheckedChangeListener(null)
                this.onLoadingStateChangedListener = null
                isChecked = this@NearSwitchLoadingPreference.isChecked

                updateLoadingState(this)
                this.onLoadingStateChangedListener = loadingStateListener
                this.setOnCheckedChangeListener(checkedChangeListener)
            }
        }
        // The delegate binds before super, so super's binding runs after whatever the delegate
        // changes.
        delegate.onBindViewHolder(this, holder)
        super.onBindViewHolder(holder)

        // Append an info icon to the title
        if (delegate.hasInfoIcon()) {
            val titleView = holder.findViewById(android.R.id.title)
            if (titleView is TextView) {
                // Two spaces are appended and the icon span covers only the last one, leaving one
                // space between title and icon; e.g. "Wi-Fi" becomes 7 chars with the span on
                // index 6.
                val titleStr = titleView.text.toString() + "  "
                val spannableString = SpannableString(titleStr)
                val tipDrawable = DrawableAttrs.getDrawable(context, R.drawable.nx_ic_info)
                // If the drawable cannot be loaded, the title is still set with the trailing
                // spaces but no icon.
                tipDrawable?.apply {
                    this.setBounds(0, 0, this.minimumWidth, this.minimumHeight)
                    val imageSpan = ImageSpan(tipDrawable)
                    spannableString.setSpan(
                        imageSpan,
                        titleStr.length - 1,
                        titleStr.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                titleView.text = spannableString
            }
        }
        val switchWidget = holder.findViewById(R.id.switchWidget)
        if (switchWidget is NearLoadingSwitch) {
            // Tapping the row starts loading on the switch rather than toggling it.
            holder.itemView.setOnClickListener(ItemClickListener(holder, switchWidget))
        }
    }

    fun setOnCheckedStateChangeListener(listener: OnCheckedStateChangeListener) {
        this.checkedStateChangeListener = listener
    }

    fun setOnLoadingStateChangedListener(listener: NearLoadingSwitch.OnLoadingStateChangedListener) {
        this.loadingStateListener.setOuterListener(listener)
    }

    private inner class CheckedChangeListener : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            // A false result from callChangeListener vetoes the change: the switch is flipped back
            // and the outside listener hears the old value. Otherwise the new value is stored
            // through setChecked.
            if (!callChangeListener(isChecked)) {
                buttonView.isChecked = isChecked.not()
                checkedStateChangeListener?.onCheckedChanged(buttonView, isChecked.not())
                return
            }
            setChecked(isChecked)
            checkedStateChangeListener?.onCheckedChanged(buttonView, isChecked)
        }
    }

    private inner class LoadingStateListener : NearLoadingSwitch.OnLoadingStateChangedListener {
        private var outerListener: NearLoadingSwitch.OnLoadingStateChangedListener? = null

        override fun onStartLoading() {
            // Recorded so updateLoadingState can restore it on the next bind.
            loading = true
            outerListener?.onStartLoading()
        }

        override fun onStopLoading() {
            loading = false
            outerListener?.onStopLoading()

        }

        internal fun setOuterListener(listener: NearLoadingSwitch.OnLoadingStateChangedListener) {
            outerListener = listener
        }
    }
}
