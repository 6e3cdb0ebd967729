/*
 * Supplies a new GetWishListProductsUseCase on each get() call, built from a wish-list repository
 * and an error handler fetched from the two stored providers at that moment; nothing is cached in
 * this class.
 */
package app.di.providers3;

import errorhandling.ErrorHandler;

import provider.InstanceProvider;
import provider.Provider;

import wishlistrepository.WishListRepositoryProvider;

public final class GetWishListProductsUseCaseFactory implements InstanceProvider {
  public final Provider<WishListRepository> config;
  public final Provider<ErrorHandler> factory;

  public GetWishListProductsUseCaseFactory(WishListRepositoryProvider config, Provider factory) {
    this.config = config;
    this.factory = factory;
  }

  @Override
  public final Object get() {
    WishListRepository p0 = this.config.get();
    ErrorHandler p1 = this.factory.get();
    return new GetWishListProductsUseCase(p0, p1);
  }
}
