/*
 * A ViewModelProvider factory that creates a requested ViewModel by finding the initializer
 * registered for its class.
 */
package app.viewmodel.initializer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelInitializerFactory(
    vararg val initializers: ViewModelInitializer<*>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Matching uses exact KClass equality, so a request for a subclass or superclass finds
        // nothing and ends in IllegalArgumentException.
        val initializer = initializers.firstOrNull { it.clazz == modelClass.kotlin }
        return initializer?.initializer?.invoke(extras) as? T ?: throw IllegalArgumentException("No initializer set for given class ${modelClass.kotlin.qualifiedName}")
    }
}
