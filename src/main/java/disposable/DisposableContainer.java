/*
 * Container contract, implemented by CompositeDisposable, for adding, deleting and removing
 * disposables.
 */
package disposable;

import io.reactivex.disposables.Disposable;

public interface DisposableContainer {
    boolean add(Disposable d);

    boolean delete(Disposable d);

    boolean remove(Disposable d);
}
