/*
 * Dagger factory that serves two object graphs, chosen by kind. Kind 0 combines a group-id mapper,
 * a date-time mapper and agent-chat mappers into an AgentMessagesGroupItemMapper. Any other kind
 * builds a HomeScreenOrderRepositoryImpl from config, logger and feature flags. The constructor
 * used fixes kind, and get() queries the stored providers on every call, so every call returns a
 * new instance.
 */
package app.providers2;

import app.agentchat.AgentChatMappers;
import app.agentchat.AgentChatMappersProvider;
import app.configurator2.LoggerProvider;
import app.featureflag.FeatureFlagProvider;
import app.home.order.HomeScreenOrderRepositoryImpl;
import config.AppConfig;
import context.ContextHolder;
import dagger.internal.Factory;
import javax.inject.Provider;
import logging.Logger;
import kotlin.jvm.internal.Intrinsics;

public final class CompositeProvider implements Factory {
    /**
     * Set only by the constructors: 0 from the mapper constructor, 1 from the ContextHolder
     * constructor.
     */
    public final int kind;
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;

    /**
     * The concrete parameter types guarantee that the casts in case 0 succeed.
     */
    public CompositeProvider(ServiceProvider p, SettingsProvider p2, AgentChatMappersProvider p3) {
        this.kind = 0;
        this.firstProvider = p;
        this.secondProvider = p2;
        this.thirdProvider = p3;
    }

    @Override
    public final Object get() {
        Object homeScreenOrderRepositoryImpl;
        switch (this.kind) {
            case 0:
                // Kind 0 casts each provider back to its concrete factory type, so it depends on
                // this object having been built through the first constructor.
                GroupIdMapper groupIdMapper = (GroupIdMapper) ((ServiceProvider) this.firstProvider).get();
                OptionalFormattedDateTimeMapper dateTimeMapper = (OptionalFormattedDateTimeMapper) ((SettingsProvider) this.secondProvider).get();
                AgentChatMappers agentChatMappers = (AgentChatMappers) ((AgentChatMappersProvider) this.thirdProvider).get();
                homeScreenOrderRepositoryImpl = new AgentMessagesGroupItemMapper(groupIdMapper, dateTimeMapper, agentChatMappers, new LiveChatAgentNameDomainToPresentationMapper());
                break;
            default:
                // Any kind other than 0 lands here and uses the providers only as plain javax
                // Providers, with no concrete casts.
                AppConfig appConfig = (AppConfig) this.firstProvider.get();
                Logger logger = (Logger) this.secondProvider.get();
                FeatureFlagProvider featureFlagProvider = (FeatureFlagProvider) this.thirdProvider.get();
                // Kotlin null checks throw, naming the parameter, if an upstream provider returned
                // null, and this happens before the repository is built.
                Intrinsics.checkNotNullParameter(appConfig, "config");
                Intrinsics.checkNotNullParameter(logger, "logger");
                Intrinsics.checkNotNullParameter(featureFlagProvider, "mireNorManager");
                homeScreenOrderRepositoryImpl = new HomeScreenOrderRepositoryImpl(appConfig, logger, featureFlagProvider);
                break;
        }
        return homeScreenOrderRepositoryImpl;
    }

    /**
     * Fixes kind at 1, so get() takes the default branch; only the three Provider arguments are
     * kept.
     */
    public CompositeProvider(ContextHolder contextHolder, Provider p, LoggerProvider loggerProvider, Provider p3) {
        this.kind = 1;
        this.firstProvider = p;
        this.secondProvider = loggerProvider;
        this.thirdProvider = p3;
    }
}
