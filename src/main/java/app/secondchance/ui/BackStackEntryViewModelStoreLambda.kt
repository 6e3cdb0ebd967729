/*
 * Supplies a ViewModelStore on demand by resolving a lazily held owner and returning that owner's
 * store.
 */
package app.secondchance.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

public class BackStackEntryViewModelStoreLambda(
  public val `$backStackEntry`: Lazy<*>,
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
  /**
   * Each call forces the Lazy, and the cast throws if its value is not a ViewModelStoreOwner.
   */
  override fun invoke(): ViewModelStore =
      (`$backStackEntry`.value as ViewModelStoreOwner).viewModelStore
}
