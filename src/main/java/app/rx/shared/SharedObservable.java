package app.rx.shared;

import app.function.ErrorConsumer;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.observable.ObservablePublishAlt;
import io.reactivex.internal.operators.observable.ObservableRefCount;
import io.reactivex.internal.operators.observable.ObservablePublishClassic;
import io.reactivex.observables.ConnectableObservable;
import io.reactivex.plugins.RxJavaPlugins;

public abstract class SharedObservable<T> extends ConnectableObservable<T> {

    public abstract void subscribeTo(ErrorConsumer<? super Disposable> disposable);

    private ConnectableObservable<T> asPublishAlt() {
        // An ObservablePublishClassic source is rewrapped as ObservablePublishAlt over its publishSource(); any other
        // instance reaches ObservableRefCount unchanged.
        if(this instanceof ObservablePublishClassic) {
            return RxJavaPlugins.onAssembly(new ObservablePublishAlt<T>(((ObservablePublishClassic<T>)this).publishSource()));
        }
        return this;
    }

    /**
     * Both the rewrap and the ref-count wrapper pass through the RxJavaPlugins assembly hooks.
     */
    public Observable<T> refCount() {
        return RxJavaPlugins.onAssembly(new ObservableRefCount<>(asPublishAlt()));
    }
}
