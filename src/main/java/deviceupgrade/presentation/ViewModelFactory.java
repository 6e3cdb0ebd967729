/*
 * Creates a DeviceTradeInViewModel for a given trade-in and string by calling get on every
 * provider held in TradeInDependencies at that moment and passing the results to the constructor
 * in its fixed order. A new FilterTradeInOptionsUseCase is made directly for each view model, and
 * the initial screen state comes from StepStateProvider, which builds a fresh one per call.
 */
package deviceupgrade.presentation;

import app.deviceupgrade.usecase.CacheTradeInUseCase;
import app.deviceupgrade.usecase.DeleteTradeInUseCase;
import app.deviceupgrade.usecase.FilterTradeInOptionsUseCase;
import app.deviceupgrade.usecase.LoadTradeInUseCase;
import app.deviceupgrade.usecase.RefreshTradeInUseCase;
import app.deviceupgrade.usecase.SaveTradeInUseCase;
import app.deviceupgrade.usecase.SyncTradeInUseCase;
import app.di2.ImageUrlBuilder;
import app.mapping2.BrandMapper;
import app.mapping2.SectionMapper;

import eu.telmetix.shop.deviceupgrade.domain.models.DeviceTradeIn;

public final class ViewModelFactory implements DeviceTradeInViewModel.DeviceTradeInViewModelFactory {
    public final TradeInDependencies dependencies;

    public ViewModelFactory(TradeInDependencies tradeInDependencies) {
        this.dependencies = tradeInDependencies;
    }

    @Override // deviceupgrade.presentation.DeviceTradeInViewModel.DeviceTradeInViewModelFactory
    public final DeviceTradeInViewModel create(DeviceTradeIn deviceTradeIn, String str) {
        // Several results are cast, including the one from localeProvider to ImageUrlBuilder and
        // those from validator and mapper to the two mappers, so a provider of another type fails
        // here with ClassCastException.
        return new DeviceTradeInViewModel(deviceTradeIn, str, (LoadTradeInUseCase) this.dependencies.loadUseCase.get(), (SaveTradeInUseCase) this.dependencies.saveUseCase.get(), (DeleteTradeInUseCase) this.dependencies.deleteUseCase.get(), (RefreshTradeInUseCase) this.dependencies.refreshUseCase.get(), (CacheTradeInUseCase) this.dependencies.cacheUseCase.get(), (SyncTradeInUseCase) this.dependencies.syncUseCase.get(), new FilterTradeInOptionsUseCase(), this.dependencies.idProvider.get(), this.dependencies.priceFormatterProvider.get(), (ImageUrlBuilder) this.dependencies.localeProvider.get(), (BrandMapper) this.dependencies.validator.get(), (SectionMapper) this.dependencies.mapper.get(), (DeviceUpgradeInitialScreenState) this.dependencies.stateProvider.get(), this.dependencies.dispatcher.get());
    }
}
