/*
 * Collects disposables so they can be cancelled together. add stores each one in a list that is
 * created on first use and guarded by the object's monitor; once the container is disposed, add
 * disposes the incoming item at once instead. delete drops one item without disposing it, and
 * remove drops it and then disposes it. dispose sets the volatile flag and detaches the list
 * inside the lock, then disposes every element outside the lock and gathers any failures.
 */
package disposable;

import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.util.ExceptionHelper;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public final class CompositeDisposable implements Disposable, DisposableContainer {
    /**
     * Created by the first add and set back to null by dispose; every read and write of this field
     * happens under the object's monitor.
     */
    List<Disposable> disposables;

    /**
     * Read without the lock as a fast path. Every write is inside a synchronized block, and once
     * true it is never reset to false.
     */
    volatile boolean disposed;

    /**
     * Disposes every element even when some throw, so one failing item cannot leave the rest
     * running. throwIfFatal rethrows fatal errors at once. A single failure is rethrown alone
     * (wrapped if checked); two or more are bundled into a CompositeException.
     */
    void disposeAll(List<Disposable> disposables) {
        if (disposables == null) {
            return;
        }

        List<Throwable> errors = null;

        for (Disposable d : disposables) {
            try {
                d.dispose();
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                if (errors == null) {
                    errors = new ArrayList<Throwable>();
                }
                errors.add(ex);
            }
        }

        if (errors != null) {
            if (errors.size() == 1) {
                throw ExceptionHelper.wrapOrThrow(errors.get(0));
            }
            throw new CompositeException(errors);
        }
    }

    @Override
    public boolean remove(Disposable disposable) {
        // 从列表中移除，找到了则调用 disposable.dispose 中断请求
        if (delete(disposable)) {
            // Runs after delete has released the lock, so the item's dispose callback does not
            // execute while the container is locked.
            disposable.dispose();
            return true;
        }
        return false;
    }


    /*
    添加 Disposable 先判断 是否已经中断，如果 disposed = false 那么则 添加进列表 ，如果，如果中断了 则中断请求
     */
    @Override
    public boolean add(Disposable disposable) {
        ObjectHelper.requireNonNull(disposable, "d is null");
        if (!disposed) {
            synchronized (this) {
                // Re-checked because another thread may dispose between the unsynchronized read
                // and taking the lock. Without it, an item could land in a list that nobody will
                // dispose.
                if (!disposed) {
                    List<Disposable> n = disposables;
                    if (n == null) {
                        n = new LinkedList<>();
                        disposables = n;
                    }
                    n.add(disposable);
                    return true;
                }
            }
        }

        // Reached only when the container is already disposed. The item is disposed so it cannot
        // outlive the container, and false tells the caller it was not stored.
        disposable.dispose();
        return false;
    }

    /*
    找到请求 中断任务 并且 清空列表
     */
    @Override
    public void dispose() {
        if (disposed) {
            return;
        }
        List<Disposable> set;
        synchronized (this) {
            if (disposed) {
                return;
            }
            disposed = true;
            set = disposables;
            // Detaching the list under the lock means later add and delete calls see the disposed
            // state, and each stored item is disposed once, outside the lock.
            disposables = null;
        }
        disposeAll(set);
    }


    /*
    移除 disposable 没找到返回 false 没中断 ， 找到了 返回 true
     */
    @Override
    public boolean delete(Disposable disposable) {
        ObjectHelper.requireNonNull(disposable, "Disposable item is null");
        if (disposed) {
            return false;
        }
        synchronized (this) {
            if (disposed) {
                return false;
            }

            List<Disposable> set = disposables;
            // A null list means nothing was ever added. LinkedList.remove matches with equals,
            // removes only the first match and scans linearly.
            if (set == null || !set.remove(disposable)) {
                return false;
            }
        }
        return true;
    }


    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
