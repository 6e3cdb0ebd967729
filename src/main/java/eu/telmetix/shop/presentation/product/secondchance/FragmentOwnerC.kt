/*
 * Hands back its stored SecondChanceFragment whenever it is invoked.
 */
package eu.telmetix.shop.presentation.product.secondchance

internal class FragmentOwnerC(val fragment: SecondChanceFragment) : () -> SecondChanceFragment {
    override fun invoke(): SecondChanceFragment = fragment
}
