/*
 * Injects a VisitNameFragment with an activity injector and a view model factory built once in the
 * constructor. An image cache provider over the app's quincy repository provider, together with
 * the activity pair provider, forms the x10_2 dependencies that VisitDetailsFactory receives.
 */
package app.injection;

import com.google.android.gms.internal.ads.x10_2;

import dagger.android.AndroidInjector;
import eu.telmetix.shop.instore.quincy.visitname.ui.VisitNameFragment;
import imagecache.ImageCacheProvider;
import app.analytics6.PairProvider;
import provider.InstanceFactory;
import quincy.QuincyRepositoryProvider;
import app.ui.dordelio.VisitDetailsFactory;
import app.ui.dordelio.VisitNameViewModel;

public final class VisitNameMembersInjectorStub implements AndroidInjector {

    public final ActivityComponent activityComponent;
    public final InstanceFactory viewModelFactory;

    public VisitNameMembersInjectorStub(AppComponent appComponent, ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
        QuincyRepositoryProvider quincyRepositoryProvider = appComponent.quincyRepositoryProvider;
        // A new image cache provider is built for each injector object, not taken from a
        // component.
        ImageCacheProvider imageCacheProvider = new ImageCacheProvider(quincyRepositoryProvider, 1);
        PairProvider pairProvider = activityComponent.pairProvider;
        x10_2 dependencies = new x10_2(pairProvider, imageCacheProvider);
        this.viewModelFactory = InstanceFactory.of(new VisitDetailsFactory(dependencies));
    }

    @Override
    public final void inject(Object o) {
        VisitNameFragment fragment = (VisitNameFragment) o;
        fragment.injector = this.activityComponent.createActivityInjector();
        // The shared factory instance is cast to VisitNameViewModel.Factory. If it is another
        // type, inject() throws ClassCastException.
        fragment.viewModelFactory = (VisitNameViewModel.Factory) this.viewModelFactory.instance;
    }
}
