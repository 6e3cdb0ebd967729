package viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/**
 * Builds a view model that takes the saved state handle of the screen it belongs to.
 */
fun interface ViewModelAssistedFactory {
    fun create(savedStateHandle: SavedStateHandle): ViewModel
}
