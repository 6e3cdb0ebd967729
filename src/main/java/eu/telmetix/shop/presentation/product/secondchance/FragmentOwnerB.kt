/*
 * Wraps a SecondChanceFragment as a function that always returns that instance.
 */
package eu.telmetix.shop.presentation.product.secondchance

internal class FragmentOwnerB(val fragment: SecondChanceFragment) : () -> SecondChanceFragment {
    override fun invoke(): SecondChanceFragment = fragment
}
