/*
 * Holds the four sources that ViewModelFactory draws on each time it builds a DeeplinkViewModel: a
 * state provider, an event provider, a string converter provider and a ProviderFactory. The
 * constructor only stores them, and nothing is resolved until create calls get.
 */
package app.placement;

import accessory.query.StringConverterProvider;
import event.EventFactory;
import holder.EventHolder;
import holder.StateHolder;
import javax.inject.Provider;
import state.StateFactory;

public final class DependencyHolder {

    public final Provider<StateHolder> stateProvider;
    public final Provider<EventHolder> eventProvider;
    public final StringConverterProvider navigator;
    /**
     * ViewModelFactory casts this factory's result to ArPhotoNavigationCommand, which only the
     * variant 0 branch returns.
     */
    public final ProviderFactory factory;

    public DependencyHolder(StateFactory stateFactory, EventFactory eventFactory, StringConverterProvider navigatorProvider, ProviderFactory factoryProvider) {
        this.stateProvider = stateFactory;
        this.eventProvider = eventFactory;
        this.navigator = navigatorProvider;
        this.factory = factoryProvider;
    }
}
