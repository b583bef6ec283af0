package app.tbl.core;

/**
 * Installed apps that may carry a TBL core to copy (the system browser packages of the device makers that ship
 * the engine). None is listed for this app, so the core comes from the download url.
 */
public final class HostPackages {
    private HostPackages() {
    }

    public static final String[] hosts = {};
}
