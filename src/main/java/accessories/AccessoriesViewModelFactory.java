/*
 * Builds an AccessoriesViewModel from a SavedStateHandle, supplying a Tracker taken from the
 * injected provider.
 */
package accessories;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.analytics6.PairProvider;
import app.analytics6.Tracker;

import eu.telmetix.shop.presentation.product.accessories.AccessoriesViewModel;

import provider.Provider;

import viewmodel.ViewModelAssistedFactory;

public final class AccessoriesViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<Tracker> trackerProvider;

    public AccessoriesViewModelFactory(PairProvider pairProvider) {
        // The PairProvider is stored as a Provider of Tracker through a raw cast, so the element
        // type is not checked here.
        this.trackerProvider = (Provider<Tracker>) (Provider) pairProvider;
    }

    @Override
    public final ViewModel create(SavedStateHandle savedStateHandle) {
        // The provider is asked again on every create call.
        return new AccessoriesViewModel(savedStateHandle, this.trackerProvider.get());
    }
}
