package app.injection;

import dagger.android.AndroidInjector;
import javax.inject.Provider;

/**
 * SplashActivity's entry in the app's injector map: each get() hands out a new injector factory
 * over the app component (the container, which wires this entry with itself).
 */
public final class ContainerInterceptor implements Provider<AndroidInjector.Factory> {
    public final AppComponent component;

    public ContainerInterceptor(AppComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector.Factory get() {
        return new SplashActivityInjectorFactory(component);
    }
}
