package configs;

import com.platform.usercenter.tools.os.UCOSVersionUtil;

/** The vendor OS version the account dialogs style themselves by (0 when the ROM is not the vendor's). */
public final class OsVersionUtils {
    private OsVersionUtils() {
    }

    public static int getVersion() {
        return UCOSVersionUtil.getOSVersionCode();
    }
}
