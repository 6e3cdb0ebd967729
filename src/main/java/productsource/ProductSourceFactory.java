package productsource;

import app.factories4.SwitchingFactory;
import app.provider2.ContentProviderFactory;
import indexing.IndexedProviderFactory;
import navigationactions.NavigationActionFactory;
import productindex.ProductIndexFactory;
import productmappers.ImageMapper;
import productmappers.PriceMapper;
import productmappers.StockMapper;
import repository.RepositoryFactory;

/**
 * Holds the product config, the product fetcher factory, the indexed provider, the repository
 * factory, the navigation action factory, the switching source, the product index factory, the
 * price mapper, the content provider factory, the stock mapper and the image mapper that the
 * container wires into it.
 */
public final class ProductSourceFactory {
    public final ProductModule productConfig;
    public final ProductFetcherFactory productFetcherFactory;
    public final IndexedProviderFactory indexedProvider;
    public final RepositoryFactory repositoryFactory;
    public final NavigationActionFactory navigationActionFactory;
    public final SwitchingFactory switchingSource;
    public final ProductIndexFactory productIndexFactory;
    public final PriceMapper priceMapper;
    public final ContentProviderFactory contentProviderFactory;
    public final StockMapper stockMapper;
    public final ImageMapper imageMapper;

    public ProductSourceFactory(ProductModule productConfig, ProductFetcherFactory productFetcherFactory, IndexedProviderFactory indexedProvider, RepositoryFactory repositoryFactory, NavigationActionFactory navigationActionFactory, SwitchingFactory switchingSource, ProductIndexFactory productIndexFactory, PriceMapper priceMapper, ContentProviderFactory contentProviderFactory, StockMapper stockMapper, ImageMapper imageMapper) {
        this.productConfig = productConfig;
        this.productFetcherFactory = productFetcherFactory;
        this.indexedProvider = indexedProvider;
        this.repositoryFactory = repositoryFactory;
        this.navigationActionFactory = navigationActionFactory;
        this.switchingSource = switchingSource;
        this.productIndexFactory = productIndexFactory;
        this.priceMapper = priceMapper;
        this.contentProviderFactory = contentProviderFactory;
        this.stockMapper = stockMapper;
        this.imageMapper = imageMapper;
    }
}
