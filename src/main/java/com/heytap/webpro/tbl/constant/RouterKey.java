/*
 * String router keys; three share the $webext_ prefix, while TITLE uses the form
 * "DefaultStyle.title".
 */
package com.heytap.webpro.tbl.constant;

public class RouterKey {
    public static final String URI = "$webext_uri";
    public static final String FRAGMENT = "$webext_fragment";
    public static final String EXT_BUNDLE = "$webext_ext_bundle";
    public static final String TITLE = "DefaultStyle.title";
}
