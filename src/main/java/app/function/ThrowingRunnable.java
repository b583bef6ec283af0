/*
 * A no-argument action with no result whose run may throw any checked exception.
 */
package app.function;

public interface ThrowingRunnable {

    void run() throws Exception;
}
