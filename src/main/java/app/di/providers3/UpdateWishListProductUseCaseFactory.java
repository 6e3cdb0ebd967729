/*
 * Composes an UpdateWishListProductUseCase from an add use case and a remove use case, each
 * obtained from its provider whenever get() runs.
 */
package app.di.providers3;

import provider.InstanceProvider;
import provider.Provider;

import wishlistusecases.AddProductToWishListUseCaseProvider;

public final class UpdateWishListProductUseCaseFactory implements InstanceProvider {
  public final Provider<AddProductToWishListUseCase> factoryProvider;
  public final Provider<RemoveProductFromWishListUseCase> stateProvider;

  /**
   * stateProvider is the concrete remove-use-case factory, so every get() here also yields a new
   * RemoveProductFromWishListUseCase.
   */
  public UpdateWishListProductUseCaseFactory(AddProductToWishListUseCaseProvider factoryProvider, RemoveProductFromWishListUseCaseFactory stateProvider) {
    this.factoryProvider = factoryProvider;
    this.stateProvider = stateProvider;
  }

  @Override
  public final Object get() {
    AddProductToWishListUseCase p0 = this.factoryProvider.get();
    RemoveProductFromWishListUseCase p1 = this.stateProvider.get();
    return new UpdateWishListProductUseCase(p0, p1);
  }
}
