package app.tbl.core;

/** The files that make up a TBL core: its dex, its resources and its native library. */
public final class CoreFileNames {
    private CoreFileNames() {
    }

    /** Code of the core, loaded through the core's class loader. */
    public static final String[] dexNames = {"tbl_webview.apk"};

    /** Shipped compressed (LZMA) in the core package and decompressed in parallel on install. */
    public static final String[] decompressNames = {"libtbl_webview.so", "tbl_webview_res.apk"};

    /** Everything taken out of a core package. */
    public static final String[] resourceNames = {"tbl_webview.apk", "tbl_webview_res.apk", "libtbl_webview.so"};

    /** Everything an installed core must hold, each checked against its length in tbl_check_info. */
    public static final String[] CORE_FILES = {"tbl_webview.apk", "tbl_webview_res.apk", "libtbl_webview.so"};
}
