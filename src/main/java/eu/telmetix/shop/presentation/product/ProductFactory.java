/*
 * Builds a ProductViewModel from six caller arguments, thirty-two provider values and two objects
 * constructed in place, forty constructor arguments in all. Each create call reads every provider
 * afresh, so one factory can serve many product screens, each with its own set of values.
 */
package eu.telmetix.shop.presentation.product;

import eu.telmetix.designsystem.atoms.button.ButtonStateMapper;
import app.product.navigation.ProductBlocksHandler;
import productnavigation.ProductNavigationDependencies;
import productpage.ProductPageHolder;

/**
 * Creates {@link ProductViewModel} instances, combining the assisted arguments with injected dependencies.
 */
public final class ProductFactory implements ProductViewModel.ProductViewModelFactoryHolder {
  /**
   * Set once in the constructor; a null bundle makes create throw NullPointerException on its
   * first provider access.
   */
  public final ProductNavigationDependencies dependencies;

  public ProductFactory(ProductNavigationDependencies dependencies) {
    this.dependencies = dependencies;
  }

  /**
   * productId and origin are both Strings, and isDeepLink, isPreview and isEmbedded are three
   * adjacent booleans, so any reordering here or at a call site still compiles but swaps their
   * meaning.
   */
  @Override
  public ProductViewModel create(String productId, String origin, boolean isDeepLink, boolean isPreview, boolean isEmbedded,
      ProductBlocksHandler blocksHandler) {
    // ButtonStateMapper and ProductPageHolder are created new on every call instead of being read
    // from the bundle, so no two view models share them; all other values follow the constructor's
    // parameter order exactly.
    return new ProductViewModel(productId, origin, isDeepLink, isPreview, isEmbedded, blocksHandler, dependencies.trackerProvider.get(), dependencies.loggerProvider.get(), dependencies.subscribeToStockNotificationEmailProvider.get(), dependencies.comparisonStoreProvider.get(), dependencies.registerProductViewProvider.get(), dependencies.repositoryHolderProvider.get(), dependencies.cartUseCaseProvider.get(), dependencies.productNavigationCommandProvider.get(), dependencies.productLinkBuilderProvider.get(), dependencies.stringResolverProvider.get(), new ButtonStateMapper(), dependencies.metricReporterProvider.get(), dependencies.accessoryCompatibilityHolderProvider.get(), dependencies.localeManagerProvider.get(), dependencies.productDetailsMapperProvider.get(), dependencies.postalCodeStoreProvider.get(), dependencies.loadProductUseCaseProvider.get(), dependencies.getProductScreenProvider.get(), dependencies.getAccountInformationUseCaseProvider.get(), dependencies.featureFlagProvider.get(), dependencies.fetchTradeInValueUseCaseProvider.get(), dependencies.clearTradeInUseCaseProvider.get(), dependencies.tradeInPriceHolderProvider.get(), dependencies.tradeInDetailsHolderProvider.get(), dependencies.moneyFormatterProvider.get(), dependencies.priceViewModelMapperProvider.get(), dependencies.addSubscriptionToCartProvider.get(), new ProductPageHolder(), dependencies.viewStateMarkerProvider.get(), dependencies.viewEffectMarkerProvider.get(), dependencies.dataHolderProvider.get(), dependencies.stateStoreProvider.get(), dependencies.serviceHolderProvider.get(), dependencies.longKeyStoreProvider.get());
  }
}
