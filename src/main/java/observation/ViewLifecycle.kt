package observation

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData

/**
 * Hands each value of [data] to [action] while the fragment's view lives (the deeplink screen's
 * state and navigation commands, which its view model keeps as LiveData).
 */
fun <T> Fragment.collectWithViewLifecycle(data: LiveData<T>, action: (T) -> Any?) {
    data.observe(viewLifecycleOwner) { action(it) }
}
