/*
 * Holds the three providers that VisitPresenterFactory reads for each view model it builds: a
 * tracker, a current-store use case and a string resolver.
 */
package app.visit2;

import app.common2.StringResolver;
import app.di.factories.MultiServiceFactory;
import app.di.providers.MultiProvider;

import beldaria.ConfigProvider;

import javax.inject.Provider;
import store.FetchCurrentStoreUseCase;

public final class VisitDependencies {
  public final MultiProvider tracker;

  public final Provider<FetchCurrentStoreUseCase> repository;

  public final Provider<StringResolver> client;

  /**
   * Concrete factory and config types are stored under the provider field types.
   */
  public VisitDependencies(
      MultiProvider tracker,
      MultiServiceFactory repository,
      ConfigProvider client) {
    this.tracker = tracker;
    this.repository = repository;
    this.client = client;
  }
}
