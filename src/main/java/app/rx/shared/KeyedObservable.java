/*
 * Abstract Observable carrying a key of type K, fixed at construction and readable within the
 * package.
 */
package app.rx.shared;

import io.reactivex.Observable;

public abstract class KeyedObservable<K, T> extends Observable<T> {
    final K key;

    protected KeyedObservable(K key) {
        this.key = key;
    }
}
