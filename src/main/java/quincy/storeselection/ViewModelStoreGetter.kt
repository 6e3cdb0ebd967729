/*
 * Returns the ViewModelStore of a lazily held owner, resolving the owner on first call.
 */
package quincy.storeselection

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreGetter(
    private val stateHolder: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke() = stateHolder.value.viewModelStore
}
