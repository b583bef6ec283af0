/*
 * Declares a hook that returns one g_2 element from a supplied list, with a Context available.
 */
package bridge;

import android.content.Context;

import com.opos.process.bridge.client.g_2;

import java.util.List;

public interface BridgeFilter {

    g_2 filter(Context context, List<g_2> list);
}
