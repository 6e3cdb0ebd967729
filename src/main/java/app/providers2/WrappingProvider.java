/*
 * Dagger factory that wraps one upstream provider's result in a mapper chosen by kind. Kind 0
 * wraps a ConversationItemMapper in a ConversationItemListMapper, and any other kind wraps a
 * CurrencyFormatter in a ProductPlusMapper.
 */
package app.providers2;

import dagger.internal.Factory;
import javax.inject.Provider;
import product.pricing.ProductPlusMapper;
import currency.CurrencyFormatter;

public final class WrappingProvider implements Factory {
    /**
     * Stored unchecked from rawKind; only 0 is treated specially.
     */
    public final int kind;
    public final Provider innerProvider;

    public WrappingProvider(Factory instance, int rawKind) {
        this.kind = rawKind;
        this.innerProvider = instance;
    }

    @Override
    public final Object get() {
        Object conversationItemListMapper;
        switch (this.kind) {
            case 0:
                // A provider that yields the wrong type fails this cast on get(), not when the
                // factory is built.
                conversationItemListMapper = new ConversationItemListMapper((ConversationItemMapper) this.innerProvider.get());
                break;
            default:
                conversationItemListMapper = new ProductPlusMapper((CurrencyFormatter) this.innerProvider.get());
                break;
        }
        return conversationItemListMapper;
    }
}
