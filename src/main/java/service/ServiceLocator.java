/*
 * Looks up service implementations through ImplHub and exposes the HubRegistry singleton obtained
 * at class initialization.
 */
package service;

import com.silencedut.hub.navigation.impl.ImplHub;

import registry.HubRegistry;

public class ServiceLocator {


    public static HubRegistry hub = HubRegistry.getInstance();

    public static <T extends LifecycleComponent> T getService(Class<T> serviceClass) {
        return ImplHub.getImpl(serviceClass);
    }
}
