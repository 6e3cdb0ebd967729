/*
 * Bundles the four sources that ComponentFactory reads on every create call; each field is set
 * once in the constructor.
 */
package app.state2;

import app.configurator2.LoggerProvider;
import logging.Logger;
import provider.Provider;
import remote.RemoteSource;
import repository.LocalSource;
import app.analytics.tracking.ProviderWrapper;

public final class ComponentDependencies {

  /**
   * ComponentFactory casts the result of get() on this to GetProductPlusDetailsUseCase, so the
   * wrapped source must yield that type.
   */
  public final ProviderWrapper useCaseProvider;

  public final LocalSource repositoryProvider;

  public final RemoteSource mapperProvider;

  public final Provider<Logger> loggerProvider;

  public ComponentDependencies(ProviderWrapper useCase, LocalSource repository, RemoteSource mapper, LoggerProvider logger) {
    this.useCaseProvider = useCase;
    this.repositoryProvider = repository;
    this.mapperProvider = mapper;
    this.loggerProvider = logger;
  }
}
