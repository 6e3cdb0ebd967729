/*
 * Function object that returns the same InStoreFragment it was built with on every call.
 */
package app.instore2

import eu.telmetix.shop.instore.presentation.ui.InStoreFragment

internal class InStoreFragmentGetter(private val fragment: InStoreFragment) : (() -> InStoreFragment) {
    override fun invoke() = fragment
}
