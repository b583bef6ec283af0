package adapter;

import java.util.HashMap;
import java.util.Map;

import config.ClientConfig;

/** A {@link ClientConfig} that sends nothing of its own: subclasses override what they know. */
public abstract class ClientConfigAdapter implements ClientConfig {

    public ClientConfigAdapter() {
    }

    @Override
    public Map<String, String> getCommonHeader() {
        return new HashMap<>();
    }

    @Override
    public String userDeviceID() {
        return null;
    }

    @Override
    public String getAcPackage() {
        return null;
    }

    @Override
    public int getAcVersion() {
        return 0;
    }

    @Override
    public String getGuid() {
        return null;
    }
}
