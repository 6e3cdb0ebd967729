/*
 * Turns a SecondChanceFragmentProvider into a ViewModelStoreOwner by invoking it.
 */
package app.secondchance.ui

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

public class OwnerViewModelStoreLambda(
  public val `$owner`: SecondChanceFragmentProvider,
) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
  /**
   * Throws ClassCastException if the provider's result is not a ViewModelStoreOwner.
   */
  override fun invoke(): ViewModelStoreOwner = `$owner`.invoke() as ViewModelStoreOwner
}
