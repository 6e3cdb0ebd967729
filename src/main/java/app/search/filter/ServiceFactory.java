/*
 * Builds one of two mapper objects on each get, chosen by the type code. Code 0 pairs the first
 * provider's value with a string resolver from the second into a FilterStateMapper. Any other code
 * pairs a price-and-stock mapper factory with a price-and-stock view-state mapper into
 * ProductBlockStatesMappers. Both providers are read on every call, and their runtime classes must
 * match the code, or the casts fail.
 */
package app.search.filter;

import com.google.android.gms.internal.ads.rs1;

import app.common2.StringResolver;
import app.product.mapping.PriceAndStockMapperFactory;
import app.product.mapping.PriceAndStockMapperFactoryProvider;
import app.product.mapping.PriceAndStockViewStateMapper;
import app.product.mapping.ProductBlockStatesMappers;
import app.setup.ISetup;
import app.stock.PriceAndStockViewStateMapperProvider;

import eu.telmetix.shop.search.filter.FilterStateMapper;

import provider.InstanceProvider;
import provider.Provider;

public final class ServiceFactory implements InstanceProvider {
    public final int type;
    public final InstanceProvider first;
    public final Provider second;

    /**
     * The type code is the last constructor argument, yet it decides how first and second are cast
     * and read.
     */
    public ServiceFactory(InstanceProvider first, InstanceProvider second, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        switch (this.type) {
            case 0:
                {
                    rs1 priceFormatter = (rs1) ((ISetup) this.first).get();
                    StringResolver stringResolver = (StringResolver) this.second.get();
                    return new FilterStateMapper(priceFormatter, stringResolver);
                }
            default:
                {
                    PriceAndStockMapperFactory priceAndStockMapperFactory = (PriceAndStockMapperFactory) ((PriceAndStockMapperFactoryProvider) this.first).get();
                    PriceAndStockViewStateMapper priceAndStockViewStateMapper = (PriceAndStockViewStateMapper) ((PriceAndStockViewStateMapperProvider) this.second).get();
                    return new ProductBlockStatesMappers(priceAndStockMapperFactory, priceAndStockViewStateMapper);
                }
        }
    }
}
