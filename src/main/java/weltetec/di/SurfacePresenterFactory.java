/*
 * Assembles a new SurfacePresenter on each get call from a SurfaceStore, a SurfaceState, a
 * TextSupplier and an ErrorHandler, fetched in that order.
 */
package weltetec.di;

import app.feature.ChatFeatureFactory;
import app.feature.SessionFactory;

import errorhandling.ErrorHandler;

import provider.InstanceProvider;
import provider.Provider;

import supplier.TextSupplierProvider;

import surface.SurfaceState;
import surface.SurfaceStore;

import ui.textfield.text.TextSupplier;

public final class SurfacePresenterFactory implements InstanceProvider {
    public final Provider<TextSupplier> configProvider;
    public final SessionFactory moduleProvider;
    public final Provider<SurfaceStore> stateProvider;
    public final Provider<ErrorHandler> trackingProvider;

    public SurfacePresenterFactory(ChatFeatureFactory chatFeatureFactory, SessionFactory sessionFactory, TextSupplierProvider textSupplierProvider, Provider provider) {
        // A ChatFeatureFactory is stored as Provider<SurfaceStore> through a raw cast, so its type
        // is only checked when get assigns the result.
        this.stateProvider = (Provider<SurfaceStore>) (Provider) chatFeatureFactory;
        this.moduleProvider = sessionFactory;
        this.configProvider = textSupplierProvider;
        this.trackingProvider = provider;
    }

    @Override
    public final Object get() {
        SurfaceStore surfaceStore = this.stateProvider.get();
        // The SessionFactory's result is cast to SurfaceState; the same factory type also feeds
        // SurfaceRepositoryFactory and SurfaceStateFactory.
        SurfaceState surfaceState = (SurfaceState) this.moduleProvider.get();
        TextSupplier textSupplier = this.configProvider.get();
        ErrorHandler errorHandler = this.trackingProvider.get();
        return new SurfacePresenter(surfaceStore, surfaceState, textSupplier, errorHandler);
    }
}
