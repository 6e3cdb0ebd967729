/*
 * Creates chat content for a given string. Each call pulls a fresh value from each of the four
 * providers and passes them with the string to a new Content.
 */
package chat.di;

import apiclient.ApiClient;
import consent.flow.ConsentCategories;
import settings.Settings;
import app.analytics6.Tracker;

public final class ChatViewModelFactory implements Content.ContentItem {

    public final ChatProviders providers;

    public ChatViewModelFactory(ChatProviders chatProviders) {
        this.providers = chatProviders;
    }

    @Override
    public final Content create(String str) {
        ChatProviders providers = this.providers;
        // The results of get() are cast, so the providers must yield an ApiClient and
        // ConsentCategories or this throws ClassCastException.
        ApiClient apiClient = (ApiClient) providers.repositoryProvider.get();
        ConsentCategories consentCategories = (ConsentCategories) providers.clientProvider.get();
        Settings settings = providers.settingsProvider.get();
        Tracker tracker = providers.userProvider.get();
        return new Content(str, apiClient, consentCategories, settings, tracker);
    }
}
