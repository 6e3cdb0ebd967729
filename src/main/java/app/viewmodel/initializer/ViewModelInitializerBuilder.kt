/*
 * Collects at most one initializer per ViewModel class and turns them into a factory.
 */
package app.viewmodel.initializer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

class ViewModelInitializerBuilder {
    val initializers: MutableMap<KClass<*>, ViewModelInitializer<*>> = mutableMapOf()

    fun <T : ViewModel> addInitializer(clazz: KClass<T>, initializer: (CreationExtras) -> T) {
        // Registering the same class twice fails with IllegalArgumentException instead of
        // overwriting the first entry.
        require(!initializers.containsKey(clazz)) {
            "A `initializer` with the same `clazz` has already been added: ${clazz.qualifiedName}."
        }

        initializers[clazz] = ViewModelInitializer(clazz, initializer)
    }

    /**
     * The factory receives a snapshot array of the registered initializers, in insertion order.
     */
    fun build() = ViewModelInitializerFactory(*initializers.values.toTypedArray())
}
