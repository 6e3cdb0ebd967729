/*
 * Builds one of two objects on each get(), chosen by kind. Kind 0 makes a FirebaseEventTracker
 * around the FirebaseAnalytics held by the first provider. Any other value makes an
 * UpdateSyviTroUseCase from a charging stations repository and an error handler. Nothing is
 * cached, so every call returns a new object.
 */
package app.analytics3;

import app.charging2.ChargingStationsRepository;
import app.charging2.UpdateSyviTroUseCase;

import app.di4.SwitchProvider;

import com.google.firebase.analytics.FirebaseAnalytics;

import errorhandling.ErrorHandler;

import provider.InstanceFactory;
import provider.InstanceProvider;
import provider.Provider;

public final class AnalyticsFactory implements InstanceProvider {

    public final int kind;
    public final Provider first;

    public final Provider second;

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:

                // Kind 0 requires first to be an InstanceFactory, because its instance field is
                // read directly instead of calling get(). Any other provider type throws
                // ClassCastException here.
                FirebaseAnalytics instance = (FirebaseAnalytics) ((InstanceFactory) this.first).instance;

                // the provided value is not used
                ((SwitchProvider) this.second).get();

                return new FirebaseEventTracker(instance, null);
            default:
                ChargingStationsRepository chargingStationsRepository = (ChargingStationsRepository) this.first.get();
                ErrorHandler errorHandler = (ErrorHandler) this.second.get();

                return new UpdateSyviTroUseCase(chargingStationsRepository, errorHandler);
        }
    }

    public AnalyticsFactory(InstanceProvider analyticsProvider, Provider provider, int kind) {
        this.kind = kind;
        this.first = analyticsProvider;
        this.second = provider;
    }
}
