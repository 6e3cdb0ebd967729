/*
 * Creates a TradeInProcessorFactoryImpl once per injector. On inject, it gives the bottom sheet
 * that factory and a new TradeInInstructionsViewModel built from the activity context.
 */
package app.injection;

import dagger.android.AndroidInjector;
import eu.telmetix.shop.presentation.product.deviceupgrade.instructions.view.TradeInInstructionsBottomSheetFragment;
import provider.ConstantProvider;
import tradein.TradeInInstructionsViewModel;
import tradein2.TradeInProcessor;
import tradeininstructions.TradeInProcessorFactoryImpl;

public final class TradeInInstructionsInjector implements AndroidInjector {
  public final ActivityComponent component;
  /**
   * Captured at construction; inject builds the view model from this fragment, not from the object
   * it is given.
   */
  public final TradeInInstructionsBottomSheetFragment fragment;
  public final ConstantProvider injector;

  public TradeInInstructionsInjector(ActivityComponent activityComponent, TradeInInstructionsBottomSheetFragment tradeInInstructionsBottomSheetFragment) {
    this.component = activityComponent;
    this.fragment = tradeInInstructionsBottomSheetFragment;
    ConstantProvider of = ConstantProvider.of(new TradeInProcessorFactoryImpl());
    this.injector = of;
  }

  @Override
  public final void inject(Object obj) {
    TradeInInstructionsBottomSheetFragment tradeInInstructionsBottomSheetFragment = (TradeInInstructionsBottomSheetFragment) obj;
    tradeInInstructionsBottomSheetFragment.viewModelFactory = (TradeInProcessor.TradeInProcessorFactory) this.injector.instance;
    // A new TradeInInstructionsViewModel is made on every inject call and reads activityContext
    // from the component at that moment.
    tradeInInstructionsBottomSheetFragment.instructionsCache = new TradeInInstructionsViewModel(this.component.activityContext, this.fragment);
  }
}
