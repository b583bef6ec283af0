/*
 * String keys for fragment arguments carrying a URI and a dark-model flag.
 */
package com.heytap.webpro.tbl.constant;

public class ArgumentKey {
    public static final String URI = "$webext_fragment_uri";
    public static final String ENABLE_DARK_MODEL = "$webext_enable_dark_model";
}
