/*
 * A callback taking a primitive long, with no result, that may throw checked exceptions.
 */
package app.function;

public interface ThrowingLongConsumer {

    void accept(long value) throws Exception;
}
