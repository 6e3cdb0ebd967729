/*
 * Builds an hb1_2 from a new ConsentRepository, a new ApiClientFactory and the activity's
 * pricingProvider and configProvider, then wraps it once in a PrivacySettingsProvider. On each
 * inject it sets a PrivacySettingsFragment's activity injector and view model factory. The
 * ApiClientFactory pairs the activity's analyticsSettingsFactory with the app's themeProvider, and
 * the repository is built on the activity's wrappingProviderFactory.
 */
package app.injection;

import app.settings.provider.AnalyticsSettingsFactory;
import app.factories.ApiClientFactory;
import app.factories.WrappingProviderFactory;
import com.google.android.gms.internal.ads.hb1_2;
import beldaria.ConfigProvider;
import dagger.android.AndroidInjector;
import eu.telmetix.shop.presentation.gartatec.privacy.ui.PrivacySettingsFragment;
import pricing.PricingProvider;
import consent.EvmeDorProcessor;
import privacy.ConsentRepository;
import privacy.PrivacySettingsProvider;
import provider.ConstantProvider;
import tracking.LorraNoProvider;

public final class PrivacySettingsFragmentInjector implements AndroidInjector {
  public final ActivityComponent component;
  public final ConstantProvider injector;

  public PrivacySettingsFragmentInjector(AppComponent appComponent, ActivityComponent activityComponent) {
    this.component = activityComponent;
    WrappingProviderFactory wrappingProviderFactory = activityComponent.wrappingProviderFactory;
    ConsentRepository consentRepository = new ConsentRepository(wrappingProviderFactory);
    AnalyticsSettingsFactory analyticsSettingsFactory = activityComponent.analyticsSettingsFactory;
    LorraNoProvider lorraNoProvider = appComponent.themeProvider;
    ApiClientFactory apiClientFactory = new ApiClientFactory(analyticsSettingsFactory, lorraNoProvider);
    PricingProvider pricingProvider = activityComponent.pricingProvider;
    ConfigProvider configProvider = activityComponent.configProvider;
    hb1_2 privacySettingsPresenter = new hb1_2(consentRepository, apiClientFactory, pricingProvider, configProvider);
    // Built once, so every fragment injected through this object receives the value held by
    // injector.
    ConstantProvider of = ConstantProvider.of(new PrivacySettingsProvider(privacySettingsPresenter));
    this.injector = of;
  }

  @Override
  public final void inject(Object obj) {
    // A null obj passes this cast and fails on the next line.
    PrivacySettingsFragment privacySettingsFragment = (PrivacySettingsFragment) obj;
    privacySettingsFragment.injector = this.component.activityInjector();
    // The held value is cast to EvmeDorProcessor.Factory, and a value of another type throws
    // ClassCastException.
    privacySettingsFragment.viewModelFactory = (EvmeDorProcessor.Factory) this.injector.instance;
  }
}
