/*
 * Builds content URIs for the balance and auto-balance event providers from the app's package
 * name. The values are computed once, when the companion is first used, so the context holder must
 * already hold a context at that point.
 */
package track.provider

import android.net.Uri
import com.oplus.nearx.track.internal.common.content.AppContextHolder

class BalanceEventUris {

    companion object {
        private val packageName = AppContextHolder.instance.getContext().packageName

        private val balanceAuthority = "$packageName.Track.BalanceEventProvider"

        private val autoBalanceAuthority = "$packageName.Track.AutoBalanceEventProvider"

        private val balanceUri: Uri = Uri.parse("content://$balanceAuthority")

        private val autoBalanceUri: Uri = Uri.parse("content://$autoBalanceAuthority")

        fun getBalanceUri(): Uri {
            return balanceUri
        }

        fun getAutoBalanceUri(): Uri {
            return autoBalanceUri
        }
    }
}
