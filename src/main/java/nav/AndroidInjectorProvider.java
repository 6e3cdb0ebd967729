package nav;

import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;

/**
 * Implemented by the application class so activities can obtain the injector that populates their
 * dependencies. It is Dagger's HasAndroidInjector, so Dagger's own injection finds it too.
 */
public interface AndroidInjectorProvider extends HasAndroidInjector {

    @Override
    AndroidInjector<Object> androidInjector();
}
