/*
 * Builds a new WelteTecViewModel on each get call from four providers: a tracker, a logger, an
 * ARViewFactory and a feature flag provider. The dependencies are fetched in that order and passed
 * straight into the constructor.
 */
package weltetec.compose;

import app.analytics6.PairProvider;
import app.analytics6.Tracker;
import app.configurator2.LoggerProvider;
import app.featureflag.FeatureFlagProvider;

import com.google.android.gms.internal.ads.ARView;

import eu.telmetix.shop.augmentedreality.weltetec.WelteTecViewModel;

import logging.Logger;

import provider.InstanceProvider;
import provider.Provider;

/**
 * Builds a WelteTecViewModel. The field names do not match their contents: repositoryProvider
 * yields the Tracker, analyticsProvider the Logger, and trackerProvider the FeatureFlagProvider.
 */
public final class WelteTecViewModelFactory implements InstanceProvider {
    public final Provider<Logger> analyticsProvider;
    public final ARViewFactory arFactoryProvider;
    public final Provider<Tracker> repositoryProvider;
    public final Provider<FeatureFlagProvider> trackerProvider;

    public WelteTecViewModelFactory(PairProvider pairProvider, LoggerProvider loggerProvider, ARViewFactory aRViewFactory, Provider provider) {
        // The double cast through raw Provider lets a PairProvider be stored as Provider<Tracker>.
        // The cast is unchecked, so a wrong element type only fails at the assignment in get.
        this.repositoryProvider = (Provider<Tracker>) (Provider) pairProvider;
        this.analyticsProvider = loggerProvider;
        this.arFactoryProvider = aRViewFactory;
        this.trackerProvider = provider;
    }

    @Override
    public final Object get() {
        Tracker tracker = this.repositoryProvider.get();
        Logger logger = this.analyticsProvider.get();
        // ARViewFactory returns Object, hence the cast; it builds a fresh ARView on every call.
        ARView arView = (ARView) this.arFactoryProvider.get();
        FeatureFlagProvider featureFlagProvider = this.trackerProvider.get();
        // The argument order must match the WelteTecViewModel constructor.
        return new WelteTecViewModel(tracker, logger, arView, featureFlagProvider);
    }
}
