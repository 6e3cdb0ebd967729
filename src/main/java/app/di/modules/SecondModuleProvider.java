/*
 * Each get call returns a newly built OrderSummaryMapper.
 */
package app.di.modules;

import dagger.internal.Factory;

public final class SecondModuleProvider implements Factory {
    @Override
    public final Object get() {
        new OrderStatusMapper();
        new ProductQuantityMapper();
        new LineItemMapper();
        new AddressMapper();
        return new OrderSummaryMapper();
    }
}
