package app.di.modules;

public final class FirstModuleProvider implements qs.b_2 {
    @Override
    public final Object get() {
        // These mappers are created and discarded; only the detail mapper is returned.
        new OrderStatusMapper();
        new ProductQuantityMapper();
        new LineItemMapper();
        new AddressMapper();
        return new OrderDetailMapper();
    }
}
