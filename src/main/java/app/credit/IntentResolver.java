/*
 * Reports whether any installed activity can handle an implicit intent carrying only the given
 * action. It asks the package manager to resolve the intent and returns true when an activity
 * matches.
 */
package app.credit;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

public class IntentResolver {

    public static boolean canResolveIntent(Context context, String activityAction) {
        PackageManager packageManager = context.getPackageManager();
        Intent intent = new Intent(activityAction);
        if (intent.resolveActivity(packageManager) != null) {
            //说明系统中有成功匹配到能够打开该意图的应用
            return true;
        } else {
            //没有找到
            return false;
        }
    }

}
