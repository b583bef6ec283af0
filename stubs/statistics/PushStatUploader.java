// Stand-in for the HeyTap push SDK client (its statistics upload to the push service): not served by Maven Central;
// only the members this app calls. No push service runs here, so nothing is delivered and upload answers false.
package statistics;

import android.content.Context;

import com.heytap.msp.push.mode.MessageStat;

import java.util.List;

public class PushStatUploader {

    public static boolean upload(Context context, List<MessageStat> stats) {
        return false;
    }
}
