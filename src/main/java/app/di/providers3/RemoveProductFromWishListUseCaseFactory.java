/*
 * Builds a fresh RemoveProductFromWishListUseCase on every get(), pulling the repository and error
 * handler from their providers each time, so whether those dependencies are shared depends on the
 * providers, not on this class.
 */
package app.di.providers3;

import errorhandling.ErrorHandler;

import provider.InstanceProvider;
import provider.Provider;

import wishlistrepository.WishListRepositoryProvider;

public final class RemoveProductFromWishListUseCaseFactory implements InstanceProvider {
  public final Provider<WishListRepository> config;
  public final Provider<ErrorHandler> factory;

  public RemoveProductFromWishListUseCaseFactory(WishListRepositoryProvider config, Provider factory) {
    this.config = config;
    this.factory = factory;
  }

  @Override
  public final Object get() {
    WishListRepository p0 = this.config.get();
    ErrorHandler p1 = this.factory.get();
    return new RemoveProductFromWishListUseCase(p0, p1);
  }
}
