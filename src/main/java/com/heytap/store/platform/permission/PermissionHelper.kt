package com.heytap.store.platform.permission

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Asks for runtime permissions and reports whether all were granted. The request runs in a small
 * fragment added to the activity, which removes itself with the answer.
 */
object PermissionHelper {

    @JvmStatic
    fun hasPermissions(activity: Activity, permissions: Array<String>): Boolean =
        permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }

    /** Storage needs no permission from Android 11 on (scoped storage; the callers write by path below it). */
    @JvmStatic
    fun requestStoragePermission(activity: Activity?, callback: (Boolean) -> Unit) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            callback(true)
            return
        }
        request(activity, PermissionsGather.STORAGE, callback)
    }

    @JvmStatic
    fun requestLocationPermission(activity: Activity?, callback: (Boolean) -> Unit) =
        request(activity, PermissionsGather.LOCATION, callback)

    /** The storage permission, which sharing an image needs. */
    @JvmStatic
    fun requestPermission(activity: Activity?, callback: (Boolean) -> Unit) = requestStoragePermission(activity, callback)

    @JvmStatic
    fun request(activity: Activity?, permissions: Array<String>, callback: (Boolean) -> Unit) {
        if (activity == null || activity.isFinishing) {
            callback(false)
            return
        }
        if (hasPermissions(activity, permissions)) {
            callback(true)
            return
        }
        val fragmentActivity = activity as? FragmentActivity
        if (fragmentActivity == null) {
            callback(false)
            return
        }
        val fragment = PermissionRequestFragment()
        fragment.arguments = Bundle().apply { putStringArray(PermissionRequestFragment.KEY_PERMISSIONS, permissions) }
        fragment.callback = callback
        fragmentActivity.supportFragmentManager.beginTransaction().add(fragment, PermissionRequestFragment.TAG).commitAllowingStateLoss()
    }

    class PermissionRequestFragment : Fragment() {
        var callback: ((Boolean) -> Unit)? = null

        @Suppress("DEPRECATION")
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            retainInstance = true
            if (savedInstanceState != null) return
            val permissions = arguments?.getStringArray(KEY_PERMISSIONS) ?: emptyArray()
            requestPermissions(permissions, REQUEST_CODE)
        }

        @Deprecated("Deprecated in Java")
        @Suppress("DEPRECATION")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            if (requestCode != REQUEST_CODE) return
            val granted = grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
            callback?.invoke(granted)
            callback = null
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }

        companion object {
            const val TAG = "store_permission_request"
            const val KEY_PERMISSIONS = "permissions"
            private const val REQUEST_CODE = 0x5045
        }
    }
}
