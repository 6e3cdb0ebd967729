/*
 * Dagger factory that creates a GetPromotionalBannersUseCase from a banner factory and an error
 * handler, taken from its two providers.
 */
package app.injection.factories;

import banner.BannerFactory;
import errorhandling.ErrorHandler;
import modules.BannerFactoryProvider;

public final class ShopDetailsFactory implements dagger.internal.Factory {

  public final javax.inject.Provider<BannerFactory> bannerFactoryProvider;
  public final javax.inject.Provider<ErrorHandler> errorHandlerProvider;

  public ShopDetailsFactory(BannerFactoryProvider bannerFactoryProvider,
      javax.inject.Provider errorHandlerProvider) {
    this.bannerFactoryProvider = bannerFactoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public final Object get() {
    // Nothing is cached: each get asks both providers again and returns a new use case.
    return new GetPromotionalBannersUseCase(bannerFactoryProvider.get(),
        errorHandlerProvider.get());
  }

}
