package app.injection;

import dagger.android.AndroidInjector;
import javax.inject.Provider;

/**
 * AppFirebaseMessagingService's entry in the app's injector map. The service has no injected
 * members, so the injectors it hands out do nothing.
 */
public final class CookieStore implements Provider<AndroidInjector.Factory> {
    @Override
    public AndroidInjector.Factory get() {
        return service -> messagingService -> { };
    }
}
