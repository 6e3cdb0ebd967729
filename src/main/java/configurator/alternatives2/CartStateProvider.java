/*
 * Provider that builds a new ConfiguratorDetailsMappers on each get(). It takes the factory and
 * the CurrencyFormatter that its two upstream providers return at that moment.
 */
package configurator.alternatives2;

public final class CartStateProvider implements provider.InstanceProvider {
    public final blockstate.AlternativesBlockStateFactoryProvider stateProvider;
    public final provider.Provider<currency.CurrencyFormatter> priceProvider;

    public CartStateProvider(blockstate.AlternativesBlockStateFactoryProvider stateProvider,
      pricing.CurrencyFormatterProvider currencyFormatterProvider) {
        this.stateProvider = stateProvider;
        this.priceProvider = currencyFormatterProvider;
    }

    @Override
    public Object get() {
        // The block state provider is untyped here, so a wrong element type fails at this cast
        // with a ClassCastException.
        blockstate.AlternativesBlockStateFactory state = (blockstate.AlternativesBlockStateFactory)this.stateProvider.get();
        currency.CurrencyFormatter currencyFormatter = this.priceProvider.get();
        return new ConfiguratorDetailsMappers(state, currencyFormatter);
    }
}
