/*
 * Declares a lookup by product id that also takes a LoadProductCoroutine and returns an untyped
 * result.
 */
package app.secondchance3

import eu.telmetix.shop.presentation.product.secondchance.LoadProductCoroutine

interface SecondChanceSource {
    fun fetchSecondChance(productId: String, loadProductCoroutine: LoadProductCoroutine): Any?
}
