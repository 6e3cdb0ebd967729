/*
 * Builds the compare checkbox state for a product, checked when the comparison store already holds
 * the product's id, or returns null when the checkbox should not be shown.
 */
package eu.telmetix.shop.belneza.comparecheckbox

import checkbox.CheckboxState
import app.common2.StringResolver
import app.comparison3.ComparisonStore
import eu.telmetix.shop.R

class CompareCheckboxItemFactory(
  private val comparisonStore: ComparisonStore,
  private val resourceProvider: StringResolver
) {

  fun createItem(
    productId: String,
    showCompareCheckbox: Boolean
  ): CheckboxState? {
    // A null result means no checkbox at all, not a disabled one.
    return if (showCompareCheckbox) {
      val isChecked = comparisonStore.contains(productId)
      CheckboxState(
        text = resourceProvider.getResourceString(R.string.compare_product_title),
        isChecked = isChecked,
        isEnabled = true
      )
    } else null
  }
}
