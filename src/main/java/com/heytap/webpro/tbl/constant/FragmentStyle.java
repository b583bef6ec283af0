/*
 * String names of the two fragment styles, default and browser.
 */
package com.heytap.webpro.tbl.constant;

public class FragmentStyle {
    public static final String DEFAULT = "default";
    public static final String BROWSER = "browser";
}
