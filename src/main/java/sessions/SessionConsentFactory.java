package sessions;

import consent.ConsentProviderFactory;

/**
 * Part of the container's graph; it holds the inputs the container wires into it.
 */
public final class SessionConsentFactory {
    public final SessionModule sessionSource;
    public final ConsentProviderFactory consentProvider;

    public SessionConsentFactory(SessionModule sessionSource, ConsentProviderFactory consentProvider) {
        this.sessionSource = sessionSource;
        this.consentProvider = consentProvider;
    }
}
