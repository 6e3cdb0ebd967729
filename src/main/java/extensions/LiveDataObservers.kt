package extensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/**
 * Observes [target] for as long as this fragment's view lives: the observer is removed with the
 * view and added again with the next one.
 */
fun <T> Fragment.observeLiveData(target: LiveData<T>, observer: (T) -> Unit) =
    observeLiveData(viewLifecycleOwner, target, observer)

/**
 * Observes [target] for as long as [owner] is at least started.
 */
fun <T> observeLiveData(owner: LifecycleOwner, target: LiveData<T>, observer: (T) -> Unit) =
    target.observe(owner) { value -> observer(value) }
