/*
 * Lets a ViewModelProvider build the product state block view model through the fragment's own
 * factory.
 */
package app.secondchance.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import eu.telmetix.shop.presentation.product.secondchance.SecondChanceFragment

public class ProductStateViewModelFactory(
  public val fragment: SecondChanceFragment,
) : ViewModelProvider.Factory {
  /**
   * modelClass is not consulted. The unchecked cast to T means a mismatched request only fails
   * where the value is used.
   */
  public override fun <T : ViewModel> create(modelClass: Class<T>): T =
      fragment.secondChanceProductStateBlockViewModelFactory.create() as T
}
