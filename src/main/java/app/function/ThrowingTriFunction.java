/*
 * A three-argument function whose apply may throw any checked exception.
 */
package app.function;

public interface ThrowingTriFunction<T1, T2, T3, R> {

    R apply(T1 t1, T2 t2, T3 t3) throws Exception;
}
