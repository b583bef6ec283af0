package com.heytap.webpro.preload.res;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int app_name = 2132017198;

        private string() {
        }
    }
}
