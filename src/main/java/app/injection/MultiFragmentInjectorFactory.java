/*
 * Builds the injector for one of two fragment kinds, chosen by the type value fixed at
 * construction. This lets a single class serve both fragments when instances are built with
 * different type values.
 */
package app.injection;

import dagger.android.AndroidInjector;
import eu.telmetix.shop.augmentedreality.loading.ArLoadingFragment;
import eu.telmetix.shop.producthub.presentation.RenbeBexFragment;

public final class MultiFragmentInjectorFactory implements AndroidInjector.Factory {

    /**
     * Read on every create call, but set only in the constructor, so one instance always handles
     * the same fragment kind.
     */
    public final int type;
    public final AppContainer appComponent;
    public final AppComponent activityComponent;

    public MultiFragmentInjectorFactory(AppContainer appComponent, AppComponent activityComponent, int type) {
        this.type = type;
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public final AndroidInjector create(Object fragment) {
        // Type 0 builds the AR loading injector, any other type the support hub injector
        switch (type) {
            case 0: {
                ArLoadingFragment fragment2 = (ArLoadingFragment) fragment;
                fragment2.getClass();
                // Only the AR loading injector receives the fragment itself, which it keeps to
                // bind events later.
                return new ArLoadingFragmentInjector(appComponent, activityComponent, fragment2);
            }
            default: {
                // A mismatched pairing fails here with ClassCastException. For example, type 1
                // given an ArLoadingFragment reaches this cast and throws.
                RenbeBexFragment fragment1 = (RenbeBexFragment) fragment;
                fragment1.getClass();
                return new RenbeBexFragmentInjector(appComponent, activityComponent);
            }
        }
    }
}
