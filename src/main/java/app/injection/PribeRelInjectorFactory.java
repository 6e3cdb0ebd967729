/*
 * Checks that create() receives a PribeRelFragment, then returns a new PribeRelFragmentInjector
 * holding only the activity component. The app component passed to the constructor is not stored.
 */
package app.injection;

import dagger.android.AndroidInjector;

import eu.telmetix.shop.presentation.product.priberel.PribeRelFragment;

public final class PribeRelInjectorFactory implements AndroidInjector.Factory {

    public final ActivityComponent module;

    @Override
    public final AndroidInjector create(Object obj) {
        ((PribeRelFragment) obj).getClass();
        return new PribeRelFragmentInjector(this.module);
    }

    public PribeRelInjectorFactory(AppComponent appComponent, ActivityComponent activityComponent) {
        this.module = activityComponent;
    }
}
