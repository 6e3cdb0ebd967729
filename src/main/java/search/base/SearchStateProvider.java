/*
 * Dagger factory that builds a SearchViewModel from nineteen dependencies. The constructor only
 * stores the providers. Each get call asks every provider once, in field order, and passes the
 * results to a new SearchViewModel. Nothing is cached here, so whether instances are shared
 * depends on what each provider returns.
 */
package search.base;

import app.account.GetAccountInformationUseCase;
import app.analytics6.Tracker;
import analytics.TrackerProvider;
import app.search.bridge.SearchRepositoryProvider;
import cart.CartStateProvider;
import com.google.android.gms.internal.ads.y52;
import comparison.ComparisonRepository;
import config.SearchConfigProvider;
import app.configurator2.LoggerProvider;
import app.di2.SwitchFactory;
import app.featureflag.FeatureFlagProvider;
import dagger.internal.Factory;
import filters.FilterRepository;
import javax.inject.Provider;
import logging.Logger;
import app.home.MetricReporter;
import metricsmodule.MetricReporterProvider;
import app.navigation2.GetNavigationTypeByGetSearchRedirectUseCase;
import app.navigation2.GetNavigationTypeBySiteMapNodeByRelativeUrlUseCase;
import navigation.SearchRedirectNavigationProvider;
import navigation.SiteMapNavigationProvider;
import provision.SearchUseCaseProvider;
import app.quincy2.DirectPurchaseInstructionsEnabled;
import purchase.DirectPurchaseInstructionsProvider;
import app.secondchance2.BelneZaProvider;
import app.secondchance2.ProductCompareState;
import session.Session;
import sessionmodule.SessionProvider;
import usecase.SearchUseCase;
import wishlist.GetWishListProductsProvider;
import app.di.providers3.GetWishListProductsUseCase;
import wishlist.UpdateWishListProductProvider;
import app.di.providers3.UpdateWishListProductUseCase;

public final class SearchStateProvider implements Factory {
    /**
     * A raw Factory whose result is cast to BaseSearchViewState in get, so a wrong type only shows
     * up there as ClassCastException.
     */
    public final Factory summary;
    public final Provider<FilterRepository> servicesProvider;
    public final Provider<ComparisonRepository> comparison;
    /**
     * Several fields keep their concrete provider class, and their results are cast in get; a
     * mismatch fails at runtime, not at compile time.
     */
    public final BelneZaProvider bannerProvider;
    public final Provider<Logger> boosterProvider;
    public final SearchRepositoryProvider settingsProvider;
    public final SearchUseCaseProvider tracingProvider;
    public final Provider<Tracker> localeProvider;
    public final Provider<Session> sessionProvider;
    public final Provider<GetAccountInformationUseCase> resourceProvider;
    public final SearchConfigProvider translationProvider;
    public final DirectPurchaseInstructionsProvider queryBuilder;
    public final SearchRedirectNavigationProvider navigationProvider;
    public final SiteMapNavigationProvider imageLoader;
    public final Provider<GetWishListProductsUseCase> pageProvider;
    public final UpdateWishListProductProvider details;
    public final Provider<FeatureFlagProvider> featureProvider;
    public final CartStateProvider compareState;
    public final Provider<MetricReporter> metricReporterProvider;

