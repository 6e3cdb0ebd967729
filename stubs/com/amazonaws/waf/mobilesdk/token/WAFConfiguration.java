// Stand-in for the AWS WAF mobile SDK's token configuration (the SDK is served by no registry):
// the integration URL, the domain and the refresh options that the token provider is built with.
package com.amazonaws.waf.mobilesdk.token;

import java.net.URL;

public final class WAFConfiguration {
    public final URL applicationIntegrationURL;
    public final String domainName;
    public final boolean backgroundRefreshEnabled;
    public final int maxRetryCount;
    public final boolean setTokenCookie;

    private WAFConfiguration(Builder builder) {
        applicationIntegrationURL = builder.applicationIntegrationURL;
        domainName = builder.domainName;
        backgroundRefreshEnabled = builder.backgroundRefreshEnabled;
        maxRetryCount = builder.maxRetryCount;
        setTokenCookie = builder.setTokenCookie;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private URL applicationIntegrationURL;
        private String domainName;
        private boolean backgroundRefreshEnabled;
        private int maxRetryCount;
        private boolean setTokenCookie;

        public Builder applicationIntegrationURL(URL url) {
            applicationIntegrationURL = url;
            return this;
        }

        public Builder domainName(String domainName) {
            this.domainName = domainName;
            return this;
        }

        public Builder backgroundRefreshEnabled(boolean enabled) {
            backgroundRefreshEnabled = enabled;
            return this;
        }

        public Builder maxRetryCount(int count) {
            maxRetryCount = count;
            return this;
        }

        public Builder setTokenCookie(boolean setTokenCookie) {
            this.setTokenCookie = setTokenCookie;
            return this;
        }

        public WAFConfiguration build() {
            return new WAFConfiguration(this);
        }
    }
}
