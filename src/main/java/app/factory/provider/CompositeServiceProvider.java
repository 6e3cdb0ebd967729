/*
 * Builds one of two objects from two injected providers, chosen by the type code fixed at
 * construction. Each get() asks both providers again and casts their results, so nothing is
 * cached. With type 0 the second provider must be a SharedRepositoryProvider; any other provider
 * with that code throws ClassCastException on the first get().
 */
package app.factory.provider;

import app.cart.reactive.SharedRepository;
import app.cart.reactive.SharedRepositoryProvider;

import app.mapper4.ViewStateMapper;

import weltetec.di.WelteTecModule;

import items.ItemRepository;

import provider.InstanceProvider;
import provider.Provider;

import ui.textfield.text.TextSupplier;

public final class CompositeServiceProvider implements InstanceProvider {

    // Selects which of the two objects this provider builds.
    public final int type;
    /**
     * Supplies the first constructor argument of either object: a ViewStateMapper for type 0, an
     * ItemRepository otherwise.
     */
    public final Provider firstProvider;
    public final Provider secondProvider;

    public CompositeServiceProvider(InstanceProvider firstProvider, InstanceProvider secondProvider, int type) {
        this.type = type;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        // Zero builds Content; any other value builds WelteTecModule.
        switch (type) {
            case 0:
                {
                    ViewStateMapper mapper = (ViewStateMapper) firstProvider.get();
                    SharedRepository repository = (SharedRepository) ((SharedRepositoryProvider) secondProvider).get();
                    return new Content(mapper, repository);
                }
            default:
                {
                    ItemRepository itemRepository = (ItemRepository) firstProvider.get();
                    TextSupplier textSupplier = (TextSupplier) secondProvider.get();
                    return new WelteTecModule(itemRepository, textSupplier);
                }
        }
    }
}
