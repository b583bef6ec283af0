/*
 * A one-argument callback with no result whose accept may throw any checked exception.
 */
package app.function;

public interface ErrorConsumer<T> {

    void accept(T result) throws Exception;
}
