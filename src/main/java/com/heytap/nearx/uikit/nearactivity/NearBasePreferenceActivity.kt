/*
 * An abstract activity hosts an InnerPreferenceFragment and forwards preference lookups, the list
 * view and divider settings to it. addPreferencesFromResource must be called first: it puts a new
 * fragment into the given container and then inflates the XML into it. Before that call, the other
 * accessors touch an uninitialized lateinit field and throw. The fragment calls back into the host
 * from its onActivityCreated.
 */
package com.heytap.nearx.uikit.nearactivity

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceScreen
import androidx.recyclerview.widget.RecyclerView

@Deprecated(message = "This activity is a temporary addition to temporarily solve the problem of switching between new and old preferences. There may be deletions in the future. Please modify the preferences in accordance with Google ’s official writing.")
abstract class NearBasePreferenceActivity : AppCompatActivity() {

    /**
     * Set only by addPreferencesFromResource, and each call replaces it with a new fragment.
     */
    private lateinit var mBaseFragment: NearBasePreferenceActivity.InnerPreferenceFragment

    /**
     * Invoked from InnerPreferenceFragment.onActivityCreated, so subclasses get a hook once the
     * fragment's activity is created.
     */
    abstract fun onCreateFragmentViewForActivity()

    fun addPreferencesFromResource(resId: Int, rootLayout: Int) {
        mBaseFragment = NearBasePreferenceActivity.InnerPreferenceFragment()
        // commitNow attaches and creates the fragment synchronously, so it exists before
        // preferences are added to it.
        supportFragmentManager.beginTransaction()
            .replace(rootLayout, mBaseFragment)
            .commitNow()
        mBaseFragment.addPreferencesFromResource(resId)
    }

    fun findPreference(key: String): Preference? {
        return mBaseFragment.findPreference<Preference>(key)
    }

    fun getListView(): RecyclerView {
        return mBaseFragment.listView
    }

    fun getPreferenceScreen(): PreferenceScreen? {
        return mBaseFragment.preferenceScreen
    }

    fun setDivider(divider: Drawable?) {
        mBaseFragment.setDivider(divider)
    }

    fun setDividerHeight(height: Int) {
        mBaseFragment.setDividerHeight(height)
    }

    class InnerPreferenceFragment : PreferenceFragmentCompat() {

        override fun onActivityCreated(savedInstanceState: Bundle?) {
            super.onActivityCreated(savedInstanceState)
            // The cast assumes the host is a NearBasePreferenceActivity; any other host would
            // throw ClassCastException.
            if (activity != null) {
                (activity as NearBasePreferenceActivity).onCreateFragmentViewForActivity()
            }
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // Runs only when arguments are set; the activity's own path sets none and adds
            // preferences after the commit instead.
            arguments?.let { addPreferencesFromResource(it.getInt("res_id")) }
        }

        override fun onCreateRecyclerView(inflater: LayoutInflater,
                                          parent: ViewGroup,
                                          savedInstanceState: Bundle?
        ): RecyclerView {
            val recyclerView = super.onCreateRecyclerView(inflater, parent, savedInstanceState)
            recyclerView.isVerticalScrollBarEnabled = false
            recyclerView.overScrollMode = View.OVER_SCROLL_ALWAYS
            return recyclerView
        }

        /**
         * Left empty because preferences arrive through addPreferencesFromResource rather than a
         * rootKey.
         */
        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {}

        override fun onDestroyView() {
            super.onDestroyView()
        }
    }
}
