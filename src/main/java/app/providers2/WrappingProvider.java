package app.providers2;

import product.pricing.ProductPlusMapper;
import currency.CurrencyFormatter;

/**
 * The caller's rawKind selects the product: 0 gives a conversation list mapper and any other value
 * gives a product price mapper.
 */
public final class WrappingProvider implements qs.b_2 {
    public final int kind;
    public final qs.d_2 innerProvider;

    public WrappingProvider(qs.b_2 instance, int rawKind) {
        this.kind = rawKind;
        this.innerProvider = instance;
    }

    @Override
    public final Object get() {
        Object conversationItemListMapper;
        switch (this.kind) {
            case 0:
                // The inner provider must yield a ConversationItemMapper for kind 0 and a
                // CurrencyFormatter otherwise; a mismatch throws ClassCastException.
                conversationItemListMapper = new ConversationItemListMapper((ConversationItemMapper) this.innerProvider.get());
                break;
            default:
                conversationItemListMapper = new ProductPlusMapper((CurrencyFormatter) this.innerProvider.get());
                break;
        }
        return conversationItemListMapper;
    }
}
