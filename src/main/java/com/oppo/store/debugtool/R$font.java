/*
 * Assigns fixed int values to six font names, running consecutively from 2131296256 to 2131296261
 * in name order; the private constructor prevents instantiation.
 */
package com.oppo.store.debugtool;

public final class R$font {
    public static final int opposans_3_0_en_bold = 2131296256;
    public static final int opposans_3_0_en_medium = 2131296257;
    public static final int opposans_3_0_en_regular = 2131296258;
    public static final int opposans_novf_14_bold = 2131296259;
    public static final int opposans_novf_14_medium = 2131296260;
    public static final int opposans_novf_14_regular = 2131296261;

    private R$font() {
    }
}
