/*
 * Supplies view model creation extras taken from a lazily resolved owner's defaults.
 */
package app.secondchance.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

public class OwnerCreationExtrasLambda(
  public val `$owner`: Lazy<*>,
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
  /**
   * A null owner, or one without a default factory, falls back to CreationExtras.Empty. A non-null
   * value that is not a ViewModelStoreOwner still makes the cast throw.
   */
  override fun invoke(): CreationExtras = (`$owner`.value as ViewModelStoreOwner?).let {
        it as? HasDefaultViewModelProviderFactory
    }?.defaultViewModelCreationExtras ?: CreationExtras.Empty
}
