/*
 * Each get call returns a newly built OrderDetailMapper.
 */
package app.di.modules;

import dagger.internal.Factory;

public final class FirstModuleProvider implements Factory {
    @Override
    public final Object get() {
        new OrderStatusMapper();
        new ProductQuantityMapper();
        new LineItemMapper();
        new AddressMapper();
        return new OrderDetailMapper();
    }
}
