/*
 * Sets an InspirationalBottomSheet's view model factory from the value held by injector.
 */
package app.injection;

import dagger.android.AndroidInjector;
import eu.telmetix.shop.selretec.presentation.bottomsheet.inspirational.InspirationalBottomSheet;
import eu.telmetix.shop.selretec.presentation.bottomsheet.inspirational.InspirationalViewModel;
import provider.InstanceFactory;

public final class InspirationalInjector implements AndroidInjector {
  /**
   * Null after construction; it must be assigned before inject runs, as
   * InspirationalSubcomponentFactory does.
   */
  public InstanceFactory injector;

  @Override
  public final void inject(Object obj) {
    ((InspirationalBottomSheet) obj).viewModelFactory = (InspirationalViewModel.Factory) this.injector.instance;
  }
}
