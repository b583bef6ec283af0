/*
 * Declares eight public string constants, each set by a call to StringUtil2.b with the same
 * arguments. The calls run in the static initializer, so each value is fixed before any code can
 * read it.
 */
package com.oplus.pay.opensdk.download;

import strings.StringUtil2;

// Values are decoded once when the class is loaded.
public final class DownloadConstants {

    public static final String firstValue = StringUtil2.b("", 8);

    public static final String secondValue = StringUtil2.b("", 8);

    public static final String thirdValue = StringUtil2.b("", 8);

    public static final String fourthValue = StringUtil2.b("", 8);

    public static final String fifthValue = StringUtil2.b("", 8);

    public static final String sixthValue = StringUtil2.b("", 8);

    public static final String seventhValue = StringUtil2.b("", 8);

    public static final String eighthValue = StringUtil2.b("", 8);
}
