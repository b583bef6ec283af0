/*
 * Maps six font resource names to integer ids 0x7F090000 through 0x7F090005, entries 0 to 5 of
 * type 0x09, read as static constants.
 */
package com.ixlalor.store.react.store;

public final class R$font {

    private R$font() {
    }

    public static final int opposans_3_0_en_bold = 2131296256;
    public static final int opposans_3_0_en_medium = 2131296257;
    public static final int opposans_3_0_en_regular = 2131296258;
    public static final int opposans_novf_14_bold = 2131296259;
    public static final int opposans_novf_14_medium = 2131296260;
    public static final int opposans_novf_14_regular = 2131296261;
}
