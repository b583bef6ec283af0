/*
 * Declares resetIf, which receives a Disposable; what resetting means is left to implementers.
 */
package disposable;

import io.reactivex.disposables.Disposable;

public interface ResettableDisposable {
    void resetIf(Disposable disposable);
}
