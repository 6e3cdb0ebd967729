/*
 * Creates the injector for a checkout MVI fragment from the application and activity components;
 * the fragment instance is only type-checked and is never passed on.
 */
package app.injection;

import dagger.android.AndroidInjector;
import eu.telmetix.shop.presentation.checkout.mvi.ui.CheckoutMviFragment;

public final class CheckoutMviFragmentInjectorFactory
    implements AndroidInjector.Factory
{
    public final AppComponent appComponent;
    public final ActivityComponent activityComponent;

    public CheckoutMviFragmentInjectorFactory(AppComponent appComponent, ActivityComponent activityComponent)
    {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }

    /**
     * The cast and getClass call reject a null or wrongly typed instance with an exception before
     * any injector is built.
     */
    @Override // dagger.android.AndroidInjector.Factory
    public final AndroidInjector create(Object instance)
    {
        ((CheckoutMviFragment) instance).getClass();
        return new CheckoutMviFragmentInjector(appComponent, activityComponent);
    }
}
