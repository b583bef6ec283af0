package listener

import android.content.Intent

/**
 * Receives an activity's onActivityResult, for services (such as a sign-in) that started an
 * activity for a result.
 */
interface ActivityResultListener {
    fun registerActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
}
