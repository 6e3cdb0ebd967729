package app.injection;

import dagger.android.AndroidInjector;
import javax.inject.Provider;

/**
 * VideoActivity's entry in the app's injector map: each get() hands out a new injector factory.
 */
public final class RequestHelper implements Provider<AndroidInjector.Factory> {
    @Override
    public AndroidInjector.Factory get() {
        return new VideoActivitySubcomponentFactory();
    }
}
