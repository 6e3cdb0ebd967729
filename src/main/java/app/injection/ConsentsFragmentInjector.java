/*
 * Builds a ConsentsFactoryProvider once from a new ConsentsRepository, a ConsentsLinkProvider and
 * the app's logger provider. On each inject it sets a ConsentsFragment's activity injector and
 * view model factory. The repository combines the activity's feature flags with the app's
 * cmsProvider, and the link provider is built on the activity's pairProvider.
 */
package app.injection;

import consents.ConsentsDependencies;
import consents.ConsentsFactoryProvider;
import consents.ConsentsLinkProvider;
import consents.ConsentsViewModel;
import consentsdata.ConsentsRepository;
import dagger.android.AndroidInjector;
import errorhandling.ErrorHandler;
import eu.telmetix.shop.energy.consents.presentation.ui.ConsentsFragment;
import featureflags.FeatureFlags;
import app.configurator2.LoggerProvider;
import app.analytics6.PairProvider;
import provider.ConstantProvider;
import provider.ValueProvider;

public final class ConsentsFragmentInjector implements AndroidInjector {
  public final ActivityComponent component;
  public final ConstantProvider injector;

  public ConsentsFragmentInjector(AppComponent appComponent, ActivityComponent activityComponent) {
    this.component = activityComponent;
    FeatureFlags featureFlags = activityComponent.featureFlags;
    ValueProvider<ErrorHandler> cmsProvider = appComponent.cmsProvider;
    ConsentsRepository consentsRepository = new ConsentsRepository(featureFlags, cmsProvider);
    PairProvider pairProvider = activityComponent.pairProvider;
    ConsentsLinkProvider consentsLinkProvider = new ConsentsLinkProvider(pairProvider, 0);
    LoggerProvider loggerProvider = appComponent.lazyHolder;
    ConsentsDependencies consentsDependencies = new ConsentsDependencies(consentsRepository, loggerProvider, consentsLinkProvider);
    // Built once here, so each fragment injected by this object receives the value held by
    // injector rather than a new factory.
    ConstantProvider of = ConstantProvider.of(new ConsentsFactoryProvider(consentsDependencies));
    this.injector = of;
  }

  @Override
  public final void inject(Object obj) {
    // An object that is not a ConsentsFragment throws ClassCastException here; a null obj fails on
    // the next line.
    ConsentsFragment consentsFragment = (ConsentsFragment) obj;
    consentsFragment.injector = this.component.activityInjector();
    consentsFragment.viewModelFactory = (ConsentsViewModel.Factory) this.injector.instance;
  }
}
