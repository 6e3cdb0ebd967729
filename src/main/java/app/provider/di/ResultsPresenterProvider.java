/*
 * Builds a new SitemapNodeRepositoryImpl on every get call. It pulls the settings, operation
 * executor, both sitemap node mappers and the feature flag provider from the five stored
 * providers, and creates fresh plain-text and localized-name mappers itself. The values are passed
 * to the repository in the same order they are fetched.
 */
package app.provider.di;

import app.featureflag.FeatureFlagProvider;

import communication.CommunicationSettings;
import communication.CommunicationSettingsProvider;

import networking.OperationExecutor;

import provider.InstanceProvider;
import provider.Provider;

import sitemap.mapper.LocalizedNameMapper;
import sitemap.mapper.PageSitemapNodeMapper;
import sitemap.mapper.PageSitemapNodeMapperProvider;
import sitemap.mapper.PlainTextMapper;
import sitemap.mapper.PresentationSitemapNodeMapper;
import sitemap.mapper.PresentationSitemapNodeMapperProvider;

public final class ResultsPresenterProvider implements InstanceProvider {
    /**
     * Yields the CommunicationSettings; get casts its result, so any other type throws.
     */
    public final CommunicationSettingsProvider settingsProvider;
    /**
     * Supplies the OperationExecutor handed to the repository as its web service.
     */
    public final Provider<OperationExecutor> userProvider;
    /**
     * Supplies the PresentationSitemapNodeMapper, not a repository; its result is cast too.
     */
    public final PresentationSitemapNodeMapperProvider repositoryProvider;
    /**
     * Supplies the PageSitemapNodeMapper, also cast on each get.
     */
    public final PageSitemapNodeMapperProvider cacheProvider;
    /**
     * Supplies the FeatureFlagProvider passed last to the repository.
     */
    public final Provider<FeatureFlagProvider> modelProvider;

    public ResultsPresenterProvider(CommunicationSettingsProvider settingsProvider,
                                    Provider<OperationExecutor> userProvider,
                                    PresentationSitemapNodeMapperProvider repositoryProvider,
                                    PageSitemapNodeMapperProvider cacheProvider,
                                    Provider<FeatureFlagProvider> modelProvider) {
        this.settingsProvider = settingsProvider;
        this.userProvider = userProvider;
        this.repositoryProvider = repositoryProvider;
        this.cacheProvider = cacheProvider;
        this.modelProvider = modelProvider;
    }

    @Override
    public Object get() {
        CommunicationSettings communicationSettings = (CommunicationSettings) settingsProvider.get();
        OperationExecutor webService = userProvider.get();
        PresentationSitemapNodeMapper webSitemapNodeMapper = (PresentationSitemapNodeMapper) repositoryProvider.get();
        PageSitemapNodeMapper pageSitemapNodeMapper = (PageSitemapNodeMapper) cacheProvider.get();
        // These two mappers are constructed on each call, so no two repositories share them.
        PlainTextMapper plainTextMapper = new PlainTextMapper();
        LocalizedNameMapper localizedNameMapper = new LocalizedNameMapper();
        FeatureFlagProvider featureFlagProvider = modelProvider.get();
        return new SitemapNodeRepositoryImpl(
                communicationSettings,
                webService,
                webSitemapNodeMapper,
                pageSitemapNodeMapper,
                plainTextMapper,
                localizedNameMapper,
                featureFlagProvider
        );
    }
}
