/*
 * Creates a CollectionSheetInjector for each fragment and assembles its view model factory from
 * container and component providers. The chain starts at the container's config factory and runs
 * through a switch provider, a multi provider, a data provider and a wrapper. It then joins the
 * tab preferences in a formatter provider. That formatter, a locale provider on the component's
 * maps repository and the news repository meet in the selection dependencies.
 */
package app.injection;

import provider.InstanceFactory;

import collectionapi.ConfigFactory;
import collectionlocale.LocaleProvider;
import app.collection.presentation.MultiProvider;
import app.collection.presentation.ProviderWrapper;
import collectionrepo.SwitchProvider;
import app.collectionservice.di.CollectionServiceProvider;
import app.selection3.FormatterProvider;
import app.selection3.SelectionDependencies;
import app.selection3.SelectionFactory;
import collectionswitch.CollectionSwitchProvider;
import dagger.android.AndroidInjector;
import datasource.DataProvider;
import eu.telmetix.shop.collections.product.ui.CollectionBottomSheetDialogFragment;
import locale.LocaleHolder;

public final class CollectionSheetInjectorFactory implements AndroidInjector.Factory {
    public final AppContainer appContainer;
    public final AppComponent appComponent;

    public CollectionSheetInjectorFactory(AppContainer appContainer, AppComponent appComponent) {
        this.appContainer = appContainer;
        this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector create(Object obj) {
        ((CollectionBottomSheetDialogFragment) obj).getClass();
        CollectionSheetInjector collectionSheetInjector = new CollectionSheetInjector();
        AppContainer appContainer = this.appContainer;
        ConfigFactory configFactory = appContainer.configFactory;
        // The same config factory feeds both this switch provider and the multi provider on the
        // next line.
        SwitchProvider switchProvider = new SwitchProvider(configFactory, 0);
        MultiProvider multiProvider = new MultiProvider(switchProvider, configFactory, 0);
        DataProvider dataProvider = new DataProvider(multiProvider, 2);
        ProviderWrapper providerWrapper = new ProviderWrapper(dataProvider);
        LocaleHolder localeHolder = appContainer.tabPrefs;
        FormatterProvider formatterProvider = new FormatterProvider(providerWrapper, localeHolder);
        AppComponent appComponent = this.appComponent;
        CollectionServiceProvider collectionServiceProvider = appComponent.mapsRepository;
        LocaleProvider localeProvider = new LocaleProvider(collectionServiceProvider);
        CollectionSwitchProvider switchProvider2 = appComponent.newsRepository;
        SelectionDependencies selectionDependencies = new SelectionDependencies(formatterProvider, localeProvider, switchProvider2);
        // This assignment must happen before returning, because the injector's inject reads
        // provider and has no other source for it.
        collectionSheetInjector.provider = InstanceFactory.of(new SelectionFactory(selectionDependencies));
        return collectionSheetInjector;
    }
}
