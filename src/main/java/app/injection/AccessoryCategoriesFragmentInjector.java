/*
 * Builds one AccessoryCategoriesFactoryProvider when the injector is constructed, then fills an
 * AccessoryCategoriesFragment's injected fields from it and from the activity component. The
 * constructor takes providers from the app and activity components, wraps two of them in new
 * ProductProvider and AdapterProvider instances, and bundles these into
 * AccessoryCategoriesDependencies. inject only reads stored state.
 */
package app.injection;

import accessories.AccessoryCategoriesDependencies;
import accessories.AccessoryCategoriesFactoryProvider;
import accessories.AccessoryCategoriesViewModel;
import app.adapters.AdapterProvider;
import app.services.AppServiceProvider;
import dagger.android.AndroidInjector;
import eu.telmetix.shop.presentation.product.accessories.categories.ui.AccessoryCategoriesFragment;
import feedback.FeedbackProvider;
import app.configurator2.LoggerProvider;
import app.analytics6.PairProvider;
import products.ProductProvider;
import provider.ConstantProvider;

public final class AccessoryCategoriesFragmentInjector implements AndroidInjector {
  public final ActivityComponent component;
  public final ConstantProvider injector;

  public AccessoryCategoriesFragmentInjector(AppComponent appComponent, ActivityComponent activityComponent) {
    this.component = activityComponent;
    FeedbackProvider feedbackProvider = appComponent.feedbackProvider;
    ProductProvider productProvider = new ProductProvider(feedbackProvider);
    AppServiceProvider appServiceProvider = appComponent.tabPrefs;
    AdapterProvider adapterProvider = new AdapterProvider(appServiceProvider);
    PairProvider pairProvider = activityComponent.pairProvider;
    LoggerProvider loggerProvider = appComponent.lazyHolder;
    // The factory is built once here, so every fragment passed to inject on this injector receives
    // the value held by injector rather than a fresh factory.
    ConstantProvider of = ConstantProvider.of(new AccessoryCategoriesFactoryProvider(new AccessoryCategoriesDependencies(pairProvider, loggerProvider, productProvider, adapterProvider)));
    this.injector = of;
  }

  @Override
  public final void inject(Object obj) {
    // A null obj passes this cast and then fails on the first field write; an object of any other
    // type throws ClassCastException.
    AccessoryCategoriesFragment accessoryCategoriesFragment = (AccessoryCategoriesFragment) obj;
    accessoryCategoriesFragment.injector = this.component.activityInjector();
    accessoryCategoriesFragment.viewModelFactory = (AccessoryCategoriesViewModel.Factory) this.injector.instance;
    // injectorFactory.get() runs on every inject call, and this class keeps no copy of its result.
    accessoryCategoriesFragment.notificationManager = this.component.injectorFactory.get();
  }
}
