/*
 * A no-argument boolean supplier whose getAsBoolean may throw any checked exception.
 */
package app.function;

public interface ThrowingBooleanSupplier {

    boolean getAsBoolean() throws Exception;
}
