/*
 * Creates a SecondChanceViewModel from three caller arguments, nine provider values and two
 * objects constructed in place. Providers are read once per create call, so each view model
 * receives the values current at creation.
 */
package eu.telmetix.shop.presentation.product.secondchance;

import eu.telmetix.designsystem.atoms.button.ButtonStateMapper;
import app.secondchance.ui.SecondChanceConstants;
import secondchance.SecondChanceDependencies;
import app.secondchance.ui.SecondChanceProductBlocksHandler;

/**
 * Creates {@link SecondChanceViewModel} instances, combining the assisted arguments with injected dependencies.
 */
public final class SecondChanceFactory implements SecondChanceViewModel.Factory {
  public final SecondChanceDependencies dependencies;

  public SecondChanceFactory(SecondChanceDependencies dependencies) {
    this.dependencies = dependencies;
  }

  @Override
  public SecondChanceViewModel create(String productId, boolean expanded, SecondChanceProductBlocksHandler blocksHandler) {
    // ButtonStateMapper and SecondChanceConstants are built new per call; the dispatcher comes
    // last, after the constants, so argument order must match the constructor.
    return new SecondChanceViewModel(productId, expanded, blocksHandler, new ButtonStateMapper(), dependencies.viewStateStore.get(), dependencies.productRepository.get(), dependencies.analyticsTracker.get(), dependencies.priceFormatter.get(), dependencies.reviewRepository.get(), dependencies.accessoryRepository.get(), dependencies.energyRepository.get(), dependencies.stringProvider.get(), new SecondChanceConstants(), dependencies.dispatcherProvider.get());
  }
}
