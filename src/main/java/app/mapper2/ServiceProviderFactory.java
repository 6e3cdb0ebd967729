/*
 * Builds one of two objects on each get call, selected by the constructor that was used. The
 * LoggerProvider and DeeplinkNavigator pair yields a SearchResultsPageMapper; the ChatMoshiFactory
 * and LocaleConfigProvider pair yields a ChunkStreamConfig. The kind field records that choice so
 * get can cast source and settings back to the types its branch expects.
 */
package app.mapper2;

import app.chat.stream.ChunkStreamConfig;
import chat2.ChatMoshiFactory;
import app.configurator2.LoggerProvider;
import app.di.providers.PersonalDiscountMapper;
import app.di.providers.PromotionalContentMapper;
import app.dispatch.Dispatcher;
import app.injection.LocaleConfigProvider;
import app.json.Moshi;
import app.navigation2.DeeplinkNavigator;

import logging.Logger;

import provider.InstanceProvider;
import provider.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceProviderFactory implements InstanceProvider {
    public final int kind;
    public final Provider settings;
    public final InstanceProvider source;

    /**
     * Kind 0: settings supplies the Logger and source supplies the PromotionalContentMapper. A new
     * PersonalDiscountMapper and EmptyMapperArgs are created per call.
     */
    public ServiceProviderFactory(LoggerProvider loggerProvider, DeeplinkNavigator deeplinkNavigator) {
        this.kind = 0;
        this.settings = loggerProvider;
        this.source = deeplinkNavigator;
    }

    /**
     * Kind 1 swaps the roles: source yields the Moshi instance and settings the Dispatcher handed
     * to ChunkStreamConfig.
     */
    public ServiceProviderFactory(ChatMoshiFactory chatMoshiFactory, LocaleConfigProvider localeConfigProvider) {
        this.kind = 1;
        this.source = chatMoshiFactory;
        this.settings = localeConfigProvider;
    }

    @Override // provider.InstanceProvider
    public final Object get() {
        switch (this.kind) {
            case 0:
                Object obj = this.settings.get();
                Logger logger = (Logger) obj;
                PersonalDiscountMapper personalDiscountMapper = new PersonalDiscountMapper();
                Object obj2 = ((DeeplinkNavigator) source).get();
                PromotionalContentMapper promotionalContentMapper = (PromotionalContentMapper) obj2;
                EmptyMapperArgs emptyMapperArgs = new EmptyMapperArgs();
                Intrinsics.checkNotNullParameter(logger, "logger");
                return new SearchResultsPageMapper(logger, personalDiscountMapper, promotionalContentMapper, emptyMapperArgs);
            default:
                Object obj3 = ((ChatMoshiFactory) this.source).get();
                Moshi moshi = (Moshi) obj3;
                Object obj4 = this.settings.get();
                return new ChunkStreamConfig(moshi, (Dispatcher) obj4);
        }
    }
}
