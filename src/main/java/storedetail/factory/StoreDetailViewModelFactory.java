/*
 * Creates the store detail overlay view model for a given SavedStateHandle. It pulls a logger, a
 * store info use case, a state mapper and a location provider from their providers at creation
 * time. Each create call asks the providers again; the state mapper provider passed in here builds
 * a new mapper every time. Note that storeProvider holds the logger and analyticsProvider the
 * location provider.
 */
package storedetail.factory;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.location2.LocationProvider;
import app.viewmodel.ViewModelFactory;

import eu.telmetix.shop.presentation.overlay.storedetail.StoreDetailOverlayViewModel;
import eu.telmetix.shop.presentation.overlay.storedetail.StoreDetailStateMapper;

import provider.Provider;

import locationmodule.LocationProviderFactory;

import logging.Logger;

import loggermodule.LoggerFactory;

import store2.GetStoreInfoUseCase;
import storeinfo.GetStoreInfoUseCaseFactory;

public final class StoreDetailViewModelFactory implements ViewModelFactory {
    public final Provider<LocationProvider> analyticsProvider;
    public final Provider<Logger> storeProvider;
    public final Provider<StoreDetailStateMapper> viewStateProvider;
    public final Provider<GetStoreInfoUseCase> repoProvider;

    public StoreDetailViewModelFactory(LoggerFactory storeProvider, GetStoreInfoUseCaseFactory repoProvider, StoreDetailPresenterProvider viewStateProvider, LocationProviderFactory analyticsProvider) {
        this.storeProvider = storeProvider;
        this.repoProvider = repoProvider;
        this.viewStateProvider = viewStateProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public final ViewModel create(SavedStateHandle savedStateHandle) {
        return new StoreDetailOverlayViewModel(savedStateHandle, this.storeProvider.get(), this.repoProvider.get(), this.viewStateProvider.get(), this.analyticsProvider.get());
    }

}
