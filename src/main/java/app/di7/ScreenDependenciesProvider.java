package app.di7;

import app.analytics6.PairProvider;
import app.analytics6.Tracker;

import app.context.ContextBoundProvider;

import app.permissions.SystemPermissionsManager;

import provider.InstanceProvider;
import provider.ValueProvider;

/**
 * Builds an InTheStoreViewModel from a tracker and a permissions manager on every get.
 */
public final class ScreenDependenciesProvider implements InstanceProvider {
    public final ValueProvider<Tracker> firstProvider;
    public final ValueProvider<SystemPermissionsManager> secondProvider;

    public ScreenDependenciesProvider(PairProvider firstProvider, ContextBoundProvider secondProvider) {
        // The unchecked casts move any type mismatch to get.
        this.firstProvider = (ValueProvider<Tracker>) (ValueProvider) firstProvider;
        this.secondProvider = (ValueProvider<SystemPermissionsManager>) (ValueProvider) secondProvider;
    }

    @Override
    public final Object get() {
        return new InTheStoreViewModel((Tracker) this.firstProvider.get(), (SystemPermissionsManager) this.secondProvider.get());
    }
}
