package app.injection;

import dagger.android.AndroidInjector;
import eu.telmetix.shop.selretec.presentation.bottomsheet.inspirational.InspirationalBottomSheet;
import eu.telmetix.shop.selretec.presentation.bottomsheet.inspirational.InspirationalViewModelFactoryImpl;
import provider.ConstantProvider;

/**
 * Creates an InspirationalInjector holding a new view model factory for each
 * InspirationalBottomSheet.
 */
public final class InspirationalSubcomponentFactory implements AndroidInjector.Factory {
  @Override
  public final AndroidInjector create(Object obj) {
    ((InspirationalBottomSheet) obj).getClass();
    InspirationalInjector inspirationalInjector = new InspirationalInjector();
    // The field must be set before inject runs, or inject fails reading a null provider.
    inspirationalInjector.injector = ConstantProvider.of(new InspirationalViewModelFactoryImpl());
    return inspirationalInjector;
  }
}
