/*
 * Holds compile-time int ids for font resources under type byte 0x09 of package 0x7f, numbered
 * 0x00 to 0x05 without gaps.
 */
package com.heytap.store.impl;

public final class R$font {

        public static final int opposans_3_0_en_bold = 0x7f090000;
        public static final int opposans_3_0_en_medium = 0x7f090001;
        public static final int opposans_3_0_en_regular = 0x7f090002;
        public static final int opposans_novf_14_bold = 0x7f090003;
        public static final int opposans_novf_14_medium = 0x7f090004;
        public static final int opposans_novf_14_regular = 0x7f090005;

        private R$font() {}
    }
