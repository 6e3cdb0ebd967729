package sessions;

import consent.ConsentProviderFactory;

/**
 * Holds the session source and the consent provider that the container wires into it.
 */
public final class SessionConsentFactory {
    public final SessionModule sessionSource;
    public final ConsentProviderFactory consentProvider;

    public SessionConsentFactory(SessionModule sessionSource, ConsentProviderFactory consentProvider) {
        this.sessionSource = sessionSource;
        this.consentProvider = consentProvider;
    }
}
