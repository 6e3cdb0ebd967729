/*
 * Supplies a CompositeTracker on each get, combining the EventTracker from the first provider with
 * the ScreenTracker from the second; both providers are queried at get time, not at construction.
 */
package app.analytics6;

import app.di3.EventTracker;
import app.di3.ItemStateProvider;
import app.di3.ScreenTracker;
import app.di3.StateHolderProvider;
import provider.InstanceProvider;
import provider.Provider;

public final class PairProvider implements InstanceProvider {
    public final Provider<EventTracker> lazyProvider;
    public final ItemStateProvider detailsProvider;

    public PairProvider(StateHolderProvider stateHolderProvider, ItemStateProvider itemStateProvider) {
        // The StateHolderProvider is viewed as Provider<EventTracker> through a raw cast, so its
        // element type is not checked here.
        this.lazyProvider = (Provider<EventTracker>) (Provider) stateHolderProvider;
        this.detailsProvider = itemStateProvider;
    }

    @Override // provider.InstanceProvider
    public final Object get() {
        // The second result is cast to ScreenTracker, so any other type fails with
        // ClassCastException at this call.
        return new CompositeTracker(this.lazyProvider.get(), (ScreenTracker) this.detailsProvider.get());
    }
}
