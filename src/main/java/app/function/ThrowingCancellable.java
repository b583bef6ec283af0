/*
 * A no-argument cancel action, with no result, that may throw any checked exception.
 */
package app.function;

public interface ThrowingCancellable {

    void cancel() throws Exception;
}
