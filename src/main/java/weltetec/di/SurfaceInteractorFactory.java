/*
 * Assembles a new SurfaceInteractor on each get call from a SurfaceStore, a TextSupplier and an
 * ErrorHandler, each fetched from its provider in that order.
 */
package weltetec.di;

import app.feature.ChatFeatureFactory;

import errorhandling.ErrorHandler;

import provider.InstanceProvider;
import provider.Provider;

import supplier.TextSupplierProvider;

import surface.SurfaceStore;

import ui.textfield.text.TextSupplier;

public final class SurfaceInteractorFactory implements InstanceProvider {
    public final Provider<TextSupplier> configProvider;
    /**
     * Supplies the SurfaceStore despite the field's name.
     */
    public final ChatFeatureFactory moduleProvider;
    public final Provider<ErrorHandler> trackingProvider;

    public SurfaceInteractorFactory(ChatFeatureFactory chatFeatureFactory, TextSupplierProvider textSupplierProvider, Provider provider) {
        this.moduleProvider = chatFeatureFactory;
        this.configProvider = textSupplierProvider;
        this.trackingProvider = provider;
    }

    @Override
    public final Object get() {
        // The result is cast to SurfaceStore, so any other type throws ClassCastException here.
        SurfaceStore surfaceStore = (SurfaceStore) this.moduleProvider.get();
        TextSupplier textSupplier = this.configProvider.get();
        ErrorHandler errorHandler = this.trackingProvider.get();
        return new SurfaceInteractor(surfaceStore, textSupplier, errorHandler);
    }
}
