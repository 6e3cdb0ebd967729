package app.viewmodel

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import viewmodel.ViewModelAssistedFactory

/**
 * Builds the view models that take a saved state handle, each through its own assisted factory,
 * with the handle kept in the owner's saved state.
 */
class SavedStateViewModelFactory(
    owner: SavedStateRegistryOwner,
    private val factories: Map<Class<out ViewModel>, ViewModelAssistedFactory>,
) : AbstractSavedStateViewModelFactory(owner, null) {

    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        val factory = requireNotNull(factories[modelClass]) { "No assisted factory for $modelClass" }
        @Suppress("UNCHECKED_CAST")
        return factory.create(handle) as T
    }
}
