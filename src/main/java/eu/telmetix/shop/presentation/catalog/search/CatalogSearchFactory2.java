/*
 * Creates a CatalogSearchViewModel from a query and catalog id plus three provider values read
 * from the stored bundle on each call.
 */
package eu.telmetix.shop.presentation.catalog.search;

import app.catalog.search.SearchDependencies;

/**
 * Creates {@link CatalogSearchViewModel} instances, combining the assisted arguments with injected dependencies.
 */
public final class CatalogSearchFactory2 implements CatalogSearchViewModel.ViewModelFactory {
  public final SearchDependencies dependencies;

  public CatalogSearchFactory2(SearchDependencies dependencies) {
    this.dependencies = dependencies;
  }

  @Override
  public CatalogSearchViewModel create(String query, String catalogId) {
    // Query and catalogId are the last two arguments and are both Strings, so swapping them would
    // still compile but feed each value into the wrong parameter.
    return new CatalogSearchViewModel(dependencies.trackerProvider.get(), dependencies.loggerProvider.get(), dependencies.featureFlagProvider.get(), query, catalogId);
  }
}
