/*
 * Creates a ProductDescriptionBlockHandler for a block state, taking its tracker from an injector
 * field through two runtime casts.
 */
package eu.telmetix.shop.presentation.product.description;

import app.analytics6.Tracker;
import app.injection.GeneralFeedbackInjector;
import provider.Provider;

/**
 * Creates {@link ProductDescriptionBlockHandler} instances for a given block state.
 */
public final class ProductDescriptionFactory implements ProductDescriptionBlockHandler.Factory {
  public final GeneralFeedbackInjector generalFeedbackInjector;

  public ProductDescriptionFactory(GeneralFeedbackInjector generalFeedbackInjector) {
    this.generalFeedbackInjector = generalFeedbackInjector;
  }

  @Override
  public ProductDescriptionBlockHandler create(ProductDescriptionBlockState state) {
    // activityComponent is cast to Provider and its result to Tracker; if either object has
    // another type, create throws ClassCastException.
    return new ProductDescriptionBlockHandler(state, (Tracker) ((Provider) generalFeedbackInjector.activityComponent).get());
  }
}
