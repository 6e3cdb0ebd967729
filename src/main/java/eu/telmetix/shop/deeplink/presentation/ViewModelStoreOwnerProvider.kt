/*
 * Adapts the fragment supplier into a ViewModelStoreOwner supplier that hands back the fragment on
 * each call.
 */
package eu.telmetix.shop.deeplink.presentation

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

internal class ViewModelStoreOwnerProvider(
    val ownerProvider: FragmentOwnerProvider
) : Lambda<ViewModelStoreOwner>(0), () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProvider()
    }
}
