/*
 * Hands out an instance picked by kind, casting the stored delegate to a different provider type
 * in each branch and returning what it yields. Kind 0 returns a locale provider, kind 1 wraps a
 * use case in a new ChargingStatusResolver, and any other value returns a core service.
 */
package app.render;

import app.di.providers.EventProvider;

import app.charging2.IsChargingSessionOverridableUseCase;

import app.core.CoreService;
import app.core.CoreServiceProvider;

import app.locale2.LocaleProvider;
import app.locale2.LocaleProviderFactory;

import charging.ChargingStatusResolver;

import provider.InstanceProvider;

public final class DelegatingFactory implements InstanceProvider {
    public final int kind;
    public final InstanceProvider delegate;

    /**
     * The first argument is ignored.
     */
    public DelegatingFactory(Object unused, InstanceProvider delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        // If the delegate is the wrong type for its kind, the cast throws ClassCastException here
        // rather than in the constructor.
        switch (kind) {
            case 0:
                return (LocaleProvider) ((LocaleProviderFactory) delegate).get();

            case 1:
                {
                    IsChargingSessionOverridableUseCase useCase = (IsChargingSessionOverridableUseCase) ((EventProvider) delegate).get();
                    return new ChargingStatusResolver(useCase);
                }

            default:
                return (CoreService) ((CoreServiceProvider) delegate).get();
        }
    }

    public DelegatingFactory(EventProvider delegate) {
        this.kind = 1;
        this.delegate = delegate;
    }
}
