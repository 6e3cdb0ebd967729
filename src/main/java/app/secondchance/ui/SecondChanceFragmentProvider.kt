/*
 * Wraps a fragment as a no-argument function that returns that same instance on every call.
 */
package app.secondchance.ui

import eu.telmetix.shop.presentation.product.secondchance.SecondChanceFragment

class SecondChanceFragmentProvider(
    private val fragment: SecondChanceFragment
) : () -> SecondChanceFragment {
    override fun invoke(): SecondChanceFragment = fragment
}
