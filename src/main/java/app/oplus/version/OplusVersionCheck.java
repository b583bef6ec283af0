/*
 * Detects once whether the device's OS version is at least the 11.3 level, using reflection.
 */
package app.oplus.version;

import logging.LogUtil2;

public class OplusVersionCheck {

    /**
     * Evaluated once when the class is initialized.
     */
    public static final boolean oplusOs11OrLater = detectOplusOs11();

    private static boolean detectOplusOs11() {
        try {
            Class<?> oplusBuildClass = Class.forName("com.oplus.os.OplusBuild");
            // get(null) reads a static field.
            int os11Version = ((Integer) oplusBuildClass.getField("OplusOS_11_3").get(null)).intValue();
            int osVersion = ((Integer) oplusBuildClass.getMethod("getOplusOSVERSION").invoke(null)).intValue();
            if (osVersion >= os11Version) {
                return true;
            }
        } catch (Exception e) {
            LogUtil2.log("VersionUtils", "Get OsVersion Exception : " + e.toString());
        }
        return false;
    }
}
