package app.di.modules;

public final class SecondModuleProvider implements qs.b_2 {
    @Override
    public final Object get() {
        // The extra mappers are created and discarded; only the summary mapper is returned.
        new OrderStatusMapper();
        new ProductQuantityMapper();
        new LineItemMapper();
        new AddressMapper();
        return new OrderSummaryMapper();
    }
}
