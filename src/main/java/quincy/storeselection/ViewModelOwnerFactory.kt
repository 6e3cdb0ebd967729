/*
 * Calls the OwnerProducer and casts the result to ViewModelStoreOwner, throwing if it is not one.
 */
package quincy.storeselection

import androidx.lifecycle.ViewModelStoreOwner
import owner.OwnerProducer

class ViewModelOwnerFactory(private val provider: OwnerProducer) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = provider.invoke() as ViewModelStoreOwner
}
