/*
 * Groups the four providers that ChatViewModelFactory reads when creating chat content: API
 * client, consent, settings and tracker.
 */
package chat.di;

import app.factories.ApiClientFactory;
import consent.ClientFactory;
import provider.Provider;
import settings.Settings;
import settingsfactory.SettingsFactory;
import app.analytics6.PairProvider;
import app.analytics6.Tracker;

public final class ChatProviders {

    public final ApiClientFactory repositoryProvider;
    public final ClientFactory clientProvider;
    public final Provider<Settings> settingsProvider;
    public final Provider<Tracker> userProvider;

    public ChatProviders(ApiClientFactory apiClientFactory, ClientFactory clientFactory, SettingsFactory settingsFactory, PairProvider pairProvider) {
        this.repositoryProvider = apiClientFactory;
        this.clientProvider = clientFactory;
        // SettingsFactory is stored as a Provider<Settings>, so it must implement that provider
        // type.
        this.settingsProvider = settingsFactory;
        // The double cast is unchecked, so a provider of another type fails only when a value from
        // get() is used as a Tracker.
        this.userProvider = (Provider<Tracker>) (Provider) pairProvider;
    }
}
