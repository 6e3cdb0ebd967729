/*
 * Makes a fresh InspirationalInjector for each InspirationalBottomSheet, each with its own new
 * InspirationalFactory.
 */
package app.injection;

import dagger.android.AndroidInjector;
import eu.telmetix.shop.selretec.presentation.bottomsheet.inspirational.InspirationalBottomSheet;
import eu.telmetix.shop.selretec.presentation.bottomsheet.inspirational.InspirationalFactory;
import provider.InstanceFactory;

public final class InspirationalSubcomponentFactory implements AndroidInjector.Factory {
  @Override
  public final AndroidInjector create(Object obj) {
    ((InspirationalBottomSheet) obj).getClass();
    InspirationalInjector inspirationalInjector = new InspirationalInjector();
    // This assignment must happen before the injector is returned, because inject reads the field
    // without a null check.
    inspirationalInjector.injector = InstanceFactory.of(new InspirationalFactory());
    return inspirationalInjector;
  }
}
