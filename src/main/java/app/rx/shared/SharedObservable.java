package app.rx.shared;

import app.function.ErrorConsumer;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.observable.ObservablePublishAlt;
import io.reactivex.internal.operators.observable.ObservableRefCount;
import io.reactivex.internal.operators.observable.c1_2;
import plugins.RxPlugins;

public abstract class SharedObservable<T> extends Observable<T> {

    public abstract void subscribeTo(ErrorConsumer<? super Disposable> disposable);

    private SharedObservable<T> asPublishAlt() {
        // A c1_2 source is rewrapped as ObservablePublishAlt over its publishSource(); any other
        // instance reaches ObservableRefCount unchanged.
        if(this instanceof c1_2) {
            return RxPlugins.onAssemblyPublishAlt(new ObservablePublishAlt<T>(((c1_2)this).publishSource()));
        }
        return this;
    }

    /**
     * Both the rewrap and the ref-count wrapper pass through the RxPlugins assembly hooks.
     */
    public Observable<T> refCount() {
        return RxPlugins.onAssemblyRefCount(new ObservableRefCount<>(asPublishAlt()));
    }
}
