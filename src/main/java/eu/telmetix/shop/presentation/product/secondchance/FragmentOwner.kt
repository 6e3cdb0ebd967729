/*
 * Returns the same SecondChanceFragment it was built with on each call.
 */
package eu.telmetix.shop.presentation.product.secondchance

internal class FragmentOwner(val fragment: SecondChanceFragment) : () -> SecondChanceFragment {
    override fun invoke(): SecondChanceFragment = fragment
}
