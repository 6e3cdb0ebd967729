/*
 * Builds a CatalogDetailViewModel for one catalog id, pairing it with four provider values read
 * from the stored bundle at each create call.
 */
package eu.telmetix.shop.presentation.catalog;

import app.catalog.detail.CatalogDetailDependencies;

/**
 * Creates {@link CatalogDetailViewModel} instances, combining the assisted argument with injected dependencies.
 */
public final class CatalogFactory implements CatalogDetailViewModel.CatalogDetailViewModelFactory {
  public final CatalogDetailDependencies dependencies;

  public CatalogFactory(CatalogDetailDependencies dependencies) {
    this.dependencies = dependencies;
  }

  @Override
  public CatalogDetailViewModel create(String catalogId) {
    // catalogId leads, followed by category group, tracker, logger and search history in
    // constructor order.
    return new CatalogDetailViewModel(catalogId, dependencies.getCategoryGroupProvider.get(), dependencies.trackerProvider.get(), dependencies.loggerProvider.get(), dependencies.searchHistoryProvider.get());
  }
}
