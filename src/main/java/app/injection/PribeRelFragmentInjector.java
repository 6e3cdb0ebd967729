/*
 * Injects a PribeRelFragment with the activity's Android injector and a view model factory. The
 * constructor builds that factory once, from the activity component's routerFactory through
 * FullImageGalleryViewModelProvider, and keeps it in an InstanceFactory wrapper. Each inject call
 * reads that same wrapper and casts its content.
 */
package app.injection;

import provider.InstanceFactory;

import dagger.android.AndroidInjector;
import eu.telmetix.shop.presentation.product.priberel.PribeRelFragment;
import eu.telmetix.shop.presentation.product.priberel.PribeRelViewModel;
import eu.telmetix.shop.presentation.product.priberel.PribeRelViewModelFactory;
import fullimage.FullImageGalleryViewModelProvider;
import routing.RouterFactory;

public final class PribeRelFragmentInjector
    implements AndroidInjector
{
    public final ActivityComponent activityComponent;
    public final InstanceFactory viewModelFactoryProvider;

    public PribeRelFragmentInjector(ActivityComponent activityComponent)
    {
        this.activityComponent = activityComponent;
        RouterFactory routerFactory = activityComponent.routerFactory;
        FullImageGalleryViewModelProvider viewModelProvider = new FullImageGalleryViewModelProvider(routerFactory);
        // Wrapped in InstanceFactory.a for caching, and inject reads the cached value back through .a.
        this.viewModelFactoryProvider =
            InstanceFactory.of(new PribeRelViewModelFactory(viewModelProvider));
    }

    @Override // dagger.android.AndroidInjector
    public final void inject(Object instance)
    {
        // Throws ClassCastException if given anything other than a PribeRelFragment.
        PribeRelFragment fragment = (PribeRelFragment) instance;
        fragment.androidInjector = this.activityComponent.androidInjector();
        // The cast to PribeRelViewModel.Factory happens at injection time, so a type mismatch
        // shows up only when a fragment is injected.
        fragment.viewModelFactory = (PribeRelViewModel.Factory) this.viewModelFactoryProvider.instance;
    }
}
