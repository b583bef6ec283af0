/*
 * Supplies property-key strings that are stored encoded and decoded at run time through
 * XorStringUtils.xorWithDefaultKey. The four getters decode on each call, while the two private
 * constants are decoded once when the class loads.
 */
package app.system.props;

import com.heytap.basic.utils.XorStringUtils;

public class ConfigKeys {

    private static final String KEY_PRIMARY = XorStringUtils.xorWithDefaultKey("kge&gxd}{&g{&Gxd}{J}adl");

    private static final String KEY_SECONDARY = XorStringUtils.xorWithDefaultKey("om|Gxd}{G[^MZ[AGF");

    public static String getPrimaryKey() {
        return XorStringUtils.xorWithDefaultKey("zg&j}adl&~mz{agf&g|i");
    }

    public static String getSecondaryKey() {
        return XorStringUtils.xorWithDefaultKey("zg&xzgl}k|&fiem");
    }

    public static String getTertiaryKey() {
        return XorStringUtils.xorWithDefaultKey("zg&j}adl&~mz{agf&gxd}{zge");
    }

    public static String getQuaternaryKey() {
        return XorStringUtils.xorWithDefaultKey("zg&j}adl&~mz{agf&gxxgzge");
    }
}
