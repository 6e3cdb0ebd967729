/*
 * Collects the factories and providers that ViewModelFactory reads on each create call to build a
 * DeviceTradeInViewModel. Six are use-case factories; the rest supply a tracker, a currency
 * formatter, an image URL builder, a brand mapper, a section mapper, the initial screen state and
 * a logger. The constructor only stores them, so nothing is created until a view model is built.
 */
package deviceupgrade.presentation;

import app.apollo.query.BrandMapperFactory;
import app.configurator2.LoggerProvider;
import app.deviceupgrade.usecase.CacheTradeInUseCaseFactory;
import app.deviceupgrade.usecase.DeleteTradeInUseCaseFactory;
import app.deviceupgrade.usecase.LoadTradeInUseCaseFactory;
import app.deviceupgrade.usecase.RefreshTradeInUseCaseFactory;
import app.deviceupgrade.usecase.SaveTradeInUseCaseFactory;
import app.deviceupgrade.usecase.SyncTradeInUseCaseFactory;
import app.services.AppServiceProvider;
import app.userproperty.handlers.SectionMapperFactory;

import formatting.CurrencyFormatterFactory;

import javax.inject.Provider;
import logging.Logger;

import pricing.CurrencyFormatter;

import tracking.DeviceUpgradeTracker;
import tracking.DeviceUpgradeTrackerFactory;

public final class TradeInDependencies {
    public final CacheTradeInUseCaseFactory cacheUseCase;
    /**
     * Holds the tracker provider, cast from the tracker factory.
     */
    public final Provider<DeviceUpgradeTracker> idProvider;
    public final DeleteTradeInUseCaseFactory deleteUseCase;
    /**
     * Supplies the Logger handed to each view model.
     */
    public final Provider<Logger> dispatcher;
    public final LoadTradeInUseCaseFactory loadUseCase;
    /**
     * ViewModelFactory casts what this returns to ImageUrlBuilder.
     */
    public final AppServiceProvider localeProvider;
    public final SectionMapperFactory mapper;
    public final Provider<CurrencyFormatter> priceFormatterProvider;
    public final RefreshTradeInUseCaseFactory refreshUseCase;
    public final SaveTradeInUseCaseFactory saveUseCase;
    public final StepStateProvider stateProvider;
    public final SyncTradeInUseCaseFactory syncUseCase;
    /**
     * Supplies the BrandMapper; ViewModelFactory casts its result.
     */
    public final BrandMapperFactory validator;

    public TradeInDependencies(LoadTradeInUseCaseFactory loadTradeInUseCaseFactory, SaveTradeInUseCaseFactory saveTradeInUseCaseFactory, DeleteTradeInUseCaseFactory deleteTradeInUseCaseFactory, RefreshTradeInUseCaseFactory refreshTradeInUseCaseFactory, CacheTradeInUseCaseFactory cacheTradeInUseCaseFactory, SyncTradeInUseCaseFactory syncTradeInUseCaseFactory, DeviceUpgradeTrackerFactory trackerFactory, CurrencyFormatterFactory currencyFormatterFactory, AppServiceProvider appServiceProvider, BrandMapperFactory brandMapperFactory, SectionMapperFactory sectionMapperFactory, StepStateProvider stateProvider, LoggerProvider loggerProvider) {
        this.loadUseCase = loadTradeInUseCaseFactory;
        this.saveUseCase = saveTradeInUseCaseFactory;
        this.deleteUseCase = deleteTradeInUseCaseFactory;
        this.refreshUseCase = refreshTradeInUseCaseFactory;
        this.cacheUseCase = cacheTradeInUseCaseFactory;
        this.syncUseCase = syncTradeInUseCaseFactory;
        // Double cast through raw Provider: the type argument is unchecked, so the factory only
        // has to be a Provider, and a value of another type would only fail where a caller uses it
        // as a DeviceUpgradeTracker.
        this.idProvider = (Provider<DeviceUpgradeTracker>) (Provider) trackerFactory;
        this.priceFormatterProvider = currencyFormatterFactory;
        this.localeProvider = appServiceProvider;
        this.validator = brandMapperFactory;
        this.mapper = sectionMapperFactory;
        this.stateProvider = stateProvider;
        this.dispatcher = loggerProvider;
    }
}
