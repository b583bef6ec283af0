/*
 * A one-argument boolean test whose test method may throw any checked exception.
 */
package app.function;

public interface ThrowingPredicate<T> {

    boolean test(T t) throws Exception;
}
