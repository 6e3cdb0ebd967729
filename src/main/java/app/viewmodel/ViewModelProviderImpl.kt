/*
 * Returns the view model stored under a key, reusing the cached instance when it matches the
 * requested class and otherwise creating one through the factory and storing it under that key.
 * Every lookup and creation runs while holding one lock, so callers sharing this provider see a
 * single instance per key.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.google.android.gms.internal.ads.oi3
import kotlin.reflect.KClass

internal class ViewModelProviderImpl(
    private val store: ViewModelStore,
    private val factory: ViewModelProvider.Factory,
    private val defaultExtras: CreationExtras,
) {
    private val lock = oi3()

    @Suppress("UNCHECKED_CAST")
    fun <T : ViewModel> getViewModel(key: String, modelClass: KClass<T>): T {
        synchronized(lock) {
            // The slot may be empty or hold another class; isInstance is false for both, so the
            // miss path replaces it.
            var viewModel = store[key] as T?

            if (modelClass.isInstance(viewModel)) {
                if (factory is ViewModelProvider.OnRequeryFactory) {
                    // The non-null assertion holds because isInstance on null is false.
                    factory.onRequery(viewModel!!)
                }

                // Return the cached viewModel
                @Suppress("UNCHECKED_CAST")
                return viewModel as T
            } else {
                // A copy, so adding the key never changes defaultExtras, which every call shares.
                val mutableExtras = MutableCreationExtras(defaultExtras)
                mutableExtras[ViewModelProvider.VIEW_MODEL_KEY] = key

                // Fall back to the older create overloads when the factory does not implement the newer one.
                @Suppress("UNCHECKED_CAST")
                viewModel = try {
                    // Only AbstractMethodError triggers the fallbacks; any other exception
                    // propagates and nothing is stored.
                    factory.create(modelClass, mutableExtras)
                } catch (e: AbstractMethodError) {
                    try {
                        factory.create(modelClass.java, mutableExtras)
                    } catch (e: AbstractMethodError) {
                        factory.create(modelClass.java)
                    }

                } as T
                // Storing before returning makes the next call with this key a cache hit; a null
                // from the factory throws here.
                store.put(key, viewModel!!)
                return viewModel!!
            }
        }
    }
}
