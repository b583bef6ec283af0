package observable

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

/** A value that can be posted from any thread and observed by lifecycle owners. */
class ObservableValue<T> : MutableLiveData<T>()

/** Runs block with each new value while owner is started. */
fun <T> ObservableValue<T>.bind(owner: LifecycleOwner, block: (T) -> Unit) {
    observe(owner) { block(it) }
}
