/*
 * Returns the stored fragment getter's result as the view-model store owner.
 */
package app.ui.settings

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerLambda(
    private val ownerProducer: MireNorFragmentGetter
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