    public SearchStateProvider(Factory summary, Provider servicesProvider, Provider comparison, BelneZaProvider bannerProvider, LoggerProvider boosterProvider, SearchRepositoryProvider settingsProvider, SearchUseCaseProvider tracingProvider, TrackerProvider localeProvider, SessionProvider sessionProvider, SwitchFactory resourceProvider, SearchConfigProvider translationProvider, DirectPurchaseInstructionsProvider queryBuilder, SearchRedirectNavigationProvider navigationProvider, SiteMapNavigationProvider imageLoader, GetWishListProductsProvider pageProvider, UpdateWishListProductProvider details, Provider featureProvider, CartStateProvider compareState, MetricReporterProvider metricReporterProvider) {
        this.summary = summary;
        this.servicesProvider = servicesProvider;
        this.comparison = comparison;
        this.bannerProvider = bannerProvider;
        this.boosterProvider = boosterProvider;
        this.settingsProvider = settingsProvider;
        this.tracingProvider = tracingProvider;
        // The unchecked cast through raw Provider lets TrackerProvider be stored as
        // Provider<Tracker>; the element type is only checked when get's result is assigned to
        // Tracker.
        this.localeProvider = (Provider<Tracker>) (Provider) localeProvider;
        this.sessionProvider = sessionProvider;
        this.resourceProvider = resourceProvider;
        this.translationProvider = translationProvider;
        this.queryBuilder = queryBuilder;
        this.navigationProvider = navigationProvider;
        this.imageLoader = imageLoader;
        this.pageProvider = pageProvider;
        this.details = details;
        this.featureProvider = featureProvider;
        this.compareState = compareState;
        this.metricReporterProvider = metricReporterProvider;
    }

    @Override
    public final Object get() {
        // Every dependency is fetched again on each call, so two calls give two separate view
        // models.
        BaseSearchViewState baseSearchViewState = (BaseSearchViewState) this.summary.get();
        FilterRepository filterRepository = this.servicesProvider.get();
        ComparisonRepository comparisonRepository = this.comparison.get();
        ProductCompareState productCompareState = (ProductCompareState) this.bannerProvider.get();
        Logger logger = this.boosterProvider.get();
        // The two SearchUseCase values come from different providers; their order must match
        // SearchViewModel's constructor, because swapping them still compiles.
        SearchUseCase searchUseCase = (SearchUseCase) this.settingsProvider.get();
        SearchUseCase searchUseCase2 = (SearchUseCase) this.tracingProvider.get();
        Tracker tracker = this.localeProvider.get();
        Session session = this.sessionProvider.get();
        GetAccountInformationUseCase getAccountInformationUseCase = this.resourceProvider.get();
        y52 y52Var = (y52) this.translationProvider.get();
        DirectPurchaseInstructionsEnabled directPurchaseInstructionsEnabled = (DirectPurchaseInstructionsEnabled) this.queryBuilder.get();
        GetNavigationTypeByGetSearchRedirectUseCase getNavigationTypeByGetSearchRedirectUseCase = (GetNavigationTypeByGetSearchRedirectUseCase) this.navigationProvider.get();
        GetNavigationTypeBySiteMapNodeByRelativeUrlUseCase getNavigationTypeBySiteMapNodeByRelativeUrlUseCase = (GetNavigationTypeBySiteMapNodeByRelativeUrlUseCase) this.imageLoader.get();
        GetWishListProductsUseCase getWishListProductsUseCase = this.pageProvider.get();
        UpdateWishListProductUseCase updateWishListProductUseCase = (UpdateWishListProductUseCase) this.details.get();
        FeatureFlagProvider featureFlagProvider = this.featureProvider.get();
        // The value from compareState is cast to h0.d_2 and forwarded unchanged.
        h0.d_2 repositoryHolder = (h0.d_2) this.compareState.get();

        MetricReporter metricReporter = this.metricReporterProvider.get();

        // The argument order mirrors the locals above, so any change to SearchViewModel's
        // parameter list must be copied here.
        return new SearchViewModel(baseSearchViewState, filterRepository, comparisonRepository, productCompareState, logger, searchUseCase, searchUseCase2, tracker, session, getAccountInformationUseCase, y52Var, directPurchaseInstructionsEnabled, getNavigationTypeByGetSearchRedirectUseCase, getNavigationTypeBySiteMapNodeByRelativeUrlUseCase, getWishListProductsUseCase, updateWishListProductUseCase, featureFlagProvider, repositoryHolder, metricReporter);
    }

}
