/*
 * Null-safe emptiness check for lists, used before iterating interceptor lists.
 */
package app.net.client;

import java.util.List;

public class CollectionUtils {
    public static <T> boolean isNullOrEmpty(List<T> list) {
        return list == null || list.isEmpty();
    }
}
