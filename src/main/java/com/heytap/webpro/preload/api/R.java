package com.heytap.webpro.preload.api;

public final class R {

    private R() {
    }

    public static final class string {
        public static final int app_name = 2132017198;

        private string() {
        }
    }
}
