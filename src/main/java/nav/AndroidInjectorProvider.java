package nav;

import dagger.android.AndroidInjector;

/**
 * Implemented by the application class so activities can obtain the injector that populates their
 * dependencies.
 */
public interface AndroidInjectorProvider {

    AndroidInjector<Object> androidInjector();
}
