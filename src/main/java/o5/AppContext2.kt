/*
 * Process-wide Context for the Glide engine; assign it before any engine call.
 */
package o5

import android.content.Context

class AppContext2 {

    companion object {
        lateinit var context: Context
    }
}
