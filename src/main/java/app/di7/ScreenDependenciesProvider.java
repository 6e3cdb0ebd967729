/*
 * Builds an InTheStoreViewModel from a Tracker provider and a SystemPermissionsManager provider on
 * each get call.
 */
package app.di7;

import app.analytics6.PairProvider;
import app.analytics6.Tracker;

import app.context.ContextBoundProvider;

import permissions.SystemPermissionsManager;

import provider.InstanceProvider;
import javax.inject.Provider;

public final class ScreenDependenciesProvider implements InstanceProvider {
    public final Provider<Tracker> firstProvider;
    public final Provider<SystemPermissionsManager> secondProvider;

    /**
     * The concrete providers are re-typed through a raw Provider, so their get results are cast
     * only when get runs.
     */
    public ScreenDependenciesProvider(PairProvider firstProvider, ContextBoundProvider secondProvider) {
        this.firstProvider = (Provider<Tracker>) (Provider) firstProvider;
        this.secondProvider = (Provider<SystemPermissionsManager>) (Provider) secondProvider;
    }

    @Override
    public final Object get() {
        // Every call creates a new view model and asks each provider again.
        return new InTheStoreViewModel((Tracker) this.firstProvider.get(), (SystemPermissionsManager) this.secondProvider.get());
    }
}
