package config;

import java.util.Map;

/**
 * What an app tells the account network layer about itself for the request headers: its own common
 * headers, the device and user ids, and the account package it talks for.
 */
public interface ClientConfig {

    /** Headers sent with every request, added last (they win over the built ones). */
    Map<String, String> getCommonHeader();

    /** The device id the account server knows this device by, or null. */
    String userDeviceID();

    /** The package of the account client the requests are made for. */
    String getAcPackage();

    /** The version code of that account client. */
    int getAcVersion();

    /** The app's open id (GUID) for the account server, or null. */
    String getGuid();
}
