/*
 * Creates WishListButtonViewModel instances from a SavedStateHandle plus dependencies pulled from
 * five providers. The constructor only stores the providers, and createViewModel calls get on each
 * of them every time it runs. So every view model receives what the providers return at that
 * moment, along with a new WishListButtonHelper.
 */
package app.wishlist;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.analytics6.PairProvider;

import app.analytics6.Tracker;
import app.analytics6.TrackerProvider;

import app.di.providers3.AddProductToWishListUseCase;
import app.di.providers3.CheckProduct;
import app.di.providers3.RemoveProductFromWishListUseCase;
import app.di.providers3.RemoveProductFromWishListUseCaseProvider;

import app.binding.DualModeFactory;

import app.configurator2.LoggerProvider;

import logging.Logger;

import n21.ViewModelAssistedFactory;

import provider.Provider;

import eu.telmetix.shop.presentation.product.actionbuttons.wishlistbutton.WishListButtonViewModel;
import eu.telmetix.shop.presentation.product.actionbuttons.wishlistbutton.WishListButtonHelper;

public final class WishListViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<CheckProduct> checkProductUseCaseProvider;
    public final Provider<RemoveProductFromWishListUseCase> deleteProductUseCaseProvider;
    public final Provider<Logger> loggerProvider;
    public final Provider<Tracker> storageProvider;
    public final Provider<AddProductToWishListUseCase> wishListLocalDataSourceProvider;

    /**
     * Field names do not follow the parameter types: the tracker goes into storageProvider, the
     * add-to-wish-list provider into wishListLocalDataSourceProvider and the DualModeFactory into
     * checkProductUseCaseProvider.
     */
    public WishListViewModelFactory(TrackerProvider provider, PairProvider pairProvider, RemoveProductFromWishListUseCaseProvider removeProductProvider, DualModeFactory dualModeFactory, LoggerProvider loggerProvider) {
        // The double cast is unchecked because generic types are erased, so a provider that yields
        // something other than a Tracker would fail only when its value is used.
        this.storageProvider = (Provider<Tracker>) (Provider) provider;
        this.wishListLocalDataSourceProvider = pairProvider;
        this.deleteProductUseCaseProvider = removeProductProvider;
        this.checkProductUseCaseProvider = dualModeFactory;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public final ViewModel createViewModel(SavedStateHandle savedStateHandle) {
        // Arguments are positional and must follow the view model constructor's order: handle,
        // tracker, add use case, remove use case, check use case, logger, helper.
        return new WishListButtonViewModel(savedStateHandle, this.storageProvider.get(), this.wishListLocalDataSourceProvider.get(), this.deleteProductUseCaseProvider.get(), this.checkProductUseCaseProvider.get(), this.loggerProvider.get(), new WishListButtonHelper());
    }
}
