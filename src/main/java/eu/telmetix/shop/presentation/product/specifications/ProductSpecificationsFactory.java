/*
 * Creates a ProductSpecificationsViewModel from a block state and a presenter read from the stored
 * holder's provider.
 */
package eu.telmetix.shop.presentation.product.specifications;

import app.injection.DarkModePresenterHolder;

/**
 * Creates {@link ProductSpecificationsViewModel} instances for a given block state.
 */
public final class ProductSpecificationsFactory implements ProductSpecificationsViewModel.ProductSpecificationsViewModelFactory {
  public final DarkModePresenterHolder darkModePresenterHolder;

  public ProductSpecificationsFactory(DarkModePresenterHolder darkModePresenterHolder) {
    this.darkModePresenterHolder = darkModePresenterHolder;
  }

  @Override
  public ProductSpecificationsViewModel create(ProductSpecificationsBlockState state) {
    // presenterProvider is read on every call; a null holder makes create throw
    // NullPointerException.
    return new ProductSpecificationsViewModel(state, darkModePresenterHolder.presenterProvider.get());
  }
}
