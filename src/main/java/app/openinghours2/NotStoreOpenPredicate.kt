/*
 * Negates StoreOpenUseCase, so non-Opened entries and times outside the open window pass.
 */
package app.openinghours2

import mapping2.ItemPredicate
import openinghours.OpeningHours

class NotStoreOpenPredicate(private val isStoreOpenUseCase: StoreOpenUseCase) : ItemPredicate {
    override fun test(input: OpeningHours): Boolean = !isStoreOpenUseCase.test(input)
}
