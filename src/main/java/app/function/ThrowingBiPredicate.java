/*
 * A two-argument boolean test whose test method may throw any checked exception.
 */
package app.function;

public interface ThrowingBiPredicate<T1, T2> {

    boolean test(T1 t1, T2 t2) throws Exception;
}
