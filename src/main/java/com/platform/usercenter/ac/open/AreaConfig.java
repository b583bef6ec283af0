package com.platform.usercenter.ac.open;

/** The account area the host app set (e.g. "CN"), and whether it overrides the device's region. */
public final class AreaConfig {
    public final boolean enabled;
    public final String area;

    private AreaConfig(boolean enabled, String area) {
        this.enabled = enabled;
        this.area = area;
    }

    public static final class AreaConfigBuilder {
        private boolean enabled;
        private String area;

        public AreaConfigBuilder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public AreaConfigBuilder setArea(String area) {
            this.area = area;
            return this;
        }

        public AreaConfig build() {
            return new AreaConfig(enabled, area);
        }
    }
}
