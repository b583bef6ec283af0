/*
 * Describes the tracked app: name, package, version name and code, and flags. Instances come from
 * Builder or are the shared DEFAULT, whose strings are all empty. The three setters let a caller
 * fill in missing strings after construction.
 */
package app.track;

public class TrackConfig {

    /**
     * Shared instance built by the no-argument constructor; TrackContext2 compares configs against
     * it by identity, since equals is not overridden.
     */
    public static final TrackConfig DEFAULT = new TrackConfig();

    private String appName = "";
    private String packageName = "";
    private int flags;
    private int versionCode;
    private String versionName = "";

    private TrackConfig() {

    }

    /**
     * Copies every Builder field, so strings the builder never set become null rather than the
     * empty defaults. versionCode and flags stay 0 because Builder offers no way to set them.
     */
    private TrackConfig(Builder builder) {
        this.versionCode = builder.versionCode;
        this.packageName = builder.packageName;
        this.versionName = builder.versionName;
        this.appName = builder.appName;
        this.flags = builder.flags;
    }

    /**
     * @return 应用名称
     */
    public String getAppName() {
        return appName;
    }

    /**
     * @return 应用包名
     */
    public String getPackageName() {
        return packageName;
    }

    /**
     * @return 应用版本号
     */
    public String getVersionName() {
        return versionName;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public int getFlags() {
        return flags;
    }


    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public static class Builder {

        private int flags;
        private String packageName;
        private int versionCode = 0;
        private String versionName;
        private String appName;

        public Builder() {

        }

        public TrackConfig build() {
            return new TrackConfig(this);
        }

        public Builder withAppName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder withPackageName(String packageName) {
            this.packageName = packageName;
            return this;
        }

        public Builder withVersionName(String versionName) {
            this.versionName = versionName;
            return this;
        }
    }
}
