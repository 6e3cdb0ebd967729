/*
 * Provider that builds one of two objects from three other providers, chosen by which constructor
 * created it. The four-argument constructor sets variant 0, and get then returns a new
 * ApiRepository. The three-argument constructor sets variant 1, and get returns a new
 * OrderViewStateMapper from a date formatter, an image URL builder and a currency formatter.
 * Nothing is cached, so every get call asks each provider again.
 */
package app.wiring;

import api.ApiConfig;
import api.ApiRepository;
import binding.BindingContext;
import kotlin.jvm.internal.Intrinsics;
import currency.CurrencyFormatter;
import app.datetime.DateFormatter;
import handlers.HandlerProvider;
import app.di2.ImageUrlBuilder;
import imaging.ImageUrlBuilderProvider;
import insights.ConfigProvider;
import app.locale.factory.ContextLocaleFactory;
import app.di5.ScreenProvider;
import app.di5.SecondChanceProductDataMapper;
import app.provider2.ContentProviderFactory;
import app.provider2.OperationExecutor;
import app.order4.OrderViewStateMapper;
import provider.InstanceProvider;
import provider.Provider;

public final class ServiceFactory implements InstanceProvider {
  private final int variant;

  private final Provider secondProvider;

  private final Provider firstProvider;

  private final Provider thirdProvider;

  public ServiceFactory(BindingContext viewBindingHost, ConfigProvider configManager, ContentProviderFactory operationExecutor, ScreenProvider binaryDataDecoder) {
    this.variant = 0;
    // The field names do not follow argument order: the config source goes into secondProvider and
    // the executor source into firstProvider, and get reads them that way.
    this.secondProvider = configManager;
    this.firstProvider = operationExecutor;
    this.thirdProvider = binaryDataDecoder;
  }

  public ServiceFactory(ContextLocaleFactory localeProvider, ImageUrlBuilderProvider imageUrlBuilderProvider, HandlerProvider currencyFormatterProvider) {
    this.variant = 1;
    this.firstProvider = localeProvider;
    this.secondProvider = imageUrlBuilderProvider;
    this.thirdProvider = currencyFormatterProvider;
  }

  @Override // provider.InstanceProvider
  public final Object get() {
    switch (this.variant) {
      case 0: {
        // The casts to ConfigProvider and ScreenProvider rely on this instance coming from the
        // four-argument constructor.
        ApiConfig config = (ApiConfig) ((ConfigProvider) this.secondProvider).get();
        OperationExecutor operationExecutor = (OperationExecutor) this.firstProvider.get();
        SecondChanceProductDataMapper binaryDataDecoder = (SecondChanceProductDataMapper) ((ScreenProvider) this.thirdProvider).get();
        // A null executor throws here; the config and mapper are passed on unchecked.
        Intrinsics.checkNotNull(operationExecutor, "operationExecutor");
        return new ApiRepository(config, operationExecutor, binaryDataDecoder);
      }
      default: {
        // firstProvider was set here from the ContextLocaleFactory argument, and its result must
        // be a DateFormatter for this cast to hold.
        DateFormatter dateFormatter = (DateFormatter) this.firstProvider.get();
        ImageUrlBuilder imageUrlBuilder = (ImageUrlBuilder) this.secondProvider.get();
        CurrencyFormatter currencyFormatter = (CurrencyFormatter) this.thirdProvider.get();
        return new OrderViewStateMapper(dateFormatter, imageUrlBuilder, currencyFormatter);
      }
    }
  }
}
