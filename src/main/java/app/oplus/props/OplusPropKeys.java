/*
 * Supplies system property keys, a class name and a method name for the platform's build details.
 * Each getter with an isInitialized flag returns its plain literal when the flag is true, and
 * otherwise returns XorStringCodec.decode applied to an encoded literal. Callers therefore choose
 * which form they get through the flag.
 */
package app.oplus.props;

public class OplusPropKeys {
    public static String getPersistRegionKey(boolean isInitialized) {
        return isInitialized ? "persist.sys.oplus.region" : XorStringCodec.decode("xmz{a{|&{q{&gxxg&zmoagf");
    }

    public static String getAftersaleRegionKey(boolean isInitialized) {
        return isInitialized ? "ro.vendor.oplus.aftersale.region" : XorStringCodec.decode("zg&gxxg&in|mz{idm&zmoagf");
    }

    public static String getMarketNameKey(boolean isInitialized) {
        return isInitialized ? "ro.vendor.oplus.market.name" : XorStringCodec.decode("zg&gxxg&eizcm|&fiem");
    }

    /**
     * Takes no flag and always returns the plain key.
     */
    public static String getPipelineRegionKey() {
        return "ro.oplus.pipeline.region";
    }

    public static String getOplusBuildClassName(boolean isInitialized) {
        return isInitialized ? "com.oplus.os.OplusBuild" : XorStringCodec.decode("kge&kgdgz&g{&KgdgzJ}adl");
    }

    public static String getOplusOsVersionMethod(boolean isInitialized) {
        return isInitialized ? "getOplusOSVERSION" : XorStringCodec.decode("om|KgdgzG[^MZ[AGF");
    }

    public static String getRegionMarkKey(boolean isInitialized) {
        return isInitialized ? "ro.vendor.oplus.regionmark" : XorStringCodec.decode("zg&gxxg&zmoagfeizc");
    }

    public static String getBuildRomVersionKey(boolean isInitialized) {
        return isInitialized ? "ro.build.version.oplusrom" : XorStringCodec.decode("zg&j}adl&~mz{agf&gxxgzge");
    }
}
