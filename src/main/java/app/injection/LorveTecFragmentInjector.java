/*
 * Injects a LorveTecFragment with the component's activity injector and a view model factory. The
 * factory is assembled once in the constructor from a QuincyStoreFactory on the container's client
 * factory, plus the component's tracking helper and config provider. Every fragment this injector
 * serves shares it, and the container itself is not kept.
 */
package app.injection;

import provider.InstanceFactory;

import dagger.android.AndroidInjector;
import eu.telmetix.shop.instore.quincy.lorvetec.ui.LorveTecFragment;
import app.lorvetec.viewmodel.LorveTecViewModel;
import app.lorvetec.viewmodel.VisitDependencies;
import app.lorvetec.viewmodel.VisitDetailsFactory;
import quincy.QuincyStoreFactory;

public final class LorveTecFragmentInjector implements AndroidInjector {
    public final AppComponent component;
    public final InstanceFactory injector;

    public LorveTecFragmentInjector(AppContainer appContainer, AppComponent appComponent) {
        this.component = appComponent;
        this.injector = InstanceFactory.of(new VisitDetailsFactory(new VisitDependencies(
            new QuincyStoreFactory(appContainer.quincyClientFactory),
            appComponent.trackingHelper,
            appComponent.configProvider
        )));
    }

    @Override
    public void inject(Object obj) {
        LorveTecFragment lorveTecFragment = (LorveTecFragment) obj;
        lorveTecFragment.injector = this.component.activityInjector();
        // A held factory of another type fails this cast with ClassCastException.
        lorveTecFragment.viewModelFactory = (LorveTecViewModel.Factory) this.injector.instance;
    }
}
