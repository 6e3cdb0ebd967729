/*
 * Dagger factory whose get builds one of two objects chosen by kind. Kind 0 gives a
 * CollectionProductMapperHolder from a CurrencyFormatterHolder and a CurrencyFormatter. Any other
 * kind gives a ChatService from a ChatRetrofitService and a ChunkStreamConfig. Each call asks both
 * held factories for their values.
 */
package app.collection.presentation;

import chat2.ApiServiceFactory;
import app.chat.stream.ChunkStreamConfig;
import app.chat2.ChatRetrofitService;
import app.chat2.ChatService;
import app.mapper2.ServiceProviderFactory;
import currency.CurrencyFormatter;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MultiProvider implements Factory {
    public final Factory first;
    public final Provider second;
    public final int kind;

    public MultiProvider(Factory first, Factory second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        final CollectionProductMapperHolder holder;
        switch (kind) {
            case 0:
                // Case 0 needs first to be a SwitchProvider, so any other Factory fails here with
                // ClassCastException.
                final CurrencyFormatterHolder formatterHolder = (CurrencyFormatterHolder) ((SwitchProvider) first).get();
                final CurrencyFormatter formatter = (CurrencyFormatter) second.get();
                holder = new CollectionProductMapperHolder(formatterHolder, formatter);
                return holder;
            default:
                // Every kind other than 0, negatives included, lands here and needs first to be an
                // ApiServiceFactory and second a ServiceProviderFactory.
                final ChatRetrofitService serviceA = (ChatRetrofitService) ((ApiServiceFactory) first).get();
                final ChunkStreamConfig serviceB = (ChunkStreamConfig) ((ServiceProviderFactory) second).get();
                return new ChatService(serviceA, serviceB);
        }
    }
}
