/*
 * Supplies view-model creation extras: the owner's default extras if it has a default factory,
 * otherwise empty extras.
 */
package app.ui.settings

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasLambda(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * Reading owner.value here resolves the lazy owner on the first call.
     */
    override fun invoke(): CreationExtras = (
        owner.value.let {
            if (it is HasDefaultViewModelProviderFactory) {
                it.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
        }
    )
}
