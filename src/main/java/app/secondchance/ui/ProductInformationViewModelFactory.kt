/*
 * Lets a ViewModelProvider build the product information block view model through the fragment's
 * own factory.
 */
package app.secondchance.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import eu.telmetix.shop.presentation.product.secondchance.SecondChanceFragment

public class ProductInformationViewModelFactory(
  public val fragment: SecondChanceFragment,
) : ViewModelProvider.Factory {
  /**
   * modelClass is not consulted. The unchecked cast to T means a mismatched request only fails
   * where the value is used.
   */
  public override fun <T : ViewModel> create(modelClass: Class<T>): T =
      fragment.secondChanceProductInformationBlockViewModelFactory.create() as T
}
