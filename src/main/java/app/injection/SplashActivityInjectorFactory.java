/*
 * Hands out a new SplashActivityInjector built from the application component each time create
 * receives a SplashActivity.
 */
package app.injection;

import dagger.android.AndroidInjector;
import eu.telmetix.shop.presentation.splash.SplashActivity;

public final class SplashActivityInjectorFactory
    implements AndroidInjector.Factory
{
    public final AppComponent appComponent;

    public SplashActivityInjectorFactory(AppComponent appComponent)
    {
        this.appComponent = appComponent;
    }

    /**
     * The instance is only checked: a null or non-SplashActivity argument throws, and it is not
     * passed to the injector.
     */
    @Override // dagger.android.AndroidInjector.Factory
    public final AndroidInjector create(Object instance)
    {
        ((SplashActivity) instance).getClass();
        return new SplashActivityInjector(appComponent);
    }
}
