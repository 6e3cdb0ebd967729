package app.common2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.supplier.ValueSupplier

/**
 * Simple view model factory.
 */
class ViewModelFactory<VM : ViewModel>(
    private val viewModel: ValueSupplier<VM>,
) : ViewModelProvider.Factory {
    /**
     * Returns whatever the supplier gives and ignores modelClass. A type mismatch will only fail
     * where the result is used.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return viewModel.get() as T
    }

    /** This factory, as the screens' `by viewModels { viewModelFactory() }` asks for it. */
    operator fun invoke(): ViewModelFactory<VM> = this
}
